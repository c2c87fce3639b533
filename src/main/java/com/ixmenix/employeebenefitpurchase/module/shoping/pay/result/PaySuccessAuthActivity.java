/*
 * Collects the buyer's name and ID card number after payment, together with an agreement check
 * box, then submits them and moves to the order detail screen. loadData asks the presenter for the
 * user profile, and showUserInfo prefills both fields from it. On submit, the agreement flag and a
 * non-empty ID number are checked before addBuyerInfo is called. Its success callback opens the
 * product or gift order detail and then asks the presenter to save the same name and number to the
 * profile, and that success finishes this screen.
 */
package com.ixmenix.employeebenefitpurchase.module.shoping.pay.result;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.UserInfoBean;
import com.ixmenix.employeebenefitpurchase.module.agree.AgreeActivity;
import com.ixmenix.employeebenefitpurchase.module.benefits.detail.BenefitsOrderDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.mine.order.detail.OrderDetailActivity;
import com.ixmenix.employeebenefitpurchase.util.TextSpanUtils;

public class PaySuccessAuthActivity extends BaseMvpActivity<PaySuccessAuthContract.Presenter> implements PaySuccessAuthContract.IView {

    @BindView(R.id.ivPaySuccess)
    AppCompatImageView ivPaySuccess;

    @BindView(R.id.tvPaySuccess)
    AppCompatTextView tvPaySuccess;

    @BindView(R.id.clTop)
    ConstraintLayout clTop;

    @BindView(R.id.tv_protocol)
    AppCompatTextView tvProtocol;

    @BindView(R.id.btnSubmit)
    AppCompatButton btnSubmit;

    @BindView(R.id.edit_name)
    AppCompatEditText editName;

    @BindView(R.id.edit_idCard)
    AppCompatEditText editIdCard;

    /**
     * Set only by the check box callbacks on tvProtocol. Submit is refused while it is false, and
     * it starts false each time the activity is created.
     */
    private boolean isChecked = false;

    private long orderId;

    private int fromType;

    private UserInfoBean userInfoBean;

    @Override
    protected int contentResId() {
        return R.layout.activity_pay_success_auth;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Missing keys read as 0, so without extras orderId is 0, and fromType 0 leads to the
        // product order detail after submit.
        if (mBundleExtra != null) {
            orderId = mBundleExtra.getLong("orderId");
            fromType = mBundleExtra.getInt("fromType");
        }

        // The agreement sentence is laid into tvProtocol with the two bracketed titles passed
        // after the listener as clickable parts. The switch maps index 0 and 1 to those titles,
        // and each opens AgreeActivity with a different type.
        TextSpanUtils.getBuilder()
                .click("我已阅读并同意《国际配送服务协议》《消费者告知书》", getResources().getColor(R.color.color_OC75F1), new TextSpanUtils.OnClickListener() {
                    @Override
                    public void onClick(int index) {
                        switch (index) {
                            case 0: // 国际配送服务协议
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", AgreeActivity.TYPE_DELIVERY);
                                startActivity(AgreeActivity.class, bundle);
                                break;

                            case 1: // 消费者告知书
                                Bundle bundle1 = new Bundle();
                                bundle1.putInt("type", AgreeActivity.TYPE_CONSUMER_NOTICE);
                                startActivity(AgreeActivity.class, bundle1);
                                break;

                            default:
                                break;
                        }
                    }
                }, "《国际配送服务协议》", "《消费者告知书》")
                .checkBox(this, tvProtocol, new TextSpanUtils.OnImageClickListener() {
                    @Override
                    public void onChecked() {
                        isChecked = true;
                    }

                    @Override
                    public void onUnChecked() {
                        isChecked = false;
                    }
                })
                .clickInto(tvProtocol);

    }

    @Override
    protected void initEvent() {
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isChecked) {
                    showMsg("请阅读并同意《国际配送服务协议》《消费者告知书》");
                    return;
                }

                // Only the ID number is required; an empty name is passed to addBuyerInfo as it
                // is.
                String name = editName.getText().toString();
                String idCard = editIdCard.getText().toString();
                if (TextUtils.isEmpty(idCard)) {
                    showMsg("身份证号码不能为空");
                    return;
                }

                // No screen change happens here; navigation waits for addBuyerInfoSuccess.
                mPresenter.addBuyerInfo(orderId, idCard, name);
            }
        });
    }

    @Override
    protected void loadData() {
        mPresenter.getUserInfo();
    }

    @Override
    protected PaySuccessAuthPresenter createPresenter() {
        return new PaySuccessAuthPresenter();
    }

    @Override
    public void addBuyerInfoSuccess() {
        // The detail screen starts before the profile update is requested, and this screen stays
        // open until updateRealNameAndIdCardSuccess finishes it.
        Bundle bundle = new Bundle();
        bundle.putLong("orderId", orderId);
        bundle.putInt("fromType", fromType);
        if (fromType == 2) { // 礼物
            startActivity(BenefitsOrderDetailActivity.class, bundle);
        } else {
            startActivity(OrderDetailActivity.class, bundle);
        }

        mPresenter.updateRealNameAndIdCard(editName.getText().toString(), editIdCard.getText().toString());
    }

    @Override
    public void showUserInfo(UserInfoBean userInfoBean) {
        // A null profile leaves both fields as the layout set them.
        if (userInfoBean == null) {
            return;
        }

        this.userInfoBean = userInfoBean;

        editName.setText(userInfoBean.getRealName());
        editIdCard.setText(userInfoBean.getIdCard());
    }

    @Override
    public void updateRealNameAndIdCardSuccess() {
        finish();
    }
}
