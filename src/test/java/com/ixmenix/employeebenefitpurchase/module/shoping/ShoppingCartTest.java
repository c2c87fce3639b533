/*
 * Builds a cart by adding goods through their detail's SKU dialog, then drives the cart tab. The
 * shown totals and settle counts are checked, and the server's cart/list is checked too. Rows are
 * found by goods name and climbed to the view that holds the select box. One test lowers stock by
 * placing an order through the API and cancels it at the end.
 */
package com.ixmenix.employeebenefitpurchase.module.shoping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.mine.MineJourneys;
import com.ixmenix.employeebenefitpurchase.module.shoping.order.AffirmOrderActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The cart tab: the added SKUs, selection and its total, counts, delete and settle. */
@RunWith(RobolectricTestRunner.class)
public class ShoppingCartTest {
    /** The app the test drives. Its cart tab keeps listening to the app-wide cart events, so it is closed after the test. */
    private static AppDriver opened;

    @After
    public void closeApp() {
        if (opened != null) opened.close();
    }

    /** Adds goods through their detail's SKU dialog, then goes back to the tabs and opens the cart tab. */
    private static AppDriver cartWith(String phone, Object... goods) {
        AppDriver app = opened = ShopSteps.start(phone);
        // goods comes in triples: a product id as Long, a count as String and the SKU values as
        // String[], e.g. 1001L, "1", {"750g"}. Any other type fails the cast.
        for (int i = 0; i < goods.length; i += 3) {
            ShopSteps.openGoods(app, (Long) goods[i]);
            app.click("加入购物车");
            ShopSteps.sku("加入购物车", (String) goods[i + 1], (String[]) goods[i + 2]);
            app.click(R.id.iv_goods_back);
        }
        app.click("购物车");
        return app;
    }

    /** The cart row showing the goods' name. */
    private static View row(AppDriver app, String name) {
        // Finds the name under the cart list, then climbs parents until one contains rb_select;
        // that view is the row.
        View v = ShopSteps.find(app.top().findViewById(R.id.rv_shop), name);
        while (v.findViewById(R.id.rb_select) == null) v = (View) v.getParent();
        return v;
    }

    private static String count(AppDriver app, String name) {
        return ((TextView) row(app, name).findViewById(R.id.tv_num)).getText().toString();
    }

    @Test
    public void cartListsSkusAndTotalFollowsSelectionCountAndDelete() {
        AppDriver app = cartWith("13900001201", 1001L, "1", new String[]{"750g"}, 1002L, "2", new String[0]);
        // With nothing selected the total reads ¥0.00 beside each line's unit price.
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("每日坚果混合装 750g", "¥89.00", "手撕面包早餐整箱 2kg", "¥39.90", "¥0.00")));
        assertEquals("1", count(app, "每日坚果混合装 750g"));
        assertEquals("2", count(app, "手撕面包早餐整箱 2kg"));
        // Settling with a count of 0 is refused with a toast.
        app.click("去结算（0）");
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());

        row(app, "手撕面包早餐整箱 2kg").findViewById(R.id.rb_select).performClick();
        AppDriver.settle();
        // Only the bread line is selected: 2 × 39.90 = ¥79.80, and the settle button counts
        // pieces, 2.
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("¥79.80", "去结算（2）")));
        row(app, "每日坚果混合装 750g").findViewById(R.id.iv_add).performClick();
        AppDriver.settle();
        assertEquals("2", count(app, "每日坚果混合装 750g"));
        app.click(R.id.rb_all);
        // Select all with the nuts raised to 2: 2 × 89.00 + 2 × 39.90 = 178.00 + 79.80 = ¥257.80
        // over 4 pieces.
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("¥257.80", "去结算（4）")));

        // Unticking the bread leaves only the nuts selected, so 删除 removes just them, both on the
        // server and in the list.
        row(app, "手撕面包早餐整箱 2kg").findViewById(R.id.rb_select).performClick();
        AppDriver.settle();
        app.click("删除");
        app.click("确定");
        String cart = ShopSteps.api("GET", "cart/list", null);
        assertFalse(cart.contains("每日坚果"));
        assertEquals(null, ShopSteps.find(app.top().findViewById(R.id.rv_shop), "每日坚果混合装 750g"));

        row(app, "手撕面包早餐整箱 2kg").findViewById(R.id.rb_select).performClick();
        AppDriver.settle();
        app.click("去结算（2）");
        assertEquals(AffirmOrderActivity.class, app.top().getClass());
        assertTrue(app.texts().toString(), app.texts().containsAll(Arrays.asList("手撕面包早餐整箱 2kg", "x2", "79.80")));
    }

    @Test
    public void countAboveStockIsRefusedByTheServer() {
        AppDriver app = cartWith("13900001202", 1004L, "3", new String[0]);
        row(app, "压榨花生油 5L").findViewById(R.id.iv_add).performClick();
        AppDriver.settle();
        // A fourth bottle of 1004 is refused by the server; the row and the server both keep 3.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("库存不足"));
        assertEquals("3", count(app, "压榨花生油 5L"));
        assertTrue(ShopSteps.api("GET", "cart/list", null).contains("\"quantity\":3"));
    }

    @Test
    public void overLongCountTypedInTheCountDialogFallsBackToOne() {
        AppDriver app = cartWith("13900001211", 1002L, "2", new String[0]);
        // The count is then typed into the dialog's own tv_num under add_view, not the row's. The
        // eleven-digit value is above the int maximum of 2147483647. After confirming, both the
        // row and the server hold 1.
        row(app, "手撕面包早餐整箱 2kg").findViewById(R.id.tv_num).performClick();
        AppDriver.settle();
        ((TextView) app.top().findViewById(R.id.add_view).findViewById(R.id.tv_num)).setText("99999999999");
        AppDriver.settle();
        app.click(R.id.tv_define);
        assertEquals("1", count(app, "手撕面包早餐整箱 2kg"));
        assertTrue(ShopSteps.api("GET", "cart/list", null).contains("\"quantity\":1"));
    }

    @Test
    public void invalidLinesDeleteAsksAndKeepsTheSelectedGoods() {
        AppDriver app = cartWith("13900001212", 1001L, "1", new String[]{"750g"}, 1004L, "3", new String[0]);
        // one bottle bought elsewhere leaves 2 in stock, fewer than the 3 in the cart
        ShopSteps.address("张三", "13900001212", true);
        // Buying one bottle directly takes two calls: confirm returns a confirmKey, which generate
        // needs. The order id is kept so the order can be cancelled at the end.
        String key = JsonParser.parseString(MineJourneys.call("POST", "/order/direct/buy/confirm/order", "{\"productId\":1004}"))
                .getAsJsonObject().getAsJsonObject("data").get("confirmKey").getAsString();
        long order = JsonParser.parseString(MineJourneys.call("POST", "/order/direct/buy/generate/order", "{\"confirmKey\":\"" + key + "\"}"))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonObject("order").get("id").getAsLong();
        // After ll_shop is tapped, the cart must show the oil line as 商品库存不足.
        app.click(R.id.ll_shop);
        assertTrue(app.texts().toString(), app.texts().contains("商品库存不足"));
        row(app, "每日坚果混合装 750g").findViewById(R.id.rb_select).performClick();
        AppDriver.settle();
        // tv_delete is looked up inside rv_invalid, the list of invalid lines. With the nuts
        // selected, confirming must remove only the oil.
        app.top().findViewById(R.id.rv_invalid).findViewById(R.id.tv_delete).performClick();
        AppDriver.settle();
        app.click("确定");
        String cart = ShopSteps.api("GET", "cart/list", null);
        assertTrue(cart.contains("每日坚果") && !cart.contains("压榨花生油"));
        MineJourneys.call("POST", "/order/cancelUserOrder", "{\"orderId\":" + order + "}");   // the bottle goes back to stock
    }
}
