/*
 * Shows the detail of one card, chosen by the serviceId passed in the extras, and offers invoice,
 * refund, store list and map navigation actions. loadData uses the cached app location when it
 * exists; otherwise it asks for fine location. A grant starts a location fix that is cached
 * app-wide, while a refusal or a failed fix still loads the detail, leaving out any coordinates
 * that are 0. Each of these outcomes calls defaultLocation, which builds the request.
 * showExaminationDetail, the view callback for the result, fills the views and stores the merchant
 * id, shop coordinates and product fields that the click handlers read later. The result of a
 * refund request reloads the detail and posts CareApplyEvent so the list screen reloads.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.physicalExamination.detail;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.lxj.xpopup.XPopup;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.app.App;
import com.ixmenix.employeebenefitpurchase.bean.ApplyInvoiceParam;
import com.ixmenix.employeebenefitpurchase.bean.LocationBean;
import com.ixmenix.employeebenefitpurchase.module.aftersale.apply.RefundApplyActivity;
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.CareApplyEvent;
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.PhysicalExaminationBean;
import com.ixmenix.employeebenefitpurchase.module.haodf.store.StoreHomeListActivity;
import com.ixmenix.employeebenefitpurchase.module.shoping.ticket.TicketOpenActivity;
import com.ixmenix.employeebenefitpurchase.util.BigDecimalUtils;
import com.ixmenix.employeebenefitpurchase.util.LocationUtils;
import com.ixmenix.employeebenefitpurchase.util.NavigationUtils;
import com.ixmenix.employeebenefitpurchase.util.TextSpanUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 *<h3>体检卡详情</h3>
 */
public class PhysicalExaminationDetailActivity extends BaseMvpActivity<PhysicalExaminationDetailPresenter>
        implements PhysicalExaminationDetailContract.IView {

    @BindView(R.id.baseTopView)
    BaseTopView baseTopView;
    @BindView(R.id.tvPrice)
    AppCompatTextView tvPrice;
    @BindView(R.id.tvOrderNum)
    AppCompatTextView tvOrderNum;
    @BindView(R.id.tvSexContent)
    AppCompatTextView tvSexContent;
    @BindView(R.id.tvSexKey)
    AppCompatTextView tvSexKey;
    @BindView(R.id.tvAllCount)
    TextView tvAllCount;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.tvCountValue)
    AppCompatTextView tvCountValue;
    @BindView(R.id.tvAddress)
    AppCompatTextView tvAddress;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tvUserPhone)
    AppCompatTextView tvUserPhone;
    @BindView(R.id.tvMore)
    TextView tvMore;
    @BindView(R.id.tvServer)
    TextView tvServer;
    @BindView(R.id.tvTime)
    AppCompatTextView tvTime;
    @BindView(R.id.tvPhysicalName)
    AppCompatTextView tvPhysicalName;
    @BindView(R.id.tvPhysicalNameKey)
    AppCompatTextView tvPhysicalNameKey;
    @BindView(R.id.tvUserIdNum)
    AppCompatTextView tvUserIdNum;
    @BindView(R.id.tvUserIdNumKey)
    AppCompatTextView tvUserIdNumKey;
    @BindView(R.id.tvOrderTime)
    AppCompatTextView tvOrderTime;
    @BindView(R.id.tvOrderKey)
    AppCompatTextView tvOrderKey;
    @BindView(R.id.tv_order_name)
    AppCompatTextView tvOrderName;
    @BindView(R.id.ll_address)
    LinearLayoutCompat llAddress;
    @BindView(R.id.imgProduct)
    AppCompatImageView imgProduct;
    @BindView(R.id.conProduct)
    ConstraintLayout conProduct;


    /**
     * Set from the detail response; it stays 0 until then and is passed to the store list.
     */
    private long merchantId;
    /**
     * Read from the extras key "serviceId" and stays 0 without extras; it is sent with every
     * detail request and as healthServiceId to the refund screen.
     */
    private long serviceId;
    /**
     * Either the cached app location or one built from a fresh fix; it stays null when permission
     * is refused, and then the store list gets no coordinates.
     */
    private LocationBean locationBean;
    private LocationUtils locationUtils;
    private double longitude;
    private double latitude;
    /**
     * Filled only from an invoice screen result with request code 1, and passed back whenever the
     * invoice screen is opened again.
     */
    private ApplyInvoiceParam applyInvoiceParam;
    /**
     * Shop coordinates used by map navigation; they are 0 until a response with a store arrives.
     */
    private double shopLatitude;
    private double shopLongitude;
    /**
     * Product fields copied from the detail response for the refund screen; they are null before
     * the detail has loaded.
     */
    private String phyPrice;
    private String phyName;
    private String phyPic;

    @Override
    protected int contentResId() {
        return R.layout.activity_physicalexamination_detail;
    }

    @Override
    protected void initView(Bundle arg) {
        // mBundleExtra may be null when the screen is started without extras, and serviceId then
        // stays 0.
        if (mBundleExtra != null) {
            serviceId = mBundleExtra.getLong("serviceId");
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void loadData() {
        if(App.getLocationBean()!=null){
            locationBean = App.getLocationBean();
            longitude = locationBean.getLongitude();
            latitude = locationBean.getLatitude();
            // With a cached location, no permission request is made.
            defaultLocation();
        }else {
            checkPermission();
        }
    }

    @Override
    protected PhysicalExaminationDetailPresenter createPresenter() {
        return new PhysicalExaminationDetailPresenter();
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    public void showExaminationDetail(PhysicalExaminationBean dtoBean) {
        // A null response leaves the screen as it was.
        if (dtoBean == null) {
            return;
        }
        merchantId = dtoBean.getMerchantId();
        //服务商状态 1.已预约 2.已完成 3.退款中 4.已退款 5.已失效
        switch (dtoBean.getState()) {
            case "paid":
                baseTopView.setCenterText("待使用");
                break;
            case "booked":
                baseTopView.setCenterText("已预约");
                break;
            case "refunding":
                baseTopView.setCenterText("退款中");
                tvServer.setEnabled(false);
                tvServer.setBackground(ContextCompat.getDrawable(this,R.drawable.shape_d0d0d0_20));
                break;
            case "done":
                baseTopView.setCenterText("已完成");
                break;
            case "refunded":
                baseTopView.setCenterText("已退款");
                tvServer.setEnabled(false);
                tvServer.setBackground(ContextCompat.getDrawable(this,R.drawable.shape_d0d0d0_20));
                break;
            case "expired":
                baseTopView.setCenterText("已失效");
                tvServer.setEnabled(false);
                tvServer.setBackground(ContextCompat.getDrawable(this,R.drawable.shape_d0d0d0_20));
                break;
        }

        initOrderData(dtoBean);

        tvTitle.setText("您购买的" + dtoBean.getMerchantName() + "体检权益，服务商稍后会与您电话沟通，请保持电话畅通！");

        tvPhysicalName.setText(dtoBean.getName());
        tvUserIdNum.setText(dtoBean.getIdCard());
        tvUserPhone.setText(dtoBean.getPhone());
        // Sex 1 gives the male label, and any other value gives the female one. The content text
        // is set only for 2, so for 1 it keeps whatever the layout or an earlier load set.
        String sexKey = dtoBean.getSex() == 1 ? "男性：" : "女性";
        tvSexKey.setText(sexKey);
        if (dtoBean.getSex() == 2) {
            if (dtoBean.isGynaecology()) {
                tvSexContent.setText("包含妇科检查");
            } else {
                tvSexContent.setText("不包含妇科检查");
            }
        }

        // The appointment time is shown as a date only, with the time of day dropped.
        tvTime.setText(DateUtil.longToString(dtoBean.getAppointmentTime(), "yyyy-MM-dd"));
        String countValue = "共" + dtoBean.getStoreNum() + "家门店可用";
        tvCountValue.setText(countValue);
        // Without a store, the address row is hidden and the shop coordinates keep their previous
        // values (0 on the first load), which navigation then uses.
        if (dtoBean.getRunoStoreDtoBean() != null) {
            tvAddress.setText(dtoBean.getRunoStoreDtoBean().getName());
            shopLatitude = dtoBean.getRunoStoreDtoBean().getLatitude();
            shopLongitude = dtoBean.getRunoStoreDtoBean().getLongitude();
        } else {
            llAddress.setVisibility(View.GONE);
        }
    }

    private void initOrderData(PhysicalExaminationBean dtoBean) {
        //加载图片
        ImageLoader.loadRoundedCircleDefault(this,dtoBean.getProductPic(),imgProduct,5);
        tvOrderName.setText(dtoBean.getProductName());
        //设置价格样式
        String price = "¥" + BigDecimalUtils.twoDecimalStr(dtoBean.getRealAmount());
        TextSpanUtils.getBuilder()
                .append(price)
                .newBigdicemal(tvPrice)
        ;
        tvOrderNum.setText(dtoBean.getOrderSn());
        tvOrderTime.setText(DateUtil.longToString(dtoBean.getCreatedAt(), "yyyy-MM-dd"));

        phyPrice=String.valueOf(dtoBean.getRealAmount());
        phyName=dtoBean.getProductName();
        phyPic=dtoBean.getProductPic();
    }

    /**
     * 检查权限
     */
    private void checkPermission() {

        //创建RxPermissions
        RxPermissions rxPermissions = new RxPermissions(this);

        // requestEach emits one Permission per requested permission, and only one is requested
        // here, so accept runs once for each request.
        rxPermissions.requestEach(
                Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) {
                        if (permission.granted) {
                            // 用户已经同意该权限
                            initLocation();
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                            defaultLocation();
                        } else {
                            // A permanent refusal also loads the detail, just without coordinates.
                            defaultLocation();
                        }
                    }
                });

    }

    /**
     * 初始化定位
     */
    private void initLocation() {
        // The dialog is closed in both location callbacks.
        showDialog();
        locationUtils = LocationUtils.getLocationUtils(this);

        locationUtils.setMyOnLocationChangedListener(new LocationUtils.MyOnLocationChangedListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {

                longitude = location.getLongitude();
                latitude = location.getLatitude();

                locationBean = new LocationBean();
                locationBean.setLatitude(latitude);
                locationBean.setLongitude(longitude);
                locationBean.setAddress(location.getPoiName());
                locationBean.setProvince(location.getProvince());
                locationBean.setCity(location.getCity());
                locationBean.setDistrict(location.getDistrict());
                // Caches the fix app-wide, so the list screen and later opens of this screen skip
                // the permission request and the location lookup.
                App.setLocationBean(locationBean);


                // Loads the detail now that fresh coordinates are set.
                defaultLocation();
                closeDialog();
            }

            @Override
            public void onLocationFailed(int errorCode, String errorMessage) {
                // A failed fix still loads the detail with the coordinates already held, which are
                // 0 on a first load and are therefore left out.
                defaultLocation();
                closeDialog();
            }
        });
        // The listener is set before starting, so the first callback already has a receiver.
        locationUtils.startLocation();

    }

    private void defaultLocation() {
        HashMap<String, Object> params = new HashMap<>();
        // This follows the list screen's rule: a coordinate of 0 or below is omitted, so without a
        // location only serviceId is sent.
        if (longitude > 0) {
            params.put("longitude", longitude);
        }
        if (latitude > 0) {
            params.put("latitude", latitude);
        }
        params.put("serviceId", serviceId);
        mPresenter.getExaminationDetail(params);
    }

    @OnClick({R.id.tv_navigation,R.id.tvCountValue,R.id.tvMore,R.id.tvServer})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // merchantId is 0 if the detail has not loaded yet, and coordinates are added only
            // when locationBean is set; onActivityResult takes no action for request code 327.
            case R.id.tvCountValue:

                Bundle bundle = new Bundle();
                bundle.putLong("merchantId", merchantId);
                if (locationBean != null) {
                    bundle.putDouble("longitude", locationBean.getLongitude());
                    bundle.putDouble("latitude", locationBean.getLatitude());
                }
                startActivity(StoreHomeListActivity.class, bundle, 327);
                break;
            case R.id.tvMore:
                // The popup has a single entry, "开具发票", so any selection opens the invoice screen.
                new XPopup.Builder(this)
                        .atView(tvMore)
                        .asAttachList(new String[]{"开具发票"}, new int[]{
                                        R.mipmap.ic_launcher, R.mipmap.ic_launcher},
                                (position, text) -> {
                                    // The invoice data returned earlier, if any, is passed along;
                                    // request code 1 ties the result to onActivityResult.
                                    if (applyInvoiceParam!=null) {
                                        Bundle invoiceB = new Bundle();
                                        invoiceB.putParcelable("data", applyInvoiceParam);
                                        startActivity(TicketOpenActivity.class, invoiceB,1);
                                    }else {
                                        startActivity(TicketOpenActivity.class,null, 1);
                                    }
                                })
                        .show();
                break;
            case R.id.tvServer:
                // The refund screen gets the service id and the product fields copied in
                // initOrderData; request code 201 makes onActivityResult reload.
                Bundle bundle1 = new Bundle();
                bundle1.putLong("healthServiceId", serviceId);
                bundle1.putString("phyPic", phyPic);
                bundle1.putString("phyName", phyName);
                bundle1.putString("phyPrice", phyPrice);
                bundle1.putInt("status",1);
                startActivity(RefundApplyActivity.class, bundle1, 201);
                break;
            case R.id.tv_navigation:
                // The first entry calls gaodeMap and the second jumpBaiduMap, both with the stored
                // shop coordinates.
                new XPopup.Builder(this).asBottomList("", new String[]{"高德地图", "百度地图"},
                        (position, text) -> {
                            if (position == 0) {
                                NavigationUtils navigationUtils = new NavigationUtils();
                                navigationUtils.gaodeMap(this, shopLatitude, shopLongitude);
                            } else if (position == 1) {
                                NavigationUtils navigationUtils = new NavigationUtils();
                                navigationUtils.jumpBaiduMap(this, shopLatitude, shopLongitude);
                            }
                        })
                        .show();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(final int reqCode, int resultCode, final Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // The invoice data is replaced only when the result is OK, data is present and isOpen is
        // true; otherwise the earlier value is kept.
        if (reqCode == 1) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                if (data.getBooleanExtra("isOpen", false)) {
                    applyInvoiceParam = data.getParcelableExtra("Invoice");
                }
            }
        }else if (reqCode == 201) {
           //退款申请
            defaultLocation();
            // This runs for any result code: the detail is reloaded so a changed state and button
            // show, and the event makes the list screen reload from its first page.
            EventBus.getDefault().post(new CareApplyEvent());
        }
    }
}
