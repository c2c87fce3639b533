/*
 * Shows the account's total, withdrawable and non-withdrawable amounts above a three-tab pager of
 * wallet history, and routes the withdraw button by the server's check result. loadData requests
 * the balance. showBalance caches the returned CommBean and fills the amount views, and
 * getWithDrawCheckSuccess reads that cache for the withdrawable maximum, so a withdraw goes on
 * only after a balance has arrived. The rule row asks for the pay config and opens its rule URL in
 * a web page, and a WithDrawEvent from EventBus reloads the balance.
 */
package com.ixmenix.employeebenefitpurchase.module.mine.balance;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lxj.xpopup.XPopup;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.MyWalletHistoryAdapter;
import com.ixmenix.employeebenefitpurchase.bean.BalanceDetailBean;
import com.ixmenix.employeebenefitpurchase.bean.CommBean;
import com.ixmenix.employeebenefitpurchase.bean.WithDrawCheckBean;
import com.ixmenix.employeebenefitpurchase.event.WithDrawEvent;
import com.ixmenix.employeebenefitpurchase.module.authentication.PayPwdActivity;
import com.ixmenix.employeebenefitpurchase.module.authentication.PaySettingActivity;
import com.ixmenix.employeebenefitpurchase.module.bankcard.BankCardListActivity;
import com.ixmenix.employeebenefitpurchase.module.insurance.CarInsuranceH5Activity;
import com.ixmenix.employeebenefitpurchase.util.BigDecimalUtils;
import com.ixmenix.employeebenefitpurchase.util.CallPhoneUtil;
import com.ixmenix.employeebenefitpurchase.util.TextSpanUtils;
import com.ixmenix.employeebenefitpurchase.view.NoMoneyPop;
import com.ixmenix.employeebenefitpurchase.view.SignPop;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账户余额重写
 */
public class NewMineBalanceActivity extends BaseMvpActivity<MineBalancePresenter> implements MineBalanceContract.IView {

    @BindView(R.id.tvMoney)
    TextView tvMoney;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager2 viewPager;
    @BindView(R.id.tvRule)
    TextView tvRule;
    @BindView(R.id.base_top)
    BaseTopView baseTop;
    @BindView(R.id.tvWithDraw)
    TextView tvWithDraw;
    @BindView(R.id.llRule)
    LinearLayout llRule;

    private MyWalletHistoryAdapter myWalletHistoryAdapter;
    @BindView(R.id.tvAllMoney)
    TextView tvAllMoney;
    /**
     * Last balance response, null until showBalance runs; the withdraw routing reads its withdraw
     * amount.
     */
    private CommBean commBean;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Labels for All, Income and Expense; their order fixes each tab's position, and the tab
        // text is taken from this list by position.
        List<String> list = new ArrayList<>();
        list.add("全部");
        list.add("收入");
        list.add("支出");

        tvRule.setText("提现规则");
        tvRule.setSelected(true);

        // The adapter receives the same label list used for the tab text.
        myWalletHistoryAdapter = new MyWalletHistoryAdapter(getSupportFragmentManager(), getLifecycle(), list);
        viewPager.setAdapter(myWalletHistoryAdapter);

        // autoRefresh is false, so the tabs are built once at attach and are not rebuilt if the
        // adapter's data changes later. Each tab gets a plain TextView so the listener below can
        // switch its size and color.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, false, (tab, position) -> {
            TextView textView = new TextView(this);
            textView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            ));
            // Position 0 starts styled as selected, 16 sp in the accent color, to match
            // setCurrentItem(0); every other tab gets 14 sp grey.
            if (position == 0) {
                textView.setTextSize(16);

                textView.setTextColor(Color.parseColor("#B16833"));
            } else {
                textView.setTextSize(14);

                textView.setTextColor(Color.parseColor("#666666"));
            }
            textView.setText(list.get(position));
            tab.setCustomView(textView);


        });
        tabLayoutMediator.attach();
        // -1 is ViewPager2's default limit, which leaves off-screen pages to RecyclerView's own
        // caching.
        viewPager.setOffscreenPageLimit(-1);
        viewPager.setCurrentItem(0);
        // Keeps the custom tab text in step with the selection: the selected tab grows to 16 sp in
        // the accent color and the tab left goes back to 14 sp grey; the null checks skip tabs
        // without a custom view.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView tabView = (TextView) tab.getCustomView();

                    tabView.setTextSize(16);
                    tabView.setTextColor(Color.parseColor("#B16833"));

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView tabView = (TextView) tab.getCustomView();
                    tabView.setTextSize(14);

                    tabView.setTextColor(Color.parseColor("#666666"));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The top bar's first end icon opens pay settings and the second starts a phone call
        // through CallPhoneUtil.
        baseTop.getIvFirstEnd().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(PaySettingActivity.class);
            }
        });
        baseTop.getIvSecondEnd().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CallPhoneUtil().callPhone(NewMineBalanceActivity.this);
            }
        });
        // Balanced by the unregister in onDestroy; EventBus accepts the registration because
        // tabBottom is a @Subscribe method.
        EventBus.getDefault().register(this);
        tvWithDraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check result, not this click, decides where the user goes; see
                // getWithDrawCheckSuccess.
                mPresenter.getWithDrawCheck();
            }
        });
        llRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.getConfig();
            }
        });
    }

    private boolean isHaveMoney(double money) {
        return new BigDecimal(money).compareTo(new BigDecimal(0)) != 0;
    }

    /**
     * Delivered on the main thread; any WithDrawEvent refreshes the amounts by requesting the
     * balance again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tabBottom(WithDrawEvent event) {
        loadData();
    }

    @Override
    protected void loadData() {
        getBalance();
    }

    @Override
    protected void initEvent() {

    }

    private void getBalance() {
        mPresenter.getBalance();
    }

    @Override
    protected MineBalancePresenter createPresenter() {
        return new MineBalancePresenter();
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    public void getBalanceDetailSuccess(BalanceDetailBean balanceDetailBean) {
    }

    @Override
    public void showBalance(CommBean commBean) {
        // A null response still replaces the cached value with null, so the ok and
        // notSettingPassword routes do nothing until a later balance arrives.
        this.commBean = commBean;
        if (commBean != null) {
            String less_than = "¥0.00";
            // The withdrawable text depends on the total balance: with a balance of 0 it stays
            // ¥0.00 even if the withdraw value is not 0, and with a balance of 50 and a withdraw
            // value of 30 it shows the formatted 30.
            if (commBean.getBalance() > 0) {
                less_than = "¥" + BigDecimalUtils.twoDecimalStr((commBean.getWithdraw()));
            }
            TextSpanUtils.getBuilder().append(less_than).newBigdicemal(tvAllMoney);

            // The summary line shows the total balance and the non-withdrawable rest, each
            // formatted by BigDecimalUtils.
            tvMoney.setText("总金额：¥" + BigDecimalUtils.twoDecimalStr((commBean.getBalance()))
                    + "   不可提现金额:¥" + BigDecimalUtils.twoDecimalStr(commBean.getRest()));
        }
    }

    @Override
    public void getWithDrawCheckSuccess(WithDrawCheckBean withDrawCheckBean) {
        String status = withDrawCheckBean.getStatus();
        // A null or empty status ends here, and a status that matches no case below also leads
        // nowhere.
        if (TextUtils.isEmpty(status))
            return;
        Bundle bundle = new Bundle();
        switch (status) {
            case "ok"://可提现
                // Without a cached balance there is no maximum to pass on, so this route is
                // skipped.
                if (commBean == null)
                    break;
                // maxPrice carries the withdrawable amount as a string to the bank card list, with
                // the canWithDraw and jumpBank flags set.
                bundle.putString("maxPrice", String.valueOf(commBean.getWithdraw()));
                bundle.putBoolean("canWithDraw", true);
                bundle.putBoolean("jumpBank", true);
                startActivity(BankCardListActivity.class, bundle);
                break;
            case "notSettingPassword":
                if (commBean == null)
                    break;
                // The same extras as the ok route plus type 2, sent to the pay password screen
                // instead of the bank card list.
                bundle.putInt("type", 2);
                bundle.putString("maxPrice", String.valueOf(commBean.getWithdraw()));
                bundle.putBoolean("canWithDraw", true);
                bundle.putBoolean("jumpBank", true);
                startActivity(PayPwdActivity.class, bundle);
                break;
            case "notSign":
                // The sign URL from the check response is shown in a popup.
                showSignPop(withDrawCheckBean.getSignUrl());
                break;
            case "balanceZero":
                showNoMoney();
                break;
        }
    }

    @Override
    public void getConfigSuccess(CommBean commBean) {
        Bundle bundle = new Bundle();
        // The rule URL from the config response is passed under the url key to the web page
        // activity.
        bundle.putString("url", commBean.getWithdrawRuleUrl());
        startActivity(CarInsuranceH5Activity.class, bundle);
    }

    private void showNoMoney() {
        NoMoneyPop noMoneyPop = new NoMoneyPop(this);
        new XPopup.Builder(this)
                .asCustom(
                        noMoneyPop
                ).show();
    }

    /**
     * 签署协议
     */
    private void showSignPop(String signUrl) {
        SignPop signPop = new SignPop(this,
                signUrl);
        new XPopup.Builder(this)
                .asCustom(
                        signPop
                ).show();
    }

    @Override
    protected int contentResId() {
        return R.layout.layout_newminebalance_layout;
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, so no further WithDrawEvent reaches this activity
        // once it is being destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
