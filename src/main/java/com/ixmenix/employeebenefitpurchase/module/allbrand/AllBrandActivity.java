/*
 * Screen that lists the brands of one product category, grouped by first letter, with a side index
 * bar for jumping between letter sections. initView reads the category id from the launch bundle,
 * and loadData asks the presenter for brands with that id. The presenter calls showAllBrand with
 * one flat list, which the adapter shows. Touching a letter on the side bar scrolls the adapter to
 * that section, and the bar is given an overlay text view to write into.
 */
package com.ixmenix.employeebenefitpurchase.module.allbrand;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.AllBrandAdapter;
import com.ixmenix.employeebenefitpurchase.bean.BrandBean;
import com.ixmenix.employeebenefitpurchase.view.SideIndexBar;

import java.util.List;

public class AllBrandActivity extends BaseMvpActivity<AllBrandPresenter> implements AllBrandContract.IView {

    @BindView(R.id.iv_back)
    AppCompatImageView ivBack;
    @BindView(R.id.cc_top)
    ConstraintLayout ccTop;
    @BindView(R.id.rv_brand)
    RecyclerView rvBrand;
    @BindView(R.id.sb_side)
    SideIndexBar sbSide;
    @BindView(R.id.tv_overlay)
    AppCompatTextView tvOverlay;
    private AllBrandAdapter allBrandAdapter;

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the base activity already has this value while it
        // runs its own setup.
        statusBar = 2;
        super.onCreate(savedInstanceState);
    }

    /**
     * Stays 0 when no bundle was passed or the key is missing, because Bundle.getInt returns 0 by
     * default; that 0 is then sent as is to the brand request.
     */
    private int proCategoryId;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setStatusBarMargin(ivBack);
        sbSide.setOverlayTextView(tvOverlay);
        if (mBundleExtra != null) {
            proCategoryId = mBundleExtra.getInt("proCategoryId");
        }
        allBrandAdapter = new AllBrandAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rvBrand.setLayoutManager(layoutManager);
        rvBrand.setAdapter(allBrandAdapter);
        // The adapter is handed the same layout manager instance that the RecyclerView uses, not a
        // second one.
        allBrandAdapter.setLayoutManager(layoutManager);
    }

    @Override
    protected void initEvent() {
        sbSide.setOnIndexChangedListener(new SideIndexBar.OnIndexTouchedChangedListener() {
            @Override
            public void onIndexChanged(String s, int position) {
                // Only the touched letter is used to find the section; the position argument from
                // the bar is ignored.
                allBrandAdapter.scrollToSection(s);
            }
        });
        ivBack.setOnClickListener(v -> {
            finish();
        });
    }

    @Override
    protected void loadData() {
        mPresenter.getAllBrand(proCategoryId);
    }

    @Override
    protected AllBrandPresenter createPresenter() {
        return new AllBrandPresenter();
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_all_brand;
    }


    @Override
    public void showAllBrand(List<BrandBean> bean) {
        allBrandAdapter.setDataLists(bean);
    }
}
