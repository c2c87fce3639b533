// Stand-in for XPopup 2.x's PopupStatus: the life states of a BasePopupView.
package com.lxj.xpopup.enums;

public enum PopupStatus {
    Show, Showing, Dismiss, Dismissing
}
