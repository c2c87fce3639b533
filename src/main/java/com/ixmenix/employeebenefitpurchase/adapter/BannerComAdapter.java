/*
 * Shows a list of image URLs as full-size, center-cropped banner pages, each an ImageView built in
 * code with no layout file. When isReview is true, tapping a page opens XPopup's image viewer over
 * the whole list, starting at that page. A one-second guard against repeat taps is shared by all
 * pages through lastClickTime. The two-argument constructor turns review mode off.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.util.PopImageLoader;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BannerComAdapter extends BannerAdapter<String, BannerComAdapter.BannerViewHolder> {
    private Context context;
    /**
     * Holds the time of the last accepted tap in milliseconds. It is shared by every page, so a
     * tap on any page blocks taps on all pages for one second.
     */
    private long lastClickTime;
    private List<String> stringList;
    private boolean isReview;

    public BannerComAdapter(Context context, List<String> stringList, boolean isReview) {
        super(stringList);
        this.context = context;
        this.stringList = stringList;
        this.isReview = isReview;
    }

    public BannerComAdapter(Context context, List<String> stringList) {
        this(context, stringList, false);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        AppCompatImageView view = new AppCompatImageView(parent.getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String data, final int position, int size) {
        // The URL is taken from stringList at position, which is the same list handed to the base
        // adapter.
        ImageLoader.load(context, stringList.get(position), holder.ivBanner);
        // Without review mode no click listener is set at all.
        if (isReview) {
            holder.ivBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For example, a tap 400 ms after an accepted one is dropped, while a tap
                    // 1,000 ms or more later opens the viewer.
                    if (System.currentTimeMillis() - lastClickTime < 1000) return;
                    lastClickTime = System.currentTimeMillis();
                    // The viewer takes a List<Object>, so the URLs are copied into a new list of
                    // that type.
                    ArrayList<Object> list = new ArrayList<>(stringList);
                    // The viewer opens on this page's image view at this position, with a
                    // background of rgb(32, 36, 46). PopImageLoader loads the viewer's images, and
                    // the update listener keeps the source view set to this page's image.
                    new XPopup.Builder(context).asImageViewer(
                            holder.ivBanner, position, list,
                            false, true, -1, -1, -1,
                            false, Color.rgb(32, 36, 46)
                            , new OnSrcViewUpdateListener() {
                                @Override
                                public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                    popupView.updateSrcView(holder.ivBanner);
                                }
                            }, new PopImageLoader())
                            .show();
                }
            });
        }

    }

    class BannerViewHolder extends RecyclerView.ViewHolder {


        private AppCompatImageView ivBanner;

        public BannerViewHolder(AppCompatImageView view) {
            super(view);
            this.ivBanner = view;
        }
    }

}
