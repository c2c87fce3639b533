/*
 * Shows a balance amount above a pull-to-refresh list of balance detail entries, and fades a title
 * background in as the page scrolls. initView builds a RefreshView helper around one shared list,
 * the adapter, the RecyclerView and the SmartRefreshLayout, with this activity as its load
 * listener. getBalanceDetailSuccess writes the balance and hands the entry list from the same
 * response to that helper. View fields are filled by ButterKnife.bind in onCreate, after
 * super.onCreate, so code that reads them must run after that call.
 */
package com.ixmenix.employeebenefitpurchase.module.mine.balance;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.refresh.RefreshView;
import com.ixmenix.baselib.utils.NumberUtil;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.MineBalanceDetailAdapter;
import com.ixmenix.employeebenefitpurchase.bean.BalanceDetailBean;
import com.ixmenix.employeebenefitpurchase.bean.CommBean;
import com.ixmenix.employeebenefitpurchase.bean.WithDrawCheckBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MineBalanceActivity extends BaseMvpActivity<MineBalanceContract.Presenter> implements MineBalanceContract.IView, RefreshView.OnHelperLoadListener<BalanceDetailBean.ListBean> {

    @BindView(R.id.tvAmountTip)
    AppCompatTextView tvAmountTip;
    @BindView(R.id.tvAmount)
    AppCompatTextView tvAmount;
    @BindView(R.id.clTop)
    ConstraintLayout clTop;
    @BindView(R.id.rvDetail)
    RecyclerView rvDetail;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.viewTitleBg)
    View viewTitleBg;
    @BindView(R.id.topView)
    BaseTopView topView;

    /**
     * Built once in initView and used again by getBalanceDetailSuccess to replace the shown
     * entries; it is null until initView runs.
     */
    private RefreshView refreshHelper;
    /**
     * The same list instance is given to both the refresh helper and the adapter, so both work
     * over one backing list.
     */
    private List<BalanceDetailBean.ListBean> listBeans;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Starts fully transparent; the scroll listener in initEvent changes the alpha as the
        // content moves.
        viewTitleBg.setAlpha(0);
        listBeans = new ArrayList<>();
        refreshHelper = new RefreshView.Builder<BalanceDetailBean.ListBean>()
                .setObjectList(listBeans)
                .setRefreshLayout(mSmartRefreshLayout)
                .setOnHelperLoadListener(this)
                .setRecyclerView(rvDetail)
                .setBaseListAdapter(createIncomeAdapter(listBeans))
                .setLayoutManager(new LinearLayoutManager(this))
                .build();
        refreshHelper.setEnableLoadMore(true);
    }

    /**
     * Wraps the list it is given without making a new one, which keeps the adapter on the helper's
     * list.
     */
    private MineBalanceDetailAdapter createIncomeAdapter(List<BalanceDetailBean.ListBean> listBeans) {
        return new MineBalanceDetailAdapter(this, listBeans);
    }


    /*监听滚动*/
    @Override
    protected void initEvent() {
        // View.setOnScrollChangeListener exists only from API 23, so on older devices no listener
        // is set and the title background keeps the alpha of 0 from initView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // The top block's height is read on every scroll event, so it reflects the
                    // laid-out size rather than a value taken before layout.
                    int height = clTop.getHeight();
                    if (scrollY == 0) {
                        viewTitleBg.setAlpha(0f);
                    } else {
                        if (scrollY > height) {
                            viewTitleBg.setAlpha(1f);
                        }
                    }
                    // Sets the alpha to the scroll offset divided by the top block's height: with
                    // clTop 400 px tall, scrolling to 200 gives 0.5 and scrolling back to 0 gives
                    // 0.
                    viewTitleBg.setAlpha(scrollY / (float) height);
                }
            });
        }
    }

    @Override
    protected MineBalancePresenter createPresenter() {
        return new MineBalancePresenter();
    }

    @Override
    public void showBalance(CommBean commBean) {

    }

    @Override
    public void getWithDrawCheckSuccess(WithDrawCheckBean withDrawCheckBean) {

    }

    @Override
    public void getConfigSuccess(CommBean commBean) {

    }

    @Override
    public void getBalanceDetailSuccess(BalanceDetailBean balanceDetailBean) {
        // The balance is formatted by NumberUtil and shown after a currency sign; the entries from
        // the same response go to the refresh helper, which drives the adapter over listBeans.
        tvAmount.setText("¥ " + NumberUtil.format2Decimal(balanceDetailBean.getBalance()));
        refreshHelper.setViewList(balanceDetailBean.getList());
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate, so any read of statusBar during the base class's
        // onCreate already sees 2.
        statusBar = 2;
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields by looking the views up under the window's decor view, as
        // MineBalanceActivity_ViewBinding shows; until this runs those fields are null.
        ButterKnife.bind(this);
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void pullAndPush() {
        // The refresh helper's load callback goes through loadData.
        loadData();
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int position, BalanceDetailBean.ListBean itemData) {

    }

    @Override
    public void onItemLongClick(BaseListAdapter adapter, View view, int position, BalanceDetailBean.ListBean itemData) {

    }

    @Override
    public void noOneData() {

    }

    @Override
    protected int contentResId() {
        return R.layout.activity_mine_balance;
    }
}
