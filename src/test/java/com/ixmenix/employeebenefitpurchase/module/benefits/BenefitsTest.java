/*
 * Robolectric tests that log in with a phone number of their own and drive the app through
 * AppDriver. They cover the benefits zone, the confirm screen for recharge and card goods, the
 * 我的卡券 order list and detail, and the card voucher screens. The confirm helper builds the extras
 * that ConfirmOrderActivity reads and opens the screen through Screens.open. Some state is changed
 * directly on the test server, such as marking an order paid or setting a balance, keyed by the
 * test's phone number. Going back then shows the screen with the changed state.
 */
package com.ixmenix.employeebenefitpurchase.module.benefits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.benefits.confirm.ConfirmOrderActivity;
import com.ixmenix.employeebenefitpurchase.module.benefits.detail.BenefitsOrderDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.benefits.list.BenefitsListActivity;
import com.ixmenix.employeebenefitpurchase.module.benefits.order.BenefitsOrderListActivity;
import com.ixmenix.employeebenefitpurchase.module.card.CardVoucherListActivity;
import com.ixmenix.employeebenefitpurchase.module.card.CardVoucherMainActivity;
import com.ixmenix.employeebenefitpurchase.module.shoping.ShopSteps;
import com.ixmenix.employeebenefitpurchase.module.shoping.pay.PayActivity;
import com.ixmenix.employeebenefitpurchase.module.shoping.pay.result.PayCancelActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The benefits zone, recharge orders (我的卡券) and the card screens. */
@RunWith(RobolectricTestRunner.class)
public class BenefitsTest {

    /** A recharge item as the goods detail's card dialog hands it to ConfirmOrderActivity. */
    static void confirm(AppDriver app, long productId, String account) {
        Bundle b = new Bundle();
        b.putLong("productId", productId);
        // The SKU id is derived from the product id, so product 1022 gives 102201.
        b.putLong("productSkuId", productId * 100 + 1);
        b.putLong("quantity", 1);
        // With a null account, neither rechargeType nor rechargeNumber is set. For product 1022
        // this brings the 请输入充值账号 toast, while card product 1023 confirms without one.
        if (account != null) {
            b.putString("rechargeType", "phone");
            b.putString("rechargeNumber", account);
        }
        Screens.open(app, ConfirmOrderActivity.class, b);
    }

    @Test
    public void zoneShowsBannersCategoriesBrandsAndTabbedGoods() {
        AppDriver app = Screens.login("13900014001");
        // The 权益卡券 entry must open BenefitHomeActivity, which shows the category tiles, brands and
        // the first tab's goods.
        app.click("权益卡券");
        assertEquals(BenefitHomeActivity.class, app.top().getClass());
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("视频会员", "购物卡", "乐享卡券", "视频会员月卡")));
        // Each of the two banners, the top one and the ad one, must hold exactly one item.
        assertEquals(1, ((Banner) app.top().findViewById(R.id.banner_fruit)).getRealCount());
        assertEquals(1, ((Banner) app.top().findViewById(R.id.adBanner)).getRealCount());
        ((TabLayout) app.top().findViewById(R.id.tb_fruit)).getTabAt(1).select();
        // The tab is selected directly rather than through app.click, so settle is called by hand
        // before the second tab's goods are read.
        AppDriver.settle();
        assertTrue(app.texts().contains("超市购物卡 100元"));
        // myCard leads to the recharge order list, not to the card voucher screens.
        app.click(R.id.myCard);
        assertEquals(BenefitsOrderListActivity.class, app.top().getClass());
    }

    @Test
    public void rechargeBoughtListsInMyCardsAndIsPaidFromItsDetail() {
        AppDriver app = Screens.login("13900014002");
        // Product 1022 is recharged to the user's own phone number.
        confirm(app, 1022, "13900014002");
        assertTrue(app.texts().containsAll(java.util.Arrays.asList("视频会员月卡", "充值账号", "13900014002", "¥19.80")));
        app.click(R.id.btnSubmit);
        // Submitting creates the order and opens PayActivity, which shows the amount without the ¥
        // sign.
        assertEquals(PayActivity.class, app.top().getClass());
        assertTrue(app.texts().contains("19.80"));
        // Leaving the pay screen unpaid keeps the order 待支付, so 我的 and then 我的卡券 list it with a
        // 去支付 button.
        app.back();
        app.click("我的");
        app.click("我的卡券");
        List<String> row = app.texts();
        assertTrue(row.toString(), row.containsAll(java.util.Arrays.asList("视频会员月卡", "13900014002", "待支付", "去支付")));
        app.click("视频会员月卡");
        assertEquals(BenefitsOrderDetailActivity.class, app.top().getClass());
        assertTrue(app.texts().containsAll(java.util.Arrays.asList("剩余支付时间", "账号类型：手机号", "支付方式：未支付")));
        app.click(R.id.btn_pay);
        assertEquals(PayActivity.class, app.top().getClass());
        // Payment happens on the server by marking this phone's last order paid; markPaid answers
        // true here and false for a cancelled order in the next test.
        assertTrue(AppDriver.server().markPaid(AppDriver.server().lastOrderSn("13900014002")));
        // Back on the detail screen, the paid state must show: 已支付, the amount paid and 充值中, with
        // no 去支付 left.
        app.back();
        List<String> paid = app.texts();
        assertTrue(paid.toString(), paid.containsAll(java.util.Arrays.asList("已支付", "实付¥19.80", "充值状态： 充值中")));
        assertFalse(paid.contains("去支付"));
    }

    @Test
    public void unpaidRechargeIsCancelledAndCardGoodsNeedNoAccount() {
        AppDriver app = Screens.login("13900014003");
        confirm(app, 1022, null);
        // The toast is checked right after opening, with no submit click.
        assertEquals("请输入充值账号", ShadowToast.getTextOfLatestToast());
        app.back();
        confirm(app, 1023, null);
        app.click(R.id.btnSubmit);
        // The order sn is read right after submitting, before the order is cancelled, so the
        // server can be asked about it later.
        String sn = AppDriver.server().lastOrderSn("13900014003");
        app.back();
        app.click("我的");
        app.click("我的卡券");
        app.click("超市购物卡 100元");
        // Cancelling asks for confirmation; 确定 leads to PayCancelActivity.
        app.click(R.id.btn_cancleorder);
        app.click("确定");
        assertEquals(PayCancelActivity.class, app.top().getClass());
        // Once cancelled, the order can no longer be paid.
        assertFalse(AppDriver.server().markPaid(sn));
        app.back();
        // Back on the order detail, its state reads 已取消.
        assertTrue(app.texts().toString(), app.texts().contains("已取消"));
    }

    @Test
    public void zoneCategoryTileOpensTheClassifyTabWhoseCardGoodIsBoughtThroughTheDialog() {
        AppDriver app = Screens.login("13900014005");
        // With a balance of 100 on the server, the order can be paid from the balance through
        // iv_balance_check.
        AppDriver.server().setBalance("13900014005", 100);
        app.click("权益卡券");
        // The category tile opens the classify tab on that category; 购物卡 then switches to the card
        // category.
        app.click("视频会员");
        assertTrue(app.texts().toString(), app.texts().contains("视频会员月卡"));
        app.click("购物卡");
        app.click("超市购物卡 100元");
        // The goods detail asks for a permission on opening, and ShopSteps.denyPermission answers
        // that prompt before the buy buttons are used.
        ShopSteps.denyPermission(app);
        app.click("立即购买");
        app.click("下一步");
        app.click(R.id.iv_balance_check);
        app.click(R.id.btnSubmit);
        // 查看订单 opens the card order, which must show a validity period, a copy button for the card
        // secret and an activation number starting with EBP.
        app.click("查看订单");
        List<String> card = app.texts();
        assertTrue(card.toString(), card.contains("卡券有效期") && card.contains("复制卡密") && card.stream().anyMatch(t -> t.startsWith("激活卡号：EBP")));
    }

    @Test
    public void cardScreensAndBenefitsListShowTheirLists() {
        AppDriver app = Screens.login("13900014004");
        Screens.open(app, CardVoucherMainActivity.class, new Bundle());
        // For this user the voucher main screen lists 12 cards, and the list screen lists none.
        assertEquals(12, ((RecyclerView) app.top().findViewById(R.id.rv_card)).getAdapter().getItemCount());
        Screens.open(app, CardVoucherListActivity.class, new Bundle());
        assertEquals(0, ((RecyclerView) app.top().findViewById(R.id.rv_card)).getAdapter().getItemCount());
        Bundle b = new Bundle();
        // parentId 102 with the name 购物卡 limits BenefitsListActivity to that category, so the
        // shopping card shows and the video month card does not.
        b.putInt("parentId", 102);
        b.putString("name", "购物卡");
        Screens.open(app, BenefitsListActivity.class, b);
        List<String> texts = app.texts();
        assertTrue(texts.toString(), texts.contains("购物卡") && texts.contains("超市购物卡 100元") && !texts.contains("视频会员月卡"));
    }

    @Test
    public void declinedInvoiceIsNotSentWithTheRechargeOrder() {
        AppDriver app = Screens.login("13900014006");
        confirm(app, 1023, null);
        // The invoice is chosen and then declined through the tv_ticket row.
        ShopSteps.chooseThenDeclineInvoice(app, R.id.tv_ticket);
        assertTrue(app.texts().contains("本次不开具发票"));
        app.click(R.id.btnSubmit);
        // The server's recharge order list must hold exactly one order, with no invoiceApply field
        // sent.
        String orders = ShopSteps.api("GET", "order/recharge/order/list?pageNum=1&pageSize=10", null);
        assertTrue(orders, orders.contains("\"total\":1") && !orders.contains("invoiceApply"));
    }
}
