/*
 * A BroadcastReceiver whose onReceive ignores every intent, so a broadcast delivered to it has no
 * effect.
 */
package com.ixmenix.employeebenefitpurchase.module.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 描述:服务器APP消息通知点击接收器
 */
public class ServerNotifyClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

    }

}
