package com.ixmenix.employeebenefitpurchase.module.mine.order;

import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.AffirmOrderTypeParam;
import com.ixmenix.employeebenefitpurchase.bean.GenerateConfirmOrderBean;
import com.ixmenix.employeebenefitpurchase.bean.GenerateOrderBean;
import com.ixmenix.employeebenefitpurchase.bean.ShopCarBean;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Makes orders for the logged-in user through the app's ComModel, as the goods detail, cart and
 * confirm-order screens call it: a default address, the goods into the cart, the order preview,
 * then the order itself (unpaid, as the payment stand-ins leave it).
 */
public final class OrderMaker {
    private static String refusal;
    private static final ComModel MODEL = new ComModel(() -> (BaseMvpView) Proxy.newProxyInstance(
            BaseMvpView.class.getClassLoader(), new Class<?>[]{BaseMvpView.class}, (p, m, a) -> {
                if (m.getName().equals("showMsg")) refusal = (String) a[0];
                return null;
            }));

    /** Orders one of each product; returns the new order's id. */
    public static long order(long... productIds) {
        Map<String, Object> address = new HashMap<>();
        address.put("name", "张三");
        address.put("phoneNumber", "13912345678");
        address.put("detailAddress", "香港中路 1 号");
        address.put("provinceCode", 370000);
        address.put("cityCode", 370200);
        address.put("regionCode", 370202);
        address.put("defaultStatus", 1);
        call(cb -> MODEL.addAddress(address, cb));
        for (long id : productIds) {
            Map<String, Object> cart = new HashMap<>();
            cart.put("productId", id);
            call(cb -> MODEL.addShopCar(cart, cb));
        }
        List<Long> cartIds = new ArrayList<>();
        List<ShopCarBean> groups = OrderMaker.<List<ShopCarBean>>call(MODEL::getShopCarList);
        for (ShopCarBean g : groups) for (ShopCarBean.ProductListBean p : g.getProductList()) cartIds.add(p.getCartId());
        GenerateConfirmOrderBean preview = call(cb -> MODEL.generateConfirmOrder(cartIds, 0, cb));
        AffirmOrderTypeParam param = new AffirmOrderTypeParam();
        param.setCartIds(cartIds);
        param.setConfirmKey(preview.getConfirmKey());
        GenerateOrderBean made = call(cb -> MODEL.generateOrderWithSign(param, cb));
        return made.getOrder().getId();
    }

    /** Confirms receipt of a shipped order, as the order detail screen does. */
    public static void confirmReceipt(long orderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        call(cb -> MODEL.confirmOrderReceive(map, cb));
    }

    /** Applies for an after-sale of the order's product, as the refund form does ("money" or "money_goods"). */
    public static void applyAfterSale(long orderId, long productId, String applyType, String reason) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("productId", productId);
        map.put("applyType", applyType);
        map.put("productReceiveStatus", 1);
        map.put("reason", reason);
        call(cb -> MODEL.refundApply(map, cb));
    }

    private interface Request<T> { void send(com.ixmenix.baselib.net.ModelRequestCallBack<T> cb); }

    private static <T> T call(Request<T> request) {
        List<HttpResponse<T>> out = new ArrayList<>();
        refusal = null;
        request.send(out::add);
        for (int i = 0; i < 50 && out.isEmpty() && refusal == null; i++) AppDriver.settle();
        if (out.isEmpty()) throw new AssertionError("the server refused: " + refusal);
        return out.get(0).getData();
    }
}
