/*
 * A horizontal countdown widget that shows days, hours, minutes and seconds in four text views,
 * styled from two custom attributes. initLeftTime replaces any running timer with an inner
 * CountDownTimer that ticks once per second. Each tick writes the remaining time back into
 * leftTime and redraws the digits; onFinish sets all four to "00" and notifies the optional
 * listener. stopTimeCount cancels the timer and drops it.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.ixmenix.employeebenefitpurchase.R;

import java.text.DecimalFormat;

public class GreenDownTimerView extends LinearLayoutCompat {

    /**
     * The last remaining milliseconds reported by onTick; LimitTimer's constructor prefers it over
     * endTime when it is non-zero.
     */
    private long leftTime;
    private LimitTimer mTimer;
    /**
     * Duration given to initLeftTime, used as the countdown length whenever leftTime is 0.
     */
    private long endTime;
    private LimitTimeListener listener = null;

    private AppCompatTextView dayView;
    private AppCompatTextView hourView;
    private AppCompatTextView minuteView;
    private AppCompatTextView secondView;
    private AppCompatTextView tian;
    private AppCompatTextView zhi1;
    private AppCompatTextView zhi2;
    private int bgColor;
    private int textColor;


    public GreenDownTimerView(Context context) {
        this(context, null);
    }

    public GreenDownTimerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GreenDownTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GreenDownTimerView);
        // Indexes 0 and 1 are positions within R.styleable.GreenDownTimerView. The first is read
        // as a drawable resource id (kept in bgColor), the second as the label text color.
        bgColor = typedArray.getResourceId(0, R.drawable.shape_1ac0b6_r4);
        textColor = typedArray.getColor(1, getResources().getColor(R.color.color_1AC0B6));
        // initView must run after both attributes are read, because it applies them to the child
        // views.
        initView(context);
        typedArray.recycle();
    }

    /**
     * 初始化倒计时
     */
    public void initLeftTime(long limitTime) {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        endTime = limitTime;
        // Clearing leftTime before building the new timer makes it start from the full limitTime
        // rather than from a previous run's leftover.
        leftTime = 0L;
        // LimitTimer takes its duration from leftTime or endTime, not from this argument; here
        // that is limitTime, because leftTime was just cleared.
        mTimer = new LimitTimer(limitTime, 1000);
        mTimer.start();
    }


    private void initView(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Passing this as the root attaches the layout's children directly to this
        // LinearLayoutCompat, so the findViewById calls below search them.
        inflate(context, R.layout.view_green_timer, this);
        tian = findViewById(R.id.tian);
        // The text color goes on the three label views and the background resource on the four
        // number boxes.
        tian.setTextColor(textColor);
        zhi1 = findViewById(R.id.zhi1);
        zhi1.setTextColor(textColor);
        zhi2 = findViewById(R.id.zhi2);
        zhi2.setTextColor(textColor);
        hourView = findViewById(R.id.tv_hour);
        hourView.setBackgroundResource(bgColor);
        minuteView = findViewById(R.id.tv_minute);
        minuteView.setBackgroundResource(bgColor);
        secondView = findViewById(R.id.tv_second);
        secondView.setBackgroundResource(bgColor);
        dayView = findViewById(R.id.tv_day);
        dayView.setBackgroundResource(bgColor);
    }

    /**
     * 停止倒计时
     */
    public void stopTimeCount() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /**
     * 返回倒计时
     */
    public LimitTimer getTimer() {
        return mTimer;
    }


    public class LimitTimer extends CountDownTimer {

        // Resumes from the remaining time if the countdown already ran, otherwise starts from endTime
        public LimitTimer(long millisInFuture, long countDownInterval) {
            super(0L != leftTime ? leftTime : endTime, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Saved so that a LimitTimer built while leftTime is non-zero resumes from this point.
            leftTime = millisUntilFinished;
            // Example: 90061000 ms gives s = 90061, which splits into 1 day, 1 hour, 1 minute and
            // 1 second, since 86400 + 3600 + 60 + 1 = 90061.
            long s = millisUntilFinished / 1000;
            int seconds = (int) (s % 60);
            int mimutes = (int) ((s / 60) % 60);
            int hours = (int) ((s / 60 / 60) % 24);
            // Days are not wrapped, so a countdown longer than 99 days shows three or more digits.
            int days = (int) (s / 60 / 60 / 24);
            formatView(dayView, days);
            formatView(hourView, hours);
            formatView(minuteView, mimutes);
            formatView(secondView, seconds);
        }

        @Override
        public void onFinish() {
            dayView.setText("00");
            hourView.setText("00");
            minuteView.setText("00");
            secondView.setText("00");
            if (null != listener) {
                // The listener always receives true.
                listener.onTimeOver(true);
            }
        }

        private void formatView(TextView view, int num) {
            // "#00" pads to at least two digits: 5 becomes "05" and 123 stays "123".
            DecimalFormat decimalFormat = new DecimalFormat("#00");
            String format = decimalFormat.format(num);
            view.setText(format);
        }
    }

    public void setOnLimitTimeListener(LimitTimeListener listener) {
        this.listener = listener;
    }

    public interface LimitTimeListener {
        void onTimeOver(boolean b);
    }
}
