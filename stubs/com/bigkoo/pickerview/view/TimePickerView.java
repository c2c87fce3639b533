// Stand-in for Android-PickerView 4.x's TimePickerView: a date/time picker with one wheel per shown
// field, laid over the decor view or shown in a dialog, that keeps the chosen date within its range.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

/**
 * The layout from setLayoutRes is shown with the wheels in its ViewGroup of id "timepicker" (looked
 * up by name in the layout's package); without one, the wheels go below the layout. Wheels: year,
 * month, day, hour, minute, second, each shown when its setType flag is true; values out of the
 * range set by setRangDate are not offered. returnData() reports the chosen date to
 * OnTimeSelectListener, with a null view.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final PickerOptions options;
    private final Calendar selected, start, end;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final LinearLayout contentView;
    private FrameLayout overlay;
    private Dialog dialog;

    public TimePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        start = options.startDate != null ? (Calendar) options.startDate.clone() : dateOf(1900, 0, 1, 0, 0, 0);
        end = options.endDate != null ? (Calendar) options.endDate.clone() : dateOf(2100, 11, 31, 23, 59, 59);
        selected = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        if (selected.before(start)) selected.setTimeInMillis(start.getTimeInMillis());
        if (selected.after(end)) selected.setTimeInMillis(end.getTimeInMillis());

        contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setBackgroundColor(Color.WHITE);
        contentView.setClickable(true);
        View custom = null;
        ViewGroup wheelParent = null;
        if (options.layoutRes != 0) {
            custom = LayoutInflater.from(context).inflate(options.layoutRes, contentView, false);
            contentView.addView(custom);
            int id = context.getResources().getIdentifier("timepicker", "id",
                    context.getResources().getResourcePackageName(options.layoutRes));
            if (id != 0) wheelParent = custom.findViewById(id);
        }
        if (wheelParent == null) {
            wheelParent = new LinearLayout(context);
            contentView.addView(wheelParent);
        }
        if (options.bgColorWheel != 0) wheelParent.setBackgroundColor(options.bgColorWheel);
        for (int i = 0; i < 6; i++) {
            if (options.type == null || i >= options.type.length || !options.type[i]) continue;
            wheels[i] = createWheel(context, i);
            wheelParent.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        refreshWheels();
        if (options.customListener != null) options.customListener.customLayout(custom != null ? custom : contentView);
    }

    private NumberPicker createWheel(Context context, final int index) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        final String label = options.labels != null && index < options.labels.length && options.labels[index] != null
                ? options.labels[index] : "";
        wheel.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return (index == 0 || value >= 10 ? String.valueOf(value) : "0" + value) + label;
            }
        });
        // The platform NumberPicker gains setTextColor and setTextSize only on Android Q, so on
        // older versions this stub drops the center text color and content text size, unlike the
        // library, whose own wheel view applies both on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (options.textColorCenter != 0) wheel.setTextColor(options.textColorCenter);
            if (options.textSizeContent > 0) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent,
                        context.getResources().getDisplayMetrics()));
            }
        }
        wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                setField(index, index == 1 ? newVal - 1 : newVal);
                refreshWheels();
                if (options.timeSelectChangeListener != null) {
                    options.timeSelectChangeListener.onTimeSelectChanged(selected.getTime());
                }
            }
        });
        return wheel;
    }

    /** Sets one field, keeping the day of month valid for the new month. */
    private void setField(int index, int value) {
        if (FIELDS[index] == Calendar.DAY_OF_MONTH) {
            selected.set(Calendar.DAY_OF_MONTH, value);
            return;
        }
        int day = selected.get(Calendar.DAY_OF_MONTH);
        selected.set(Calendar.DAY_OF_MONTH, 1);
        selected.set(FIELDS[index], value);
        selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    /**
     * From year to second: a field's bounds are the range's own value while all larger fields equal
     * the range's start (or end), its natural bounds otherwise; the chosen value is clamped into them.
     */
    private void refreshWheels() {
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < 6; i++) {
            int field = FIELDS[i];
            int min = atStart ? start.get(field) : selected.getActualMinimum(field);
            int max = atEnd ? end.get(field) : selected.getActualMaximum(field);
            int value = Math.max(min, Math.min(max, selected.get(field)));
            if (value != selected.get(field)) setField(i, value);
            atStart = atStart && value == start.get(field);
            atEnd = atEnd && value == end.get(field);
            NumberPicker wheel = wheels[i];
            if (wheel == null) continue;
            int shift = i == 1 ? 1 : 0;
            wheel.setMinValue(0);
            wheel.setMaxValue(max + shift);
            wheel.setMinValue(min + shift);
            wheel.setValue(value + shift);
        }
    }

    public void show() {
        if (isShowing()) return;
        if (options.isDialog) {
            if (dialog == null) {
                dialog = new Dialog(options.context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(contentView);
                dialog.setCanceledOnTouchOutside(true);
            }
            dialog.show();
            return;
        }
        ViewGroup decor = options.decorView;
        if (decor == null) {
            Activity activity = findActivity(options.context);
            // When no decor view is set and no Activity can be found behind the context, show()
            // quietly does nothing here, whereas the library casts its context to Activity to find
            // the decor view and so throws for any other context.
            if (activity == null) return;
            decor = (ViewGroup) activity.getWindow().getDecorView();
        }
        if (overlay == null) {
            overlay = new FrameLayout(options.context);
            overlay.setBackgroundColor(0x60000000);
            overlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            overlay.addView(contentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        if (overlay != null && overlay.getParent() instanceof ViewGroup) ((ViewGroup) overlay.getParent()).removeView(overlay);
    }

    /**
     * This stub keeps isShowing private, while the library's picker exposes a public isShowing().
     */
    private boolean isShowing() {
        return options.isDialog ? dialog != null && dialog.isShowing() : overlay != null && overlay.getParent() != null;
    }

    /** Reports the chosen date to the OnTimeSelectListener. */
    public void returnData() {
        if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(selected.getTime(), null);
    }

    private static Calendar dateOf(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
