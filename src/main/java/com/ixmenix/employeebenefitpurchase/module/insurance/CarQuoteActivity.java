/*
 * Collects vehicle, owner and insured-person details for a car insurance quote, creating a new
 * record or, when the launch bundle carries a positive "id", editing an existing one. In edit
 * mode, loadData asks the presenter for the record, and getInsuranceCarInfo copies it into the
 * form and the region fields. Picking a photo previews the local file and uploads it, and
 * uploadImageSuccess stores the returned path in the shared bean. submitInfo requires that path
 * and four text fields, copies the form into the same bean and sends it to add or update. The
 * presenter's success callbacks then show a dialog or a message and close the screen.
 */
package com.ixmenix.employeebenefitpurchase.module.insurance;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.InsuranceCarInfoBean;
import com.ixmenix.employeebenefitpurchase.module.address.AddressDialogFragment;
import com.ixmenix.employeebenefitpurchase.util.PicSelectUtils;
import com.ixmenix.employeebenefitpurchase.view.InsuranceCarInfoDialog;
import com.ixmenix.employeebenefitpurchase.view.MineHeadDialog;

import java.util.Date;
import java.util.List;

public class CarQuoteActivity extends BaseMvpActivity<CarQuoteContract.Presenter> implements CarQuoteContract.IView{

    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.mNestedScrollView)
    NestedScrollView mNestedScrollView;
    @BindView(R.id.view_topbg)
    View viewTopbg;
    @BindView(R.id.top_view)
    BaseTopView topView;
    @BindView(R.id.btn_submit)
    AppCompatButton btnSubmit;
    @BindView(R.id.iv_photo)
    AppCompatImageView ivPhoto;
    //车主信息
    @BindView(R.id.edit_car_number)
    AppCompatEditText editCarNumber;
    @BindView(R.id.edit_car_type)
    AppCompatEditText editCarType;
    @BindView(R.id.edit_car_have)
    AppCompatEditText editCarHave;
    @BindView(R.id.tv_city)
    AppCompatTextView tvCity;
    @BindView(R.id.edit_address)
    AppCompatEditText editAddress;
    @BindView(R.id.edit_car_nature)
    AppCompatEditText editCarNature;
    //车架号等信息
    @BindView(R.id.edit_car_model)
    AppCompatEditText editCarModel;
    @BindView(R.id.edit_car_code)
    AppCompatEditText editCarCode;
    @BindView(R.id.edit_engine_code)
    AppCompatEditText editEngineCode;
    @BindView(R.id.tv_register_day)
    AppCompatTextView tvRegisterDay;
    @BindView(R.id.tv_issuance_day)
    AppCompatTextView tvIssuanceDay;
    //被保人信息
    @BindView(R.id.edit_username)
    AppCompatEditText editUsername;
    @BindView(R.id.edit_idCard)
    AppCompatEditText editIdCard;


    @BindView(R.id.ll_user_info)
    LinearLayout llUserInfo;


    /**
     * 是否编辑
     */
    private boolean isEdit;
    /**
     * Stays 0 when there is no bundle and becomes -1 when the bundle lacks the key; only a value
     * above 0 switches the screen into edit mode.
     */
    private int id;
    /**
     * Decides which path of the selected media becomes carPhotoUrl in onActivityResult.
     */
    private boolean isAndroidQ;
    /**
     * The one bean that collects everything sent on submit: the uploaded image path, then the form
     * values. In edit mode it is replaced by the loaded record, so fields the form never sets keep
     * their loaded values.
     */
    private InsuranceCarInfoBean insuranceCarInfoBean;
    //地址信息
    private int provincesId = -1;
    private int citysId;
    private int areasId;
    private String provinceStr;
    private String cityStr;
    private String areaStr;
    /**
     * Local file path of the picked photo, used for the preview and the upload; the bean gets the
     * path returned by the upload instead.
     */
    private String carPhotoUrl;


    @Override
    protected int contentResId() {
        return R.layout.activity_carquote;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Only a positive id enables editing.
        if(mBundleExtra != null) {
            id = mBundleExtra.getInt("id", -1);
        }
        if(id > 0){
            isEdit = true;
        }
        isAndroidQ = SdkVersionUtils.checkedAndroid_Q();
        // The top background starts hidden and is shown by the scroll listener set in initEvent.
        viewTopbg.setAlpha(0);
        insuranceCarInfoBean = new InsuranceCarInfoBean();
    }

    @Override
    protected void initEvent() {
        mNestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The alpha is switched between two states rather than faded: any downward scroll
                // makes it fully opaque, and returning to the top hides it again.
                if (scrollY > 0) {
                    viewTopbg.setAlpha(1);
                } else {
                    viewTopbg.setAlpha(0);
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // A new entry has nothing to load, so only edit mode asks the presenter for the record,
        // whose answer arrives in getInsuranceCarInfo.
        if(isEdit){
            mPresenter.getInsuranceCarInfo(id);
        }
    }

    @Override
    protected View loadingStatusView() {
        // Returning null means no view is supplied for loading status.
        return null;
    }

    @Override
    protected CarQuotePresenter createPresenter() {
        return new CarQuotePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the value is already set while the base class's
        // onCreate runs.
        statusBar = 2;
        super.onCreate(savedInstanceState);
        // Binding looks views up under the window's decor view, as the generated binding shows, so
        // it must come after the layout is in place.
        ButterKnife.bind(this);
    }

    /**
     * One handler serves five views; ll_city has no bound field and is only a click target.
     */
    @OnClick({R.id.btn_submit, R.id.iv_photo, R.id.ll_city, R.id.tv_issuance_day, R.id.tv_register_day})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_register_day:
                // The listener gets a zero-based month, hence the +1; for example, year 2021,
                // month 2 and day 5 become "2021-03-05".
                DatePickerDialog registerDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        tvRegisterDay.setText(year + "-" + completionDate(month + 1) + "-" + completionDate(dayOfMonth));
                    }
                }, 1970, 1, 0);
                // Dates after the current moment cannot be picked.
                registerDatePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                registerDatePickerDialog.show();
                break;
            case R.id.tv_issuance_day:
                // Same format and limit as the register date, written to the issuance field.
                DatePickerDialog issueDatePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        tvIssuanceDay.setText(year + "-" + completionDate(month + 1) + "-" + completionDate(dayOfMonth));
                    }
                }, 1970, 1, 0);
                issueDatePickerDialog.getDatePicker().setMaxDate(new Date().getTime());
                issueDatePickerDialog.show();
                break;
            case R.id.btn_submit:
                submitInfo();

                break;
            case R.id.iv_photo:
                // Camera and gallery both use request code 202, which onActivityResult matches to
                // handle the picked image.
                MineHeadDialog headDialog = new MineHeadDialog(CarQuoteActivity.this);
                headDialog.setPhotoInterface(new MineHeadDialog.PhotoInterface() {
                    @Override
                    public void camara() {
                        PicSelectUtils.openCamera(CarQuoteActivity.this, 202);
                    }

                    @Override
                    public void photo() {
                        PicSelectUtils.selectPic(CarQuoteActivity.this, 202);
                    }
                });
                headDialog.showBottomDialog();
                break;
            case R.id.ll_city:
                // The current selection is passed in so the dialog can reopen on it.
                AddressDialogFragment fragment = AddressDialogFragment.getInstance(provincesId, provinceStr, citysId, cityStr, areasId, areaStr);
                fragment.setOnAreaInterface(new AddressDialogFragment.OnAreaInterface() {
                    @Override
                    public void onArea(int provinceId, int cityId, int areaId, String provinceName, String cityName, String areaName, String cityZoneName) {
                        tvCity.setText(cityZoneName);
                        tvCity.setTextColor(getResources().getColor(R.color.color_6B7188));
                        provincesId = provinceId;
                        citysId = cityId;
                        areasId = areaId;
                        provinceStr = provinceName;
                        cityStr = cityName;
                        areaStr = areaName;
                    }
                });
                fragment.show(getSupportFragmentManager(), "area");
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure with a message; values already validated
     * are written to the bean before a later check fails. The photo check looks at the uploaded
     * path, so a photo whose upload has not succeeded blocks submit.
     */
    private void submitInfo() {
        if(TextUtils.isEmpty(insuranceCarInfoBean.getUserDrivingLicenseImg())){
            showMsg("请上传行驶证照片");
            return;
        }
        String carNumber = editCarNumber.getText().toString();
        if(TextUtils.isEmpty(carNumber)){
            showMsg("车牌号码不能为空");
            return;
        }
        insuranceCarInfoBean.setPlateNo(carNumber);
        String carHave = editCarHave.getText().toString();
        if(TextUtils.isEmpty(carHave)){
            showMsg("所有人不能为空");
            return;
        }
        insuranceCarInfoBean.setOwnerName(carHave);
        String userName = editUsername.getText().toString();
        if(TextUtils.isEmpty(userName)){
            showMsg("姓名不能为空");
            return;
        }
        insuranceCarInfoBean.setUserName(userName);
        String idCard = editIdCard.getText().toString();
        if(TextUtils.isEmpty(idCard)){
            showMsg("身份证号码不能为空");
            return;
        }
        insuranceCarInfoBean.setUserIdNo(idCard);
        // The remaining fields are optional and copied unchecked, so empty text becomes an empty
        // string, and the region ids are sent as they stand.
        insuranceCarInfoBean.setCarType(editCarType.getText().toString());
        insuranceCarInfoBean.setProvinceId(provincesId);
        insuranceCarInfoBean.setCityId(citysId);
        insuranceCarInfoBean.setDistrictId(areasId);
        insuranceCarInfoBean.setAddress(editAddress.getText().toString());
        insuranceCarInfoBean.setUsageInfo(editCarNature.getText().toString());
        insuranceCarInfoBean.setBrandDetail(editCarModel.getText().toString());
        insuranceCarInfoBean.setVinNo(editCarCode.getText().toString());
        insuranceCarInfoBean.setEngineNo(editEngineCode.getText().toString());
        // A date is copied only when the text differs from the prompt literal, so an untouched
        // date keeps the bean's earlier value, which is the loaded one in edit mode.
        if(!"请选择日期".equals(tvRegisterDay.getText().toString()))
        insuranceCarInfoBean.setRegisterDate(tvRegisterDay.getText().toString());
        if(!"请选择日期".equals(tvIssuanceDay.getText().toString()))
        insuranceCarInfoBean.setCertifyDate(tvIssuanceDay.getText().toString());
        // Edit mode updates the record; otherwise a new one is added.
        if(isEdit) {
            mPresenter.updateInsuranceCarInfo(insuranceCarInfoBean);
        }else{
            mPresenter.addInsuranceCarInfo(insuranceCarInfoBean);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 202 that carry data are handled; only the first selected
        // item is used.
        if (requestCode == 202 && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList == null || selectList.isEmpty()) {
                return;
            }
            LocalMedia media = selectList.get(0);
            // Items that are not images are ignored.
            if (PictureMimeType.isHasImage(media.getMimeType())) {
                // On Android Q and later the Q-specific path is used; otherwise the compressed
                // path is preferred when present, falling back to the original path.
                if (isAndroidQ) {
                    carPhotoUrl = media.getAndroidQToPath();
                } else {
                    if (media.isCompressed()) {
                        carPhotoUrl = media.getCompressPath();
                    } else {
                        carPhotoUrl = media.getPath();
                    }
                }
                // The preview uses the local file right away, while the bean gets the server path
                // only when uploadImageSuccess runs.
                ImageLoader.load(this, carPhotoUrl, ivPhoto);
                mPresenter.uploadImage(carPhotoUrl);
            }
        }
    }

    @Override
    public void addInsuranceCarInfoSuccess() {
        // Dismissing the dialog closes the screen; the listener is set after show but still fires
        // on dismissal.
        InsuranceCarInfoDialog infoDialog = new InsuranceCarInfoDialog(this);
        infoDialog.show();
        infoDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
    }

    @Override
    public void uploadImageSuccess(String path) {
        // Storing this path is what lets submitInfo pass its first check.
        insuranceCarInfoBean.setUserDrivingLicenseImg(path);
    }

    @Override
    public void updateInsuranceCarInfo() {
        showMsg("更新成功！");
        finish();
    }

    @Override
    public void getInsuranceCarInfo(InsuranceCarInfoBean infoBean) {
        // A null result leaves the form and the new empty bean as they are.
        if(infoBean == null){
            return;
        }else{
            insuranceCarInfoBean = infoBean;
        }
        // The region ids and names are copied so the address dialog reopens on them and a resubmit
        // sends them unchanged.
        provincesId = infoBean.getProvinceId();
        citysId = infoBean.getCityId();
        areasId = infoBean.getDistrictId();
        provinceStr = infoBean.getProvinceName();
        cityStr = infoBean.getCityName();
        areaStr = infoBean.getDistrictName();
        // An exception in any step, such as a date string that is not a number, stops filling the
        // remaining views and is only printed.
        try {
            ImageLoader.load(CarQuoteActivity.this, infoBean.getUserDrivingLicenseImg(), ivPhoto);
            editCarNumber.setText(infoBean.getPlateNo());
            editCarType.setText(infoBean.getCarType());
            editCarHave.setText(infoBean.getOwnerName());
            // The three region names are joined with no separator.
            tvCity.setText(infoBean.getProvinceName() +infoBean.getCityName() + infoBean.getDistrictName());
            editAddress.setText(infoBean.getAddress());
            editCarNature.setText(infoBean.getUsageInfo());
            editCarModel.setText(infoBean.getBrandDetail());
            editCarCode.setText(infoBean.getVinNo());
            editEngineCode.setText(infoBean.getEngineNo());
            editUsername.setText(infoBean.getUserName());
            editIdCard.setText(infoBean.getUserIdNo());
            // Loaded dates are numeric strings, parsed as a long and formatted by DateUtil as
            // yyyy-MM-dd; a value of zero or less leaves the field as it was.
            if(!TextUtils.isEmpty(infoBean.getRegisterDate())){
                long registerDay = Long.parseLong(infoBean.getRegisterDate());
                if(registerDay > 0) tvRegisterDay.setText(DateUtil.longToString(registerDay, "yyyy-MM-dd"));
            }
            if(!TextUtils.isEmpty(infoBean.getCertifyDate())){
                long certifyDay = Long.parseLong(infoBean.getCertifyDate());
                if(certifyDay > 0) tvIssuanceDay.setText(DateUtil.longToString(certifyDay, "yyyy-MM-dd"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Left-pads a single-digit value with a zero, so 7 gives "07" and 12 gives "12".
     */
    private String completionDate(int date){
        if(date < 10){
            return "0" + date;
        }
        return "" + date;
    }

}
