// Stand-in for the helpdesk EaseUI module's ChatRowText: the default row, the message text (sent ones on
// the right).
package com.hyphenate.helpdesk.easeui.widget.chatrow;

import android.content.Context;
import android.view.Gravity;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.Message;

public class ChatRowText extends ChatRow {
    private TextView contentView;

    public ChatRowText(Context context, Message message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }

    @Override
    protected void onInflatView() {
        contentView = new TextView(context);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        contentView.setPadding(pad, pad, pad, pad);
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onFindViewById() {
    }

    @Override
    protected void onSetUpView() {
        contentView.setGravity(message.direct() == Message.Direct.SEND ? Gravity.END : Gravity.START);
        contentView.setText(textOf(message));
    }

    @Override
    protected void onUpdateView() {
    }

    @Override
    protected void onBubbleClick() {
    }

    /** What a message shows as text. */
    static String textOf(Message message) {
        if (message.body() instanceof EMTextMessageBody) {
            return ((EMTextMessageBody) message.body()).getMessage();
        }
        if (message.body() instanceof EMLocationMessageBody) {
            return "[位置] " + ((EMLocationMessageBody) message.body()).getAddress();
        }
        return "[" + message.getType() + "]";
    }
}
