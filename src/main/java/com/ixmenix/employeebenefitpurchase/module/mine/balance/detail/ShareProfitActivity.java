/*
 * Shows the detail of one share-profit balance entry. The entry id from the launch extras goes
 * through WithDrawDetailPresenter as an "id" request parameter, and the fetched BalanceInfo comes
 * back through getBalanceInfoSuccess, which fills six text views. Those views are looked up in
 * initView, so they must be set before the success callback writes to them. The screen shares its
 * presenter and view contract with WithDrawDetailActivity but uses its own layout and its own
 * field mapping.
 */
package com.ixmenix.employeebenefitpurchase.module.mine.balance.detail;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.BalanceInfo;
import com.ixmenix.employeebenefitpurchase.util.BigDecimalUtils;

import java.util.HashMap;
import java.util.Map;

public class ShareProfitActivity extends BaseMvpActivity<WithDrawDetailPresenter> implements WithDrawDetailContract.IView{
    private int id;
    private BaseTopView topView;
    private AppCompatTextView tvStatus;
    private AppCompatTextView tvProfit;
    private AppCompatTextView tvNo;
    private AppCompatTextView tvTime;
    private AppCompatTextView tvName;
    private AppCompatTextView tvUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        topView = findViewById(R.id.top_view);
        tvStatus = findViewById(R.id.tv_status);
        tvProfit = findViewById(R.id.tv_profit);
        tvNo = findViewById(R.id.tv_no);
        tvTime = findViewById(R.id.tv_time);
        tvName = findViewById(R.id.tv_name);
        tvUser = findViewById(R.id.tv_user);
    }

    @Override
    protected void loadData() {
        // The extras bundle may be null; in that case id keeps its default of 0 and the request
        // still goes out with id 0.
        if(mBundleExtra != null) {
            id = mBundleExtra.getInt("Id");
        }
        Map<String,Object> map = new HashMap<>();
        map.put("id", id);
        mPresenter.getBalanceInfo(map);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected WithDrawDetailPresenter createPresenter() {
        return new WithDrawDetailPresenter();
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_share_profit;
    }

    @Override
    public void getBalanceInfoSuccess(BalanceInfo balanceInfo) {
        // A null payload leaves every view showing its layout text instead of failing on the first
        // getter.
        if(balanceInfo == null) {
            return;
        }
        tvStatus.setText(balanceInfo.getTransactionStateLabel());
        // The amount is formatted by BigDecimalUtils.twoDecimalStr and then prefixed with the yuan
        // sign.
        String profitStr = "¥" + BigDecimalUtils.twoDecimalStr(balanceInfo.getChangeAmount());
        tvProfit.setText(profitStr);
        tvNo.setText(balanceInfo.getOrderNo());

        tvTime.setText(DateUtil.longToString(balanceInfo.getComplateTime(), "yyyy-MM-dd HH:mm"));
        // Wraps the package name in full-width parentheses, so a package named Gold shows as
        // 分享收益+（Gold）.
        String strName = "分享收益+（" + balanceInfo.getPackageName() + "）";
        tvName.setText(strName);

        String strBuyer = "购买人：" + balanceInfo.getPurchaserName();
        tvUser.setText(strBuyer);

    }
}
