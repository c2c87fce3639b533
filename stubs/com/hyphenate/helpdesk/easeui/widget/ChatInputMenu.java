// Stand-in for the helpdesk EaseUI module's chat input menu: a text field with a send button.
package com.hyphenate.helpdesk.easeui.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class ChatInputMenu extends LinearLayout {
    private final EditText editText;
    private ChatInputMenuListener listener;

    public interface ChatInputMenuListener {
        void onSendMessage(String content);
    }

    public ChatInputMenu(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        editText = new EditText(context);
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = editText.getText().toString().trim();
                if (!content.isEmpty() && listener != null) {
                    editText.setText("");
                    listener.onSendMessage(content);
                }
            }
        });
        addView(send, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        this.listener = listener;
    }

    /** Puts text into the input field, cursor at the end. */
    public void setInputMessage(String text) {
        editText.setText(text);
        editText.setSelection(editText.getText().length());
    }
}
