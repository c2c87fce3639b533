package com.ixmenix.baselib.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixmenix.baselib.R;

/**
 * The screens' title bar (used in layouts by class name): a back icon at the start (a tap finishes
 * the activity unless another listener is set), a centred title, and at the end a text and two
 * icons. Layout attributes: base_centerText, base_endText, base_firstEndSrc, base_secondEndSrc,
 * base_showStart.
 */
public class BaseTopView extends RelativeLayout {
    /** Back icon, title, end text, end-most icon and the icon left of it (also via the getters). */
    public AppCompatImageView ivStart;
    public AppCompatTextView tvCenter;
    public AppCompatTextView tvEnd;
    public AppCompatImageView ivFirstEnd;
    public AppCompatImageView ivSecondEnd;

    public BaseTopView(Context context) {
        this(context, null);
    }

    public BaseTopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.base_top_view, this, true);
        ivStart = findViewById(R.id.base_iv_start);
        tvCenter = findViewById(R.id.base_tv_center);
        tvEnd = findViewById(R.id.base_tv_end);
        ivFirstEnd = findViewById(R.id.base_iv_first_end);
        ivSecondEnd = findViewById(R.id.base_iv_second_end);
        setMinimumHeight((int) (44 * getResources().getDisplayMetrics().density + 0.5f));

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.base_TopView);
            setCenterText(a.getString(R.styleable.base_TopView_base_centerText));
            setEndText(a.getString(R.styleable.base_TopView_base_endText));
            int first = a.getResourceId(R.styleable.base_TopView_base_firstEndSrc, 0);
            if (first != 0) ivFirstEnd.setImageResource(first);
            int second = a.getResourceId(R.styleable.base_TopView_base_secondEndSrc, 0);
            if (second != 0) ivSecondEnd.setImageResource(second);
            ivStart.setVisibility(a.getBoolean(R.styleable.base_TopView_base_showStart, true) ? VISIBLE : GONE);
            a.recycle();
        }

        ivStart.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = findActivity(getContext());
                if (activity != null) activity.finish();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A wrap_content bar is 44dp high; its match_parent icons would otherwise stretch it down the screen.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY)
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(getMinimumHeight(), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void setCenterText(String text) {
        tvCenter.setText(text == null ? "" : text);
    }

    public void setEndText(String text) {
        tvEnd.setText(text == null ? "" : text);
    }

    /** The back icon. */
    public AppCompatImageView getIvStart() {
        return ivStart;
    }

    /** The title. */
    public AppCompatTextView getTvCenter() {
        return tvCenter;
    }

    /** The end text. */
    public AppCompatTextView getTvEnd() {
        return tvEnd;
    }

    /** The end-most icon. */
    public AppCompatImageView getIvFirstEnd() {
        return ivFirstEnd;
    }

    /** The icon left of the end-most one. */
    public AppCompatImageView getIvSecondEnd() {
        return ivSecondEnd;
    }
}
