/*
 * A numeric keypad view: a three-column grid of ten shuffled digit keys plus a blank cell and a
 * delete cell, optionally topped by a six-slot code view. The styled boolean read in the
 * constructor fixes the mode before inflation. In code mode each key press goes to
 * PayVerificationCodeView, and only the finished code reaches the outside OnCodeSender through the
 * code view's commit callback. Otherwise each key's content goes straight to the outside listener,
 * which both callbacks read at press time.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.adapter.KeyBoardAdapter;
import com.ixmenix.employeebenefitpurchase.bean.KeyBoardBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 封装的自定义键盘
 */
public class NumberKeyBoard extends LinearLayoutCompat {
    private boolean isCodeView;
    private LinearLayoutCompat llTop;
    private RecyclerView rvKb;
    private PayVerificationCodeView codeView;

    //自定义的监听 对外回复
    private OnCodeSender onCodeSender;

    public NumberKeyBoard(Context context) {
        this(context, null);
    }

    public NumberKeyBoard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberKeyBoard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NumberKeyBoard);
        // Must be read before init(), since initView() uses it to show or hide the top row and to
        // route key presses; it defaults to false when the attribute is absent.
        isCodeView = typedArray.getBoolean(0, false);
        typedArray.recycle();
        init();
    }

    private void init() {
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_number_keyboard, this);
        llTop = view.findViewById(R.id.ll_top);
        rvKb = view.findViewById(R.id.rv_kb);
        codeView = view.findViewById(R.id.code_view);
        llTop.setVisibility(isCodeView ? View.VISIBLE : View.GONE);
        KeyBoardAdapter adapter = new KeyBoardAdapter(getContext(), initData());
        rvKb.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvKb.setAdapter(adapter);
        rvKb.addItemDecoration(new RecycleViewDivider(getContext(), 0.5f, getResources().getColor(R.color.color_F5F5F5)));
        //键盘内部按钮的逻辑
        adapter.setOnCodeSender(content -> {
            if (isCodeView) {
                // In code mode, empty key content counts as a delete; anything else is appended as
                // the next code character.
                if (TextUtils.isEmpty(content)) {
                    //删除操作
                    codeView.removeCode();
                } else {
                    //输入操作
                    codeView.addCode(content);
                }
            } else {
                //自定义键盘 不用添加 填充样式了
                if (onCodeSender != null) {
                    onCodeSender.sendCode(content);
                }
            }
        });
        //支付验证码 提交的监听回调
        codeView.setCodeLisenner(code -> {
            // Fires once the code view holds all six characters, so in code mode the outside
            // listener gets the whole code rather than single keys.
            if (onCodeSender != null) {
                onCodeSender.sendCode(code);
            }
        });
    }

    private List<KeyBoardBean> initData() {
        List<KeyBoardBean> datas = new ArrayList<>();
        datas.add(new KeyBoardBean("1"));
        datas.add(new KeyBoardBean("2"));
        datas.add(new KeyBoardBean("3"));
        datas.add(new KeyBoardBean("4"));
        datas.add(new KeyBoardBean("5"));
        datas.add(new KeyBoardBean("6"));
        datas.add(new KeyBoardBean("7"));
        datas.add(new KeyBoardBean("8"));
        datas.add(new KeyBoardBean("9"));
        datas.add(new KeyBoardBean("0"));
        // Only the ten digits are shuffled, so their order changes with each keyboard instance
        // while the blank and delete cells keep fixed spots.
        Collections.shuffle(datas);
        //add fake data
        KeyBoardBean bean = new KeyBoardBean();
        bean.setEmpty(true);
        // Inserting at index 9 pushes the last shuffled digit to index 10, and the delete cell
        // lands at 11, so the 12 cells fill four rows of three with the bottom row reading blank,
        // digit, delete.
        datas.add(9, bean);
        KeyBoardBean boardBean = new KeyBoardBean();
        boardBean.setDelete(true);
        datas.add(boardBean);

        return datas;
    }

    public void setOnCodeSender(OnCodeSender onCodeSender) {
        this.onCodeSender = onCodeSender;
    }

    /**
     * 键盘内部按钮的逻辑封装
     */
    public interface OnCodeSender {
        public void sendCode(String content);
    }
}
