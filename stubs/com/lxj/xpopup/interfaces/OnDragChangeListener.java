// Stand-in for XPopup 2.x's OnDragChangeListener: told by PhotoViewContainer about a vertical drag.
package com.lxj.xpopup.interfaces;

public interface OnDragChangeListener {
    /** The drag went far enough to close the viewer. */
    void onRelease();

    /** dy in px, scale of the dragged child, fraction 0..1 of the way to a release. */
    void onDragChange(int dy, float scale, float fraction);
}
