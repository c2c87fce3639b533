// Stand-in for XPopup 2.x's OnSelectListener: the tapped row of a list popup.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
