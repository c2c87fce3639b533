/*
 * Robolectric tests of the goods detail screen, driven through ShopSteps. Favouriting is checked
 * against member/interest on the server, and the SKU dialog's add-to-cart against cart/list.
 * Counts below the minimum or above stock are refused with toasts. Sharing without WeChat
 * installed is refused, and buy now leads to AffirmOrderActivity with the chosen count.
 */
package com.ixmenix.employeebenefitpurchase.module.classes.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.shoping.ShopSteps;
import com.ixmenix.employeebenefitpurchase.module.shoping.order.AffirmOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Goods detail: the server's goods, favourites, the SKU dialog's cart and buy-now, and share. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {

    @Test
    public void homeTileOpensGoodsThatIsFavouritedAndAddedToCartBySku() {
        AppDriver app = ShopSteps.start("13900001001");
        app.click("每日坚果混合装 750g");
        // The permission prompt on opening the detail is answered before the screen is read.
        ShopSteps.denyPermission(app);
        assertEquals(ComGoodsDetailActivity.class, app.top().getClass());
        List<String> t = app.texts();
        // Price, original price, title, place, freight and service tags must all show.
        for (String s : new String[]{"¥89.00", "¥129.00", "每日坚果混合装 750g", "青岛市市南区", "免运费", "正品保障", "七天无理由"})
            assertTrue(s + " in " + t, t.contains(s));

        app.click(R.id.iv_goods_star);
        assertTrue(app.texts().contains("已收藏"));
        // Favouriting is checked on the server list as well as on the screen, and unfavouriting
        // removes the goods from it.
        assertTrue(ShopSteps.api("GET", "member/interest?pageNum=1&pageSize=20", null).contains("每日坚果混合装"));
        app.click(R.id.iv_goods_star);
        assertTrue(app.texts().contains("收藏"));
        assertTrue(!ShopSteps.api("GET", "member/interest?pageNum=1&pageSize=20", null).contains("每日坚果混合装"));

        app.click("加入购物车");
        // Count 2 with spec 1050g must add SKU 100102 with quantity 2.
        ShopSteps.sku("加入购物车", "2", "1050g");
        assertEquals("添加购物车成功", ShadowToast.getTextOfLatestToast());
        String cart = ShopSteps.api("GET", "cart/list", null);
        assertTrue(cart, cart.contains("\"productSkuId\":100102") && cart.contains("\"quantity\":2"));
    }

    @Test
    public void countsBelowMinimumOrAboveStockAreRefused() {
        AppDriver app = ShopSteps.start("13900001002");
        ShopSteps.openGoods(app, 1003); // minimum order 2
        app.click("立即购买");
        ShopSteps.sku("立即购买", "1");
        // Buy now and add to cart both refuse a count of 1 for goods with a minimum of 2, and the
        // screen stays on the detail.
        assertEquals("该商品最小起订量为2件", ShadowToast.getTextOfLatestToast());
        app.click("加入购物车");
        ShopSteps.sku("加入购物车", "1");
        assertEquals("该商品最小起订量为2件", ShadowToast.getTextOfLatestToast());
        assertEquals(ComGoodsDetailActivity.class, app.top().getClass());

        ShopSteps.openGoods(app, 1004); // stock 3
        app.click("加入购物车");
        // Entering 9 against a stock of 3 is refused, and the input is set back to 3.
        ShopSteps.sku(null, "9");
        assertEquals("数量超出范围", ShadowToast.getTextOfLatestToast());
        assertEquals("3", ((android.widget.EditText) ShopSteps.dialog().findViewById(R.id.et_sku_quantity_input)).getText().toString());
        ShopSteps.click(ShopSteps.dialog(), "加入购物车");
        // The dialog is still open, so adding the clamped 3 succeeds.
        assertEquals("添加购物车成功", ShadowToast.getTextOfLatestToast());
        app.click("加入购物车");
        ShopSteps.sku("加入购物车", "1");
        // The cart already holds all 3, so adding 1 more is refused and the cart quantity stays at
        // 3.
        assertEquals("库存不足，仅剩3件", ShadowToast.getTextOfLatestToast());
        assertTrue(ShopSteps.api("GET", "cart/list", null).contains("\"quantity\":3"));
    }

    @Test
    public void shareAsksForWeChatAndBuyNowOpensConfirm() {
        AppDriver app = ShopSteps.start("13900001003");
        ShopSteps.address("王五", "13900001003", true);
        ShopSteps.openGoods(app, 1007);
        app.click(R.id.iv_goods_share);
        ShopSteps.click(ShopSteps.dialog(), "微信好友");
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        // Without WeChat the share dialog closes after the toast.
        assertTrue(!org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        app.click("立即购买");
        ShopSteps.sku("立即购买", "2", "灰色");
        assertEquals(AffirmOrderActivity.class, app.top().getClass());
        // The confirm screen shows the goods, the unit price ¥358.8, x2 and the total 727.60.
        assertTrue(app.texts().toString(), app.texts().containsAll(java.util.Arrays.asList("智能电饭煲 4L", "¥358.8", "x2", "727.60")));
    }
}
