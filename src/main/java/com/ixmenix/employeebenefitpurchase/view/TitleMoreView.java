/*
 * Section header made of a title, an optional subtitle with its separator view, and an optional
 * "more" link, inflated from layout_title_more. XML attributes decide whether the link is shown
 * and how large the title is. setTitle then fills in the texts and hides the parts that have no
 * content.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixmenix.employeebenefitpurchase.R;

public class TitleMoreView extends ConstraintLayout {
    private boolean hasMore;
    private int titleSize;
    private AppCompatTextView tvTitle,tvMore,tvSubtitle;
    private View viewSub;

    public TitleMoreView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleMoreView(@NonNull Context context) {
        this(context, null);
    }

    public TitleMoreView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs,defStyleAttr);
        if (attrs != null) {
            // Values are read by index, 0 for the more-link flag and 1 for the title size, so the
            // order must match the TitleMoreView styleable; they must be read before initView,
            // which applies them.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TitleMoreView);
            hasMore = ta.getBoolean(0,false);
            // Without attrs this block is skipped and titleSize stays 0, not 14.
            titleSize =ta.getInteger(1,14);
            ta.recycle();
        }
        initView(context, attrs);
    }

    public void setTitle(String string){
        tvTitle.setText(string);
        // This overload hides the subtitle and its separator every time.
        viewSub.setVisibility(GONE);
        tvSubtitle.setVisibility(GONE);
    }

    public void setTitle(String string,String subTitle){
        if(!TextUtils.isEmpty(string)){
            tvTitle.setText(string);
            setVisibility(VISIBLE);
        }else{
            // An empty title hides the whole header, not just the title text.
            setVisibility(GONE);
        }
        if(TextUtils.isEmpty(subTitle)){
            viewSub.setVisibility(GONE);
            tvSubtitle.setVisibility(GONE);
        }else{
            // Only sets the text; if an earlier call hid the subtitle, it stays hidden.
            tvSubtitle.setText(subTitle);
        }
    }

    public TextView getMore(){
        return tvMore;
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_title_more, this);

        tvTitle = findViewById(R.id.tv_title);
        viewSub = findViewById(R.id.view_sub);
        tvSubtitle = findViewById(R.id.tv_subtitle);
        tvMore = findViewById(R.id.tv_more);

        // The int is passed to setTextSize(float), which reads it as scaled pixels (sp).
        tvTitle.setTextSize(titleSize);

        if(hasMore){
            tvMore.setVisibility(VISIBLE);
        }else{
            tvMore.setVisibility(GONE);
        }
    }
}
