// Stand-in for the Hyphenate helpdesk SDK's MessageHelper: tells special message kinds apart by the JSON
// in the "msgtype" attribute ({"track":{...}} is a goods card, {"order":{...}} an order card).
package com.hyphenate.helpdesk.model;

import android.text.TextUtils;

import com.hyphenate.chat.Message;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageHelper {
    /**
     * Evaluation requests and forms come only from the service, which this stand-in lacks, so
     * only TrackMsg and OrderMsg are ever found.
     */
    public enum ExtMsgType {
        EvaluationMsg,
        OrderMsg,
        TrackMsg,
        FormMsg
    }

    /** The message's special kind, or null for a plain message. */
    public static ExtMsgType getMessageExtType(Message message) {
        String msgtype = message.getStringAttribute("msgtype");
        if (TextUtils.isEmpty(msgtype)) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(msgtype);
            if (json.has("track")) {
                return ExtMsgType.TrackMsg;
            }
            if (json.has("order")) {
                return ExtMsgType.OrderMsg;
            }
        } catch (JSONException ignored) {
            // not JSON: a plain message
        }
        return null;
    }
}
