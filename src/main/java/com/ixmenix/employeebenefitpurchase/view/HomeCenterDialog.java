/*
 * A themed dialog that shows the first banner's picture, fitted to the screen width, and forwards
 * taps on its close and picture views to a listener. The banner list is passed to the constructor
 * and read in onCreate, which sets the layout, wires the clicks and asks Glide for the image as a
 * bitmap. When the bitmap arrives, the image view is resized to the screen width minus 76dp, with
 * a height that keeps the picture's aspect ratio. Close does not dismiss the dialog by itself;
 * that is left to the listener.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixmenix.baselib.utils.ScreenUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;

import java.util.List;

public class HomeCenterDialog extends Dialog {

    private Context context;

    private AppCompatImageView imgClose;
    private AppCompatImageView imgHome;
    private OnClickListener onClickListener;
    /**
     * finalWidth and finalHeight are filled only once the bitmap has loaded.
     */
    private float finalWidth;
    private float finalHeight;
    private int picHeight; //图片高度
    private int picWidth;
    private List<BannerBean> bannerBeans;


    //自定义dialog style修改dialog样式
    public HomeCenterDialog(@NonNull Context context, int themeId) {
        super(context, themeId);
        this.context = context;
    }

    /**
     * The list must hold at least one entry, because onCreate reads element 0.
     */
    public HomeCenterDialog(Context context, List<BannerBean> bannerBeans) {
        this(context, R.style.homecenterDialog);
        this.context = context;
        this.bannerBeans = bannerBeans;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pop_home_center);
        imgClose = findViewById(R.id.imgClose);
        imgHome = findViewById(R.id.imgHome);
        // Only the first banner is shown; any later entries are ignored.
        BannerBean bannerBean = bannerBeans.get(0);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClose();
                }
            }
        });

        imgHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onDetail();
                }
            }
        });
        // The no-argument CustomTarget asks Glide for the bitmap at its original size, so the
        // width and height read below are the picture's own.
        Glide.with(context).asBitmap().load(bannerBean.getPicUrl()).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                picHeight = resource.getHeight();
                picWidth = resource.getWidth();

                // Example: on a 1080 px screen at density 3, 76dp is 228 px, so the width is 852.
                // A 600x800 picture then gets a height of 800 * 852 / 600 = 1136.
                finalWidth = (float) ScreenUtils.getScreenWidth() - (float) dp2Px(76);
                finalHeight = picHeight * finalWidth / picWidth;
                ViewGroup.LayoutParams layoutParams = imgHome.getLayoutParams();
                layoutParams.height = (int) finalHeight;
                layoutParams.width = (int) finalWidth;
                imgHome.setLayoutParams(layoutParams);
                // The view already has the image's aspect ratio, so CENTER_CROP shows the whole
                // picture apart from rounding.
                imgHome.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imgHome.setImageBitmap(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    public int dp2Px(int dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10dp at density 2.75 is 27.5,
        // plus 0.5 gives 28.
        return (int) ((float) dp * scale + 0.5F);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClose();

        void onDetail();
    }
}
