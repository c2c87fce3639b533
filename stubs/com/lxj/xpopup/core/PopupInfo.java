// Stand-in for XPopup 2.x's PopupInfo: the options an XPopup.Builder hands to its popup.
package com.lxj.xpopup.core;

import android.graphics.PointF;
import android.view.View;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public boolean isDismissOnBackPressed = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    /** Attached popups open next to this view. */
    public View atView;
    /** Attached popups open at the last touch point on this view (touchPoint, screen coordinates). */
    public View watchView;
    public PointF touchPoint;
    public boolean autoOpenSoftInput = false;
    public boolean autoFocusEditText = true;
    public XPopupCallback xPopupCallback;
}
