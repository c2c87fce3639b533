// Stand-in for XPopup 2.x's ImageViewerPopupView: a full-window pager of pictures loaded by an
// XPopupImageLoader, with a "position/count" indicator. A tap or a long vertical drag closes it.
// Opens and closes without the zoom from and to the source view.
package com.lxj.xpopup.core;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnDragChangeListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.widget.PhotoViewContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each picture in a plain ImageView with no pinch zoom, unlike XPopup's viewer, whose pages
 * are zoomable PhotoViews. The pager, indicator and drag container are built once, on the first
 * show, from the fields set before it.
 */
public class ImageViewerPopupView extends BasePopupView implements OnDragChangeListener {
    protected PhotoViewContainer photoViewContainer;
    protected ViewPager pager;
    protected TextView tvPagerIndicator;
    protected ImageView srcView;
    protected List<Object> urls = new ArrayList<>();
    protected int position;
    protected boolean isInfinite;
    protected int bgColor = Color.rgb(32, 36, 46);
    protected XPopupImageLoader imageLoader;
    protected OnSrcViewUpdateListener srcViewUpdateListener;

    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
    }

    public ImageViewerPopupView setSrcView(ImageView srcView, int position) {
        this.srcView = srcView;
        this.position = position;
        return this;
    }

    /** The view the viewer belongs to; callers update it when the page changes. */
    public void updateSrcView(ImageView srcView) {
        this.srcView = srcView;
    }

    public ImageViewerPopupView setImageUrls(List<Object> urls) {
        this.urls = urls == null ? new ArrayList<Object>() : urls;
        return this;
    }

    /** Lets the pages wrap around from the last to the first and back. */
    public ImageViewerPopupView isInfinite(boolean isInfinite) {
        this.isInfinite = isInfinite;
        return this;
    }

    public ImageViewerPopupView setBgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public ImageViewerPopupView setSrcViewUpdateListener(OnSrcViewUpdateListener listener) {
        this.srcViewUpdateListener = listener;
        return this;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        Context context = getContext();
        photoViewContainer = new PhotoViewContainer(context);
        photoViewContainer.setBackgroundColor(bgColor);
        photoViewContainer.setOnDragChangeListener(this);
        pager = new ViewPager(context);
        photoViewContainer.addView(pager, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        tvPagerIndicator = new TextView(context);
        tvPagerIndicator.setTextColor(Color.WHITE);
        tvPagerIndicator.setTextSize(16);
        FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = (int) (30 * getResources().getDisplayMetrics().density);
        photoViewContainer.addView(tvPagerIndicator, indicatorParams);
        addView(photoViewContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Infinite mode is bounded here. With 3 urls there are 3000 pages, and the pager
                // starts at page 1500 + position, so about 1500 swipes in one direction reach an
                // end. XPopup gives a far larger count.
                return isInfinite && urls.size() > 1 ? urls.size() * 1000 : urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int pagePosition) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                int real = realPosition(pagePosition);
                if (imageLoader != null) imageLoader.loadImage(real, urls.get(real), imageView);
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
                container.addView(imageView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int pagePosition, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int pagePosition) {
                position = realPosition(pagePosition);
                showIndicator();
                if (srcViewUpdateListener != null) srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, position);
            }
        });
        int start = isInfinite && urls.size() > 1 ? urls.size() * 500 + position : position;
        pager.setCurrentItem(start, false);
        showIndicator();
    }

    private int realPosition(int pagePosition) {
        return urls.isEmpty() ? 0 : pagePosition % urls.size();
    }

    private void showIndicator() {
        tvPagerIndicator.setVisibility(urls.size() > 1 ? VISIBLE : GONE);
        tvPagerIndicator.setText((position + 1) + "/" + urls.size());
    }

    /** The pictures cover the window, so no shadow is drawn behind them. */
    @Override
    public void doShowAnimation() {
        setBackgroundColor(Color.TRANSPARENT);
        photoViewContainer.setBackgroundColor(bgColor);
    }

    @Override
    public void onRelease() {
        dismiss();
    }

    /** Fades the backdrop toward transparent as the drag grows (80% at most). */
    @Override
    public void onDragChange(int dy, float scale, float fraction) {
        tvPagerIndicator.setAlpha(1 - fraction);
        photoViewContainer.setBackgroundColor((Integer) new ArgbEvaluator().evaluate(fraction * .8f, bgColor, Color.TRANSPARENT));
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        srcView = null;
        srcViewUpdateListener = null;
    }
}
