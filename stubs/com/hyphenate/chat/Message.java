// Stand-in for the Hyphenate helpdesk SDK's Message: a chat message kept in memory. It parcels as its
// id and is looked up again when read back in the same process.
package com.hyphenate.chat;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class Message implements Parcelable {
    private static final Map<String, Message> CREATED = new ConcurrentHashMap<>();

    public enum Direct {
        SEND,
        RECEIVE
    }

    public enum Type {
        TXT,
        IMAGE,
        VIDEO,
        LOCATION,
        VOICE,
        FILE,
        CMD
    }

    private final String msgId;
    private final Type type;
    private final Direct direct;
    private final String from;
    private final String to;
    private final EMMessageBody body;
    private final Map<String, Object> attributes = new HashMap<>();

    private Message(Type type, Direct direct, String from, String to, EMMessageBody body) {
        this.msgId = UUID.randomUUID().toString();
        this.type = type;
        this.direct = direct;
        this.from = from;
        this.to = to;
        this.body = body;
        CREATED.put(msgId, this);
    }

    /** A text message from the logged-in user to the given chat. */
    public static Message createTxtSendMessage(String content, String to) {
        return new Message(Type.TXT, Direct.SEND, ChatClient.getInstance().currentUserName(), to, new EMTextMessageBody(content));
    }

    public static Message createLocationSendMessage(double latitude, double longitude, String address, String to) {
        return new Message(Type.LOCATION, Direct.SEND, ChatClient.getInstance().currentUserName(), to,
                new EMLocationMessageBody(address, latitude, longitude));
    }

    /**
     * Stand-in hook: a text message as the service would deliver it from an agent. Hand it to
     * {@link ChatManager#receiveMessages}.
     */
    public static Message createTxtReceiveMessage(String content, String from) {
        return new Message(Type.TXT, Direct.RECEIVE, from, ChatClient.getInstance().currentUserName(), new EMTextMessageBody(content));
    }

    public synchronized void setAttribute(String key, int value) {
        attributes.put(key, value);
    }

    public synchronized void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    /** The attribute as text, or null if it is not set. */
    public synchronized String getStringAttribute(String key) {
        Object value = attributes.get(key);
        return value == null ? null : String.valueOf(value);
    }

    public Direct direct() {
        return direct;
    }

    public Type getType() {
        return type;
    }

    public EMMessageBody body() {
        return body;
    }

    public String messageId() {
        return msgId;
    }

    /** The chat this message belongs to: the peer's id. */
    public String conversationId() {
        return direct == Direct.SEND ? to : from;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msgId);
    }

    public static final Creator<Message> CREATOR = new Creator<Message>() {
        @Override
        public Message createFromParcel(Parcel source) {
            String id = source.readString();
            return id == null ? null : CREATED.get(id);
        }

        @Override
        public Message[] newArray(int size) {
            return new Message[size];
        }
    };
}
