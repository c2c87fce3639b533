/*
 * Covers bank cards on the way to a withdrawal, after a pay password has been set: the add form's
 * refusals, a wrong pay password when confirming the card, a successful add, and unbinding from
 * the card's manage page. The list's "仅支持本人储蓄卡" hint is used as the sign that no card is bound.
 */
package com.ixmenix.employeebenefitpurchase.module.bankcard;

import static com.ixmenix.employeebenefitpurchase.module.mine.balance.BalanceSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.Journeys;
import com.ixmenix.employeebenefitpurchase.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Bank cards: listed on the way to a withdrawal, added after the pay password, unbound from their page. */
@RunWith(RobolectricTestRunner.class)
public class BankCardTest {

    @Test
    public void addCardAfterPasswordThenUnbindIt() {
        String phone = "13900001201";
        AppDriver app = balance(phone, Journeys.COMPANY_CODE, 80);
        verifyAndSetPassword(app, phone, PWD);
        app.click("提现");
        assertEquals(BankCardListActivity.class, app.top().getClass());
        assertTrue(app.texts().contains("仅支持本人储蓄卡"));
        app.click("添加银行卡");
        app.click("下一步");
        // The add form refuses, in order, an empty card number and then a missing bank choice.
        assertEquals("请输入卡号", ShadowToast.getTextOfLatestToast());
        app.type(R.id.et_bankcard, "6225880112345678");
        app.click("下一步");
        assertEquals("请选择银行卡", ShadowToast.getTextOfLatestToast());
        app.top().finish();

        // A wrong pay password refuses the card and leaves the user on AddBankCardActivity.
        addCard(app, "6225880112345678", "招商银行", "000000");
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(AddBankCardActivity.class, app.top().getClass());
        app.top().finish();
        addCard(app, "6225880112345678", "招商银行", PWD);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals(BankCardListActivity.class, app.top().getClass());
        assertTrue(app.texts().toString(), app.texts().contains("招商银行"));
        // Once a card is bound, the empty-list hint is gone.
        assertFalse(app.texts().contains("仅支持本人储蓄卡"));

        Activity list = app.top();
        app.click("管理");
        Activity manage = app.top();
        assertEquals(CardManageActivity.class, manage.getClass());
        app.click("解除绑定");
        keys(app, PWD);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        // After unbinding, the manage screen's result is delivered to the kept list activity,
        // which reloads without the card.
        deliver(app, list, manage, 102);
        assertTrue(app.texts().contains("仅支持本人储蓄卡"));
    }
}
