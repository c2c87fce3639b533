/*
 * Status panel that inflates a layout with a message, an image and a retry button, and switches
 * between loading, network-error, no-data and hidden states. The constructor inflates the layout
 * and caches its child views, so setStatus only swaps text, image and button visibility on them.
 * The retry button runs the Runnable given at construction; its listener is attached whenever the
 * network-error state is shown. setViewShow works on another view's copy of the same layout, not
 * on this one.
 */
package com.ixmenix.baselib.view.global;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.ixmenix.baselib.R;

/**
 * 页面状态的view
 */
@SuppressLint("CutPasteId")
public class GlobalLoadingStatusView extends LinearLayout {
    private TextView mTextView;//文本信息
    private ImageView image;
    /**
     * Run by the retry button; the one-argument constructor leaves it null.
     */
    private Runnable mRetryTask;


    public GlobalLoadingStatusView(Context context, Runnable task) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);


        // Attaching to this view makes the layout's children its own children, which the
        // findViewById calls below depend on.
        LayoutInflater.from(context).inflate(R.layout.view_global_loading_status, this, true);
        mTextView = findViewById(R.id.text);
        btnReTry = findViewById(R.id.btnReTry);
        image = findViewById(R.id.image);
        LinearLayout llMain = findViewById(R.id.ll_main);
        // An empty listener makes the panel clickable, so taps on it are consumed instead of
        // reaching views underneath.
        llMain.setOnClickListener(v -> {
        });
        mRetryTask = task;
        setBackgroundColor(0xfff0f0f0);
    }

    public GlobalLoadingStatusView(Context context) {
        this(context, null);
    }

    private MaterialButton btnReTry;

    /**
     * 设置文本信息是否显示
     */
    public void setMsgViewVisibility(boolean okView) {
        mTextView.setVisibility(okView ? VISIBLE : GONE);
    }





    /**
     * 状态：1 加载中，2 正常（隐藏本view），3 网络错误，4 无数据
     */
    public void setStatus(int status) {
        // Despite the name, true means hide: only status 2 sets it, and the view then becomes
        // GONE.
        boolean show = false;
        // Unknown codes keep this default: the panel shows with this text, and the image and
        // button stay as they were last set.
        int text = R.string.no_net;
        switch (status) {
            case 2:
                show = true;
                break;
            case 1:
                text = R.string.global_loading;
                break;
            case 3:
                text = R.string.no_net;
                image.setImageResource(R.mipmap.ic_no_network);
                btnReTry.setVisibility(VISIBLE);
                // A new listener replaces the previous one each time status 3 is set.
                btnReTry.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mRetryTask.run();
                    }
                });
                break;

            case 4:
                text = R.string.global_no_data;
                image.setImageResource(R.mipmap.ic_no_data);
                btnReTry.setVisibility(GONE);
                break;
        }

        mTextView.setText(text);
        setVisibility(show ? GONE : VISIBLE);
    }




    /**
     * 将传入view中的状态布局设置为无数据的样式（隐藏重试按钮）
     *
     * @param view 包含状态布局的view
     */
    public void setViewShow(View view) {
        ImageView image = view.findViewById(R.id.image);
        TextView mTextData = view.findViewById(R.id.text);
        View btnRetry = view.findViewById(R.id.btnReTry);
        btnRetry.setVisibility(View.GONE);
        mTextData.setText(getResources().getString(R.string.global_no_data));
    }

}
