/*
 * Centered XPopup dialog built from pop_super_location whose two text buttons forward taps to an
 * OnLocationLisener; neither tap dismisses the popup here.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.ixmenix.employeebenefitpurchase.R;

public class SuperAdressDialog extends CenterPopupView {

    private OnLocationLisener onLocationLisener;

    public SuperAdressDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        AppCompatTextView tv_cancel = (AppCompatTextView) findViewById(R.id.tv_cancel);
        AppCompatTextView tv_define = (AppCompatTextView) findViewById(R.id.tv_define);
        // The cancel button maps to address(), not to closing the dialog.
        tv_cancel.setOnClickListener(v -> {
            if (onLocationLisener != null) {
                onLocationLisener.address();
            }
        });
        // The confirm button maps to location().
        tv_define.setOnClickListener(v -> {
            if (onLocationLisener != null) {
                onLocationLisener.location();
            }
        });
    }

    public interface OnLocationLisener {
        void address();

        void location();
    }

    /**
     * Must be set before the user taps; with no listener, both buttons do nothing.
     */
    public void setOnLocationLisener(OnLocationLisener locationLisener) {
        onLocationLisener = locationLisener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_super_location;
    }
}
