/*
 * Wraps an Android Dialog styled to slide up from the bottom. Subclasses supply a layout id and an
 * initView hook that wires the inflated view. The constructors create the dialog, and all but the
 * boolean one inflate and attach the content at once. The boolean constructor leaves inflation to
 * initData, which must run before showBottomDialog so the dialog has content. showBottomDialog
 * applies the bottom gravity, the animation and the full-width layout each time it opens the
 * dialog.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.ixmenix.employeebenefitpurchase.R;

public abstract class BottomDialog<T>{
    protected Context context;
    protected Dialog dialog;
    protected T data;

    /**
     * initView runs inside this superclass constructor, before any subclass field initializers
     * run, and data is still null here.
     */
    BottomDialog(Context context) {
        this.context = context;
        this.dialog = new Dialog(context, R.style.bottomdialog);
        View inflate = View.inflate(context, getImplLayoutId(), null);
        initView(inflate);
        this.dialog.setContentView(inflate);
    }

    public BottomDialog(Context context,T data ) {
        this.context = context;
        this.dialog = new Dialog(context, R.style.bottomdialog);
        View inflate = View.inflate(context, getImplLayoutId(), null);
        // data is stored before initView so the hook can read it.
        this.data=data;
        initView(inflate);
        this.dialog.setContentView(inflate);
    }
    public BottomDialog(Context context,boolean isInitData ) {
        this.context = context;
        this.dialog = new Dialog(context, R.style.bottomdialog);
    }
    public void initData(  ){
        View inflate = View.inflate(context, getImplLayoutId(), null);
        initView(inflate);
        this.dialog.setContentView(inflate);
    }

    // 初始化view
    protected abstract void initView(View decorView);

    /**
     * 获取布局id
     */
    protected  int getImplLayoutId(){
            return 0;
    }

    /**
     * 展示
     */
    public void showBottomDialog() {
        if (!dialog.isShowing()) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setWindowAnimations(R.style.dialogupdown);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        }
    }
}
