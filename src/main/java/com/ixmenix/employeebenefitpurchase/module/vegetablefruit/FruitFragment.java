/*
 * Shows a two-column staggered grid of goods for one category id, loading ten items per page
 * through SpecialClassPresenter. Pull-to-refresh is off. More pages come from load-more, and a
 * login event from EventBus starts again at page 1. showGoodsList uses pageInt to choose between
 * replacing and appending, and it advances pageInt only on non-empty pages. The EventBus
 * registration made in initView is removed in onDestroyView.
 */
package com.ixmenix.employeebenefitpurchase.module.vegetablefruit;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.TwoGoodsAdapter;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.bean.RxLogin;
import com.ixmenix.employeebenefitpurchase.bean.SearchResultBean;
import com.ixmenix.employeebenefitpurchase.bean.WebRedSelectBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 蔬菜水果 商品列表
 */
public class FruitFragment extends BaseMvpFragment<SpecialClassPresenter> implements SpecialClassContract.IView {
    @BindView(R.id.rv_fruit)
    RecyclerView rvFruit;
    @BindView(R.id.sm_fruit)
    SmartRefreshLayout smFruit;
    private TwoGoodsAdapter twoGoodsAdapter;
    /**
     * Number of the next page to request. It starts at 1, goes up after each non-empty page and is
     * set back to 1 by onLoginUpdate.
     */
    private int pageInt = 1;
    private long parentId;
    private int classId;


    public static FruitFragment getInstance (long parentId, int classId) {
        FruitFragment fruitFragment = new FruitFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("parentId" ,parentId);
        bundle.putInt("classId" ,classId);
        fruitFragment.setArguments(bundle);
        return fruitFragment;
    }


    @Override
    public void initView(Bundle view) {
        super.initView(view);
        // EventBus throws if the same subscriber registers twice, so this registration relies on
        // the matching unregister in onDestroyView.
        EventBus.getDefault().register(this);
        if(getArguments() !=null){
            parentId = getArguments().getLong("parentId");
            classId = getArguments().getInt("classId");
        }
    }

    @Override
    protected SpecialClassPresenter createPresenter() {
        return new SpecialClassPresenter();
    }

    @Override
    protected View loadingStatusView() {
        return smFruit;
    }

    @Override
    protected void initData() {
        // Refresh is turned off, so the list returns to page 1 only through onLoginUpdate.
        smFruit.setEnableRefresh(false);
        /**
         * 开启嵌套滚动
         */
        smFruit.setEnableNestedScroll(true);
        rvFruit.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
        // classId is also given to the adapter. When classId is 3, the grid additionally gets the
        // rounded background drawable below.
        twoGoodsAdapter = new TwoGoodsAdapter(getContext() ,classId);
        rvFruit.setAdapter(twoGoodsAdapter);
        if (classId == 3) {
            rvFruit.setBackground(ContextCompat.getDrawable(getContext() ,R.drawable.shape_f2f3f5_12));
        }
    }

    @Override
    protected void initEvent() {
        smFruit.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData();
            }
        });

    }


    /**
     * Runs on the main thread because it touches the paging state. Setting pageInt to 1 first
     * makes showGoodsList replace the list; unlike loadData, no dialog is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginUpdate (RxLogin  rxLogin) {
        pageInt = 1;
        mPresenter.getGoodsList(pageInt,parentId);
    }

    @Override
    public void loadData() {
        showDialog();
        // parentId is the second argument, which SpecialClassPresenter sends as productCategoryId.
        mPresenter.getGoodsList(pageInt,parentId);
    }

    @Override
    public void showBanner(List<BannerBean> banners) {

    }

    @Override
    public void showClass(List<CategoryOneListBean> oneListBeans) {

    }


    @Override
    public void showReCommend(WebRedSelectBean webRedSelectBean) {

    }

    @Override
    public void showGoodsList(SearchResultBean searchResultBean) {
        smFruit.finishLoadMore();
        closeDialog();
        // Example: page 1 returns 10 items, so the list is set and pageInt becomes 2. A later
        // empty page 2 marks no more data and leaves pageInt at 2.
        if (pageInt == 1) {
            if (searchResultBean == null || searchResultBean.getList() == null || searchResultBean.getList().isEmpty()) {
                showEmptyData();
            } else {
                // This clears a no-more-data flag left from earlier paging, so load-more works
                // again after a reload.
                smFruit.resetNoMoreData();
                showContent();
                pageInt++;
                twoGoodsAdapter.setDataList(searchResultBean.getList());
            }
        } else {
            if (searchResultBean == null || searchResultBean.getList() == null || searchResultBean.getList().isEmpty()) {
                // Once this flag is set, load-more stops firing until a non-empty first page calls
                // resetNoMoreData.
                smFruit.setNoMoreData(true);
            } else {
                pageInt++;
                twoGoodsAdapter.addDataList(searchResultBean.getList());
            }
        }
    }

    @Override
    protected int contentResId() {
        return R.layout.fragment_fruit;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

}
