/*
 * Shows the detail of one withdrawal. The entry id from the launch extras is sent through
 * WithDrawDetailPresenter, and getBalanceInfoSuccess fills the bound views from the returned
 * BalanceInfo. Views are injected in onCreate through WithDrawDetailActivity_ViewBinding, so they
 * must be bound before the callback arrives. The transaction state picks one of three
 * arrangements, and several views change role between them: for example, TvBankUser holds either a
 * bank description or the application time.
 */
package com.ixmenix.employeebenefitpurchase.module.mine.balance.detail;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.BalanceInfo;
import com.ixmenix.employeebenefitpurchase.bean.IncomeList;
import com.ixmenix.employeebenefitpurchase.util.BigDecimalUtils;

import java.util.HashMap;
import java.util.Map;

public class WithDrawDetailActivity extends BaseMvpActivity<WithDrawDetailPresenter> implements WithDrawDetailContract.IView {

    @BindView(R.id.TvBankName)
    TextView TvBankName;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvWithMoneyKey)
    AppCompatTextView tvWithMoneyKey;
    @BindView(R.id.tvWithMoney)
    AppCompatTextView tvWithMoney;
    @BindView(R.id.ServiceCharge)
    AppCompatTextView ServiceCharge;
    @BindView(R.id.tvOrderNumKey)
    TextView tvOrderNumKey;
    @BindView(R.id.tvOrderNum)
    TextView tvOrderNum;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.TvBankUser)
    AppCompatTextView TvBankUser;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.tvApplyTime)
    TextView tvApplyTime;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.tvSuccessTime)
    TextView tvSuccessTime;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.tvApply)
    TextView tvApply;
    @BindView(R.id.text4)
    TextView text4;

    IncomeList incomeList;
    private int id ;
    @Override
    protected void initView(Bundle savedInstanceState) {
        // The id is captured here and read later by loadData; without an extras bundle it stays 0.
        if (mBundleExtra != null) {
            id = mBundleExtra.getInt("Id");
        }
    }

    @Override
    protected void loadData() {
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
        return R.layout.activity_with_draw_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate and searches the window's decor view, so the layout
        // must already be set by then; any bound id missing from it throws.
        ButterKnife.bind(this);


    }

    @Override
    public void getBalanceInfoSuccess(BalanceInfo balanceInfo) {
          // Both balanceInfo and its transaction state are dereferenced without checks, so both
          // must be non-null when this callback runs.
          tvStatus.setText(balanceInfo.getTransactionStateLabel());
          String status = balanceInfo.getTransactionState();
          tvWithMoney.setText("¥" +BigDecimalUtils.twoDecimalStr(balanceInfo.getChangeAmount()));
          tvOrderNum.setText(balanceInfo.getOrderNo());
          // In-progress withdrawal: no bank is shown yet, so TvBankName gets the fixed label 提现申请
          // and TvBankUser is reused for the creation time in grey. The second label row is hidden
          // with INVISIBLE, which keeps its space in the layout.
          if(status.equals("trading")){
              TvBankName.setText("提现申请");
              text1.setText("申请时间");
              TvBankUser.setText(DateUtil.longToString(balanceInfo.getCreateTime(),"yyyy-MM-dd HH:mm"));
              text2.setVisibility(View.INVISIBLE);

              TvBankUser.setTextColor(Color.parseColor("#999999"));
          }else if(status.equals("success")){
              TvBankName.setText(balanceInfo.getBankName());
              TvBankUser.setText(balanceInfo.getDescription());
              text2.setText("申请时间");
              tvApply.setText(DateUtil.longToString(balanceInfo.getCreateTime(),"yyyy-MM-dd HH:mm"));
              text3.setText("完成时间");
              text3.setVisibility(View.VISIBLE);
              tvApplyTime.setText(""+DateUtil.longToString(balanceInfo.getComplateTime(),"yyyy-MM-dd HH:mm"));
              tvApplyTime.setVisibility(View.VISIBLE);


          }else if(status.equals("fail")||status.equals("end")){
              TvBankName.setText("提现申请");
              text1.setText("申请时间");
              TvBankUser.setText(DateUtil.longToString(balanceInfo.getCreateTime(),"yyyy-MM-dd HH:mm"));
              text2.setText("完成时间");
              text2.setVisibility(View.VISIBLE);
              tvApply.setText(""+DateUtil.longToString(balanceInfo.getComplateTime(),"yyyy-MM-dd HH:mm"));
              tvApply.setVisibility(View.VISIBLE);
              text3.setText("失败原因");
              text3.setVisibility(View.VISIBLE);

              tvApplyTime.setText(balanceInfo.getFailReason());
              tvApplyTime.setVisibility(View.VISIBLE);
              tvRemark.setText(balanceInfo.getFailReason());
          }
    }
}
