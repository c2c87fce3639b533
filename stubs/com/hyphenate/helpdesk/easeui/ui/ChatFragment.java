// Stand-in for the helpdesk EaseUI module's ChatFragment: a chat screen built in code (message list and
// input field) over the in-memory conversation. A goods or order card passed in the arguments is sent
// once when the chat opens.
package com.hyphenate.helpdesk.easeui.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.ChatManager;
import com.hyphenate.chat.Conversation;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.bean.TrackOrderBean;
import com.hyphenate.helpdesk.easeui.provider.CustomChatRowProvider;
import com.hyphenate.helpdesk.easeui.widget.ChatInputMenu;
import com.hyphenate.helpdesk.easeui.widget.MessageList;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public class ChatFragment extends Fragment {
    /** Service chat used when the arguments name none. */
    public static final String DEFAULT_IM_NUMBER = "kefuchannelimid_709220";

    protected FragmentActivity activity;
    protected Bundle fragmentArgs;
    protected String toChatUsername;
    protected Conversation conversation;
    protected MessageList messageList;
    protected ChatInputMenu inputMenu;
    protected ClipboardManager clipboard;
    /** The message last long-pressed. */
    protected Message contextMenuMessage;
    protected EaseChatFragmentListener chatFragmentListener;
    private boolean trackSent;

    private final ChatManager.MessageListener messageListener = new ChatManager.MessageListener() {
        @Override
        public void onMessage(List<Message> messages) {
            for (Message message : messages) {
                if (TextUtils.equals(message.conversationId(), toChatUsername)) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            conversation.markAllMessagesAsRead();
                            messageList.refreshSelectLast();
                        }
                    });
                    return;
                }
            }
        }

        @Override
        public void onCmdMessage(List<Message> messages) {
        }

        @Override
        public void onMessageStatusUpdate() {
        }

        @Override
        public void onMessageSent() {
        }
    };

    /** Hooks for the host screen. */
    public interface EaseChatFragmentListener {
        /** @return true if the tap was handled */
        boolean onMessageBubbleClick(Message message);

        void onMessageBubbleLongClick(Message message);

        /** Rows of the host's own message kinds, or null. */
        CustomChatRowProvider onSetCustomChatRowProvider();

        boolean onExtendMenuItemClick(int itemId, View view);

        void onMessageSent();

        void onAvatarClick(String username);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = requireActivity();
        clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only a message list above an input bar; the SDK's fragment inflates its own chat layout,
        // which includes a title bar and a voice-recording overlay.
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        messageList = new MessageList(activity);
        root.addView(messageList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        inputMenu = new ChatInputMenu(activity);
        root.addView(inputMenu, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fragmentArgs = getArguments();
        toChatUsername = fragmentArgs == null ? null : fragmentArgs.getString("extra_service_im_number");
        if (TextUtils.isEmpty(toChatUsername)) {
            toChatUsername = DEFAULT_IM_NUMBER;
        }
        conversation = ChatClient.getInstance().chatManager().getConversation(toChatUsername);
        setUpView();
        // Nothing is added here, so the input bar gets no extra items; the SDK's fragment
        // registers its picture and camera items at this step.
        registerExtendMenuItem();
    }

    /** Wires the list and input field, then sends the card from the arguments, if any. */
    protected void setUpView() {
        CustomChatRowProvider provider = chatFragmentListener == null ? null : chatFragmentListener.onSetCustomChatRowProvider();
        messageList.init(conversation, provider, new MessageList.MessageListItemClickListener() {
            @Override
            public boolean onBubbleClick(Message message) {
                return chatFragmentListener != null && chatFragmentListener.onMessageBubbleClick(message);
            }

            @Override
            public void onBubbleLongClick(Message message) {
                contextMenuMessage = message;
                if (chatFragmentListener != null) {
                    chatFragmentListener.onMessageBubbleLongClick(message);
                }
            }
        });
        inputMenu.setChatInputMenuListener(new ChatInputMenu.ChatInputMenuListener() {
            @Override
            public void onSendMessage(String content) {
                sendTextMessage(content);
            }
        });
        if (!trackSent) {
            Message card = createTrackMessage();
            if (card != null) {
                trackSent = true;
                sendMessage(card);
            }
        }
    }

    /** Extra menu items (none here). */
    protected void registerExtendMenuItem() {
    }

    public void setChatFragmentListener(EaseChatFragmentListener listener) {
        this.chatFragmentListener = listener;
    }

    @Override
    public void onResume() {
        super.onResume();
        ChatClient.getInstance().chatManager().addMessageListener(messageListener);
        if (conversation != null) {
            conversation.markAllMessagesAsRead();
            messageList.refresh();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ChatClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    protected void sendTextMessage(String content) {
        sendMessage(Message.createTxtSendMessage(content, toChatUsername));
    }

    protected void sendLocationMessage(double latitude, double longitude, String locationAddress, String toChatUsername) {
        sendMessage(Message.createLocationSendMessage(latitude, longitude, locationAddress, toChatUsername));
    }

    protected void sendMessage(Message message) {
        ChatClient.getInstance().chatManager().sendMessage(message);
        messageList.refreshSelectLast();
        if (chatFragmentListener != null) {
            chatFragmentListener.onMessageSent();
        }
    }

    /**
     * A card message from the arguments: "track_bean" (TrackOrderBean), or the strings
     * "track_name", "track_price", "track_desc" with flag "track_order". Goods cards carry
     * {"track":{title, price, desc, img_url, item_url (goods id)}} and order cards
     * {"order":{title, order_title (order no.), price, desc, img_url}} in attribute "msgtype".
     */
    private Message createTrackMessage() {
        if (fragmentArgs == null) {
            return null;
        }
        TrackOrderBean bean = fragmentArgs.getParcelable("track_bean");
        if (bean == null && fragmentArgs.getString("track_name") != null) {
            bean = new TrackOrderBean(fragmentArgs.getString("track_name"), fragmentArgs.getString("track_price"),
                    fragmentArgs.getString("track_desc"), fragmentArgs.getBoolean("track_order"), null, null);
        }
        if (bean == null) {
            return null;
        }
        JSONObject card = new JSONObject();
        String text;
        try {
            if (bean.isOrder()) {
                text = bean.getProductName() != null ? bean.getProductName() : bean.getTrackName();
                card.put("title", text);
                card.put("order_title", bean.getTrackName());
                card.put("price", bean.getTrackPrice());
                card.put("desc", bean.getTrackDesc());
                card.put("img_url", bean.getImageUrl());
                card = new JSONObject().put("order", card);
            } else {
                text = bean.getTrackName();
                card.put("title", text);
                card.put("price", bean.getTrackPrice());
                card.put("desc", bean.getTrackDesc());
                card.put("img_url", bean.getImageUrl());
                card.put("item_url", String.valueOf(bean.getGoodsId()));
                card = new JSONObject().put("track", card);
            }
        } catch (JSONException e) {
            return null;
        }
        Message message = Message.createTxtSendMessage(text == null ? "" : text, toChatUsername);
        message.setAttribute("msgtype", card.toString());
        return message;
    }
}
