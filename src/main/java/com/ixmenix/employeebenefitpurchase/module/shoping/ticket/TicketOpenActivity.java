/*
 * Collects the details of an invoice request on one screen and hands them back to the calling
 * activity as its result. initView either restores a previously filled ApplyInvoiceParam from the
 * "data" extra or sets defaults, and all later edits accumulate in that one applyInvoiceParam
 * object. Tapping the ticket-type row asks the presenter for the invoice list; its success
 * callback opens a bottom popup that switches between normal and special invoices. Choosing
 * special then requests the detail of a stored qualification, which fills the locked company
 * fields and sets invoiceBeanInfo. Submit validates the fields for the current type, copies them
 * into applyInvoiceParam and finishes with isOpen true; cancel finishes with isOpen false.
 */
package com.ixmenix.employeebenefitpurchase.module.shoping.ticket;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.ApplyInvoiceParam;
import com.ixmenix.employeebenefitpurchase.bean.InvoiceBean;
import com.ixmenix.employeebenefitpurchase.bean.InvoiceListBean;
import com.ixmenix.employeebenefitpurchase.module.address.AddressDialogFragment;
import com.ixmenix.employeebenefitpurchase.util.StringUtils;
import com.ixmenix.employeebenefitpurchase.view.TicketOpenBottomPopup;

/**
 * Acts as the view side of TicketOpenContract: the presenter answers through getInvoiceListSuccess
 * and getInvoiceDetailSuccess, and those two callbacks drive the special-invoice flow.
 */
public class TicketOpenActivity extends BaseMvpActivity<TicketOpenContract.Presenter>implements TicketOpenContract.IView{
    @BindView(R.id.top_view)
    BaseTopView topView;
    @BindView(R.id.cl_ticket)
    ConstraintLayout clTicket;
    @BindView(R.id.tv_ticket_type)
    AppCompatTextView tvTicketType;
    @BindView(R.id.ll_username)
    LinearLayout llUsername;
    @BindView(R.id.tv_title_lab)
    AppCompatTextView tvTitleLab;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.rb_person)
    RadioButton rbPerson;
    @BindView(R.id.rb_org)
    RadioButton rbOrg;
    @BindView(R.id.edit_username)
    AppCompatEditText editUsername;
    @BindView(R.id.edit_org_name)
    AppCompatEditText editOrgName;
    @BindView(R.id.edit_org_code)
    AppCompatEditText editOrgCode;
    @BindView(R.id.edit_org_address)
    AppCompatEditText editOrgAddress;
    @BindView(R.id.edit_org_phone)
    AppCompatEditText editOrgPhone;
    @BindView(R.id.edit_org_bank_name)
    AppCompatEditText editOrgBankName;
    @BindView(R.id.edit_org_bank_code)
    AppCompatEditText editOrgBankCode;
    @BindView(R.id.edit_email)
    AppCompatEditText editEmail;
    @BindView(R.id.edit_user_phone)
    AppCompatEditText editUserPhone;
    @BindView(R.id.edit_ticket_lab)
    AppCompatTextView editTicketLab;
    @BindView(R.id.ll_rise_org)
    LinearLayout llRiseOrg;
    @BindView(R.id.ll_rise_person)
    LinearLayout llRisePerson;
    @BindView(R.id.ll_email)
    LinearLayout llEmail;
    @BindView(R.id.btn_cancel)
    MaterialButton btnCancel;
    @BindView(R.id.tv_submit)
    MaterialButton tvSubmit;

    @BindView(R.id.ll_info_city)
    LinearLayout llInfoCity;
    @BindView(R.id.tv_info_city)
    AppCompatTextView tvInfoCity;
    @BindView(R.id.edit_receiver_username)
    AppCompatEditText editReceiverUsername;
    @BindView(R.id.ll_info_address)
    LinearLayout llInfoAddress;
    @BindView(R.id.edit_info_address)
    AppCompatEditText editInfoAddress;

    /**
     * Index 0 is a normal invoice and index 1 a special one. The popup index is used directly as
     * an index here, and resetViewByInvoiceType uses the same 0/1 meaning, so all three must stay
     * in this order.
     */
    public static final String[] INVOICE_TYPE = new String[]{"normal","special"};
    /**
     * Index 0 is a personal title and index 1 a company title; the chosen string is stored as the
     * title type of applyInvoiceParam.
     */
    private final String[] TITLE_TYPES = new String[]{"personal","company"};

    /**
     * Last invoice type picked in the popup, passed back so the popup opens on that choice. It
     * starts at 0 and is not restored from an incoming param.
     */
    private int selectIndex;
    /**
     * Single mutable holder for the whole form; it is replaced by the incoming param in initView
     * and is the object returned on submit.
     */
    private ApplyInvoiceParam applyInvoiceParam = new ApplyInvoiceParam();

    @Override
    protected int contentResId() {
        return R.layout.activity_ticket_open;
    }

    @Override
    protected TicketOpenPresenter createPresenter() {
        return new TicketOpenPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields are null until this bind runs, so no view may be touched before it.
        ButterKnife.bind(this);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Defaults are applied only when an extra bundle exists; with a bundle but no "data"
        // param, the form starts as a normal invoice with a personal title.
        if(mBundleExtra != null ){
            ApplyInvoiceParam mApplyInvoiceParam = mBundleExtra.getParcelable("data");
            if(mApplyInvoiceParam != null){
                this.applyInvoiceParam = mApplyInvoiceParam;
                initInvoiceParam();
            }else{
                // The stored phone is shown masked through hideUserPhone and is skipped when
                // empty.
                if(!TextUtils.isEmpty(UserManager.getInstance().getPhone())){
                    editUserPhone.setText(StringUtils.hideUserPhone(UserManager.getInstance().getPhone()));
                }
                applyInvoiceParam.setInvoiceType(INVOICE_TYPE[0]);
                applyInvoiceParam.setTitleType(TITLE_TYPES[0]);
            }
        }

    }

    private void initInvoiceParam() {
        // Refills the views from a restored param, branching on invoice type and then on title
        // type.
        if(applyInvoiceParam == null)return;

        String invoiceType =  applyInvoiceParam.getInvoiceType();
        if(INVOICE_TYPE[0].equals(invoiceType)){
            String titleType = applyInvoiceParam.getTitleType();
            if(TITLE_TYPES[0].equals(titleType)){
                editUsername.setText(applyInvoiceParam.getTitle());
                editUserPhone.setText(StringUtils.hideUserPhone(UserManager.getInstance().getPhone()));
                editEmail.setText(applyInvoiceParam.getEmail());
            }else if(TITLE_TYPES[1].equals(titleType)){
                // The visibility of the two title groups is set explicitly, so the result does not
                // depend on whether the radio listener from initEvent is registered yet.
                rbOrg.setChecked(true);
                llRiseOrg.setVisibility(View.VISIBLE);
                llRisePerson.setVisibility(View.GONE);
                editOrgName.setText(applyInvoiceParam.getTitle());
                editOrgCode.setText(applyInvoiceParam.getTaxNo());
                editOrgAddress.setText(applyInvoiceParam.getRegisterAddress());
                // The company phone field is read from getReceiverPhone, matching submit, where
                // the same field is written back with setReceiverPhone.
                editOrgPhone.setText(applyInvoiceParam.getReceiverPhone());
                editOrgBankName.setText(applyInvoiceParam.getBankName());
                editOrgBankCode.setText(applyInvoiceParam.getBankNo());

                editUserPhone.setText(StringUtils.hideUserPhone(UserManager.getInstance().getPhone()));
                editEmail.setText(applyInvoiceParam.getEmail());
            }
        }else if(INVOICE_TYPE[1].equals(invoiceType)){
            // Locks the company fields first; they are filled later by getInvoiceDetailSuccess,
            // and only if a non-zero invoice id was stored. The receiver fields are restored
            // straight from the param.
            resetViewByInvoiceType(1);
            //根据id查询发票详情并填充
            long invoiceId = applyInvoiceParam.getInvoiceId();
            if(invoiceId != 0){
                mPresenter.getInvoiceDetail(invoiceId);
            }
            editReceiverUsername.setText(applyInvoiceParam.getReceiverName());
            editUserPhone.setText(StringUtils.hideUserPhone(UserManager.getInstance().getPhone()));
            editInfoAddress.setText(applyInvoiceParam.getReceiverAddress());
            // Only the area text is shown here; the province id stays in the restored param, so
            // submit's area check passes without reopening the picker.
            tvInfoCity.setText(applyInvoiceParam.getArea());
        }

    }

    @Override
    protected void initEvent() {
        // Keeps the title type in step with the radio choice. rgType.check in
        // resetViewByInvoiceType can also fire this listener when the checked button changes.
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == R.id.rb_person){
                    llRisePerson.setVisibility(View.VISIBLE);
                    llRiseOrg.setVisibility(View.GONE);
                    applyInvoiceParam.setTitleType(TITLE_TYPES[0]);
                }else if(checkedId == R.id.rb_org){
                    llRisePerson.setVisibility(View.GONE);
                    llRiseOrg.setVisibility(View.VISIBLE);
                    applyInvoiceParam.setTitleType(TITLE_TYPES[1]);
                }
            }
        });
    }

    @OnClick({R.id.tv_submit, R.id.btn_cancel, R.id.ll_info_city, R.id.cl_ticket})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_ticket:
                // The popup is not shown here; it opens only once the presenter returns the list.
                mPresenter.getInvoiceList();
                break;
            case R.id.tv_submit:
                // Checks run in order, and the first failure shows a message and returns without a
                // result. Values set before that failure, such as the company title set before the
                // tax-number check, remain in applyInvoiceParam.
                String invoiceType =  applyInvoiceParam.getInvoiceType();
                if(INVOICE_TYPE[0].equals(invoiceType)){
                    String titleType = applyInvoiceParam.getTitleType();
                    if(titleType.equals(TITLE_TYPES[0])){
                        String username = editUsername.getText().toString();
                        if(TextUtils.isEmpty(username)){
                            showMsg("个人名称不能为空");
                            return;
                        }
                        applyInvoiceParam.setTitle(username);
                    }else if(titleType.equals(TITLE_TYPES[1])){
                        String orgname = editOrgName.getText().toString();
                        if(TextUtils.isEmpty(orgname)){
                            showMsg("单位名称不能为空");
                            return;
                        }
                        applyInvoiceParam.setTitle(orgname);
                        // For a company title only the name and tax number are required; address,
                        // phone and bank fields are copied as typed, possibly empty.
                        String orgcode = editOrgCode.getText().toString();
                        if(TextUtils.isEmpty(orgcode)){
                            showMsg("纳税人识别号不能为空");
                            return;
                        }
                        applyInvoiceParam.setTaxNo(orgcode);
                        applyInvoiceParam.setRegisterAddress(editOrgAddress.getText().toString());
                        applyInvoiceParam.setReceiverPhone(editOrgPhone.getText().toString());
                        applyInvoiceParam.setBankName(editOrgBankName.getText().toString());
                        applyInvoiceParam.setBankNo(editOrgBankCode.getText().toString());
                    }
                    // The email is required for both title types of a normal invoice and must also
                    // pass StringUtils.isEmail.
                    String email = editEmail.getText().toString();
                    if(TextUtils.isEmpty(email)){
                        showMsg("收票人邮箱不能为空");
                        return;
                    }
                    if(!StringUtils.isEmail(email)){
                        showMsg("邮箱格式不正确");
                        return;
                    }
                    applyInvoiceParam.setEmail(email);

                }else if(INVOICE_TYPE[1].equals(invoiceType)){
                    // A special invoice needs the qualification loaded by getInvoiceDetailSuccess.
                    // Its title and tax number are taken from that bean, not from the locked edit
                    // fields, and the title type is forced to company.
                    if(invoiceBeanInfo == null){
                        showMsg("增票资质信息为空");
                        return;
                    }
                    applyInvoiceParam.setTitleType(TITLE_TYPES[1]);
                    applyInvoiceParam.setTitle(invoiceBeanInfo.getTitle());
                    applyInvoiceParam.setTaxNo(invoiceBeanInfo.getTaxNo());
                    String username = editReceiverUsername.getText().toString();
                    if(TextUtils.isEmpty(username)){
                        showMsg("收票人姓名不能为空");
                        return;
                    }
                    applyInvoiceParam.setReceiverName(username);
                    // A province id of 0 means no area has been chosen. It is only set by the
                    // address dialog callback below or by a restored param.
                    if(applyInvoiceParam.getReceiverProvinceId() == 0){
                      showMsg("请选择所在地区");
                      return;
                    }
                    if(TextUtils.isEmpty(editInfoAddress.getText().toString())){
                        showMsg("请填写收票人详细地址");
                        return;
                    }
                    applyInvoiceParam.setReceiverAddress(editInfoAddress.getText().toString());
                }

                // The caller reads the result through the keys "isOpen" and "Invoice".
                Intent intent = new Intent();
                intent.putExtra("isOpen",true);
                intent.putExtra("Invoice",applyInvoiceParam);
                setResult(Activity.RESULT_OK,intent);
                finish();
                break;
            case R.id.btn_cancel:
                // Cancel also reports RESULT_OK; only isOpen false and the missing "Invoice" extra
                // tell it apart from submit.
                Intent intent1 = new Intent();
                intent1.putExtra("isOpen",false);
                setResult(Activity.RESULT_OK,intent1);
                finish();
                break;
            case R.id.ll_info_city:
                AddressDialogFragment fragment = new AddressDialogFragment();
                fragment.setOnAreaInterface(new AddressDialogFragment.OnAreaInterface() {
                    @Override
                    public void onArea(int provinceId,int cityId,int districtId,String province, String city, String district, String street) {
                        // The area text is the three names joined with no separator, and the
                        // street is ignored; for example, "A", "B" and "C" become "ABC". The three
                        // ids go into the param for the submit check.
                        String area = province+city+district;
                        tvInfoCity.setText(area);
                        applyInvoiceParam.setReceiverProvinceId(provinceId);
                        applyInvoiceParam.setReceiverCityId(cityId);
                        applyInvoiceParam.setReceiverDistrictId(districtId);
                        applyInvoiceParam.setArea(area);
                    }

                });
                fragment.show(getSupportFragmentManager(), "area");
                break;
        }
    }

    @Override
    public void getInvoiceListSuccess(InvoiceListBean invoiceListBean) {
        // isEnable is true only when the list exists and has at least one entry; the popup
        // receives it together with the last selected index.
        boolean isEnable = false;
        if(invoiceListBean != null && invoiceListBean.getList() != null && invoiceListBean.getList().size() > 0){
            isEnable = true;
        }
        TicketOpenBottomPopup popup = new TicketOpenBottomPopup(this,isEnable,selectIndex);
        popup.show();
        popup.setCallBack(new TicketOpenBottomPopup.CallBack() {
            @Override
            public void onSelectIndex(int index) {
                // The index addresses INVOICE_TYPE directly, so it must be 0 or 1. For example,
                // index 1 stores "special", locks the company fields, requests the detail of the
                // first list entry and stores that entry's id as the invoice id.
                selectIndex = index;
                applyInvoiceParam.setInvoiceType(INVOICE_TYPE[index]);
                resetViewByInvoiceType(index);
                // Choosing normal resets the title type to personal, matching
                // resetViewByInvoiceType(0), which checks the person button.
                if(index == 0){
                  applyInvoiceParam.setTitleType(TITLE_TYPES[0]);
                }else if(index == 1){
                    //设置之前的增票
                    if(invoiceListBean != null && invoiceListBean.getList() != null
                            && invoiceListBean.getList().size() > 0){
                        mPresenter.getInvoiceDetail(invoiceListBean.getList().get(0).getId());
                        applyInvoiceParam.setInvoiceId(invoiceListBean.getList().get(0).getId());
                    }
                }
            }
        });
    }

    /**
     * 修改视图 -- 根据开票类型 index: 0 普票 1 增票
     * @param index
     */
    private void resetViewByInvoiceType(int index) {
        // For a normal invoice the company fields are cleared and re-enabled, so data copied from
        // a special qualification does not carry over into a normal company title.
        if(index == 0){
            tvTicketType.setText("电子普通发票");
            tvTitleLab.setText("发票抬头");
            rgType.setVisibility(View.VISIBLE);
            rgType.check(R.id.rb_person);
            llRisePerson.setVisibility(View.VISIBLE);
            llRiseOrg.setVisibility(View.GONE);
            llUsername.setVisibility(View.GONE);

            llEmail.setVisibility(View.VISIBLE);

            editOrgName.setEnabled(true);
            editOrgName.setText("");
            editOrgCode.setEnabled(true);
            editOrgCode.setText("");
            editOrgAddress.setEnabled(true);
            editOrgAddress.setText("");
            editOrgPhone.setEnabled(true);
            editOrgPhone.setText("");
            editOrgBankName.setEnabled(true);
            editOrgBankName.setText("");
            editOrgBankCode.setEnabled(true);
            editOrgBankCode.setText("");

            llInfoAddress.setVisibility(View.GONE);
        }else if(index == 1){
            // For a special invoice the company fields are shown but disabled, since their values
            // come from the qualification detail rather than user input.
            tvTicketType.setText("增值税专用发票");
            tvTitleLab.setText("增值资质");
            rgType.setVisibility(View.GONE);
            llRisePerson.setVisibility(View.GONE);
            llRiseOrg.setVisibility(View.VISIBLE);
            llUsername.setVisibility(View.VISIBLE);
            llEmail.setVisibility(View.GONE);

            llInfoAddress.setVisibility(View.VISIBLE);
            editOrgName.setEnabled(false);
            editOrgCode.setEnabled(false);
            editOrgAddress.setEnabled(false);
            editOrgPhone.setEnabled(false);
            editOrgBankName.setEnabled(false);
            editOrgBankCode.setEnabled(false);
        }
    }

    /**
     * Last qualification detail received; it is null until getInvoiceDetailSuccess runs and is
     * required by the special branch of submit.
     */
    private InvoiceBean invoiceBeanInfo;
    @Override
    public void getInvoiceDetailSuccess(InvoiceBean invoiceBean) {
        // A null detail leaves the previous bean and the field contents unchanged.
        if(invoiceBean == null){
            return;
        }
        this.invoiceBeanInfo = invoiceBean;
        editOrgName.setText(invoiceBean.getTitle());
        editOrgCode.setText(invoiceBean.getTaxNo());
        editOrgAddress.setText((invoiceBean.getRegisterAddress()));
        // The registration phone is only displayed here; the special branch of submit never reads
        // it back from this field.
        editOrgPhone.setText((invoiceBean.getRegisterTel()));
        editOrgBankName.setText((invoiceBean.getBankName()));
        editOrgBankCode.setText((invoiceBean.getBankNo()));

    }

    @Override
    protected View loadingStatusView() {
        // Returns null, so no separate loading status view is supplied.
        return null;
    }

    @Override
    protected void loadData() {

    }
}
