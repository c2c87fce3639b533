/*
 * Callback that receives the position of a clicked item.
 */
package com.ixmenix.employeebenefitpurchase.view.transformerlayout.listener;

public interface OnTransformersItemClickListener {
    void onItemClick(int itemPosition);
}
