/*
 * Vertical index bar that draws a list of strings evenly spaced from top to bottom and reports
 * which entry the finger is over. addDataList appends entries and requests a layout. onLayout
 * splits the stored height into equal slots, onDraw centers each string in its slot, and touch
 * maps the y coordinate to a slot index. While a finger is down, the current entry is drawn with
 * mTouchedPaint and shown in an optional overlay TextView. When the finger lifts, the overlay is
 * hidden after a 200 ms delay.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.employeebenefitpurchase.R;

import java.util.ArrayList;
import java.util.List;

public class BankSideIndexBar extends View {
    private List<String> mIndexItems;//索引文本列表
    private Paint mPaint, mTouchedPaint;
    private int mTextColor;//字体颜色
    private int mTextTouchedColor;//当前选中字体颜色
    private int mTextSize;//字体大小
    private int mWidth;
    private int mHeight;
    private float mItemHeight;//每个item的高度
    private float mTopMargin;
    private int mCurrentIndex = -1;
    private OnIndexTouchedChangedListener mOnIndexChangedListener;//触摸事件处理回调
    private TextView mOverlayTextView;//显示当前字母TextView
    /**
     * Holds the delayed overlay hide so a new touch can cancel it.
     */
    private final Handler mHideHandler = new Handler();

    /**
     * A height change of exactly this amount is taken as the navigation bar appearing or
     * disappearing.
     */
    private int navigationBarHeight;

    public void setNavigationBarHeight(int navigationBarHeight) {
        this.navigationBarHeight = navigationBarHeight;
    }

    public BankSideIndexBar(Context context) {
        this(context, null);
    }

    public BankSideIndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BankSideIndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mIndexItems = new ArrayList<>();
        // 准备mTextPaint
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextSize(DensityUtil.dip2px(context, 14));
        mPaint.setColor(ContextCompat.getColor(context,R.color.color_3D51C3));

        mTouchedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTouchedPaint.setTextSize(DensityUtil.dip2px(context, 12));
        mTouchedPaint.setColor(ContextCompat.getColor(context,R.color.color_3D51C3));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = getWidth();
        // Only a change of exactly the bar height is accepted; otherwise the larger height is
        // kept, e.g. with bar 48, 1000→952 takes 952 but 1000→600 keeps 1000.
        if (Math.abs(h-oldh) == navigationBarHeight) {
            mHeight = h;
        } else {
            mHeight = Math.max(getHeight(),oldh);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!mIndexItems.isEmpty()) {
            // Both operands are int, so the slot height is truncated and the remainder becomes the
            // top margin: 1000 px and 26 items give 38 px slots, 12 px left over and a margin of
            // 6.
            mItemHeight = mHeight / mIndexItems.size();
            // firstIndexLetter在中间位置
            mTopMargin = (mHeight - mItemHeight * mIndexItems.size()) / 2;

        }

    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < mIndexItems.size(); i++) {
            // 每一个索引文本的baseline的Y方向起始坐标
            String indexItemString = mIndexItems.get(i);
            Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
            float indexBaseLineX = (mWidth-mPaint.measureText(indexItemString))/2;
            // Half the slot, plus half the font's top-to-bottom height, minus its bottom, centers
            // the glyphs vertically in slot i, which is offset by i slots and the top margin.
            float indexBaseLineY = mItemHeight / 2 + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom + mItemHeight * i + mTopMargin;
            // 如果有选中值, 使用选中值的 Paint 绘制
            Paint paint = i == mCurrentIndex ? mTouchedPaint : mPaint;
            canvas.drawText(mIndexItems.get(i), indexBaseLineX, indexBaseLineY, paint);

        }

    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
    //触摸事件的处理
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Invoking performClick lets accessibility click handling see the touch.
        performClick();
        int indexSize = mIndexItems.size();
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting clears the highlight at once, while the overlay lingers for 200 ms.
                mCurrentIndex = -1;
                if (mOverlayTextView != null) {
                    mHideHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mOverlayTextView.setVisibility(GONE);
                        }
                    }, 200);

                }
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_DOWN:
                // A new touch cancels any pending hide so the overlay does not vanish mid-gesture.
                mHideHandler.removeCallbacksAndMessages(null);
                // 该次事件对应的index
                int i = 0;
                // 判断该event的y值
                float yAxis = event.getY();
                // Maps y to a slot and clamps it to the list, e.g. margin 6, slot 38, y 120 →
                // (120-6)/38 = 3; with an empty list the clamp yields -1 and nothing is reported.
                i = (int) ((yAxis - mTopMargin) / mItemHeight);
                if (i < 0) {
                    i = 0;
                } else if (i >= indexSize) {
                    i = indexSize - 1;
                }
                // Highlight, overlay and callback only change when a listener is set and the slot
                // differs from the last one, so moving within one slot fires once.
                if (mOnIndexChangedListener != null) {
                    if (i >= 0 && i < indexSize) {
                        if (i != mCurrentIndex) {
                            mCurrentIndex = i;
                            if (mOverlayTextView != null) {
                                mOverlayTextView.setVisibility(VISIBLE);
                                mOverlayTextView.setText(mIndexItems.get(i));
                            }
                            mOnIndexChangedListener.onIndexChanged(mIndexItems.get(i), i);
                            invalidate();
                        }
                    }
                }
                break;
        }
        //表示此事件已经消费，不会交由其他事件继续处理
        return true;
    }
    /**
     * 设置弹出的显示选中字符的TextView
     */
    public BankSideIndexBar setOverlayTextView(TextView tv) {
        this.mOverlayTextView = tv;
        return this;
    }
    /**
     * 设置触摸事件监听
     */
    public BankSideIndexBar setOnIndexChangedListener(OnIndexTouchedChangedListener listener) {
        this.mOnIndexChangedListener = listener;
        return this;
    }
    /**
     * Appends rather than replaces; requestLayout makes onLayout recompute the slot height for the
     * new count.
     */
    public void addDataList(List<String> data){
        mIndexItems.addAll(data);
        requestLayout();
    }
    public interface OnIndexTouchedChangedListener {
        void onIndexChanged(String index, int position);
    }

}
