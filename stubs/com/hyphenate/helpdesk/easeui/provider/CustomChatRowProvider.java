// Stand-in for the helpdesk EaseUI module's CustomChatRowProvider: lets the host supply its own chat rows.
package com.hyphenate.helpdesk.easeui.provider;

import android.widget.BaseAdapter;

import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.widget.chatrow.ChatRow;

public interface CustomChatRowProvider {
    /** How many custom row types there are. */
    int getCustomChatRowTypeCount();

    /** The custom type of this message, or -1 for none. */
    int getCustomChatRowType(Message message);

    /** The row for this message, or null to use the default row. */
    ChatRow getCustomChatRow(Message message, int position, BaseAdapter adapter);
}
