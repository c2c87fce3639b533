/*
 * Callback for a named event with an arbitrary payload, called by ListenerManager.sendBroadCast.
 */
package com.hyphenate.helpdesk.easeui.util;

/**
 * 监听
 */
public interface IListener {
    void notifyEvent(String eventName, Object eventData);
}
