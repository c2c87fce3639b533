/*
 * A ConstraintLayout that inflates an empty-state layout, an image plus a hint text. It lets the
 * caller set both in code.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixmenix.employeebenefitpurchase.R;

public class EmptyView extends ConstraintLayout {
    private ImageView imgPic;
    private TextView txtHint;

    /**
     * Goes through the one-argument constructor first, so the child views exist before setStyle
     * fills them.
     */
    public EmptyView(Context context, int imgPic, String txtHint) {
        this(context);
        setStyle(imgPic, txtHint);
    }

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here, so each instance inflates its layout once.
     */
    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // With attachToRoot true, the layout is added as children of this view and the returned
        // root is this view.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_view, this, true);
        imgPic = root.findViewById(R.id.imgPic);
        txtHint = root.findViewById(R.id.txtContent);
    }

    public void setStyle(int imgPic, String txtHint) {
        setImgPic(imgPic);
        setTxtHint(txtHint);
    }

    /**
     * Takes a drawable resource id.
     */
    public void setImgPic(int imgPic) {
        this.imgPic.setImageResource(imgPic);
    }

    public void setTxtHint(String txtHint) {
        this.txtHint.setText(txtHint);
    }

}
