/*
 * Shows an invoice qualification form that works in two modes, chosen by the incoming id. In add
 * mode it shows a save button and a required agreement checkbox; in edit mode it shows modify and
 * delete buttons and fills the fields from the server. initView picks the mode and stores id and
 * isEdit, which loadData, the click handler and the presenter callbacks all read afterwards. Save
 * and modify both go through initParam, which checks the six fields and sends one map to the
 * presenter. The presenter then calls back into showAdd, showDelete or showDetail.
 */
package com.ixmenix.employeebenefitpurchase.module.set.addvoice;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.InvoiceBean;
import com.ixmenix.employeebenefitpurchase.module.agree.AgreeActivity;

import java.util.HashMap;
import java.util.Map;

public class AddVoiceActivity extends BaseMvpActivity<AddInvoicePresenter> implements AddInvoiceContract.IView {


    @BindView(R.id.top_view)
    BaseTopView topView;
    @BindView(R.id.et_name)
    AppCompatEditText etName;
    @BindView(R.id.et_code)
    AppCompatEditText etCode;
    @BindView(R.id.et_address)
    AppCompatEditText etAddress;
    @BindView(R.id.et_phone)
    AppCompatEditText etPhone;
    @BindView(R.id.et_bank)
    AppCompatEditText etBank;
    @BindView(R.id.et_number)
    AppCompatEditText etNumber;
    @BindView(R.id.rb_select)
    AppCompatCheckBox rbSelect;
    @BindView(R.id.tv_agree)
    AppCompatTextView tvAgree;
    @BindView(R.id.tv_save)
    AppCompatTextView tvSave;
    @BindView(R.id.tv_modify)
    AppCompatTextView tvModify;
    @BindView(R.id.tv_delete)
    AppCompatTextView tvDelete;
    @BindView(R.id.ll_agree)
    LinearLayoutCompat llAgree;
    /**
     * True once initView finds a non-negative id; it decides the title, which buttons show,
     * whether the agreement check applies and whether the id goes into the request map.
     */
    private boolean isEdit;
    /**
     * Id of the record being edited, read from the extras; delete requests also use it.
     */
    private long id;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // With no extras, both fields keep their defaults (false and 0) and no buttons are made
        // visible here.
        if (mBundleExtra != null) {
            id = mBundleExtra.getLong("id");
            // Any id of 0 or more means edit mode; for example, -1 gives add mode with the save
            // button and agreement row, while 5 shows modify and delete.
            if (id > -1) {
                isEdit = true;
                topView.setCenterText("增票资质");
                tvModify.setVisibility(View.VISIBLE);
                tvDelete.setVisibility(View.VISIBLE);

            } else {
                topView.setCenterText("增加增票资质");
                tvSave.setVisibility(View.VISIBLE);
                llAgree.setVisibility(View.VISIBLE);
                isEdit = false;
            }
        }
        // Colors the characters from index 7 up to but not including 16 of the agreement text; the
        // string must be at least 16 characters long or setSpan throws.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(getString(R.string.login_addvoice));
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_0C75F1)), 7, 16, Spanned.SPAN_EXCLUSIVE_INCLUSIVE); //设置指定位置文字的颜色
        tvAgree.setText(spannableString);
    }

    @Override
    protected void loadData() {
        // Only edit mode has a record to load; the fetched bean arrives in showDetail.
        if (isEdit) {
            mPresenter.getDetail(id);
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int contentResId() {
        return R.layout.activity_add_voice;
    }

    @Override
    protected AddInvoicePresenter createPresenter() {
        return new AddInvoicePresenter();
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }


    @OnClick({R.id.tv_agree, R.id.tv_save, R.id.tv_modify, R.id.tv_delete})
    public void onViewClicked(View view) {
        // Save and modify share one path because initParam reads isEdit to decide whether the map
        // carries an id.
        switch (view.getId()) {
            case R.id.tv_agree:
                Bundle bundle = new Bundle();
                bundle.putInt("type", AgreeActivity.TYPE_INVOICE);
                startActivity(AgreeActivity.class, bundle);
                break;
            case R.id.tv_save:
            case R.id.tv_modify:
                initParam();
                break;
            case R.id.tv_delete:
                // Deletes by the id read in initView; a successful delete closes the screen in
                // showDelete.
                mPresenter.deleteInVoice(id);
                break;
        }
    }

    /**
     * Fields are checked in screen order, and the first empty one stops the request with a toast;
     * because of trimming, a field holding only spaces such as "  " counts as empty.
     */
    private void initParam() {
        Map<String, Object> map = new HashMap<>();
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showToast("请填写单位名称");
            return;
        }
        String code = etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {

            ToastUtils.showToast("请填写纳税人识别号");
            return;
        }
        String address = etAddress.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            ToastUtils.showToast("请填写注册地址");
            return;
        }
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showToast("请填写注册电话");
            return;
        }
        String bank = etBank.getText().toString().trim();
        if (TextUtils.isEmpty(bank)) {
            ToastUtils.showToast("请填写开户银行");
            return;
        }
        String number = etNumber.getText().toString().trim();
        if (TextUtils.isEmpty(number)) {

            ToastUtils.showToast("请填写银行账户");
            return;
        }
        // The agreement checkbox is required only when adding; in edit mode its row is not made
        // visible.
        if (!isEdit) {
            if (!rbSelect.isChecked()) {
                ToastUtils.showToast("请阅读增票资质确认书");
                return;
            }
        }
        // invoiceType has the same fixed value in every request built here.
        map.put("invoiceType", "special");
        map.put("title", name);
        map.put("taxNo", code);
        map.put("bankName", bank);
        map.put("bankNo", number);
        map.put("registerAddress", address);
        map.put("registerTel", phone);
        // The id is what separates an update from an add, since both go through addInVoice.
        if (isEdit) {
            map.put("id", id);
        }
        mPresenter.addInVoice(map);
    }

    @Override
    public void showDelete() {
        // showDelete is reached only from a successful delete response, so the screen closes only
        // after that.
        ToastUtils.showToast("删除成功");
        finish();
    }

    @Override
    public void showAdd() {
        // Unlike delete, a successful add or update leaves the screen open; the message depends
        // only on the mode.
        if (isEdit) {
            ToastUtils.showToast("修改成功");
        } else {

            ToastUtils.showToast("添加成功");
        }
    }

    @Override
    public void showDetail(InvoiceBean invoiceBean) {
        // A response without data leaves the fields as they are.
        if (invoiceBean != null) {
            etName.setText(invoiceBean.getTitle());
            etCode.setText(invoiceBean.getTaxNo());
            etAddress.setText(invoiceBean.getRegisterAddress());
            etPhone.setText(invoiceBean.getRegisterTel());
            etBank.setText(invoiceBean.getBankName());
            etNumber.setText(invoiceBean.getBankNo());
        }
    }
}
