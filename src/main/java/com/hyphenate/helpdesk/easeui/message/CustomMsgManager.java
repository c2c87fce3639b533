/*
 * Builds outgoing text messages tagged with a numeric type under KEY_MEG_TYPE, so a receiver can
 * tell article messages (20) from goods messages (21). Neither method sends anything; each only
 * creates and returns the message.
 */
package com.hyphenate.helpdesk.easeui.message;

import com.hyphenate.chat.Message;

/**
 * 自定义消息管理，用来发送文章 或者其他消息
 */
public class CustomMsgManager {
    public static final String KEY_MEG_TYPE = "key_msg_type";

    /**
     * 发送文章信息
     *
     * @param toChatUsername
     * @param content
     */
    public static Message sendOrderMsg(String toChatUsername, String content) {
        Message txtMessage = Message.createTxtSendMessage(content, toChatUsername);
        txtMessage.setAttribute(KEY_MEG_TYPE, 20);
        // Every article message carries this same fixed title, whatever its content.
        txtMessage.setAttribute("title", "测试文章标题");
        return txtMessage;
    }

    /**
     * 发送商品信息
     *
     * @param toChatUsername
     * @param content
     */
    public static Message sendGoodsMsg(String toChatUsername, String content) {
        Message txtMessage = Message.createTxtSendMessage(content, toChatUsername);
        // Goods messages get only the type tag and no title.
        txtMessage.setAttribute(KEY_MEG_TYPE, 21);
        return txtMessage;
    }
}
