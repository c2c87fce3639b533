// Stand-in for XPopup 2.x's CenterPopupView: getImplLayoutId() shown in the middle of the window,
// at most 86% of the window wide.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.util.XPopupUtils;

public class CenterPopupView extends BasePopupView {
    protected FrameLayout centerPopupContainer;

    public CenterPopupView(@NonNull Context context) {
        super(context);
        centerPopupContainer = addContentContainer(LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** Inflates getImplLayoutId() into the container, so onCreate() can find its views. */
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        addImplContent(centerPopupContainer);
    }

    @Override
    protected int getMaxWidth() {
        return (int) (XPopupUtils.getWindowWidth(getContext()) * .86f);
    }
}
