package com.ixmenix.employeebenefitpurchase.module.mine.order;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixmenix.baselib.adapter.FragmentAdapter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.Journeys;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.AffirmOrderTypeParam;
import com.ixmenix.employeebenefitpurchase.bean.ShopCarBean;
import com.ixmenix.employeebenefitpurchase.module.splash.SplashActivity;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Steps of the order and after-sale tests. Orders are made for the logged-in user through the
 * app's ComModel as the goods, cart and confirm-order screens call it (address, cart, preview,
 * order), so they start unpaid.
 */
public final class OrderSteps {
    private static String refusal;
    private static ComModel model;

    /** Made once the server is up, as the app's service takes the base URL it has then. */
    private static ComModel model() {
        if (model == null) model = new ComModel(() -> (BaseMvpView) Proxy.newProxyInstance(
            BaseMvpView.class.getClassLoader(), new Class<?>[]{BaseMvpView.class}, (p, m, a) -> {
                if (m.getName().equals("showMsg")) refusal = (String) a[0];
                return null;
            }));
        return model;
    }

    public static AppDriver loggedIn(String phone) {
        AppDriver.server();
        AppDriver app = new AppDriver();
        app.start(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        Journeys.agree(app);
        Journeys.login(app, phone, Journeys.COMPANY_CODE);
        return app;
    }

    /** Orders one of each product (its minimum count); returns the order id. */
    public static long order(long... productIds) {
        Map<String, Object> address = map("name", "张三", "phoneNumber", "13912345678", "detailAddress", "香港中路1号",
                "provinceCode", 370000, "cityCode", 370200, "regionCode", 370202, "defaultStatus", 1);
        call(cb -> model().addAddress(address, cb));
        for (long id : productIds) call(cb -> model().addShopCar(map("productId", id), cb));
        List<Long> cartIds = new ArrayList<>();
        for (ShopCarBean g : OrderSteps.<List<ShopCarBean>>call(cb -> model().getShopCarList(cb)))
            for (ShopCarBean.ProductListBean p : g.getProductList()) cartIds.add(p.getCartId());
        AffirmOrderTypeParam param = new AffirmOrderTypeParam();
        param.setCartIds(cartIds);
        param.setConfirmKey(OrderSteps.<com.ixmenix.employeebenefitpurchase.bean.GenerateConfirmOrderBean>call(
                cb -> model().generateConfirmOrder(cartIds, 0, cb)).getConfirmKey());
        return OrderSteps.<com.ixmenix.employeebenefitpurchase.bean.GenerateOrderBean>call(cb -> model().generateOrderWithSign(param, cb)).getOrder().getId();
    }

    /** A paid order the shop has shipped. */
    public static long shipped(long productId) {
        String id = String.valueOf(order(productId));
        AppDriver.server().markPaid(id);
        AppDriver.server().markShipped(id);
        return Long.parseLong(id);
    }

    public static void confirmReceipt(long orderId) {
        call(cb -> model().confirmOrderReceive(map("orderId", orderId), cb));
    }

    /** Applies for an after-sale of the order's product as the refund form does ("money" or "money_goods"). */
    public static void applyAfterSale(long orderId, long productId, String applyType) {
        call(cb -> model().refundApply(map("orderId", orderId, "productId", productId, "applyType", applyType,
                "productReceiveStatus", 1, "reason", "不想要了"), cb));
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private interface Request<T> { void send(ModelRequestCallBack<T> cb); }

    private static <T> T call(Request<T> request) {
        List<HttpResponse<T>> out = new ArrayList<>();
        refusal = null;
        request.send(out::add);
        for (int i = 0; i < 50 && out.isEmpty() && refusal == null; i++) AppDriver.settle();
        if (out.isEmpty()) throw new AssertionError("the server refused: " + refusal);
        return out.get(0).getData();
    }

    /** Opens my orders on a tab as Mine's order rows do (pageIndex in the extras). */
    public static void openOrders(AppDriver app, int pageIndex) {
        Bundle extras = new Bundle();
        extras.putInt("pageIndex", pageIndex);
        app.start(OrderListActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("PARAMS_BUNDLE", extras));
    }

    /** Clicks a tab of the order pager and returns the texts of the page it shows. */
    public static List<String> page(AppDriver app, String tab) {
        app.click(tab);
        ViewPager pager = shown(app.top().getWindow().getDecorView());
        return texts(((FragmentAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView());
    }

    private static ViewPager shown(View v) {
        if (!v.isShown()) return null;
        if (v instanceof ViewPager) return (ViewPager) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            ViewPager found = shown(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The texts of the visible views under v, in tree order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        collect(v, out, new ArrayList<>());
        return out;
    }

    private static void collect(View v, List<String> out, List<View> views) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString().trim());
            views.add(v);
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out, views);
    }

    /** Clicks the view under root showing the text, or its nearest clickable parent. */
    public static void clickIn(View root, String text) {
        List<String> texts = new ArrayList<>();
        List<View> views = new ArrayList<>();
        collect(root, texts, views);
        View v = views.get(texts.indexOf(text));
        while (!v.isClickable()) v = (View) v.getParent();
        v.performClick();
        AppDriver.settle();
    }

    /** Consumes the next activity the app started, so the driver does not open it. */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Lets a frame pass, which lays out lists filled meanwhile. */
    public static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
