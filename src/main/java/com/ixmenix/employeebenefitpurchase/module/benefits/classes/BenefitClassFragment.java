/*
 * Shows a category screen whose title is the one passed at creation. getInstance stores a category
 * id and a title in the arguments, onCreate reads them back, and initView sets the title text when
 * one was given. It has no presenter, and its data, event and loading hooks are left empty, so the
 * two lists and the refresh layout stay unfilled.
 */
package com.ixmenix.employeebenefitpurchase.module.benefits.classes;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BenefitClassFragment extends BaseMvpFragment {
    @BindView(R.id.rv_left)
    RecyclerView rvLeft;
    @BindView(R.id.rv_right)
    RecyclerView rvRight;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R.id.cl_search)
    ConstraintLayout clSearch;

    /**
     * Read from the arguments in onCreate. Nothing else in this class reads it yet.
     */
    private int classId;
    private String title;


    /**
     * Stores the id under the key "proCategoryId". onCreate must read the same key, or classId
     * silently stays 0.
     */
    public static BenefitClassFragment getInstance(int proCategoryId,String title) {
        BenefitClassFragment fragment = new BenefitClassFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("proCategoryId",proCategoryId);
        bundle.putString("title",title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, such as a fragment created directly by its constructor, classId stays
        // 0 and title stays null.
        if (this.getArguments() != null) {
            classId = this.getArguments().getInt("proCategoryId");
            title = this.getArguments().getString("title");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        // A null or empty title leaves whatever text the layout gives tvTitle.
        if(!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }
    }

    @Override
    protected int contentResId() {
        return R.layout.fragment_benefit_class;
    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        // No presenter is created, so no MVP callbacks run for this fragment.
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void loadData() {

    }

    @Override
    protected View loadingStatusView() {
        return null;
    }
}
