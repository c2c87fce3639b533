// Stand-in for XPopup 2.x's BottomPopupView: getImplLayoutId() shown full width at the bottom of
// the window, no higher than getMaxHeight().
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {
    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(@NonNull Context context) {
        super(context);
        bottomPopupContainer = addContentContainer(LayoutParams.MATCH_PARENT, Gravity.BOTTOM);
    }

    /** Inflates getImplLayoutId() into the container, so onCreate() can find its views. */
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        addImplContent(bottomPopupContainer);
    }
}
