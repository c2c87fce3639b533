/*
 * Buys a health exam through the app's ComModel and marks the order paid on the server. It then
 * checks the exam's card under 我的体检, its detail, and the navigation it hands to AMap. buyExam
 * takes the same steps as the confirm-order screen: address, cart, confirm key, then an order that
 * carries real-name exam info. call() turns each callback request into a blocking call. It settles
 * the app until the response arrives, and fails with the message the model reports through its
 * proxy view.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.physicalExamination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.amap.api.navi.AmapNaviPage;
import com.amap.api.navi.AmapNaviParams;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.AffirmOrderTypeParam;
import com.ixmenix.employeebenefitpurchase.bean.ShopCarBean;
import com.ixmenix.employeebenefitpurchase.module.haodf.physicalExamination.detail.PhysicalExaminationDetailActivity;
import com.ixmenix.employeebenefitpurchase.util.CategoryJumpZonesTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** My exam cards: a bought and paid exam shows under 我的体检 with its nearest store; its detail hands navigation to AMap. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class PhysicalExaminationTest {

    @Test
    public void paidExamShowsItsCardAndStoreAndNavigatesToTheStore() {
        AppDriver app = CategoryJumpZonesTest.loggedInAndLocated("13977800001");
        // The exam is bought before any screen is opened, so 我的体检 already shows it on first load.
        AppDriver.server().markPaid(buyExam("李四", "11010519491231002X", 2));

        app.click("我的");
        app.click(R.id.tv_mytest);
        assertEquals(MyPhysicalExaminationActivity.class, app.top().getClass());
        List<String> card = app.texts();
        assertTrue(card.toString(), card.contains("入职体检套餐（男女通用）") && card.contains("待使用")
                && card.contains("康元体检（市南店）") && card.contains("共2家门店可用"));

        app.click(R.id.applyServer);
        assertEquals(PhysicalExaminationDetailActivity.class, app.top().getClass());
        List<String> detail = app.texts();
        assertTrue(detail.toString(), detail.contains("待使用") && detail.contains("李四") && detail.contains("11010519491231002X")
                && detail.contains("包含妇科检查") && detail.contains("康元体检（市南店）") && detail.contains("共2家门店可用"));

        app.click(R.id.tv_navigation);
        // With no AMap app installed, choosing it opens the SDK's own route page, whose last
        // parameters are read below.
        app.click("高德地图");  // no AMap app installed: the SDK's own route page
        AmapNaviParams route = AmapNaviPage.getInstance().getLastParams();
        // The route's end is the nearest store's coordinates, checked to within 1e-6 degrees.
        assertEquals(36.0727, route.getEnd().getCoordinate().latitude, 1e-6);
        assertEquals(120.3901, route.getEnd().getCoordinate().longitude, 1e-6);
    }

    /** Buys the exam (goods 1024, real name required) through the app's ComModel as the confirm-order screen does; returns the order sn. */
    static String buyExam(String buyer, String idCard, int sex) {
        // An address is added first, with default status 1.
        call(cb -> model().addAddress(map("name", buyer, "phoneNumber", "13912345678", "detailAddress", "香港中路1号",
                "provinceCode", 370000, "cityCode", 370200, "regionCode", 370202, "defaultStatus", 1), cb));
        call(cb -> model().addShopCar(map("productId", 1024L), cb));
        List<Long> cartIds = new ArrayList<>();
        // The cart lists groups of products, and the cart ids of all of them are collected into
        // one list.
        for (ShopCarBean g : PhysicalExaminationTest.<List<ShopCarBean>>call(cb -> model().getShopCarList(cb)))
            for (ShopCarBean.ProductListBean p : g.getProductList()) cartIds.add(p.getCartId());
        AffirmOrderTypeParam param = new AffirmOrderTypeParam();
        param.setCartIds(cartIds);
        // The confirm key comes from generateConfirmOrder for those same cart ids and is passed on
        // with the order.
        param.setConfirmKey(PhysicalExaminationTest.<com.ixmenix.employeebenefitpurchase.bean.GenerateConfirmOrderBean>call(
                cb -> model().generateConfirmOrder(cartIds, 0, cb)).getConfirmKey());
        param.setRealName(buyer);
        param.setIdCard(idCard);
        AffirmOrderTypeParam.HealthExamInfo info = new AffirmOrderTypeParam.HealthExamInfo();
        info.setBuyer(buyer);
        info.setIdCard(idCard);
        info.setSex(sex);
        info.setPhone("13912345678");
        info.setAppointmentTime("2027-01-05");
        // The exam info is tied to the first cart id. It has to be the exam, the only product this
        // helper adds.
        info.setCartId(cartIds.get(0).intValue());
        param.setHealthExamInfos(Collections.singletonList(info));
        // The order's id is turned into a string; it is what markPaid takes.
        return PhysicalExaminationTest.<com.ixmenix.employeebenefitpurchase.bean.GenerateOrderBean>call(cb -> model().generateOrderWithSign(param, cb)).getOrder().getId() + "";
    }

    /**
     * Built once and kept in a static field, so later calls reuse the same model and its proxy
     * view.
     */
    private static ComModel model;
    /**
     * Holds the text of the latest showMsg for the request in flight. call() clears it before each
     * request.
     */
    private static String refusal;

    private static ComModel model() {
        // The view is a proxy. showMsg saves its first argument in refusal, and every method
        // answers null.
        if (model == null) model = new ComModel(() -> (BaseMvpView) Proxy.newProxyInstance(BaseMvpView.class.getClassLoader(),
                new Class<?>[]{BaseMvpView.class}, (p, m, a) -> { if (m.getName().equals("showMsg")) refusal = (String) a[0]; return null; }));
        return model;
    }

    private interface Request<T> { void send(ModelRequestCallBack<T> cb); }

    /**
     * Sends the request with a callback that collects responses. It then settles up to 50 times,
     * stopping early once a response or a refusal arrives. With no response it throws an
     * AssertionError that names the refusal, which is null if the server never answered. Otherwise
     * it returns the first response's data.
     */
    private static <T> T call(Request<T> request) {
        List<HttpResponse<T>> out = new ArrayList<>();
        refusal = null;
        request.send(out::add);
        for (int i = 0; i < 50 && out.isEmpty() && refusal == null; i++) AppDriver.settle();
        if (out.isEmpty()) throw new AssertionError("the server refused: " + refusal);
        return out.get(0).getData();
    }

    /**
     * Takes keys and values in turns (key, value, key, value), each key a String. A repeated key
     * keeps its last value.
     */
    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
