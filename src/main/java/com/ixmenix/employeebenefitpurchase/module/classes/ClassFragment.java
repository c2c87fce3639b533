/*
 * Shows a two-pane category browser: a left list of first-level categories and a right, paged,
 * pull-to-refresh list of goods for the selected category. loadData asks the presenter for the
 * categories. The success callback builds the left list, selects the first entry and requests its
 * goods, which arrive in getListByCategoryGroupSuccess and are handed to the RefreshView helper.
 * The helper drives further pages through pullAndPush, using the shared categoryId and its own
 * pageIndex. A login event reloads the current category from the first page.
 */
package com.ixmenix.employeebenefitpurchase.module.classes;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.baselib.refresh.RefreshView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.CategorySupermarketListAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.ClassGoodsListAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.ClassHomeOneListAdapter;
import com.ixmenix.employeebenefitpurchase.bean.CategoryListBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryProductBean;
import com.ixmenix.employeebenefitpurchase.bean.HomeClassGoodsBean;
import com.ixmenix.employeebenefitpurchase.bean.RxLogin;
import com.ixmenix.employeebenefitpurchase.module.home.search.ShopSearchActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassFragment extends BaseMvpFragment<ClassContract.Presenter> implements ClassContract.IView, RefreshView.OnHelperLoadListener<CategoryProductBean> {
    @BindView(R.id.rv_left)
    RecyclerView rvLeft;
    @BindView(R.id.rv_right)
    RecyclerView rvRight;
    @BindView(R.id.cl_search)
    ConstraintLayout clSearch;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;


    private ClassHomeOneListAdapter classHomeListAdapter;
    //记录Id
    private int categoryId = 0;
    /**
     * The same list instance is given to both the RefreshView helper and the goods adapter, so
     * items the helper puts in it are what the adapter shows.
     */
    private List<CategoryProductBean> listProductBean;
    private RefreshView refreshHelper;

    @Override
    protected ClassContract.Presenter createPresenter() {
        return new ClassPresenter();
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        rvLeft.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Registered here and unregistered in onDestroy, so RxLogin events reach onEvent from view
        // setup until the fragment is destroyed.
        EventBus.getDefault().register(this);
        listProductBean = new ArrayList<>();

        // Binds paging and refresh to rvRight. Later code reads refreshHelper.pageIndex, so this
        // must run before any goods request is made.
        this.refreshHelper = new RefreshView.Builder<CategoryProductBean>()
                .setObjectList(listProductBean)
                .setRefreshLayout(mSmartRefreshLayout)
                .setOnHelperLoadListener(this)
                .setRecyclerView(rvRight)
                .setBaseListAdapter(createAdapter(listProductBean))
                .setLayoutManager(new LinearLayoutManager(getActivity()))
                .build();

        // Keeps the helper on the layout's tag so code that holds only the layout can reach it.
        mSmartRefreshLayout.setTag(refreshHelper);
        refreshHelper.setEnableLoadMore(true);

    }

    private ClassGoodsListAdapter createAdapter(List<CategoryProductBean> classHomeGoodsListAdapterList) {
        return new ClassGoodsListAdapter(getActivity(), classHomeGoodsListAdapterList);
    }


    @Override
    public void loadData() {
        mPresenter.getOneCategoryList();
    }

    @Override
    protected int contentResId() {
        return R.layout.fragment_class;
    }

    @OnClick({R.id.cl_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_search:
                startActivity(ShopSearchActivity.class);
                break;
        }
    }

    @Override
    public void onItemClick(BaseListAdapter adapter, View view, int position, CategoryProductBean bean) {

    }

    @Override
    public void onItemLongClick(BaseListAdapter adapter, View view, int position, CategoryProductBean bean) {

    }

    /**
     * Does nothing for a null or empty list, leaving the right pane untouched. Otherwise, for ids
     * [5, 9] for example, it selects 5, resets paging and requests category 5 at the helper's
     * first page. A busy dialog stays up until the goods arrive.
     */
    @Override
    public void getOneCategoryListSuccess(List<CategoryOneListBean> listData) {
        if (listData == null) return;
        if (listData.size() == 0) return;
        showDialog();
        classHomeListAdapter = new ClassHomeOneListAdapter(getActivity(), listData);
        rvLeft.setAdapter(classHomeListAdapter);
        categoryId = listData.get(0).getId();
        // Resets paging before the request, so the first call after a category change starts at
        // the helper's first page rather than where the previous category left off.
        refreshHelper.initPageIndex();
        mPresenter.getListByCategoryGroup(categoryId, this.refreshHelper.pageIndex);
        classHomeListAdapter.setSelectIndex(0);
        // Each tap switches the category, resets paging and reloads. categoryId is updated first,
        // so later pullAndPush calls and login reloads use the new category.
        classHomeListAdapter.setItemClickListener(new BaseListAdapter.ItemClickListener<CategoryOneListBean>() {
            @Override
            public void onItemClick(BaseListAdapter adapter, View view, int position, CategoryOneListBean bean) {
                categoryId = bean.getId();
                showDialog();
                refreshHelper.initPageIndex();
                mPresenter.getListByCategoryGroup(bean.getId(), refreshHelper.pageIndex);
                if (classHomeListAdapter != null) {
                    classHomeListAdapter.setSelectIndex(position);
                }
            }
        });
    }

    /**
     * Swaps rvRight's adapter for a supermarket-category adapter, replacing the one the
     * RefreshView helper installed.
     */
    @Override
    public void getTwoCategoryListSuccess(List<CategoryListBean> listData) {
        closeDialog();
        CategorySupermarketListAdapter adapter = new CategorySupermarketListAdapter(getActivity(), listData);
        rvRight.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Closes the dialog opened before the request and hands the page of goods to the helper, which
     * fills the shared list.
     */
    @Override
    public void getListByCategoryGroupSuccess(HomeClassGoodsBean bean) {
        closeDialog();
        refreshHelper.setViewList(bean.getList());
    }


    /**
     * Delivered on the main thread, so the reload below can touch views. It is skipped while
     * categoryId is still 0, because no category is known yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RxLogin rx) {
        if (this.categoryId != 0) {
            refreshHelper.initPageIndex();
            mPresenter.getListByCategoryGroup(categoryId, refreshHelper.pageIndex);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Called by the helper for refresh and load-more. It sends the helper's current pageIndex, so
     * the helper must have set that index before calling.
     */
    @Override
    public void pullAndPush() {
        mPresenter.getListByCategoryGroup(categoryId, refreshHelper.pageIndex);
    }

    @Override
    public void noOneData() {
        showEmptyData();
    }


}
