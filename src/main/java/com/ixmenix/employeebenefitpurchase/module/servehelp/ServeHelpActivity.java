/*
 * Shows a help screen with a list of help entries and contact options. loadData asks the
 * ServeHelpPresenter for entries, and the network callback returns the list through showHelp,
 * which fills the RecyclerView adapter built in initView. The web entry opens ServiceActivity for
 * online chat. The phone entry opens the dialer with sTel filled in.
 */
package com.ixmenix.employeebenefitpurchase.module.servehelp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.ServeHelpAdapter;
import com.ixmenix.employeebenefitpurchase.bean.ServeHelpBean;
import com.ixmenix.employeebenefitpurchase.module.service.ServiceActivity;

import java.util.List;

public class ServeHelpActivity extends BaseMvpActivity<ServeHelpPresenter> implements ServeHelpContract.IView {

    @BindView(R.id.top_view)
    BaseTopView topView;
    @BindView(R.id.tv_scale)
    AppCompatTextView tvScale;
    @BindView(R.id.tv_invoice)
    AppCompatTextView tvInvoice;
    @BindView(R.id.tv_complaint)
    AppCompatTextView tvComplaint;
    @BindView(R.id.rv_serve)
    RecyclerView rvServe;
    @BindView(R.id.tv_phone)
    LinearLayoutCompat tvPhone;
    @BindView(R.id.tv_web)
    LinearLayoutCompat tvWeb;
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    /**
     * Number placed after the "tel:" scheme when the phone entry is tapped.
     */
    private final String sTel = "10000000000";
    private ServeHelpAdapter serveHelpAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // showHelp writes into this adapter, so the adapter has to exist before the presenter's
        // result comes back.
        serveHelpAdapter = new ServeHelpAdapter(this);
        rvServe.setLayoutManager(new LinearLayoutManager(this));
        rvServe.setAdapter(serveHelpAdapter);

    }

    @Override
    protected int contentResId() {
        return R.layout.activity_serve_help;
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loadData() {
        // Only starts the request; the list arrives later through showHelp.
        mPresenter.getServeHelp();
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected ServeHelpPresenter createPresenter() {
        return new ServeHelpPresenter();
    }

    @OnClick({R.id.tv_web, R.id.tv_phone, R.id.tv_scale, R.id.tv_complaint, R.id.tv_invoice})
    public void onViewClicked(View view) {
        // Only the web and phone ids have branches; taps on the scale, complaint and invoice views
        // reach the default case and do nothing.
        switch (view.getId()) {
            case R.id.tv_web:
                startActivity(ServiceActivity.class);
                break;
            case R.id.tv_phone:
                // ACTION_DIAL only opens the dialer with the number filled in, so the user still
                // confirms the call and no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + sTel);
                intent.setData(data);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void showHelp(List<ServeHelpBean> list) {
        // A null or empty response leaves whatever the adapter already shows in place instead of
        // clearing it.
        if (list != null && !list.isEmpty()) {
            serveHelpAdapter.setDataList(list);
        }
    }
}
