/*
 * Shows the user's favourited goods as a paged list and lets them tick rows and unfavourite them
 * in bulk. loadData asks the presenter for page pageInt, and getCollectListSuccess either replaces
 * the rows (page 1) or appends them, advancing pageInt only when rows arrive. The id list `list`
 * and the flag isAllSelect are shared by the row toggles, the select-all button, paging and
 * deleteSuccess, which all keep ticked rows and their ids in step. An EventBus subscription,
 * registered in initView and dropped in onDestroy, removes a row when that goods item is
 * unfavourited on another screen.
 */
package com.ixmenix.employeebenefitpurchase.module.mine.collect;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.MyCollectAdapter;
import com.ixmenix.employeebenefitpurchase.bean.DataBean;
import com.ixmenix.employeebenefitpurchase.bean.SearchResultBean;
import com.ixmenix.employeebenefitpurchase.event.GoodsFavChangeEvent;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCollectActivity extends BaseMvpActivity<MyCollectPresenter> implements MyCollectContract.IView {


    @BindView(R.id.baseTopView)
    BaseTopView baseTopView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.Smart)
    SmartRefreshLayout Smart;
    @BindView(R.id.tvAllSelect)
    CheckBox tvAllSelect;
    @BindView(R.id.tvCancel)
    TextView tvCancel;
    @BindView(R.id.rvBottom)
    RelativeLayout rvBottom;

    /**
     * Next page to request. It starts at 1, rises only after a non-empty response, and is reset to
     * 1 by pull-to-refresh and by a delete that covered every loaded row; after the first page
     * arrives it is 2.
     */
    private int pageInt = 1;
    private MyCollectAdapter collectAdapter = new MyCollectAdapter(null);
    /**
     * Ids of the ticked rows. Its size is compared with the loaded row count to decide whether
     * everything is selected, and its contents are sent as productIds when unfavouriting.
     */
    private List<Long> list = new ArrayList<>();
    /**
     * Set true only by the select-all button; while it is true, rows arriving on later pages are
     * ticked as they are appended.
     */
    private boolean isAllSelect = false;
    /**
     * Row last opened in the detail screen; onEvent removes the row whose id matches an
     * unfavourited item.
     */
    private int mCurrentPosition = -1;
    /**
     * Right-hand title text; its label, "编辑" or "完成", doubles as the edit-mode flag read by the
     * click handler.
     */
    AppCompatTextView tvEnd;

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvEnd = baseTopView.getTvEnd();
        tvEnd.setText("编辑");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.setAdapter(collectAdapter);
        // Registration here pairs with the unregister in onDestroy, so onEvent is only delivered
        // while the screen exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initEvent() {
        tvEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bottom bar is flipped on every tap, independently of the label check below,
                // so the two stay in step only because nothing else changes either of them.
                rvBottom.setVisibility(rvBottom.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                if (tvEnd.getText().toString().equals("编辑")) { // 改为编辑
                    ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
                    // Shrinks the list by 50 dp, converted with DensityUtil, to leave room for the
                    // bottom bar that has just been shown.
                    layoutParams.height = mRecyclerView.getHeight() - DensityUtil.dip2px(MyCollectActivity.this, 50);
                    layoutParams.width = mRecyclerView.getWidth();
                    mRecyclerView.setLayoutParams(layoutParams);
                    tvEnd.setText("完成");
                    collectAdapter.showCheck(true);
                } else {
                    tvEnd.setText("编辑");
                    ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
                    // -1 is ViewGroup.LayoutParams.MATCH_PARENT, which restores full height once
                    // the bar is hidden.
                    layoutParams.height = -1;
                    layoutParams.width = mRecyclerView.getWidth();
                    mRecyclerView.setLayoutParams(layoutParams);
                    collectAdapter.showCheck(false);
                    tvAllSelect.setChecked(false);
                    isAllSelect = false;
                    // Leaving edit mode drops every selection, so re-entering it starts with
                    // nothing ticked.
                    if (collectAdapter.getData().size() != 0 || collectAdapter.getData() != null) {
                        if (list != null) {
                            list.clear();
                        }
                        for (int i = 0; i < collectAdapter.getData().size(); i++) {
                            collectAdapter.getData().get(i).setSelect(false);
                            collectAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
        Smart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh replaces all rows, so the selection and select-all state are cleared
                // before page 1 is fetched.
                pageInt = 1;
                tvAllSelect.setChecked(false);
                isAllSelect = false;
                if (list != null && list.size() != 0) {
                    list.clear();
                }
                loadData();
            }
        });
        collectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mCurrentPosition = position;
                Bundle bundle = new Bundle();
                // The detail screen receives the tapped row's goods id under the key "id".
                bundle.putLong("id", collectAdapter.getData().get(position).getId());
                startActivity(ComGoodsDetailActivity.class, bundle);
            }
        });
        collectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SearchResultBean.ListBean rowsBean = collectAdapter.getData().get(position);
                // Tapping a row's child view toggles that row and adds or removes its id, keeping
                // `list` matched to the ticked rows.
                if (rowsBean.isSelect()) {
                    rowsBean.setSelect(false);
                    collectAdapter.notifyItemChanged(position);
                    if (list.contains(rowsBean.getId())) {
                        list.remove(rowsBean.getId());
                    }

                } else {
                    rowsBean.setSelect(true);
                    list.add(rowsBean.getId());
                    collectAdapter.notifyItemChanged(position);
                }

                // For example, with 3 rows loaded and 3 ids ticked the box is checked, and with 2
                // it is unchecked. Only the unchecked branch clears isAllSelect, so later pages
                // stop being auto-ticked once any row is unticked.
                if (list.size() == collectAdapter.getData().size()) {
                    tvAllSelect.setChecked(true);
                } else {
                    tvAllSelect.setChecked(false);
                    isAllSelect = false;
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // The reply arrives in getCollectListSuccess, which decides whether to replace or append
        // based on the same pageInt.
        mPresenter.getCollectList(pageInt);
    }

    @Override
    protected View loadingStatusView() {
        return Smart;
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_mycollect_layout;
    }

    @Override
    protected MyCollectPresenter createPresenter() {
        return new MyCollectPresenter();
    }

    @Override
    public void getCollectListSuccess(SearchResultBean bean) {
        // One callback serves both pull-to-refresh and load-more, so both indicators are stopped
        // whichever one started the request.
        Smart.finishLoadMore();
        Smart.finishRefresh();
        closeDialog();
        if (pageInt == 1) {
            // An empty first page clears the list and shows the empty state; pageInt stays 1, so
            // the next load asks for page 1 again.
            if (bean == null || bean.getList() == null || bean.getList().isEmpty()) {
                collectAdapter.setNewData(null);
                showEmptyData();
                return;
            }
            // Re-enables load-more after an earlier page had hit the end.
            Smart.resetNoMoreData();
            showContent();
            pageInt++;
            collectAdapter.setNewData(bean.getList());
        } else {
            if (bean == null || bean.getList() == null || bean.getList().isEmpty()) {
                // An empty later page marks the end of the data and leaves pageInt unchanged.
                Smart.setNoMoreData(true);
                return;
            }
            List<SearchResultBean.ListBean> rowsBeans = new ArrayList<>();
            // Keeps select-all covering every row: new rows are ticked and their ids added, so the
            // size comparison with the adapter still holds after the append.
            if (isAllSelect) {
                for (int i = 0; i < bean.getList().size(); i++) {
                    bean.getList().get(i).setSelect(true);
                    list.add(bean.getList().get(i).getId());
                }
            }
            rowsBeans.addAll(bean.getList());
            pageInt++;
            collectAdapter.addData(rowsBeans);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoodsFavChangeEvent event) {
        if (event == null) {
            return;
        }
        long goodsId = event.getGoodsId();
        if (event.getIsInterest() == 0) {
            for (int i = 0; i < collectAdapter.getData().size(); i++) {
                if (collectAdapter.getData().get(i).getId() == goodsId) {
                    collectAdapter.remove(i);
                    break;
                }
            }
            list.remove(goodsId);
        }
    }

    @Override
    public void deleteSuccess(DataBean bean) {
        ToastUtils.showToast("取消收藏成功");
        // When the selection covered every loaded row, page 1 is fetched again from the server;
        // otherwise each ticked row is removed locally. Either way, the selection state is cleared
        // afterwards.
        if (list.size() == collectAdapter.getData().size()) {
            /// 全选第一页
            pageInt = 1;
            loadData();
        } else {
            /// 单选
            for (int i = 0; i < list.size(); i++) {
                Long id = list.get(i);
                for (int j = 0; j < collectAdapter.getData().size(); j++) {
                    if (collectAdapter.getData().get(j).getId() == id){
                        collectAdapter.remove(j);
                    }
                }
            }
            collectAdapter.notifyDataSetChanged();
        }
        list.clear();
        tvAllSelect.setChecked(false);
        isAllSelect = false;
    }

    @OnClick({R.id.tvAllSelect, R.id.tvCancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAllSelect: //全选
                // With no rows loaded there is nothing to select, so only a toast is shown.
                if (collectAdapter.getData() == null || collectAdapter.getData().size() == 0) {
                    ToastUtils.showToast("还没有关注宝贝");
                    return;
                }
                // When everything is already ticked, the button acts as "select none".
                if (list != null && list.size() == collectAdapter.getData().size()) {
                    for (int i = 0; i < collectAdapter.getData().size(); i++) {
                        collectAdapter.getData().get(i).setSelect(false);
                    }
                    tvAllSelect.setChecked(false);
                    isAllSelect = false;
                    collectAdapter.notifyDataSetChanged();
                    list.clear();
                } else {
                    if (collectAdapter.getData().size() == 0 || collectAdapter.getData() == null) {
                        return;
                    }
                    // The id list is rebuilt from scratch, so ids ticked earlier are not added
                    // twice; e.g. 5 rows give exactly 5 ids.
                    list.clear();
                    for (int i = 0; i < collectAdapter.getData().size(); i++) {
                        collectAdapter.getData().get(i).setSelect(true);
                        list.add(collectAdapter.getData().get(i).getId());
                    }
                    tvAllSelect.setChecked(true);
                    isAllSelect = true;
                    collectAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tvCancel://取消
                // The request carries status 0 and the ticked ids as a Long array under
                // productIds, and the result comes back in deleteSuccess.
                HashMap<String, Object> map = new HashMap<>();
                map.put("status", 0);
                if (list.size() != 0 && list != null) {
                    if (!list.isEmpty()) {
                        map.put("productIds", list.toArray(new Long[list.size()]));
                        mPresenter.deleteCollect(map);
                    }
                } else {
                    ToastUtils.showToast("请先选择宝贝");
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters only if still registered, pairing with the register call in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
