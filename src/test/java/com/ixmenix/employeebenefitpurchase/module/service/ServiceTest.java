/*
 * Drives the customer-service flows. The first test opens the help screen from the Mine tab and
 * checks two FAQ entries. It then grants the chat entry's permissions, sends a text and injects a
 * received message through the helpdesk ChatClient. The second test opens a goods detail, refuses
 * any request it makes on opening and grants the service button's request. The goods card shown in
 * the chat must then lead back to the same goods id.
 */
package com.ixmenix.employeebenefitpurchase.module.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.Message;
import com.hyphenate.helpdesk.easeui.ui.ChatFragment;
import com.ixmenix.baselib.base.BaseActivity;
import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.find.FindTest;
import com.ixmenix.employeebenefitpurchase.module.servehelp.ServeHelpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Customer service: the help screen's FAQ, the helpdesk chat, and the goods card sent from a goods page. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {

    /** Answers the permission request of the screen on top, if it made one. */
    static void answerPermissions(AppDriver app, int result) {
        Activity a = app.top();
        ShadowActivity.PermissionsRequest ask = shadowOf(a).getLastRequestedPermission();
        // With no pending request there is nothing to answer, so the method returns without
        // settling.
        if (ask == null) return;
        int[] results = new int[ask.requestedPermissions.length];
        Arrays.fill(results, result);
        // On a grant the application is also given the permissions, so later permission checks by
        // the screen agree with the answer passed on the next line.
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ask.requestedPermissions);
        a.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, results);
        // Settles so that whatever the screen starts in reply, such as the chat screen, is on top
        // before the caller asserts.
        AppDriver.settle();
    }

    @Test
    public void helpShowsFaqAndChatSendsAndReceives() {
        AppDriver app = FindTest.login("13900001513");
        app.click("我的");
        app.click(R.id.tv_service);
        assertEquals(ServeHelpActivity.class, app.top().getClass());
        List<String> t = app.texts();
        assertTrue(t.toString(), t.contains("福利余额怎么使用？") && t.contains("如何申请售后？"));
        app.click(R.id.tv_web);
        answerPermissions(app, PackageManager.PERMISSION_GRANTED);
        assertEquals(ServiceActivity.class, app.top().getClass());
        // The helpdesk login name is the phone number followed by fuligou.
        assertEquals("13900001513fuligou", ChatClient.getInstance().currentUserName());
        edit(app.top().getWindow().getDecorView()).setText("请问什么时候发货");
        app.click("发送");
        assertTrue(app.texts().toString(), app.texts().contains("请问什么时候发货"));
        // A text message from the default helpdesk number is pushed into the chat manager as if it
        // had arrived, and the screen must then show it.
        ChatClient.getInstance().chatManager().receiveMessages(Collections.singletonList(
                Message.createTxtReceiveMessage("您好，今天下午发货", ChatFragment.DEFAULT_IM_NUMBER)));
        AppDriver.settle();
        assertTrue(app.texts().toString(), app.texts().contains("您好，今天下午发货"));
    }

    @Test
    public void goodsPageSendsItsCardWhichOpensTheGoods() {
        AppDriver app = FindTest.login("13900001514");
        Bundle extras = new Bundle();
        extras.putLong("id", 1005L);
        app.start(ComGoodsDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), ComGoodsDetailActivity.class)
                .putExtra(BaseActivity.PARAMS_BUNDLE, extras));
        // Any request the detail made on opening is refused first, so the request answered after
        // the tap is the service button's.
        answerPermissions(app, PackageManager.PERMISSION_DENIED);
        app.click(R.id.iv_goods_service);
        answerPermissions(app, PackageManager.PERMISSION_GRANTED);
        assertEquals(ServiceActivity.class, app.top().getClass());
        // The card is found by the goods name and then climbed to ll_root, whose click opens the
        // goods.
        View card = app.find("氨基酸洗发水 500ml");
        assertTrue(app.texts().toString(), app.texts().contains("45.0") && app.texts().contains("精选好物，员工专享价"));
        while (card.getId() != R.id.ll_root) card = (View) card.getParent();
        card.performClick();
        AppDriver.settle();
        assertEquals(ComGoodsDetailActivity.class, app.top().getClass());
        // The goods id 1005 passes through the card into the new detail screen's bundle.
        assertEquals(1005L, app.top().getIntent().getBundleExtra(BaseActivity.PARAMS_BUNDLE).getLong("id"));
    }

    /**
     * Depth-first search for the first EditText that is shown; returns null when none is.
     */
    static EditText edit(View v) {
        if (v instanceof EditText && v.isShown()) return (EditText) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = edit(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        return null;
    }
}
