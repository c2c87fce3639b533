/*
 * Records the courier company and tracking number for a return application so the goods can be
 * sent back. initView shows the company's return address from the serialized "product" extra.
 * Tapping the pick row asks the presenter for the courier list, and its success callback opens a
 * bottom-sheet picker whose choice is kept in expressBeanName and expressId. Submit checks both
 * inputs, sends them with the application id through the presenter, and on success posts a
 * ReturnApplyEvent and finishes the activity.
 */
package com.ixmenix.employeebenefitpurchase.module.aftersale.slipnumber;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.ExpressBean;
import com.ixmenix.employeebenefitpurchase.bean.ReturnApplyListBean;
import com.ixmenix.employeebenefitpurchase.event.ReturnApplyEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DeliverySlipNumberActivity extends BaseMvpActivity<DeliverySlipNumberContract.Presenter> implements DeliverySlipNumberContract.IView {
    @BindView(R.id.editSlipNum)
    EditText editSliPNum;
    @BindView(R.id.tvAddressDetail)
    TextView tvAddressDetail;
    @BindView(R.id.tvAddressPhone)
    TextView tvAddressPhone;
    @BindView(R.id.tvCompanyName)
    TextView tvCompanyName;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    /**
     * Built from the first non-empty courier list, then kept and shown again on later picks.
     */
    ExpressDialogFragment expressDialogFragment;
    ReturnApplyListBean returnApplyListBean;
    /**
     * Acts as the selection flag: while it is empty, submit refuses to send, so expressId is only
     * meaningful once this has been set.
     */
    private String expressBeanName;
    private long expressId;

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initView(Bundle bundle) {
        // Province, city, region and detail address are joined with no separator between them,
        // while the contact name and phone are joined by a single space.
        returnApplyListBean = (ReturnApplyListBean) getIntent().getSerializableExtra("product");
        if (returnApplyListBean != null) {
            tvAddressDetail.setText(returnApplyListBean.getCompanyAddress().getProvince() +
                    returnApplyListBean.getCompanyAddress().getCity() + returnApplyListBean.getCompanyAddress().getRegion() +
                    returnApplyListBean.getCompanyAddress().getDetailAddress());
            tvAddressPhone.setText(returnApplyListBean.getCompanyAddress().getName() + " " +
                    returnApplyListBean.getCompanyAddress().getPhone());
        }

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int contentResId() {
        return R.layout.activity_delivery_slip_number;
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected DeliverySlipNumberPresenter createPresenter() {
        return new DeliverySlipNumberPresenter();
    }

    @Override
    public void getExpressListSuccess(List<ExpressBean> list) {
        // A null or empty list shows a toast and opens no picker, so the previous selection, if
        // any, stays as it was.
        if (list == null || list.size() == 0) {
            ToastUtils.showToast("暂无可选择的物流公司");
            return;
        }
        if (expressDialogFragment == null) {
            expressDialogFragment = new ExpressDialogFragment(this, list);
        }
        expressDialogFragment.initData();
        // The callback is registered again on every fetch; it writes the chosen name to the label
        // and to the two fields that submit reads.
        expressDialogFragment.setExpressInterface(new ExpressDialogFragment.ExpressInterface() {
            @Override
            public void express(ExpressBean expressBean) {
                tvCompanyName.setText(expressBean.getName());
                expressBeanName = expressBean.getName();
                expressId = expressBean.getId();
            }
        });
        expressDialogFragment.showBottomDialog();
    }

    @Override
    public void addExpressSuccess() {
        ToastUtils.showToast("提交成功");
        EventBus.getDefault().post(new ReturnApplyEvent());
        finish();
    }

    @OnClick({R.id.tvSubmit, R.id.rl_pick})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSubmit:
                // Courier is checked before the tracking number; each failed check shows a toast
                // and sends nothing.
                if (TextUtils.isEmpty(expressBeanName)) {
                    ToastUtils.showToast("请选择物流公司");
                    return;
                }
                if (TextUtils.isEmpty(editSliPNum.getText().toString())) {
                    ToastUtils.showToast("请输入快递单号");
                    return;
                }
                // Request body keys are id (the return application), expressId (the chosen
                // courier) and expressNo (the tracking number as typed).
                Map<String, Object> map = new HashMap<>();
                map.put("id", returnApplyListBean.getId());
                map.put("expressId", expressId);
                map.put("expressNo", editSliPNum.getText().toString());
                mPresenter.addExpress(map);
                break;
            // Each tap starts a new request; the picker appears only from getExpressListSuccess,
            // not directly from here.
            case R.id.rl_pick:
                mPresenter.getExpressList();
                break;
        }
    }
}
