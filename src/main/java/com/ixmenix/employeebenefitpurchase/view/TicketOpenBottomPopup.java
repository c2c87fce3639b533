/*
 * Bottom-anchored dialog for choosing an invoice type, where selectIndex 0 is electronic and 1 is
 * value-added tax. The constructor fixes the initial selection and whether a value-added-tax
 * invoice is available. onCreate sizes the window, and initView wires rows that update selectIndex
 * and the selected state of the two icons together. Commit passes the current index to CallBack
 * and closes the dialog.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixmenix.employeebenefitpurchase.R;

public class TicketOpenBottomPopup extends Dialog {

    private Context context;
    private AppCompatImageView iv_close;
    private LinearLayout ll_electronic;
    private LinearLayout ll_value_tax;
    private AppCompatImageView iv_electronic;
    private AppCompatImageView iv_value_tax;
    private AppCompatTextView tv_invoice_warning;
    private AppCompatButton btn_commit;

    /**
     * When false, a warning is shown and the value-added-tax row is disabled.
     */
    private boolean isHaveInvoice;
    private int selectIndex;//0电子 1增值税
    private CallBack callBack;

    public TicketOpenBottomPopup(Context context,boolean isHaveInvoice,int selectIndex) {
        super(context);
        this.context = context;
        this.isHaveInvoice = isHaveInvoice;
        this.selectIndex = selectIndex;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with a null parent, so the root's layout params are ignored; the window params
        // below decide the size.
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_ticketopen_bottompopup, null);
        setContentView(contentView);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Full screen width in pixels, with height taken from the content and the dialog anchored
        // to the bottom edge.
        params.width = context.getResources().getDisplayMetrics().widthPixels;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        // 设置背景颜色为白色
        window.setBackgroundDrawableResource(android.R.color.white);

        initView();
    }

    private void initView(){
        iv_close = findViewById(R.id.iv_close);
        ll_electronic = findViewById(R.id.ll_electronic);
        ll_value_tax = findViewById(R.id.ll_value_tax);
        iv_electronic = findViewById(R.id.iv_electronic);
        iv_value_tax = findViewById(R.id.iv_value_tax);
        tv_invoice_warning = findViewById(R.id.tv_invoice_warning);
        btn_commit = findViewById(R.id.btn_commit);

        if(isHaveInvoice){
            tv_invoice_warning.setVisibility(View.GONE);
        }else{
            tv_invoice_warning.setVisibility(View.VISIBLE);
            // A disabled view does not run its click listener on taps, so this row cannot set
            // selectIndex to 1, though a passed-in index of 1 is still shown as selected.
            ll_value_tax.setEnabled(false);
            ll_value_tax.setFocusable(false);
        }
        // Values other than 0 and 1 leave both icons in their layout default state.
        if (selectIndex==0){
            iv_electronic.setSelected(true);
            iv_value_tax.setSelected(false);
        }else if (selectIndex==1){
            iv_electronic.setSelected(false);
            iv_value_tax.setSelected(true);
        }

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        ll_electronic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index and the icon states are changed together, so the highlighted row
                // matches what commit reports.
                changeSelect(0);
                iv_electronic.setSelected(true);
                iv_value_tax.setSelected(false);
            }
        });
        ll_value_tax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeSelect(1);
                iv_electronic.setSelected(false);
                iv_value_tax.setSelected(true);
            }
        });
        btn_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a callback the button does nothing and the dialog stays open.
                if (callBack!=null){
                    callBack.onSelectIndex(selectIndex);
                    dismiss();
                }
            }
        });
    }

    /**
     * The parameter shadows the field, which is why this. is needed.
     */
    private void changeSelect(int selectIndex){
        this.selectIndex=selectIndex;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public interface CallBack{
        /**
         * 选择开票类型
         * @param selectIndex 0电子，1增值税
         */
        void onSelectIndex(int selectIndex);
    }
}
