/*
 * Bottom sheet popup showing a title and body text, with a button that dismisses it. onCreate
 * binds the fields, fixes the container height and wires the button; setData sets the texts.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lxj.xpopup.core.BottomPopupView;
import com.ixmenix.baselib.utils.ScreenUtils;
import com.ixmenix.employeebenefitpurchase.R;

public class ChargePop extends BottomPopupView {

    @BindView(R.id.fl_container)
    LinearLayoutCompat flContainer;
    @BindView(R.id.tv_service_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_service_content)
    AppCompatTextView tvContent;

    public ChargePop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) flContainer.getLayoutParams();
        // Container height is 70% of the screen height, truncated, e.g. 2000 px gives 1400 px; the
        // cast requires the container's layout params to be LinearLayout.LayoutParams.
        layoutParams.height = (int) (ScreenUtils.getScreenHeight()*0.7);
        flContainer.setLayoutParams(layoutParams);
        findViewById(R.id.tv_goods_dialog_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setData(String title, String content) {
        // The texts are set through post, so the update runs later on the UI thread instead of
        // during this call.
        post(new Runnable() {
            @Override
            public void run() {
                tvTitle.setText(title);
                tvContent.setText(content);
            }
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_charge_layout;
    }
}
