/*
 * Collects the buyer's real name and ID card number for an order and returns them to the calling
 * screen as a result. The fields start out filled from the launch extras. Submitting requires the
 * agreement checkbox, a non-empty name and an ID number that passes RegularUtils.isIDcard. The
 * presenter callbacks for user info and for saving the name and ID share the userInfoBean field:
 * showUserInfo sets it and addBuyerInfoSuccess reads it.
 */
package com.ixmenix.employeebenefitpurchase.module.mine.order.auth;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.RegularUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.UserInfoBean;
import com.ixmenix.employeebenefitpurchase.module.agree.AgreeActivity;
import com.ixmenix.employeebenefitpurchase.util.TextSpanUtils;

public class OrderAddInfoActivity extends BaseMvpActivity<OrderAddInfoContract.Presenter> implements OrderAddInfoContract.IView {
    @BindView(R.id.edit_name)
    AppCompatEditText editName;
    @BindView(R.id.edit_idCard)
    AppCompatEditText editIdCard;
    @BindView(R.id.tv_protocol)
    AppCompatTextView tvProtocol;
    @BindView(R.id.btnSubmit)
    AppCompatButton btnSubmit;


    /**
     * Set only by the checkBox listener and false at start, so submitting is refused until the
     * user ticks the agreement.
     */
    private boolean isChecked;
    private long orderId;
    /**
     * Profile stored by showUserInfo; it stays null until that callback delivers non-null data.
     */
    private UserInfoBean userInfoBean;
    private String realName,idCard;

    @Override
    protected int contentResId() {
        return R.layout.activity_order_addinfo;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Extras are optional: without them orderId stays 0 and both strings stay null.
        if(mBundleExtra!=null){
            orderId = mBundleExtra.getLong("id");
            realName = mBundleExtra.getString("realName");
            idCard = mBundleExtra.getString("idCard");
        }
        // Only non-empty extras are written into the inputs, so an absent or empty value leaves
        // the field blank for the user to fill.
        if (!TextUtils.isEmpty(realName)){
            editName.setText(realName);
        }
        if (!TextUtils.isEmpty(idCard)){
            editIdCard.setText(idCard);
        }
        //设置高亮部分文字
        TextSpanUtils.getBuilder().click("我已阅读并同意《国际配送服务协议》《消费者告知书》", getResources().getColor(R.color.color_OC75F1),
                new TextSpanUtils.OnClickListener() {
                    @Override
                    public void onClick(int pos) {
                        // pos is the index among the two highlighted titles passed after this
                        // listener, in that order. 0 opens AgreeActivity with TYPE_DELIVERY and 1
                        // opens it with TYPE_CONSUMER_NOTICE, both passed in the type extra.
                        switch (pos){
                            case 0:
                                Bundle bundle = new Bundle();
                                bundle.putInt("type",AgreeActivity.TYPE_DELIVERY);
                                startActivity(AgreeActivity.class,bundle);
                                break;
                            case 1:
                                Bundle bundle1 = new Bundle();
                                bundle1.putInt("type",AgreeActivity.TYPE_CONSUMER_NOTICE);
                                startActivity(AgreeActivity.class,bundle1);
                                break;
                        }
                    }
                },"《国际配送服务协议》","《消费者告知书》")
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
                // Checks run in a fixed order and stop at the first failure with a message:
                // agreement, then non-empty name, then non-empty ID, then ID format.
                if(!isChecked){
                    showMsg("请阅读并同意《国际配送服务协议》《消费者告知书》");
                    return;
                }
                String name = editName.getText().toString().trim();
                if(TextUtils.isEmpty(name)){
                    showMsg("姓名不能为空");
                    return;
                }
                // This local shadows the idCard field, so the value that came from the extras is
                // not changed here.
                String idCard = editIdCard.getText().toString().trim();
                if(TextUtils.isEmpty(idCard)){
                    showMsg("身份证号码不能为空");
                    return;
                }
                if (!RegularUtils.isIDcard(idCard)){
                    showMsg("身份证号码不正确");
                    return;
                }
                // The result goes back through setResult rather than the presenter; the caller
                // reads the realName and idCard extras from this Intent.
                Intent intent = new Intent();
                intent.putExtra("realName",name);
                intent.putExtra("idCard",idCard);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    protected void loadData() {

    }


    @Override
    protected OrderAddInfoPresenter createPresenter() {
        return new OrderAddInfoPresenter();
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the @BindView fields from the activity's window; those view fields are null
        // until this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void addBuyerInfoSuccess() {
        // Compares the entered values with the stored profile. For example, if the name equals
        // userInfoBean's name and the ID differs, the screen just closes. Otherwise the presenter
        // updates the profile, and the screen closes later in updateRealNameAndIdCardSuccess. This
        // path reads userInfoBean, so showUserInfo must already have stored it.
        String realName = editName.getText().toString().trim();
        String idCard = editIdCard.getText().toString().trim();
        if (realName.equals(userInfoBean.getRealName())
                && !idCard.equals(userInfoBean.getIdCard())) {
            finish();
        }else {
            mPresenter.updateRealNameAndIdCard(realName,idCard);
        }
    }

    @Override
    public void showUserInfo(UserInfoBean userInfoBean) {
        // A null profile is ignored, leaving the inputs and userInfoBean as they were.
        if(userInfoBean == null){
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
