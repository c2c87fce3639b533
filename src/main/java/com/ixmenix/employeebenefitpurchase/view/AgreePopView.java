/*
 * Centered consent popup whose text contains two clickable links. Tapping a link opens
 * AgreeActivity with a "type" value in a bundle. Declining finishes the hosting Activity.
 * Accepting records consent in UserManager, notifies OnAgreeListener and closes the popup.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.agree.AgreeActivity;
import com.ixmenix.employeebenefitpurchase.util.TextSpanUtils;

public class AgreePopView extends CenterPopupView {
    private OnAgreeListener onAgreeListener;
    public AgreePopView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        AppCompatTextView tvContent=findViewById(R.id.tv_content);
        AppCompatTextView tvNo=findViewById(R.id.tv_no);
        AppCompatTextView tvYes=findViewById(R.id.tv_yes);
        TextSpanUtils.getBuilder().click(getContext().getResources().getString(R.string.pop_agree), getResources().getColor(R.color.color_136AED), new TextSpanUtils.OnClickListener() {
            @Override
            public void onClick(int clickPos) {
                Intent intent =new Intent(getContext(), AgreeActivity.class);
                Bundle bundle =new Bundle();
                // clickPos 0 sends type "1" and clickPos 1 sends type "2"; any other value starts
                // the activity with an empty bundle.
                switch (clickPos){
                    case 0:
                        bundle.putString("type","1");
                        break;
                    case 1:
                        bundle.putString("type","2");
                        break;
                }
                // Same key as BaseListsAdapter.PARAMS_BUNDLE, under which the bundle is read.
                intent.putExtra("PARAMS_BUNDLE",bundle);
                getContext().startActivity(intent);
            }
        },"《用户协议》","《隐私政策》").clickInto(tvContent);
        // The context is cast to Activity, so the popup must be built with an Activity context for
        // decline to work.
        tvNo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) getContext()).finish();
            }
        });
        tvYes.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consent is saved before the listener runs, so the listener already sees it
                // stored.
                UserManager.getInstance().editAgree(true);
                if (onAgreeListener!=null){
                    onAgreeListener.agree();
                }
                dismiss();
            }
        });
    }
    public void setOnAgreeListener(OnAgreeListener listener){
        this.onAgreeListener=listener;
    }
    public interface OnAgreeListener{
        void agree();
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_pop_agree;
    }
}
