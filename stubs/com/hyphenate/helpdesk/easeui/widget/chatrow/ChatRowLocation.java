// Stand-in for the helpdesk EaseUI module's ChatRowLocation: a location message shown as its address
// (there is no map here).
package com.hyphenate.helpdesk.easeui.widget.chatrow;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.Message;

public class ChatRowLocation extends ChatRowText {

    public ChatRowLocation(Context context, Message message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);
    }
}
