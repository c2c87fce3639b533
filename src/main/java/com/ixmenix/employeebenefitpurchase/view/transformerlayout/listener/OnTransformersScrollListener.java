/*
 * Callback that mirrors RecyclerView scroll events: changes of scroll state, and the horizontal
 * and vertical pixel deltas of each scroll.
 */
package com.ixmenix.employeebenefitpurchase.view.transformerlayout.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public interface OnTransformersScrollListener {
    void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState);

    void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy);
}
