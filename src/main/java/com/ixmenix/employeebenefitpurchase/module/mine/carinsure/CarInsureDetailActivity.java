/*
 * Displays one car insurance policy in collapsible sections. initView reads the policy id from the
 * launching extras, and loadData asks CarInsurePresenter for that policy's detail. showDetail
 * fills the header and the force insurance, tax, business insurance, car, owner, applicant and
 * insured sections from the returned bean. Sections whose key field is empty are hidden, and each
 * arrow icon toggles its section's content through OldHiddenAnimUtils. The list callback of the
 * shared contract stays empty, since this screen only requests detail.
 */
package com.ixmenix.employeebenefitpurchase.module.mine.carinsure;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.CarBusinussAdapter;
import com.ixmenix.employeebenefitpurchase.bean.CarInsureDetailBean;
import com.ixmenix.employeebenefitpurchase.bean.CarInsureListBean;
import com.ixmenix.employeebenefitpurchase.util.BigDecimalUtils;
import com.ixmenix.employeebenefitpurchase.util.OldHiddenAnimUtils;

public class CarInsureDetailActivity extends BaseMvpActivity<CarInsurePresenter> implements CarInsureContract.IView {


    /**
     * Header views: plate, owner name, creation time and total premium.
     */
    @BindView(R.id.top_view)
    BaseTopView topView;
    @BindView(R.id.tv_car)
    AppCompatTextView tvCar;
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.tv_price)
    AppCompatTextView tvPrice;
    /**
     * showDetail hides clInsure when the applicant name is empty; llInsure is the content that
     * iv_insure collapses or expands.
     */
    @BindView(R.id.cl_insure)
    ConstraintLayout clInsure;
    @BindView(R.id.iv_insure)
    AppCompatImageView ivInsure;
    @BindView(R.id.tv_insure)
    AppCompatTextView tvInsure;
    @BindView(R.id.ll_insure)
    LinearLayoutCompat llInsure;
    /**
     * Rows for the force insurance number, period and amount; showDetail hides all three together.
     */
    @BindView(R.id.cl_jq_code)
    ConstraintLayout clJqCode;
    @BindView(R.id.tv_jq_code)
    AppCompatTextView tvJqCode;
    @BindView(R.id.cl_jq_time)
    ConstraintLayout clJqTime;
    @BindView(R.id.tv_jq_time)
    AppCompatTextView tvJqTime;
    @BindView(R.id.cl_jq_price)
    ConstraintLayout clJqPrice;
    @BindView(R.id.tv_jq_price)
    AppCompatTextView tvJqPrice;
    /**
     * Tax row, shown only when the tax is above zero.
     */
    @BindView(R.id.cl_cc_price)
    ConstraintLayout clCcPrice;
    @BindView(R.id.tv_cc_price)
    AppCompatTextView tvCcPrice;
    /**
     * Business insurance number, period and total, plus the rvInsure item list; all are hidden as
     * a group when the number is empty.
     */
    @BindView(R.id.cl_businuss_code)
    ConstraintLayout clBusinussCode;
    @BindView(R.id.tv_businuss_code)
    AppCompatTextView tvBusinussCode;
    @BindView(R.id.cl_businuss_time)
    ConstraintLayout clBusinussTime;
    @BindView(R.id.tv_businuss_time)
    AppCompatTextView tvBusinussTime;
    @BindView(R.id.cl_businuss_price)
    ConstraintLayout clBusinussPrice;
    @BindView(R.id.tv_businuss_price)
    AppCompatTextView tvBusinussPrice;
    /**
     * Price content, toggled by iv_offer.
     */
    @BindView(R.id.ll_price)
    LinearLayoutCompat llPrice;
    @BindView(R.id.iv_offer)
    AppCompatImageView ivOffer;
    @BindView(R.id.rv_insure)
    RecyclerView rvInsure;
    /**
     * Car rows; llCar holds them and iv_car toggles it.
     */
    @BindView(R.id.cl_car_code)
    ConstraintLayout clCarCode;
    @BindView(R.id.tv_car_code)
    AppCompatTextView tvCarCode;
    @BindView(R.id.cl_car_view_code)
    ConstraintLayout clCarViewCode;
    @BindView(R.id.tv_car_view_code)
    AppCompatTextView tvCarViewCode;
    @BindView(R.id.cl_car_engine)
    ConstraintLayout clCarEngine;
    @BindView(R.id.tv_car_engine)
    AppCompatTextView tvCarEngine;
    @BindView(R.id.cl_car_model)
    ConstraintLayout clCarModel;
    @BindView(R.id.tv_car_model)
    AppCompatTextView tvCarModel;
    @BindView(R.id.cl_car_time)
    ConstraintLayout clCarTime;
    @BindView(R.id.tv_car_time)
    AppCompatTextView tvCarTime;
    @BindView(R.id.ll_car)
    LinearLayoutCompat llCar;
    @BindView(R.id.iv_car)
    AppCompatImageView ivCar;
    /**
     * Owner rows, always filled by showDetail; llOwner holds them and iv_owner toggles it.
     */
    @BindView(R.id.cl_owner_name)
    ConstraintLayout clOwnerName;
    @BindView(R.id.tv_owner_name)
    AppCompatTextView tvOwnerName;
    @BindView(R.id.cl_owner_number)
    ConstraintLayout clOwnerNumber;
    @BindView(R.id.tv_owner_number)
    AppCompatTextView tvOwnerNumber;
    @BindView(R.id.cl_owner_phone)
    ConstraintLayout clOwnerPhone;
    @BindView(R.id.tv_owner_phone)
    AppCompatTextView tvOwnerPhone;
    @BindView(R.id.cl_owner_address)
    ConstraintLayout clOwnerAddress;
    @BindView(R.id.tv_owner_address)
    AppCompatTextView tvOwnerAddress;
    @BindView(R.id.ll_owner)
    LinearLayoutCompat llOwner;
    @BindView(R.id.iv_owner)
    AppCompatImageView ivOwner;
    /**
     * Applicant rows (tv_insure_*), filled only when an applicant name exists.
     */
    @BindView(R.id.cl_insure_name)
    ConstraintLayout clInsureName;
    @BindView(R.id.tv_insure_name)
    AppCompatTextView tvInsureName;
    @BindView(R.id.cl_insure_number)
    ConstraintLayout clInsureNumber;
    @BindView(R.id.tv_insure_number)
    AppCompatTextView tvInsureNumber;
    @BindView(R.id.cl_insure_phone)
    ConstraintLayout clInsurePhone;
    @BindView(R.id.tv_insure_phone)
    AppCompatTextView tvInsurePhone;
    @BindView(R.id.cl_insure_emil)
    ConstraintLayout clInsureEmil;
    @BindView(R.id.tv_insure_emil)
    AppCompatTextView tvInsureEmil;
    @BindView(R.id.cl_insure_address)
    ConstraintLayout clInsureAddress;
    @BindView(R.id.tv_insure_address)
    AppCompatTextView tvInsureAddress;
    /**
     * Insured rows; clInsured is hidden when the insured name is empty, and iv_insured toggles
     * llInsured.
     */
    @BindView(R.id.cl_insured_name)
    ConstraintLayout clInsuredName;
    @BindView(R.id.tv_insured_name)
    AppCompatTextView tvInsuredName;
    @BindView(R.id.cl_insured_number)
    ConstraintLayout clInsuredNumber;
    @BindView(R.id.tv_insured_number)
    AppCompatTextView tvInsuredNumber;
    @BindView(R.id.cl_insured_phone)
    ConstraintLayout clInsuredPhone;
    @BindView(R.id.tv_insured_phone)
    AppCompatTextView tvInsuredPhone;
    @BindView(R.id.cl_insured_emil)
    ConstraintLayout clInsuredEmil;
    @BindView(R.id.tv_insured_emil)
    AppCompatTextView tvInsuredEmil;
    @BindView(R.id.cl_insured_address)
    ConstraintLayout clInsuredAddress;
    @BindView(R.id.tv_insured_address)
    AppCompatTextView tvInsuredAddress;
    @BindView(R.id.ll_insured)
    LinearLayoutCompat llInsured;
    @BindView(R.id.iv_insured)
    AppCompatImageView ivInsured;
    @BindView(R.id.cl_insured)
    ConstraintLayout clInsured;
    @BindView(R.id.cl_owner)
    ConstraintLayout clOwner;

    /**
     * Policy id from the extras key "id". It stays 0 when there is no extras bundle, and loadData
     * still sends it to the presenter in that case.
     */
    private long id;
    /**
     * Marker shown when the insured name equals the applicant name.
     */
    @BindView(R.id.tv_same)
    AppCompatTextView tvSame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_car_insure_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        if (mBundleExtra != null) {
            id = mBundleExtra.getLong("id");
        }

    }

    @Override
    protected void loadData() {
        // Requests the detail for id; the result arrives in showDetail.
        mPresenter.getDetail(id);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected CarInsurePresenter createPresenter() {
        return new CarInsurePresenter();
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    /**
     * Not used, because this screen only requests detail.
     */
    @Override
    public void showList(CarInsureListBean carInsureListBean) {

    }

    /**
     * Each arrow icon toggles its own content group. A new OldHiddenAnimUtils is built on every
     * click, with the same third argument 180 for every section, so no animation object is kept
     * between clicks.
     */
    @OnClick({R.id.iv_car, R.id.iv_insure, R.id.iv_insured, R.id.iv_offer, R.id.iv_owner})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_car:
            new OldHiddenAnimUtils(llCar, ivCar, 180).toggle();
                break;
            case R.id.iv_insure:
            new OldHiddenAnimUtils(llInsure, ivInsure, 180).toggle();
                break;
            case R.id.iv_insured:
            new OldHiddenAnimUtils(llInsured, ivInsured, 180).toggle();
                break;
            case R.id.iv_offer:
            new OldHiddenAnimUtils(llPrice, ivOffer, 180).toggle();
                break;
            case R.id.iv_owner:
            new OldHiddenAnimUtils(llOwner, ivOwner, 180).toggle();
                break;
            default:
                break;
        }
    }

    @Override
    public void showDetail(CarInsureDetailBean carInsureDetailBean) {
        // A null bean leaves every view as inflated. This method only ever hides rows and never
        // makes them visible again, so it relies on them starting visible in the layout.
        if (carInsureDetailBean != null) {
            tvCar.setText(carInsureDetailBean.getPlateNo());
            tvName.setText(carInsureDetailBean.getOwnerName());
            tvTime.setText(DateUtil.longToString(carInsureDetailBean.getCreateTime(), "yyyy.MM.dd HH:mm"));
            // The premium label is "保费：¥" followed by the policy amount formatted by
            // twoDecimalStr.
            String price = "保费：¥" + BigDecimalUtils.twoDecimalStr(carInsureDetailBean.getPolicyAmount());
            tvPrice.setText(price);
            // Without an insurance company object, tvInsure keeps its layout text.
            if (carInsureDetailBean.getRunoInsuranceCompany() != null) {
                CarInsureDetailBean.RunoInsuranceCompanyBean bean = carInsureDetailBean.getRunoInsuranceCompany();
                tvInsure.setText(bean.getName());
            }
            // TextUtils.isEmpty treats null and "" alike, so either one hides all three force
            // insurance rows.
            if (TextUtils.isEmpty(carInsureDetailBean.getForceInsuranceNo())){
                clJqCode.setVisibility(View.GONE);
                clJqTime.setVisibility(View.GONE);
                clJqPrice.setVisibility(View.GONE);
            }else {
                tvJqCode.setText(carInsureDetailBean.getForceInsuranceNo());
                // The period spans two lines: the start after 自, a newline, then the end after 至,
                // both in yyyy.MM.dd HH:mm.
                String time = "自" + DateUtil.longToString(carInsureDetailBean.getForceInsuranceStartTime(), "yyyy.MM.dd HH:mm") + "\n至" + DateUtil.longToString(carInsureDetailBean.getForceInsuranceEndTime(), "yyyy.MM.dd HH:mm");
                tvJqTime.setText(time);
                String jqPrice = "¥" + BigDecimalUtils.twoDecimalStr(carInsureDetailBean.getForceInsuranceAmount());
                tvJqPrice.setText(jqPrice);
            }
            // A tax of zero or less hides the row; a positive tax shows ¥ plus its formatted
            // value.
            if (carInsureDetailBean.getTax()>0) {
                String ccPrice = "¥" + BigDecimalUtils.twoDecimalStr(carInsureDetailBean.getTax());
                tvCcPrice.setText(ccPrice);
            }else {
                clCcPrice.setVisibility(View.GONE);
            }
            // With no business insurance number, its rows and the coverage list are hidden and no
            // adapter is built.
            if (TextUtils.isEmpty(carInsureDetailBean.getBusinessInsuranceNo())){
                clBusinussCode.setVisibility(View.GONE);
                clBusinussTime.setVisibility(View.GONE);
                clBusinussPrice.setVisibility(View.GONE);
                rvInsure.setVisibility(View.GONE);
            }else {
                tvBusinussCode.setText(carInsureDetailBean.getBusinessInsuranceNo());
                String bsTime = "自" + DateUtil.longToString(carInsureDetailBean.getBusinessInsuranceStartTime(), "yyyy.MM.dd HH:mm") + "\n至" + DateUtil.longToString(carInsureDetailBean.getBusinessInsuranceEndTime(), "yyyy.MM.dd HH:mm");
                tvBusinussTime.setText(bsTime);
                String bsPrice = "¥" + BigDecimalUtils.twoDecimalStr(carInsureDetailBean.getBusinessInsuranceTotal());
                tvBusinussPrice.setText(bsPrice);
                // Nested scrolling is turned off so the item list moves with the page instead of
                // scrolling on its own. The adapter is rebuilt from the detail items each time
                // this branch runs.
                rvInsure.setNestedScrollingEnabled(false);
                rvInsure.setLayoutManager(new LinearLayoutManager(this));
                CarBusinussAdapter carBusinussAdapter = new CarBusinussAdapter(this, carInsureDetailBean.getBusinessInsuranceDetail());
                rvInsure.setAdapter(carBusinussAdapter);
            }

            // Car and owner fields are set without empty checks. The car's initial date uses
            // yyyy-MM-dd, unlike the yyyy.MM.dd HH:mm used above.
            tvCarCode.setText(carInsureDetailBean.getPlateNo());
            tvCarTime.setText(DateUtil.longToString(carInsureDetailBean.getCarInitTime(),"yyyy-MM-dd"));
            tvCarViewCode.setText(carInsureDetailBean.getCarVinNo());
            tvCarEngine.setText(carInsureDetailBean.getCarEngineNo());
            tvCarModel.setText(carInsureDetailBean.getCarModel());
            tvOwnerName.setText(carInsureDetailBean.getOwnerName());
            tvOwnerNumber.setText(carInsureDetailBean.getOwnerIdNo());
            tvOwnerPhone.setText(carInsureDetailBean.getOwnerPhone());
            tvOwnerAddress.setText(carInsureDetailBean.getOwnerAddress());
            // An empty applicant name hides clInsure and skips every applicant field.
            if (TextUtils.isEmpty(carInsureDetailBean.getApplyName())){
                clInsure.setVisibility(View.GONE);
            }else {
                tvInsureName.setText(carInsureDetailBean.getApplyName());
                tvInsureNumber.setText(carInsureDetailBean.getApplyIdNo());
                tvInsurePhone.setText(carInsureDetailBean.getApplyPhone());
                tvInsureEmil.setText(carInsureDetailBean.getApplyEmail());
                tvInsureAddress.setText(carInsureDetailBean.getApplyAddress());
            }
            if (TextUtils.isEmpty(carInsureDetailBean.getInsuredName())){
                clInsured.setVisibility(View.GONE);
            }else {
                // equals is called on the insured name, which is non-empty here, so a null
                // applicant name simply compares false. tvSame is only ever shown by this code,
                // never hidden.
                if (carInsureDetailBean.getInsuredName().equals(carInsureDetailBean.getApplyName())){
                    tvSame.setVisibility(View.VISIBLE);
                }
                tvInsuredName.setText(carInsureDetailBean.getInsuredName());
                tvInsuredNumber.setText(carInsureDetailBean.getInsuredIdNo());
                tvInsuredPhone.setText(carInsureDetailBean.getInsuredPhone());
                tvInsuredEmil.setText(carInsureDetailBean.getInsuredEmail());
                tvInsuredAddress.setText(carInsureDetailBean.getInsuredAddress());
            }
        }
    }
}
