package com.ixmenix.employeebenefitpurchase.view;

import android.content.Context;
import android.util.AttributeSet;

import com.ixmenix.baselib.view.BaseTopView;

/**
 * Title bar of the gas (tuanyou) screens. It is the base library's {@link BaseTopView} (back
 * button, centre title, end actions) under the name those screens' layouts use.
 */
public class HzBaseTopView extends BaseTopView {

    public HzBaseTopView(Context context) {
        super(context);
    }

    public HzBaseTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HzBaseTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
