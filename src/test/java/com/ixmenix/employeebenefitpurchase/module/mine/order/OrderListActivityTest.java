package com.ixmenix.employeebenefitpurchase.module.mine.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixmenix.baselib.adapter.FragmentAdapter;
import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.Journeys;
import com.ixmenix.employeebenefitpurchase.module.splash.SplashActivity;
import com.ixmenix.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** My orders: the goods tabs list the user's orders by state, the care tabs the health services. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class OrderListActivityTest {
    static final String NUTS = "每日坚果混合装 750g", BREAD = "手撕面包早餐整箱 2kg", RICE = "东北长粒香大米 10kg", EXAM = "入职体检套餐（男女通用）";

    /** Starts the app, logs in with the phone, and leaves the app on the main screen. */
    public static AppDriver loggedIn(String phone) {
        AppDriver.server();
        AppDriver app = new AppDriver();
        app.start(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        Journeys.agree(app);
        Journeys.login(app, phone, Journeys.COMPANY_CODE);
        return app;
    }

    /** Clicks a tab of the order pager and returns the texts of the page it shows. */
    public static List<String> page(AppDriver app, String tab) {
        app.click(tab);
        ViewPager pager = shown(app.top().getWindow().getDecorView(), ViewPager.class);
        List<String> out = new ArrayList<>();
        texts(((FragmentAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView(), out);
        return out;
    }

    static <T extends View> T shown(View v, Class<T> cls) {
        if (!v.isShown()) return null;
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            T found = shown(((ViewGroup) v).getChildAt(i), cls);
            if (found != null) return found;
        }
        return null;
    }

    public static void texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString().trim());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void tabsListOrdersByStateAndCareOrdersByService() {
        AppDriver app = loggedIn("13900000601");
        StubServer server = AppDriver.server();
        OrderMaker.order(1001);
        long shipped = OrderMaker.order(1002);
        server.markPaid(String.valueOf(shipped));
        server.markShipped(String.valueOf(shipped));
        long received = OrderMaker.order(1003);
        server.markPaid(String.valueOf(received));
        server.markShipped(String.valueOf(received));
        OrderMaker.confirmReceipt(received);
        server.markPaid(String.valueOf(OrderMaker.order(1024)));

        // Mine's 全部订单 row opens the list without extras
        app.start(OrderListActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class));
        List<String> all = page(app, "全部");
        for (String name : new String[]{NUTS, BREAD, RICE, EXAM}) assertTrue(all + "", all.contains(name));
        List<String> unpaid = page(app, "待支付");
        assertTrue(unpaid.contains(NUTS) && unpaid.contains("去支付"));
        assertFalse(unpaid.contains(BREAD) || unpaid.contains(RICE) || unpaid.contains(EXAM));
        // paid and shipped orders are both to receive; the shipped one offers tracking and receipt
        List<String> toReceive = page(app, "待收货");
        assertTrue(toReceive.contains(BREAD) && toReceive.contains(EXAM) && toReceive.contains("确认收货"));
        assertFalse(toReceive.contains(NUTS) || toReceive.contains(RICE));
        List<String> signed = page(app, "已签收");
        assertTrue(signed.contains(RICE));
        assertFalse(signed.contains(NUTS) || signed.contains(BREAD) || signed.contains(EXAM));

        app.click("关爱订单");
        List<String> toUse = page(app, "待使用");
        assertTrue(toUse.contains(EXAM) && toUse.contains("去使用"));
        assertFalse(toUse.contains(NUTS));
        assertFalse(page(app, "已完成").contains(EXAM));
    }
}
