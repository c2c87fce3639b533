/*
 * A bottom popup with a title and a NumberPicker over a caller-given array of display strings. The
 * dialog listens for value changes and remembers the last picked string. On OK it passes either
 * that remembered string or the picker's current displayed value to a callback. Both buttons close
 * the popup.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.ixmenix.employeebenefitpurchase.R;

public class DrinkDialog extends BottomPopupView implements NumberPicker.OnValueChangeListener, NumberPicker.OnScrollListener, NumberPicker.OnValueChangeListenerInScrolling {

    private String[] mValues;
    private String mTitle;
    private NumberPicker mNumberPicker;
    private AppCompatTextView tvSelectorTitle;
    /**
     * Holds the last value reported by onValueChange. It stays null until the picker changes, and
     * when non-empty it wins over the value read on OK.
     */
    private String amonunt;

    public interface OnDringInterface {

        void onDrink(String drinkNum);

    }

    private OnDringInterface onDringInterface;

    public DrinkDialog(@NonNull Context context, String title, String[] values) {
        super(context);
        this.mTitle = title;
        this.mValues = values;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_drink;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mNumberPicker = (NumberPicker) findViewById(R.id.picker);
        tvSelectorTitle = (AppCompatTextView) findViewById(R.id.tv_selector_title);
        AppCompatTextView ok = (AppCompatTextView) findViewById(R.id.tv_ok);
        AppCompatTextView cancel = (AppCompatTextView) findViewById(R.id.tv_cancel);
        // Listeners are attached before the values are loaded further down, so any change event
        // fired by that load reaches this dialog.
        mNumberPicker.setOnScrollListener(this);
        mNumberPicker.setOnValueChangedListener(this);
        mNumberPicker.setOnValueChangeListenerInScrolling(this);
        cancel.setOnClickListener(v -> dialog.dismiss());
        ok.setOnClickListener(v -> {
            if (onDringInterface != null) {
                int minValue = mNumberPicker.getMinValue();
                int value = mNumberPicker.getValue();
                // The displayed array starts at the picker's minimum. For example, min 1 and value
                // 3 reads index 2.
                String selectValue = mNumberPicker.getDisplayedValues()[value - minValue];
                onDringInterface.onDrink(TextUtils.isEmpty(amonunt) ? selectValue : amonunt);
            }
            // Runs whether or not a callback is set, so OK always closes the popup.
            dialog.dismiss();
        });
        tvSelectorTitle.setText(mTitle);
        mNumberPicker.refreshByNewDisplayedValues(mValues);
    }

    /**
     * Uses the view found in onCreate, so this works only after the popup has been created. The
     * same holds for setData and setCurrentValue.
     */
    public void setTitle(String title) {
        tvSelectorTitle.setText(title);
    }

    public void setData(String[] value) {
        mNumberPicker.refreshByNewDisplayedValues(value);
    }

    public void setCurrentValue(int num) {
        mNumberPicker.setValue(num);
    }

    public void setOnDrinkInterface(OnDringInterface onDrinkInterface) {
        this.onDringInterface = onDrinkInterface;
    }


    @Override
    public void onScrollStateChange(@NonNull NumberPicker view, int scrollState) {

    }

    @Override
    public void onValueChangeInScrolling(NumberPicker picker, int oldVal, int newVal) {

    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // When the picker has no displayed values, amonunt keeps whatever it held before.
        String[] values = picker.getDisplayedValues();
        if (values != null) {
            int minValue = picker.getMinValue();
            // Same index rule as the OK button: the new value minus the minimum.
            amonunt = values[newVal - minValue];
        }
    }
}
