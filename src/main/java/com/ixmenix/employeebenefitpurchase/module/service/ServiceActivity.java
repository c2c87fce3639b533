/*
 * Hosts the online customer-service chat. initView registers for EventBus, reads an optional
 * tracking bean, requests location and storage permissions and wires the clear button. If the
 * network is up, showCont builds CustomerHomeFragment and adds it once the chat client is logged
 * in, logging in first when needed. loadData repeats showCont only while the fragment has never
 * been built. A GoGoodsDetailEvent opens the goods detail page, and onDestroy undoes the EventBus
 * and connection-listener registrations.
 */
package com.ixmenix.employeebenefitpurchase.module.service;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.ChatClient;
import com.hyphenate.chat.EMClient;
import com.hyphenate.helpdesk.easeui.bean.TrackOrderBean;
import com.hyphenate.helpdesk.easeui.event.GoGoodsDetailEvent;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.NetworkUtils;
import com.ixmenix.baselib.utils.PinYinUtil;
import com.ixmenix.baselib.utils.TextTools;
import com.ixmenix.baselib.view.BaseTopView;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.helper.HxLoginHelper;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.login.LoginActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServiceActivity extends BaseMvpActivity {
    @BindView(R.id.title_bar)
    BaseTopView baseTopView;
    @BindView(R.id.container)
    FrameLayout container;
    @BindView(R.id.tv_clean)
    AppCompatImageView tvClean;

    /**
     * Null until showCont runs; loadData and the clear button both test it.
     */
    private CustomerHomeFragment customerHomeFragment;//  客服

    /**
     * Optional tracking data read from the launching bundle and handed to the fragment.
     */
    TrackOrderBean trackOrderBean;

    private EMConnectionListener connectionListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Paired with unregister in onDestroy; onEvent receives GoGoodsDetailEvent only while
        // registered.
        EventBus.getDefault().register(this);
        if (mBundleExtra != null) {
            trackOrderBean = mBundleExtra.getParcelable("trackOrderBean");
        }
        new RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
                , Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(b -> {
                    if (!b) {
                        finish();
                    }
                });

        tvClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field can be set before the fragment is added, for example while login is
                // pending, so the dialog is shown only once the fragment is added.
                if (customerHomeFragment != null && customerHomeFragment.isAdded()) {
                    customerHomeFragment.showAlertDialog();
                }

            }
        });

        // With no connection only an error is shown; no fragment is built and no listener is
        // added.
        if (!NetworkUtils.isConnected(this)) {
            showNetWorkError();
        } else {
            showCont();

            connectionListener = new EMConnectionListener() {
                @Override
                public void onConnected() {
                }

                @Override
                public void onDisconnected(final int error) {


                }
            };
            EMClient.getInstance().addConnectionListener(connectionListener);
        }

    }

    private void showCont() {
        // The fragment is assigned before the login checks, so the field is non-null after any
        // showCont call, even if login later fails.
        customerHomeFragment =
                (CustomerHomeFragment) CustomerHomeFragment.getInstance(getResources().getString(R.string.mine_customer_service_online), trackOrderBean);
        Bundle args = new Bundle();
        args.putParcelable("track_bean", trackOrderBean);
        customerHomeFragment.setArguments(args);
        // When already logged in, the fragment is added at once. Otherwise the user token decides
        // between a chat login and the app's login screen.
        if (ChatClient.getInstance().isLoggedInBefore()) {
            baseTopView.ivFirstEnd.setVisibility(View.VISIBLE);
            showContent();
            getSupportFragmentManager().beginTransaction().add(R.id.container, customerHomeFragment).commit();
        } else {
            if (!TextUtils.isEmpty(UserManager.getInstance().getUserToken())) {
                String name;
                // The account name is the phone plus "fuligou", or the user name plus it when no
                // phone is set; a phone of 123 gives 123fuligou, which PinYinUtil converts before
                // login. With neither set, the empty state is shown.
                if (!TextTools.checkIsEmpty(UserManager.getInstance().getPhone())) {
                    name = UserManager.getInstance().getPhone() + "fuligou";
                } else if (!TextUtils.isEmpty(UserManager.getInstance().getUserName())) {
                    name = UserManager.getInstance().getUserName() + "fuligou";
                } else {
                    showEmptyData();
                    return;
                }
                String pingyin = PinYinUtil.getPingYin(name);
                // The fragment is added only in loginSuccess; loginFault leaves the empty-data
                // view.
                new HxLoginHelper(this, new HxLoginHelper.loginCallback() {
                    @Override
                    public void loginSuccess() {

                        baseTopView.ivFirstEnd.setVisibility(View.VISIBLE);
                        showContent();
                        getSupportFragmentManager().beginTransaction().add(R.id.container, customerHomeFragment).commit();

                    }

                    @Override
                    public void loginFault() {
                        showEmptyData();

                    }
                }).loginChatServer(pingyin);
            } else {
                startActivity(LoginActivity.class);
            }

        }
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_service;
    }


    @Override
    protected void loadData() {
        // If initView found no network, the field is still null and showCont runs here. Once
        // showCont has run the field is set, so this never retries.
        if (!NetworkUtils.isConnected(this)) {
            return;
        }
        if (customerHomeFragment == null) {
            showCont();
        }
    }

    @Override
    protected View loadingStatusView() {
        return container;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoGoodsDetailEvent event) {
        // Opens the goods detail page with the event's id under "id".
        if (event != null) {
            Bundle bundle = new Bundle();
            bundle.putLong("id", event.getId());
            startActivity(ComGoodsDetailActivity.class, bundle);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Null when initView saw no network, because the listener is created only in the connected
        // branch.
        if (connectionListener != null) {
            EMClient.getInstance().removeConnectionListener(connectionListener);
        }
    }
}
