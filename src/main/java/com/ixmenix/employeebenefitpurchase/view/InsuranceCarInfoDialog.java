package com.ixmenix.employeebenefitpurchase.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;

import com.ixmenix.employeebenefitpurchase.R;

/**
 * Centered notice shown after the car information for an insurance quote was submitted: it says
 * the quote will follow, and its button closes it. The caller reacts to the dismissal.
 */
public class InsuranceCarInfoDialog extends Dialog {

    public InsuranceCarInfoDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_insurance_car_info);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCanceledOnTouchOutside(false);
        findViewById(R.id.tv_confirm).setOnClickListener(v -> dismiss());
    }
}
