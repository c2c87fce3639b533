/*
 * Bottom popup where the user picks a start date and an end date and reports them through
 * OnScreenInterface. Tapping either label opens a year-month-day picker that writes the chosen
 * date into that label as yyyy-MM-dd. Each picker is built on its first use and reused after that.
 * Reset clears both labels, reports two empty strings and closes the popup. Confirm requires both
 * labels to be filled, then reports them and closes. The labels are the only place the chosen
 * dates are held.
 */
package com.ixmenix.employeebenefitpurchase.module.newactive;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lxj.xpopup.core.BottomPopupView;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.employeebenefitpurchase.R;

import java.util.Date;

public class NewActivitesBottomPop extends BottomPopupView {

    public NewActivitesBottomPop(@NonNull Context context) {
        super(context);
    }

    /**
     * The text of tvStart and tvEnd is the popup's only record of the chosen dates. The buttons
     * read it back from there.
     */
    private AppCompatTextView tvStart, tvEnd;
    private AppCompatTextView tvReset, tvDefine;
    /**
     * Null until the matching label is first tapped. The picker is then built once and reused on
     * later taps.
     */
    private TimePickerView timePickerView;
    private TimePickerView endPickerView;
    /**
     * May stay null. Both the reset and confirm handlers check for that before calling it.
     */
    private OnScreenInterface onScreenInterface;

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_activties_bottom;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvStart = findViewById(R.id.tv_start);
        tvEnd = findViewById(R.id.tv_end);
        tvReset = findViewById(R.id.tv_reset);
        tvDefine = findViewById(R.id.tv_define);

        // Listeners are attached in onCreate, after the views have been found in the layout given
        // by getImplLayoutId.
        tvStart.setOnClickListener(view -> initTimePicker());

        tvEnd.setOnClickListener(view -> initEndPicker());
        // Reset reports two empty strings, which the caller can treat as clearing the filter. The
        // popup closes even when no listener is set.
        tvReset.setOnClickListener(view -> {
            tvStart.setText("");
            tvEnd.setText("");
            if (onScreenInterface != null) {
                onScreenInterface.screen("", "");
            }
            dismiss();
        });
        tvDefine.setOnClickListener(view -> {
            String start = tvStart.getText().toString();
            String end = tvEnd.getText().toString();
            // If either date is missing, a toast asks for both and the popup stays open. For
            // example, a start date alone with an empty end date is rejected.
            if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
                ToastUtils.showToast("请选择开始时间和结束时间");
            } else {
                if (onScreenInterface != null) {
                    onScreenInterface.screen(start, end);
                }
                dismiss();
            }
        });
    }

    public void setOnScreenInterface(OnScreenInterface onScreenInterface) {
        this.onScreenInterface = onScreenInterface;
    }

    public interface OnScreenInterface {
        void screen(String start, String end);
    }

    private void initEndPicker() {
        if (endPickerView == null) {
            // The picker is a dialog that shows only year, month and day (the type array enables
            // the first three of the six wheels). It starts at the current date at build time,
            // shows five visible items, uses year/month/day unit labels, and applies a custom
            // layout for its buttons.
            endPickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String time = DateUtil.dateToString(date, "yyyy-MM-dd");
                    tvEnd.setText(time);
                }
            }).setLayoutRes(R.layout.actives_custom_date, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    TextView confirmSure = (TextView) v.findViewById(R.id.tvSure);
                    TextView cancel = (TextView) v.findViewById(R.id.tvCancel);
                    confirmSure.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // returnData runs before dismiss so that onTimeSelect fills tvEnd.
                            // Cancel only dismisses and leaves tvEnd as it was.
                            endPickerView.returnData();
                            endPickerView.dismiss();
                        }
                    });
                    cancel.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            endPickerView.dismiss();
                        }
                    });
                }
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setItemVisibleCount(5)
                    .setDate(DateUtil.getCalenar(System.currentTimeMillis()))
                    .setTextColorCenter(Color.parseColor("#333333"))
                    .setTextColorOut(Color.parseColor("#666666"))
                    .setBgColor(Color.parseColor("#F5F4F4"))
                    .setLineSpacingMultiplier(1.0f)
                    .setSubCalSize(14)
                    .setLineSpacingMultiplier(3.5f)
                    .setLabel("年", "月", "日", "", "", "")
                    .setContentTextSize(16)
                    .isAlphaGradient(true)
                    .isDialog(true)
                    .build();
        }
        // Runs on every tap, including the first, after the picker has been built.
        endPickerView.show();
    }

    /**
     * Builds and shows the start-date picker the same way as the end picker, but it writes into
     * tvStart and sets no background colour.
     */
    private void initTimePicker() {
        if (timePickerView == null) {
            timePickerView = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    String time = DateUtil.dateToString(date, "yyyy-MM-dd");
                    tvStart.setText(time);
                }
            }).setLayoutRes(R.layout.actives_custom_date, new CustomListener() {
                @Override
                public void customLayout(View v) {
                    TextView confirmSure = (TextView) v.findViewById(R.id.tvSure);
                    TextView cancel = (TextView) v.findViewById(R.id.tvCancel);
                    confirmSure.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Delivers the selected date to onTimeSelect, which writes it into
                            // tvStart, before the dialog closes.
                            timePickerView.returnData();
                            timePickerView.dismiss();
                        }
                    });
                    cancel.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            timePickerView.dismiss();
                        }
                    });
                }
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setItemVisibleCount(5)
                    .setDate(DateUtil.getCalenar(System.currentTimeMillis()))
                    .setTextColorCenter(Color.parseColor("#333333"))
                    .setTextColorOut(Color.parseColor("#666666"))
                    .setSubCalSize(14)
                    .setLineSpacingMultiplier(3.5f)
                    .setLabel("年", "月", "日", "", "", "")
                    .setContentTextSize(16)
                    .isAlphaGradient(true)
                    .isDialog(true)
                    .build();
        }
        timePickerView.show();
    }
}
