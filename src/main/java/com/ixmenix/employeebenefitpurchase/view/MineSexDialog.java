/*
 * Bottom sheet that turns a tap on one of three gender rows into a numeric code for the
 * OnSexInterface, after closing the sheet; tapping cancel only closes it.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.content.Context;
import android.view.View;

import com.ixmenix.employeebenefitpurchase.R;

/**
 * Bottom sheet for choosing the gender: 男 gives 1, 女 gives 2 and 保密 gives 0 (the codes the
 * profile uses), or cancel. Every tap closes the sheet.
 */
public class MineSexDialog extends BottomDialog<Object> implements View.OnClickListener {
    public static final int SEX_SECRET = 0;
    public static final int SEX_MAN = 1;
    public static final int SEX_WOMAN = 2;

    private OnSexInterface onSexInterface;

    public MineSexDialog(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_mine_sex;
    }

    @Override
    protected void initView(View root) {
        root.findViewById(R.id.tv_man).setOnClickListener(this);
        root.findViewById(R.id.tv_woman).setOnClickListener(this);
        root.findViewById(R.id.tv_secret).setOnClickListener(this);
        root.findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The sheet closes before the null check, so it also closes when no listener is set;
        // tv_cancel matches no branch below and so only dismisses.
        dialog.dismiss();
        if (onSexInterface == null) return;
        int id = v.getId();
        if (id == R.id.tv_man) {
            onSexInterface.onSextype(SEX_MAN);
        } else if (id == R.id.tv_woman) {
            onSexInterface.onSextype(SEX_WOMAN);
        } else if (id == R.id.tv_secret) {
            onSexInterface.onSextype(SEX_SECRET);
        }
    }

    public void setOnSexInterface(OnSexInterface onSexInterface) {
        this.onSexInterface = onSexInterface;
    }

    public interface OnSexInterface {
        /**
         * type is one of SEX_SECRET, SEX_MAN or SEX_WOMAN, for example 2 after a tap on tv_woman.
         */
        void onSextype(int type);
    }
}
