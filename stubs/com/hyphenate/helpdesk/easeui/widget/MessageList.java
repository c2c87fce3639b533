// Stand-in for the helpdesk EaseUI module's MessageList: a plain list of one conversation's messages.
package com.hyphenate.helpdesk.easeui.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.hyphenate.chat.Conversation;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.provider.CustomChatRowProvider;
import com.hyphenate.helpdesk.easeui.widget.chatrow.ChatRow;
import com.hyphenate.helpdesk.easeui.widget.chatrow.ChatRowGoodsDetail;
import com.hyphenate.helpdesk.easeui.widget.chatrow.ChatRowLocation;
import com.hyphenate.helpdesk.easeui.widget.chatrow.ChatRowOrderDetail;
import com.hyphenate.helpdesk.easeui.widget.chatrow.ChatRowText;
import com.hyphenate.helpdesk.model.MessageHelper;

import java.util.ArrayList;
import java.util.List;

public class MessageList extends ListView {
    private Conversation conversation;
    private CustomChatRowProvider rowProvider;
    private MessageListItemClickListener itemClickListener;
    private MessageAdapter adapter;

    /** Taps on message rows. */
    public interface MessageListItemClickListener {
        /** @return true if handled, so the row's own click action is skipped */
        boolean onBubbleClick(Message message);

        void onBubbleLongClick(Message message);
    }

    public MessageList(Context context) {
        super(context);
        setDivider(null);
    }

    public void init(Conversation conversation, CustomChatRowProvider rowProvider, MessageListItemClickListener listener) {
        this.conversation = conversation;
        this.rowProvider = rowProvider;
        this.itemClickListener = listener;
        adapter = new MessageAdapter();
        setAdapter(adapter);
        refreshSelectLast();
    }

    /** Reloads the messages. */
    public void refresh() {
        if (adapter != null) {
            adapter.messages = conversation.getAllMessages();
            adapter.notifyDataSetChanged();
        }
    }

    /** Reloads and scrolls to the newest message. */
    public void refreshSelectLast() {
        refresh();
        if (adapter != null && adapter.getCount() > 0) {
            setSelection(adapter.getCount() - 1);
        }
    }

    private class MessageAdapter extends BaseAdapter {
        List<Message> messages = new ArrayList<>();

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Message getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /** Rows are built anew each time: the host's custom row first, then the card and default rows. */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Message message = getItem(position);
            ChatRow row = null;
            if (rowProvider != null && rowProvider.getCustomChatRowType(message) >= 0) {
                row = rowProvider.getCustomChatRow(message, position, this);
            }
            if (row == null && message.getType() == Message.Type.TXT) {
                MessageHelper.ExtMsgType extType = MessageHelper.getMessageExtType(message);
                if (extType == MessageHelper.ExtMsgType.TrackMsg) {
                    row = new ChatRowGoodsDetail(getContext(), message, position, this);
                } else if (extType == MessageHelper.ExtMsgType.OrderMsg) {
                    row = new ChatRowOrderDetail(getContext(), message, position, this);
                }
            }
            if (row == null && message.getType() == Message.Type.LOCATION) {
                row = new ChatRowLocation(getContext(), message, position, this);
            }
            if (row == null) {
                row = new ChatRowText(getContext(), message, position, this);
            }
            row.setUpView(message, position, itemClickListener);
            return row;
        }
    }
}
