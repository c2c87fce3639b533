package com.ixmenix.employeebenefitpurchase.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.ixmenix.employeebenefitpurchase.R;

/**
 * Centered prompt shown when the user is too far from the gas station to pay there. It names the
 * station and offers navigation to it (handled by the {@link NavigationInterface}) or cancel.
 */
public class NoStationPop extends CenterPopupView {
    private final String stationName;
    private NavigationInterface navigation;

    public NoStationPop(@NonNull Context context, String stationName) {
        super(context);
        this.stationName = stationName;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_center_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        AppCompatTextView tvTitle = findViewById(R.id.tv_title);
        AppCompatTextView tvCancel = findViewById(R.id.tv_cancel);
        AppCompatTextView tvDefine = findViewById(R.id.tv_define);
        String name = stationName == null ? "" : stationName;
        tvTitle.setText("您当前不在" + name + "附近，请到站后再支付，是否导航前往？");
        tvCancel.setText("取消");
        tvDefine.setText("去导航");
        tvCancel.setOnClickListener(v -> dismiss());
        // The listener dismisses the popup itself before starting the route.
        tvDefine.setOnClickListener(v -> {
            if (navigation != null) {
                navigation.navigation();
            } else {
                dismiss();
            }
        });
    }

    public void setNavigation(NavigationInterface navigation) {
        this.navigation = navigation;
    }

    public interface NavigationInterface {
        void navigation();
    }
}
