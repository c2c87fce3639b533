// Stand-in for Android-PickerView's CustomListener: receives the picker's custom layout to wire up.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
