/*
 * Collects a delivery address (recipient, phone, gender, province/city/county, detail text and
 * default flag) and submits it through AddressPresenter as either an add or an edit. initView
 * switches to edit mode when the bundle carries a positive "id". The presenter then returns the
 * stored address through showAddressDetail, which fills the form and the six region fields. The
 * address row opens AddressDialogFragment seeded with those region fields, and its callback
 * overwrites them. Saving validates the form and builds a key map; the add, edit and delete
 * callbacks each toast, set RESULT_OK and finish.
 */
package com.ixmenix.employeebenefitpurchase.module.address;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.AddressBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressActivity extends BaseMvpActivity<AddressPresenter> implements AddressContract.IView {
    @BindView(R.id.top_view)
    BaseTopView topView;
    @BindView(R.id.et_name)
    AppCompatEditText etName;
    @BindView(R.id.et_phone)
    AppCompatEditText etPhone;
    @BindView(R.id.rb_woman)
    RadioButton rbWoman;
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.tv_save)
    AppCompatTextView tvSave;
    @BindView(R.id.tv_address)
    AppCompatTextView tvAddress;
    @BindView(R.id.et_detail)
    AppCompatEditText etDetail;
    @BindView(R.id.sc_default)
    SwitchCompat scDefault;


    /**
     * -1 means no region has been picked yet, and address() refuses to save while it stays -1.
     * Only showAddressDetail or the dialog callback replaces it.
     */
    private int provincesId = -1;
    private String provinceStr;
    private int citysId;
    private String cityStr;
    /**
     * Set to -1 when the address has no county level, which makes address() leave "regionCode" out
     * of the request.
     */
    private int areasId;
    private String areaStr;

    /**
     * Set once in initView; it decides whether address() calls editAddress with id or calls
     * addAddress.
     */
    private boolean isEdit;

    @Override
    protected int contentResId() {
        return R.layout.activity_address;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Only a positive "id" marks an existing address. Without a bundle, or with an id of 0 or
        // less, the screen stays in add mode with its default titles.
        if (mBundleExtra != null) {
            id = mBundleExtra.getInt("id");
            if (id > 0) {
                isEdit = true;
                topView.setEndText("删除地址");
                topView.setCenterText("编辑收货信息");
                // The form stays empty until the presenter answers through showAddressDetail.
                mPresenter.getAddressDetail(id);
            }
        }


    }

    /**
     * Stays -1 in add mode; it is the id passed to deleteAddress and editAddress.
     */
    int id = -1;

    @Override
    protected void initEvent() {
        // Asks for confirmation before deleting. The "确定" button, set here as the negative button,
        // runs deleteAddress with the current id; "取消" only closes the dialog.
        topView.getTvEnd().setOnClickListener(v -> {
            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setTitle("温馨提示")
                    .setMessage("确定要删除该地址？")
                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mPresenter.deleteAddress(id);
                        }
                    })
                    .setPositiveButton("取消", null).show();
        });
    }

    @Override
    protected void loadData() {
    }


    @Override
    protected AddressPresenter createPresenter() {
        return new AddressPresenter();
    }


    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    public void showAddressList(List<AddressBean> list) {

    }

    @Override
    public void showAddressDetail(AddressBean data) {
        if (data != null) {
            etName.setText(data.getName());
            etPhone.setText(data.getPhoneNumber());
            // Gender 1 checks the man button and any other value checks the woman button, matching
            // the 1/2 values address() sends.
            if (data.getGender() == 1) {
                rbMan.setChecked(true);
            } else {
                rbWoman.setChecked(true);
            }
            etDetail.setText(data.getDetailAddress());

            provincesId = data.getProvinceCode();
            provinceStr = data.getProvinceName();
            citysId = data.getCityCode();
            cityStr = data.getCityName();
            // Builds "province-city" and appends "-county" only when a region code exists, e.g.
            // "A-B" or "A-B-C".
            String address = data.getProvinceName() + "-" + data.getCityName();
            if (data.getRegionCode() != null) {
                areasId = data.getRegionCode();
                areaStr = data.getRegionName();
                address += "-" + data.getRegionName();
            } else {
                areasId = -1;
            }
            tvAddress.setText(address);
            // defaultStatus 1 turns the switch on; any other value leaves it off.
            scDefault.setChecked(data.getDefaultStatus() == 1);

        }
    }

    @Override
    public void showAdd() {
        ToastUtils.showToast("添加成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showEdit() {
        ToastUtils.showToast("编辑成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showDelete() {
        ToastUtils.showToast("删除成功");
        setResult(RESULT_OK);
        finish();
    }

    @OnClick({R.id.tv_address, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                // Passing the current selection lets the dialog reopen on the level already chosen
                // instead of the province list.
                AddressDialogFragment instance = AddressDialogFragment.getInstance(provincesId, provinceStr, citysId, cityStr, areasId, areaStr);
                instance.setOnAreaInterface(new AddressDialogFragment.OnAreaInterface() {
                    @Override
                    public void onArea(int provincesId, int citysId, int areasId, String provinceStr, String cityStr, String areaStr, String address) {
                        // All six region fields are replaced together, so the ids and names sent
                        // on save stay in step with the shown text.
                        tvAddress.setText(address);
                        AddressActivity.this.provincesId = provincesId;
                        AddressActivity.this.citysId = citysId;
                        AddressActivity.this.areasId = areasId;
                        AddressActivity.this.provinceStr = provinceStr;
                        AddressActivity.this.cityStr = cityStr;
                        AddressActivity.this.areaStr = areaStr;
                    }
                });
                instance.show(getSupportFragmentManager(), "area");
                break;
            case R.id.tv_save:
                address();
                break;
        }
    }

    private void address() {

        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        // Gender is sent as 1 for man and 2 otherwise, including when neither button is checked.
        int gender = rbMan.isChecked() ? 1 : 2;
        String address = etDetail.getText().toString().trim();
        int defaultStatus = scDefault.isChecked() ? 1 : 0;
        // Checks run in this order and only the first failure is shown: recipient, then phone,
        // then detail text, then region.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("请输入收货人");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showToast("请输入详细地址");
            return;
        }
        if (provincesId == -1) {
            ToastUtils.showToast("请选择收货地址");
            return;
        }

        Map<String, Object> data = new HashMap<>();
        data.put("name", name);
        data.put("phoneNumber", phone);
        data.put("gender", gender);
        data.put("provinceCode", provincesId);
        data.put("cityCode", citysId);
        // regionCode is omitted only when areasId is -1. That happens after a detail without a
        // county, or when the dialog reports a city with no sub-areas.
        if (areasId > -1) {
            data.put("regionCode", areasId);
        }
        data.put("detailAddress", address);
        data.put("defaultStatus", defaultStatus);
        if (isEdit) {
            mPresenter.editAddress(id, data);
        } else {
            mPresenter.addAddress(data);
        }
    }
}
