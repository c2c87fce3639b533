package com.ixmenix.employeebenefitpurchase.module.mine.balance;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.AppDriver;
import com.ixmenix.employeebenefitpurchase.Journeys;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.splash.SplashActivity;

import org.robolectric.RuntimeEnvironment;

/** Steps through the balance, pay password and bank card screens, shared by this area's tests. */
public class BalanceSteps {
    public static final String PWD = "123456";

    /** Starts the app, logs in, gives the user a balance and opens the balance screen as the Mine tab does. */
    public static AppDriver balance(String phone, String company, double amount) {
        AppDriver.server();
        AppDriver app = new AppDriver();
        app.start(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class));
        Journeys.login(app, phone, company);
        AppDriver.server().setBalance(phone, amount);
        app.start(NewMineBalanceActivity.class, new Intent(app.top(), NewMineBalanceActivity.class));
        return app;
    }

    /** Presses the digits on the shuffled number keyboard shown on top. */
    public static void keys(AppDriver app, String digits) {
        for (char c : digits.toCharArray()) app.click(String.valueOf(c));
    }

    /** Hands the finished callee's result to its caller, as the framework does. */
    public static void deliver(AppDriver app, Activity caller, Activity callee, int requestCode) {
        shadowOf(caller).callOnActivityResult(requestCode, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        AppDriver.settle();
        app.top();
    }

    /** On the first password screen: the password, then the same again on the confirmation screen. */
    public static void setTwice(AppDriver app, String first, String second) {
        Activity entry = app.top();
        keys(app, first);
        Activity confirm = app.top();
        keys(app, second);
        app.click("确定");
        if (confirm.isFinishing()) deliver(app, entry, confirm, 101);
    }

    /** From the balance screen: pay settings, forgotten password, the ID and SMS check, a new password. */
    public static void verifyAndSetPassword(AppDriver app, String phone, String pwd) {
        ((BaseTopView) app.top().findViewById(R.id.base_top)).getIvFirstEnd().performClick();
        app.click("忘记支付密码");
        identity(app, "张三", "110101199003071234", phone, null);
        app.click(R.id.tv_commit);
        setTwice(app, pwd, pwd);
        app.top().finish();
        app.top();
    }

    /** Fills the identity check form, with the code the server sent unless another is given. */
    public static void identity(AppDriver app, String name, String idCard, String phone, String code) {
        app.type(R.id.et_name, name);
        app.type(R.id.et_idcard, idCard);
        app.type(R.id.et_phone, phone);
        app.click(R.id.tv_code);
        app.type(R.id.et_code, code != null ? code : AppDriver.server().lastSmsCode(phone));
    }

    /** On the card list: card number, a bank picked from the bank list, phone, then the pay password. */
    public static void addCard(AppDriver app, String cardNo, String bank, String pwd) {
        Activity list = app.top();
        app.click("添加银行卡");
        Activity add = app.top();
        app.type(R.id.et_bankcard, cardNo);
        app.click(R.id.tv_bank);
        Activity banks = app.top();
        app.click(bank);
        deliver(app, add, banks, 101);
        app.type(R.id.et_phone, "13700000000");
        app.click("下一步");
        keys(app, pwd);
        if (add.isFinishing()) deliver(app, list, add, 101);
    }
}
