/*
 * Collects the name, phone, ID-card number and sex of a participant in an activity, checks them,
 * and submits a join request through ActivitiesDetailPresenter. The activity id, sku id and count
 * come from the launch extras in initView. The buy button runs the checks and builds the request
 * map. When a join result arrives in shwoJoin, the screen broadcasts an event, opens the payment
 * screen and closes itself. showDetail and loadData are empty, so this screen never fetches
 * details.
 */
package com.ixmenix.employeebenefitpurchase.module.activities.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.ActivitiesDetailBean;
import com.ixmenix.employeebenefitpurchase.bean.CommBean;
import com.ixmenix.employeebenefitpurchase.bean.RxActivities;
import com.ixmenix.employeebenefitpurchase.module.shoping.pay.PayActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ActivitiesInfoActivity extends BaseMvpActivity<ActivitiesDetailPresenter> implements ActivitiesDetailContract.IView {

    @BindView(R.id.top_view)
    BaseTopView topView;
    @BindView(R.id.et_name)
    AppCompatEditText etName;
    @BindView(R.id.et_phone)
    AppCompatEditText etPhone;
    @BindView(R.id.et_idcard)
    AppCompatEditText etIdcard;
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rb_woman)
    RadioButton rbWoman;
    @BindView(R.id.btn_buy)
    AppCompatButton btnBuy;

    /**
     * These keep their default of 0 when the screen is started without extras, and a request would
     * then be sent with those zeros.
     */
    private long activityId;
    private long skuId;
    private int num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_activities_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Missing keys in a present bundle also read as 0, because getLong and getInt return 0
        // when a key is absent.
        if (mBundleExtra != null) {
            activityId = mBundleExtra.getLong("activityId");
            skuId = mBundleExtra.getLong("skuId");
            num = mBundleExtra.getInt("num");
        }
    }

    @Override
    protected void initEvent() {
        btnBuy.setOnClickListener((View v) -> {
            String name = etName.getText().toString().trim();
            // The checks stop at the first failure and show one toast, in the order name, phone,
            // ID card, so only one problem is reported per tap.
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showToast("请输入姓名");
                return;
            }
            String phone = etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToast("请输入联系方式");
                return;
            } else if (phone.length() != 11) {
                ToastUtils.showToast("请输入正确的联系方式");
                return;
            }
            String idcard = etIdcard.getText().toString().trim();
            if (TextUtils.isEmpty(idcard)) {
                ToastUtils.showToast("请输入身份证号码");
                return;
            }else if(idcard.length()!=18){
                ToastUtils.showToast("请输入正确的身份证号码");
                return;
            }
            // Sex is 1 only when the man button is checked; any other state, including neither
            // button checked, sends 2.
            int sex = rbMan.isChecked() ? 1 : 2;
            Map<String, Object> map = new HashMap<>();
            map.put("activityId", activityId);
            // The sku id read from the extras is sent under the key ticketId.
            map.put("ticketId", skuId);
            map.put("name", name);
            map.put("phone", phone);
            map.put("sex", sex);
            map.put("idCard", idcard);
            map.put("buyNum", num);
            mPresenter.join(map);
        });
    }

    @Override
    protected ActivitiesDetailPresenter createPresenter() {
        return new ActivitiesDetailPresenter();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    public void showDetail(ActivitiesDetailBean data) {

    }

    @Override
    public void shwoJoin(CommBean comm) {
        // A null result does nothing and the form stays open; otherwise the order id, pay amount
        // and activity id from the response go to PayActivity, with fromType 1.
        if (comm != null) {
            EventBus.getDefault().post(new RxActivities());
            Bundle bundle = new Bundle();
            bundle.putString("payAmount", comm.getPayAmount());
            bundle.putLong("orderId", comm.getOrderId());
            bundle.putInt("fromType", 1);
            bundle.putLong("activityId", comm.getId());
            startActivity(PayActivity.class, bundle);
            // Finishing after starting the payment screen removes the form from the back stack, so
            // going back from payment does not return to it.
            finish();
        }
    }
}
