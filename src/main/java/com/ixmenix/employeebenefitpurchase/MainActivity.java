/*
 * Main screen with a five-tab bottom bar, each tab backed by a fragment in layout_frame. initView
 * builds the fragment list in tab order and adds the first one. Taps go through onViewClicked,
 * which gates the shopping and circle tabs on login, to switchLab, which recolors the tabs, sets
 * the status-bar font and calls switchFragemnt to hide the old fragment and show the new one;
 * index and currentFragment carry the selection between these calls. RxBus events can force the
 * home tab or open the unknown-app-sources settings, a location grant leads to fixes stored in
 * App, and two back presses within two seconds exit.
 */
package com.ixmenix.employeebenefitpurchase;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.gyf.immersionbar.ImmersionBar;
import com.ixmenix.baselib.base.BaseFragment;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.baselib.utils.DownLoadApk;
import com.ixmenix.baselib.utils.InstallRx;
import com.ixmenix.baselib.utils.RxBus;
import com.ixmenix.baselib.utils.RxbusObserver;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.employeebenefitpurchase.app.App;
import com.ixmenix.employeebenefitpurchase.bean.LocationBean;
import com.ixmenix.employeebenefitpurchase.bean.RxCircle;
import com.ixmenix.employeebenefitpurchase.bean.RxHome;
import com.ixmenix.employeebenefitpurchase.bean.RxMine;
import com.ixmenix.employeebenefitpurchase.bean.RxShopcar;
import com.ixmenix.employeebenefitpurchase.module.circle.list.CircleFragment;
import com.ixmenix.employeebenefitpurchase.module.classes.common.CommClassifyFragment;
import com.ixmenix.employeebenefitpurchase.module.home.HomeFragment;
import com.ixmenix.employeebenefitpurchase.module.login.LoginActivity;
import com.ixmenix.employeebenefitpurchase.module.mine.MineFragment;
import com.ixmenix.employeebenefitpurchase.module.shoping.ShoppingFragment;
import com.ixmenix.employeebenefitpurchase.module.tuanyou.TuanyouActivity;
import com.ixmenix.employeebenefitpurchase.util.LocationUtils;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseMvpActivity {

    @BindView(R.id.iv_home)
    AppCompatImageView ivHome;
    @BindView(R.id.tv_home)
    AppCompatTextView tvHome;
    @BindView(R.id.ll_home)
    LinearLayoutCompat llHome;
    @BindView(R.id.iv_class)
    AppCompatImageView ivClass;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.ll_class)
    LinearLayout llClass;
    @BindView(R.id.iv_shop)
    AppCompatImageView ivShop;
    @BindView(R.id.tv_shop)
    TextView tvShop;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.iv_mine)
    AppCompatImageView ivMine;
    @BindView(R.id.tv_mine)
    TextView tvMine;
    @BindView(R.id.ll_mine)
    LinearLayout llMine;
    @BindView(R.id.layout_frame)
    FrameLayout layoutFrame;
    @BindView(R.id.layout_bottom)
    LinearLayoutCompat layoutBottom;
    @BindView(R.id.iv_circle)
    AppCompatImageView ivCircle;
    @BindView(R.id.tv_circle)
    TextView tvCircle;
    @BindView(R.id.ll_circle)
    LinearLayout llCircle;


    /**
     * Positions are the tab indexes switchLab takes: 0 home, 1 classify, 2 shopping, 3 circle, 4
     * mine.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * The fragment now shown; switchFragemnt hides it and does nothing when asked for it again.
     */
    private Fragment currentFragment;
    private FragmentTransaction transaction;
    /**
     * Selected tab, 0 until switchLab runs; initView uses it to pick the first fragment and
     * onViewClicked reads it before switching.
     */
    private int index;
    private int initColor;
    private int selectColor;

    /**
     * Holds the RxHome subscription; cleared in onDestroy.
     */
    private CompositeDisposable disposable;
    /**
     * Holds the InstallRx subscription; cleared in onDestroy.
     */
    private CompositeDisposable installDisposable;

    @Override
    protected int contentResId() {
        return R.layout.activity_main;
    }

    @Override
    protected BaseMvpPresenter createPresenter() {
        return null;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Both are assigned before super.onCreate, so they are already set for any setup the base
        // class runs in that call; switchLab relies on immersionBar.
        statusBar = 1;
        immersionBar = ImmersionBar.with(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void loadData() {
        // Location starts only after the fine-location permission is answered; see
        // checkPermission.
        checkPermission();
    }

    private ImmersionBar immersionBar;

    @Override
    protected void initView(Bundle savedInstanceState) {
        obserable();


        App.setMainStart(true);
        setSwipeBackEnable(false);
        // Colors must be set before switchLab below, which paints every tab label with them.
        initColor = ContextCompat.getColor(this, R.color.color_000000);
        selectColor = ContextCompat.getColor(this, R.color.color_F13D13);
        fragments.add(new HomeFragment());
        fragments.add(new CommClassifyFragment());
        fragments.add(new ShoppingFragment());
        fragments.add(new CircleFragment());
        fragments.add(new MineFragment());
        transaction = getSupportFragmentManager().beginTransaction();
        // On re-creation the FragmentManager restores the old tab fragments into layout_frame;
        // they are removed in this same transaction so only the freshly built list is shown, not
        // stacked copies.
        if (savedInstanceState != null) {
            for (Fragment restored : getSupportFragmentManager().getFragments()) {
                if (restored != null && restored.getId() == R.id.layout_frame) {
                    transaction.remove(restored);
                }
            }
        }
        // The first fragment is added directly rather than through switchFragemnt, which needs a
        // currentFragment to hide.
        currentFragment = fragments.get(index);
        this.transaction.add(R.id.layout_frame, this.currentFragment);
        this.transaction.commit();
        // Highlights the home tab; its switchFragemnt call finds the home fragment already current
        // and adds nothing.
        switchLab(0);
    }

    @Override
    protected void initEvent() {

    }


    /**
     * Clears every tab's selected icon and color, highlights tab i, sets a dark status-bar font
     * for shopping and circle and a light one for the rest, then shows fragments.get(i). i must be
     * 0 to 4: other values pass the switch but make fragments.get throw.
     */
    public void switchLab(int i) {

        ivHome.setSelected(false);
        ivClass.setSelected(false);
        ivShop.setSelected(false);
        ivCircle.setSelected(false);
        ivMine.setSelected(false);

        tvHome.setTextColor(initColor);
        tvClass.setTextColor(initColor);
        tvShop.setTextColor(initColor);
        tvCircle.setTextColor(initColor);
        tvMine.setTextColor(initColor);

        index = i;
        switch (i) {
            case 0:
                ivHome.setSelected(true);
                tvHome.setTextColor(selectColor);
                immersionBar.fitsSystemWindows(false).navigationBarEnable(false).statusBarDarkFont(false).init();
                break;
            case 1:
                ivClass.setSelected(true);
                tvClass.setTextColor(selectColor);
                immersionBar.fitsSystemWindows(false).navigationBarEnable(false).statusBarDarkFont(false).init();
                break;
            case 2:
                ivShop.setSelected(true);
                tvShop.setTextColor(selectColor);
                immersionBar.fitsSystemWindows(false).navigationBarEnable(false).statusBarDarkFont(true).init();
                break;
            case 3:
                ivCircle.setSelected(true);
                tvCircle.setTextColor(selectColor);
                immersionBar.fitsSystemWindows(false).navigationBarEnable(false).statusBarDarkFont(true).init();
                break;
            case 4:
                ivMine.setSelected(true);
                tvMine.setTextColor(selectColor);
                immersionBar.fitsSystemWindows(false).navigationBarEnable(false).statusBarDarkFont(false).init();
                break;
            default:
                break;
        }

        switchFragemnt(fragments.get(i));

    }


    /**
     * 切换Fragment
     */
    private void switchFragemnt(Fragment fragment) {
        // Re-selecting the current tab starts no transaction and skips onTabSelectCallBack.
        if (currentFragment != fragment) {
            transaction = getSupportFragmentManager().beginTransaction();
            // 如果没有添加
            if (!fragment.isAdded()) {
                // 隐藏当前的Fragment
                // 添加到Activity
                transaction.hide(currentFragment).add(R.id.layout_frame, fragment).show(fragment);
            } else {
                // 隐藏当前的Fragment
                transaction.hide(currentFragment).show(fragment);
            }
            currentFragment = fragment;
            // Every fragment in the list must extend BaseFragment or this cast throws
            // ClassCastException; the callback runs before the transaction is committed.
            BaseFragment fragment1 = (BaseFragment) fragment;
            fragment1.onTabSelectCallBack();
            // Unlike commit, this does not throw if the activity state is already saved; the
            // change may then be lost on restore.
            transaction.commitAllowingStateLoss();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 18 is ignored; otherwise returning from the settings screen opened by
        // the InstallRx handler, under DownLoadApk.REQUEST_CODE, calls DownLoadApk.install.
        if (resultCode == 18) {
        } else if (requestCode == DownLoadApk.REQUEST_CODE) {
            DownLoadApk.install(this);
        }
    }


    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear disposes every held subscription so RxBus no longer calls into this finished
        // activity.
        if (null != disposable && !disposable.isDisposed()) {
            disposable.clear();
        }
        if (null != installDisposable && !installDisposable.isDisposed()) {
            installDisposable.clear();
        }
        // locationUtils stays null unless location permission was granted.
        if (null != locationUtils) {
            locationUtils.destroyLocation();
        }
    }


    @OnClick({R.id.ll_circle, R.id.ll_class, R.id.ll_shop, R.id.ll_home, R.id.ll_mine})
    public void onViewClicked(View view) {
        // Login is read once per tap; circle and shopping need it, and without it LoginActivity
        // opens and the selected tab stays unchanged. Classify, home and mine switch regardless.
        boolean login = UserManager.getInstance().getLogin();
        switch (view.getId()) {
            case R.id.ll_circle:
                if (login) {
                    RxCircle rxCircle = new RxCircle();
                    // Checked before switchLab, which sets index to 3: coming from home (index 0)
                    // the event carries type 4, while tapping circle again posts it with its type
                    // left unset.
                    if (index != 3) {
                        rxCircle.setType(4);
                    }
                    switchLab(3);
                    RxBus.getDefault().post(rxCircle);
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_class:
                switchLab(1);
                break;
            case R.id.ll_home:
                switchLab(0);
                break;
            case R.id.ll_mine:
                switchLab(4);
                // Posted on every tap of the mine tab, whether or not the user is logged in.
                RxBus.getDefault().post(new RxMine(2));
                break;
            case R.id.ll_shop:
                if (login) {
                    switchLab(2);
                    RxBus.getDefault().post(new RxShopcar());
                } else {
                    startActivity(LoginActivity.class);
                }
                break;
            default:
                break;
        }


    }


    /**
     * Time of the last back press that showed the toast; starting at 0 makes the first press
     * always show it, since the current time minus 0 far exceeds 2000.
     */
    private long lastTime = 0;
    private static final long KEY_DELAY_TIME = 2000;


    @Override
    public void onBackPressed() {
        // Example: toast at t=10000 ms, second press at 11500 gives 1500 < 2000 and exits; a press
        // at 12500 gives 2500 and just re-arms the toast.
        if (System.currentTimeMillis() - lastTime < KEY_DELAY_TIME) {
            super.onBackPressed();
            finish();
        } else {
            ToastUtils.showToast("再按一次退出");
            lastTime = System.currentTimeMillis();
        }
    }

    private void obserable() {

        // Created before subscribing, since onRxSubscribe adds the subscription to it.
        disposable = new CompositeDisposable();
        RxBus.getDefault().toObserverable(RxHome.class)
                .subscribe(new RxbusObserver<RxHome>() {
                    @Override
                    public void onRxNext(@io.reactivex.annotations.NonNull RxHome Bean) {
                        // Any RxHome event returns to the home tab.
                        switchLab(0);


                    }

                    @Override
                    public void onRxSubscribe(Disposable d) {
                        disposable.add(d);
                    }
                });


        installDisposable = new CompositeDisposable();
        RxBus.getDefault().toObserverable(InstallRx.class)
                .subscribe(new RxbusObserver<InstallRx>() {
                    @Override
                    public void onRxSubscribe(Disposable d) {
                        installDisposable.add(d);
                    }

                    @Override
                    public void onRxNext(@io.reactivex.annotations.NonNull InstallRx installRx) {


                        // Opens the unknown-app-sources setting for this app's package; the result
                        // comes back to onActivityResult under DownLoadApk.REQUEST_CODE.
                        Uri packageURI = Uri.parse("package:" + getApplicationContext().getPackageName());
                        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                        startActivityForResult(intent, DownLoadApk.REQUEST_CODE);


                    }
                });


    }


    private void checkPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        //请求所需要的权限
        rxPermissions.requestEach(android.Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) {
                        // Only a grant starts location; a denial is ignored, so this run stores no
                        // location.
                        if (permission.granted) {  //同意
                            initLocation();
                        }
                    }
                });
    }


    /**
     * Set only when location permission is granted; onDestroy stops it.
     */
    private LocationUtils locationUtils;

    private void initLocation() {
        locationUtils = LocationUtils.getLocationUtils(this);

        // Each fix is copied into a new LocationBean, using the POI name as its address, and
        // replaces the one held by App; failures are ignored.
        locationUtils.setMyOnLocationChangedListener(new LocationUtils.MyOnLocationChangedListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                //当前的纬度
                double mCurrentLat = aMapLocation.getLatitude();
                //当前的经度
                double mCurrentLon = aMapLocation.getLongitude();


                LocationBean locationBean = new LocationBean();
                locationBean.setLatitude(mCurrentLat);
                locationBean.setLongitude(mCurrentLon);
                locationBean.setAddress(aMapLocation.getPoiName());

                locationBean.setProvince(aMapLocation.getProvince());
                locationBean.setCity(aMapLocation.getCity());
                locationBean.setDistrict(aMapLocation.getDistrict());
                App.setLocationBean(locationBean);

            }

            @Override
            public void onLocationFailed(int errCode, String errInfo) {

            }
        });
        // Started after the listener is set, so the listener is in place for the first fix.
        locationUtils.startLocation();


    }



    public void haodf(View view) {
        startActivity(TuanyouActivity.class);
    }
}
