/*
 * Pairs a layout resource id with a factory that wraps a View in a Holder.
 */
package com.ixmenix.employeebenefitpurchase.view.transformerlayout.holder;

import android.view.View;

public interface TransformersHolderCreator<T> {
    Holder<T> createHolder(View view);

    int getLayoutId();
}
