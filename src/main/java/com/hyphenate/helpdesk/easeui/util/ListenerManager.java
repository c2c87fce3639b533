/*
 * Keeps one shared list of IListener callbacks and passes each broadcast's event name and payload
 * to every registered listener, in registration order.
 */
package com.hyphenate.helpdesk.easeui.util;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 界面信息广播
 */
public class ListenerManager {
    /**
     * The copy-on-write list lets listeners register or unregister during a broadcast without a
     * ConcurrentModificationException.
     */
    private List<IListener> iListenerList = new CopyOnWriteArrayList<>();
    public static ListenerManager instance;

    public static ListenerManager getInstance() {
        if (instance == null) {
            instance = new ListenerManager();
        }
        return instance;
    }

    public void registerListener(IListener iListener) {
        // The contains check, which uses equals, keeps each listener in the list at most once.
        if (!iListenerList.contains(iListener)) {
            iListenerList.add(iListener);
        }
    }

    public void unRegisterListener(IListener iListener) {
        if (iListenerList.contains(iListener)) {
            iListenerList.remove(iListener);
        }
    }

    public void sendBroadCast(String action, Object obj) {
        // Iterates over a snapshot of the list; if a listener throws, the exception stops delivery
        // to the listeners after it.
        for (IListener iListener : iListenerList) {
            iListener.notifyEvent(action, obj);
        }
    }


}
