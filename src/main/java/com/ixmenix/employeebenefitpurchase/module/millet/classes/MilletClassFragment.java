/*
 * Fragment that shows a title over two lists and a refresh layout. getInstance packs classId and
 * title into the arguments bundle, onCreate reads them back, and initView puts the title on
 * screen. It has no presenter and its data hooks are empty, so nothing is loaded into the lists
 * here.
 */
package com.ixmenix.employeebenefitpurchase.module.millet.classes;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixmenix.baselib.base.BaseMvpFragment;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.employeebenefitpurchase.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MilletClassFragment extends BaseMvpFragment {

    @BindView(R.id.tvTitle)
    AppCompatTextView tvTitle;
    @BindView(R.id.rv_left)
    RecyclerView rvLeft;
    @BindView(R.id.rv_right)
    RecyclerView rvRight;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private int classId;
    private String title;

    /**
     * Use this factory rather than the constructor, so the values live in the arguments and
     * survive recreation of the fragment.
     */
    public static MilletClassFragment getInstance(int classId, String title) {
        MilletClassFragment fragment = new MilletClassFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("classId", classId);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments classId stays 0 and title stays null.
        if (null != getArguments()) {
            classId = getArguments().getInt("classId");
            title = getArguments().getString("title");
        }
    }

    @Override
    protected int contentResId() {
        return R.layout.fragment_millet_class;
    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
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
    public void loadData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // A null or empty title leaves whatever text the layout defines.
        if(!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }
    }


}
