/*
 * Shows a cosmetics category home page built from four server results: category icons, a rotating
 * banner, four new-product tiles and a recommended product grid. getInstance puts the category id
 * and title into the fragment arguments, initView reads them back, and loadData then sends that id
 * with every request. The presenter calls back into the four success methods. Each method fills
 * its own section of the layout and wires taps to product detail, or to the search, cart or login
 * screens. initEvent adds pull-to-refresh, which reloads all sections, and a scroll listener that
 * switches the header background.
 */
package com.ixmenix.employeebenefitpurchase.module.cosmetics.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmenix.baselib.adapter.BaseListAdapter;
import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.CosmeticsPickAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.CosmeticsTypeAdapter;
import com.ixmenix.employeebenefitpurchase.adapter.FruitBannerAdapter;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.bean.CosmeticsNewProductBean;
import com.ixmenix.employeebenefitpurchase.bean.CosmeticsRecListBean;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.cosmetics.CosmeticsMainActivity;
import com.ixmenix.employeebenefitpurchase.module.home.search.ShopSearchActivity;
import com.ixmenix.employeebenefitpurchase.module.login.LoginActivity;
import com.ixmenix.employeebenefitpurchase.module.shoping.ShopCarActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.List;

public class CosmeticsHomeFragment extends BaseMvpFragment<CosmeticsHomeContract.Presenter> implements CosmeticsHomeContract.IView {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rv_type)
    RecyclerView rvType;
    @BindView(R.id.tv_rec_lab)
    AppCompatTextView tvRecLab;
    @BindView(R.id.iv_rec_1)
    AppCompatImageView ivRec1;
    @BindView(R.id.iv_rec_2)
    AppCompatImageView ivRec2;
    @BindView(R.id.iv_rec_3)
    AppCompatImageView ivRec3;
    @BindView(R.id.iv_rec_4)
    AppCompatImageView ivRec4;
    @BindView(R.id.tv_sift_lab)
    AppCompatTextView tvSiftLab;
    @BindView(R.id.rv_sift)
    RecyclerView rvSift;
    @BindView(R.id.tv_pick_lab)
    AppCompatTextView tvPickLab;
    @BindView(R.id.rv_pick)
    RecyclerView rvPick;
    @BindView(R.id.tv_search)
    AppCompatImageView tvSearch;
    @BindView(R.id.cl_search)
    ConstraintLayout clSearch;
    @BindView(R.id.view_topbg)
    View viewTopbg;
    @BindView(R.id.mScrollView)
    NestedScrollView mScrollView;
    @BindView(R.id.iv_shopcar)
    AppCompatImageView ivShopcar;
    @BindView(R.id.ll_top)
    ConstraintLayout llTop;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.rv_pick_type)
    RecyclerView rvPickType;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.ll_rec_main)
    LinearLayout llRecMain;

    private int typeId;
    /**
     * Category id taken from the arguments. It is 0 when there is no argument bundle or key. For
     * 0, the presenter leaves parentId out of the category request but still sends the value to
     * the other requests.
     */
    private int proCategoryId;
    private int cosmeticsPickTypeIndex;

    public CosmeticsHomeFragment() {
    }

    /**
     * Stores the id and title in the argument bundle rather than in fields, so the framework
     * restores them if the fragment is recreated. initView reads them back under the same keys.
     */
    public static CosmeticsHomeFragment getInstance(int proCategoryId, String title) {
        CosmeticsHomeFragment homeFragment = new CosmeticsHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("proCategoryId", proCategoryId);
        bundle.putString("title", title);
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    @Override
    protected CosmeticsHomePresenter createPresenter() {
        return new CosmeticsHomePresenter();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Without arguments, proCategoryId stays 0 and the back label keeps its layout text. An
        // empty title also keeps that text.
        if (getArguments() != null) {
            proCategoryId = getArguments().getInt("proCategoryId");
            String title = getArguments().getString("title");
            if (!TextUtils.isEmpty(title)) {
                tvBack.setText(title);
            }
        }
        // Category icons sit five per row, so ten categories fill two rows.
        rvType.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        rvSift.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Recommended products use two staggered columns, so cards of different heights pack
        // without gaps.
        rvPick.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPickType.setLayoutManager(linearLayoutManager);

        // The background starts transparent to match the unscrolled position, and the scroll
        // listener set in initEvent toggles it.
        viewTopbg.setAlpha(0);
        // Only pull-down refresh is offered; load-more is switched off.
        mSmartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void initEvent() {
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Any scroll offset above zero shows the header background at full opacity, with
                // no fade in between. Scrolling 1 px already gives alpha 1, and returning to 0
                // hides it again.
                if (scrollY > 0) {
                    viewTopbg.setAlpha(1);
                } else {
                    viewTopbg.setAlpha(0);
                }
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reissues all four requests. finishRefresh here stops the indicator right
                // away, and getHomeBannerSuccess calls it again when the banner result arrives.
                typeId = 0;
                loadData();
                mSmartRefreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    public void loadData() {
        // The same int id goes to every request. The category list drops it when it is 0 or less.
        // The recommend list gets it as text, so 12 becomes "12", and even 0 is sent as "0".
        mPresenter.getCategoryList(proCategoryId);//分类列表
        mPresenter.getHomeBanner("productCategory", proCategoryId);//获取首页banner图
        mPresenter.getNewProductList(proCategoryId);//新品推荐
        mPresenter.getRecommendList(proCategoryId + "");//精品优选 推荐分类
    }

    /**
     * Fills the four fixed new-product tiles by position. Slot i gets item i when the list has
     * more than i entries; otherwise its image is reset and its click listener removed, so a
     * refresh that returns fewer items leaves no old tile clickable. For example, a list of two
     * fills ivRec1 and ivRec2 and clears ivRec3 and ivRec4. Entries past the fourth are ignored,
     * and a null list leaves all tiles untouched.
     */
    @Override
    public void getNewProductListSuccess(List<CosmeticsNewProductBean> result) {
        if (result == null) return;
        if (result.size() > 0) {
            String image = result.get(0).getBannerUrl();
            ImageLoader.load(getActivity(), image, ivRec1);
            // The listener reads from the list captured at this call, so it opens whichever item
            // was first in that response.
            ivRec1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpNewRec(result.get(0));
                }
            });
        } else {
            ImageLoader.load(getActivity(), "", ivRec1);
            ivRec1.setOnClickListener(null);
        }

        if (result.size() > 1) {
            String image = result.get(1).getBannerUrl();
            ImageLoader.load(getActivity(), image, ivRec2);
            ivRec2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpNewRec(result.get(1));
                }
            });
        } else {
            ImageLoader.load(getActivity(), "", ivRec2);
            ivRec2.setOnClickListener(null);
        }

        if (result.size() > 2) {
            String image = result.get(2).getBannerUrl();
            ImageLoader.load(getActivity(), image, ivRec3);
            ivRec3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpNewRec(result.get(2));
                }
            });
        } else {
            ImageLoader.load(getActivity(), "", ivRec3);
            ivRec3.setOnClickListener(null);
        }
        if (result.size() > 3) {
            String image = result.get(3).getBannerUrl();
            ImageLoader.load(getActivity(), image, ivRec4);
            ivRec4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpNewRec(result.get(3));
                }
            });
        } else {
            ImageLoader.load(getActivity(), "", ivRec4);
            ivRec4.setOnClickListener(null);
        }

    }

    /**
     * Opens product detail only for a nonzero product id, which is passed as a long under "id". A
     * tile whose item has product id 0 ignores taps.
     */
    private void jumpNewRec(CosmeticsNewProductBean data) {
        if (data == null) return;
        if (data.getProductId() != 0) {
            Bundle bundle = new Bundle();
            bundle.putLong("id", data.getProductId());
            startActivity(ComGoodsDetailActivity.class, bundle);
        }
    }

    /**
     * Builds a new adapter on each call, so a refresh replaces the whole icon grid. Taps are
     * forwarded to the host activity with the position and category id. This requires the host to
     * be CosmeticsMainActivity, because the cast fails under any other activity.
     */
    @Override
    public void getCategoryListSuccess(List<CategoryOneListBean> data) {

        CosmeticsTypeAdapter adapter = new CosmeticsTypeAdapter(getActivity(), data);
        adapter.setItemClickListener(new BaseListAdapter.ItemClickListener<CategoryOneListBean>() {
            @Override
            public void onItemClick(BaseListAdapter listAdapter, View view, int position, CategoryOneListBean data) {
                if (getActivity() != null) {
                    ((CosmeticsMainActivity) getActivity()).goOrgServerByType(position, data.getId());
                }
            }
        });
        rvType.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Stops the refresh indicator before checking the data, so an empty or null banner list still
     * ends the pull. In that case the banner keeps whatever adapter it had before.
     */
    @Override
    public void getHomeBannerSuccess(List<BannerBean> data) {
        mSmartRefreshLayout.finishRefresh();
        if (data == null || data.isEmpty()) {
            return;
        }
        FruitBannerAdapter adapter = new FruitBannerAdapter(getContext(), data);
        // Tying the banner to this fragment's lifecycle lets its auto-play pause and resume with
        // the page. Slides advance every 5000 ms.
        banner
                .addBannerLifecycleObserver(this)
                .setAdapter(adapter)
                .setIndicator(new RectangleIndicator(getContext()))
                .setLoopTime(5000L);
    }

    /**
     * Shows the recommendation block only when the product list has items, and hides it for an
     * empty or null list. A null response object returns early and keeps the current visibility.
     */
    @Override
    public void getRecommendListSuccess(CosmeticsRecListBean data) {
        if (data == null) return;
        if (data.getProductList() != null && data.getProductList().size() > 0) {
            llRecMain.setVisibility(View.VISIBLE);
            CosmeticsPickAdapter adapter = new CosmeticsPickAdapter(getActivity(), data.getProductList());
            rvPick.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            adapter.setItemClickListener(new BaseListAdapter.ItemClickListener<CosmeticsRecListBean.ProductListBean>() {
                @Override
                public void onItemClick(BaseListAdapter listAdapter, View view, int position, CosmeticsRecListBean.ProductListBean productListBean) {
                    // Recommended items are opened by their own id, passed as a long under the
                    // same "id" key that the new-product tiles use.
                    Bundle bundle = new Bundle();
                    bundle.putLong("id", productListBean.getId());
                    startActivity(ComGoodsDetailActivity.class, bundle);
                }
            });
        } else {
            llRecMain.setVisibility(View.GONE);
        }


    }

    @Override
    protected int contentResId() {
        return R.layout.fragment_cosmetics_home;
    }

    /**
     * Returns null, so this page gives the base class no loading-status view.
     */
    @Override
    protected View loadingStatusView() {
        return null;
    }

    /**
     * Shared handler for the three bound clicks. The cart opens only for a logged-in user and
     * sends anyone else to login. Search passes the current category as an int under
     * "productCategoryId". Back finishes the host activity rather than removing only this
     * fragment.
     */
    @OnClick({R.id.iv_shopcar, R.id.cl_search, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_shopcar:
                if (UserManager.getInstance().getLogin()) {
                    startActivity(ShopCarActivity.class);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.cl_search:
                Bundle bundle = new Bundle();
                bundle.putInt("productCategoryId", proCategoryId);
                startActivity(ShopSearchActivity.class, bundle);
                break;
            case R.id.tv_back:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
        }
    }
}
