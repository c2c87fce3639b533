// Stand-in for the Hyphenate helpdesk SDK's Conversation: the messages of one chat, kept in memory.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Conversation {
    private final String id;
    private final List<Message> messages = new ArrayList<>();
    private int unreadCount;

    Conversation(String id) {
        this.id = id;
    }

    public String conversationId() {
        return id;
    }

    /** The messages, oldest first (a copy). */
    public synchronized List<Message> getAllMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized int unreadMessagesCount() {
        return unreadCount;
    }

    public synchronized void markAllMessagesAsRead() {
        unreadCount = 0;
    }

    public synchronized void removeMessage(String msgId) {
        for (Iterator<Message> it = messages.iterator(); it.hasNext(); ) {
            if (it.next().messageId().equals(msgId)) {
                it.remove();
            }
        }
    }

    /** Deletes every message of this chat. */
    public synchronized void clear() {
        messages.clear();
        unreadCount = 0;
    }

    synchronized void addMessage(Message message, boolean unread) {
        messages.add(message);
        if (unread) {
            unreadCount++;
        }
    }
}
