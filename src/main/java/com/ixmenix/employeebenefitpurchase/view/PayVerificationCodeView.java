/*
 * A six-slot code entry view masks each entered character with "*" and marks the current slot by
 * activating its indicator view. The styled flag picks one of two layouts, each of which must
 * supply the six text views and six indicators looked up in init(). Input arrives through
 * addCode(), removeCode() and removeAll(). The typed text lives in codeList, whose length is also
 * the index of the next slot, and the listener's commit() fires once the sixth character is added.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixmenix.employeebenefitpurchase.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付验证码view
 */
public class PayVerificationCodeView extends ConstraintLayout {
    private boolean hasMargin;
    private StringBuilder codeList;
    private List<TextView> textViews;
    private List<View> views;
    private CodeLisenner codeLisenner;
    private TextView tvCode1;
    private View v1;
    private TextView tvCode2;
    private View v2;
    private TextView tvCode3;
    private View v3;
    private TextView tvCode4;
    private View v4;
    private TextView tvCode5;
    private View v5;
    private TextView tvCode6;
    private View v6;

    public PayVerificationCodeView(Context context) {
        this(context, null);
    }

    public PayVerificationCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayVerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PayVerificationCodeView);
        // Defaults to true, which picks layout_verification_code when the attribute is absent.
        hasMargin = typedArray.getBoolean(0, true);
        typedArray.recycle();
        init();
    }

    private void init() {
        int layoutId = hasMargin ? R.layout.layout_verification_code : R.layout.layout_verification_code_two;

        View view = LayoutInflater.from(getContext()).inflate(layoutId, this);
        tvCode1 = view.findViewById(R.id.tv_code1);
        v1 = view.findViewById(R.id.v1);
        tvCode2 = view.findViewById(R.id.tv_code2);
        v2 = view.findViewById(R.id.v2);
        tvCode3 = view.findViewById(R.id.tv_code3);
        v3 = view.findViewById(R.id.v3);
        tvCode4 = view.findViewById(R.id.tv_code4);
        v4 = view.findViewById(R.id.v4);
        tvCode5 = view.findViewById(R.id.tv_code5);
        v5 = view.findViewById(R.id.v5);
        tvCode6 = view.findViewById(R.id.tv_code6);
        v6 = view.findViewById(R.id.v6);

        initList();
    }

    private void initList() {
        codeList = new StringBuilder();
        textViews = new ArrayList<>();
        textViews.add(tvCode1);
        textViews.add(tvCode2);
        textViews.add(tvCode3);
        textViews.add(tvCode4);
        textViews.add(tvCode5);
        textViews.add(tvCode6);
        views = new ArrayList<>();
        views.add(v1);
        views.add(v2);
        views.add(v3);
        views.add(v4);
        views.add(v5);
        views.add(v6);
        // Starts with the cursor on the first slot, matching the empty codeList.
        v1.setActivated(true);
    }

    /**
     * 添加验证码
     */
    public void addCode(String code) {
        // Once six characters are held, further input is dropped, so after commit only
        // removeCode() or removeAll() can make room.
        if (codeList.length() >= 6) {
            return;
        }
        if (codeList.length() < 6) {
            codeList.append(code);
            // The new character's slot is at index length - 1; for example, with "12" entered,
            // adding "3" masks the third slot.
            textViews.get(codeList.length() - 1).setText("*");
        }

        //输入完成
        if (codeList.length() == 6) {
            if (codeLisenner != null) {
                // The full code stays in the view after commit, with the sixth indicator still
                // activated, until removeCode() or removeAll() is called.
                codeLisenner.commit(codeList.toString());
            }
        } else {
            for (View view : views) {
                view.setActivated(false);
            }
            // Otherwise the cursor moves to the next empty slot; after the third character, a
            // length of 3 activates the fourth indicator.
            views.get(codeList.length()).setActivated(true);
        }
    }

    public void removeCode() {
        if (codeList.length() == 0) {
            return;
        }

        for (View view : views) {
            view.setActivated(false);
        }
        // The cursor moves onto the slot being cleared; with six characters, the sixth slot is
        // activated and emptied and the length drops to 5, so the next addCode() refills it.
        views.get(codeList.length() - 1).setActivated(true);
        textViews.get(codeList.length() - 1).setText("");
        codeList.deleteCharAt(codeList.length() - 1);
    }

    public void removeAll() {
        for (View view : views) {
            view.setActivated(false);
        }
        for (TextView view : textViews) {
            view.setText("");
        }
        codeList.setLength(0);
        // Restores the state left by initList(): all slots blank and the cursor on the first.
        views.get(0).setActivated(true);
    }


    public void setCodeLisenner(CodeLisenner codeLisenner) {
        this.codeLisenner = codeLisenner;
    }

    /**
     * 验证码的回调接口
     */
    public interface CodeLisenner {
        public void commit(String code);
    }
}
