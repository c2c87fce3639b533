// Stand-in for the Hyphenate helpdesk SDK's ChatManager: conversations kept in memory. Sent messages are
// stored in their conversation; no service delivers replies, so incoming messages arrive only through
// receiveMessages (for tests).
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ChatManager {
    private final Map<String, Conversation> conversations = new HashMap<>();
    private final List<MessageListener> listeners = new CopyOnWriteArrayList<>();

    ChatManager() {
    }

    public interface MessageListener {
        void onMessage(List<Message> messages);

        void onCmdMessage(List<Message> messages);

        void onMessageStatusUpdate();

        void onMessageSent();
    }

    /** The chat with this id, created empty if new. */
    public synchronized Conversation getConversation(String id) {
        String key = id == null ? "" : id;
        Conversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = new Conversation(key);
            conversations.put(key, conversation);
        }
        return conversation;
    }

    public boolean clearConversation(String id) {
        getConversation(id).clear();
        return true;
    }

    public void addMessageListener(MessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(MessageListener listener) {
        listeners.remove(listener);
    }

    /** Stores the message in its conversation and reports it sent. */
    public void sendMessage(Message message) {
        getConversation(message.conversationId()).addMessage(message, false);
        for (MessageListener listener : listeners) {
            listener.onMessageSent();
        }
    }

    /** Stand-in hook: delivers messages as the service would; each counts as unread. */
    public void receiveMessages(List<Message> messages) {
        List<Message> chat = new ArrayList<>();
        List<Message> cmd = new ArrayList<>();
        for (Message message : messages) {
            if (message.getType() == Message.Type.CMD) {
                cmd.add(message);
            } else {
                getConversation(message.conversationId()).addMessage(message, true);
                chat.add(message);
            }
        }
        for (MessageListener listener : listeners) {
            if (!chat.isEmpty()) {
                listener.onMessage(chat);
            }
            if (!cmd.isEmpty()) {
                listener.onCmdMessage(cmd);
            }
        }
    }
}
