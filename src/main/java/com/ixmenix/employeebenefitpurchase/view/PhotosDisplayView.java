/*
 * Manages a grid of square photo tiles with an optional trailing "add" tile, similar to a chat-app
 * photo picker. Each tile is a FrameLayout tagged with its image path, and the add tile is tagged
 * with an empty string. addShowImage inserts a tile before the add tile and trims the grid to the
 * maximum count, and the delete badge removes a tile and restores the add tile. onMeasure sizes
 * the tiles from the row count and must run before onLayout, which reads the cached padding and
 * wires the click callbacks. getImageList rebuilds the paths from the child tags.
 */
package com.ixmenix.employeebenefitpurchase.view;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.baselib.utils.ScreenUtils;
import com.ixmenix.employeebenefitpurchase.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: <一个类似于微信图片展示>
 */

public class PhotosDisplayView extends ViewGroup {

    /**
     * Side length in px of every square tile; getSelfWidth overwrites it during measuring whenever
     * the width is exact or capped at the screen width.
     */
    private int defaultImageWidth;
    private int defaultSmallImgSize;
    private int defaultSmallImgSpace;
    /**
     * Tiles per row and maximum child count; both stay 0 unless the matching attributes are set.
     */
    private int defaultLinePhotoNum;
    private int defaultMaxPhotoNum;
    /**
     * Vertical gap between rows (He) and horizontal gap between columns (Ve), in px, 0 by default.
     */
    private int defaultHeDividerWidth;
    private int defaultVeDividerWidth;


    /**
     * Cached by onMeasure and read by onLayout, so layout depends on a prior measure pass.
     */
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;

    private Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * One list instance reused by getImageList and cleared on every call.
     */
    private List<String> imageList = new ArrayList<>();
    private DeleteImageBack deleteImageBack;

    private int mScreenWidth;
    private int addImageId;
    private int deleteImageId;
    private boolean hideDeleteImage;


    public PhotosDisplayView(Context context) {
        this(context, null);
    }

    public PhotosDisplayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setDeleteImageBack(DeleteImageBack deleteImageBack) {
        this.deleteImageBack = deleteImageBack;
    }

    /**
     * Pixel defaults are computed from dp first so that each styled attribute read below can fall
     * back to them.
     */
    public PhotosDisplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mScreenWidth = ScreenUtils.getScreenWidth();
        defaultImageWidth = dip2px(context, 120);
        defaultSmallImgSize = dip2px(context, 30);
        defaultSmallImgSpace = dip2px(context, 8);

        //样式
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PhotosDisplayView);
        // Attributes are read by their position in the PhotosDisplayView styleable array, not by
        // name.
        defaultLinePhotoNum = typedArray.getInt(11, defaultLinePhotoNum);
        defaultSmallImgSpace = (int) typedArray.getDimension(3, defaultSmallImgSpace);
        defaultMaxPhotoNum = typedArray.getInt(12, defaultMaxPhotoNum);
        boolean hasAnimation = typedArray.getBoolean(10, true);
        defaultImageWidth = (int) typedArray.getDimension(13, defaultImageWidth);
        defaultSmallImgSize = (int) typedArray.getDimension(2, defaultSmallImgSize);
        defaultHeDividerWidth = (int) typedArray.getDimension(4, defaultHeDividerWidth);
        defaultVeDividerWidth = (int) typedArray.getDimension(5, defaultVeDividerWidth);
        addImageId = typedArray.getResourceId(0, R.mipmap.ic_phone_add);
        deleteImageId = typedArray.getResourceId(1, R.mipmap.ic_idea_close);
        boolean hideAddImage = typedArray.getBoolean(6, false);
        hideDeleteImage = typedArray.getBoolean(7, false);
        typedArray.recycle();
        // Unless disabled, adding and removing tiles animates over 200 ms.
        if (hasAnimation) {
            LayoutTransition transition = new LayoutTransition();
            transition.setDuration(200);
            setLayoutTransition(transition);
        }

        // The add tile is appended at construction, so it starts as the only child.
        if (!hideAddImage){
            showAddImage();
        }
    }

    /**
     * Builds one image tile whose tag is the path, then places it before the add tile if one is
     * present, so the add tile stays last.
     */
    private void addImage(String url) {
        FrameLayout rootLayout = new FrameLayout(mContext);
        ImageView imageView = new ImageView(mContext);
        imageView.setAdjustViewBounds(true);
        FrameLayout.LayoutParams imgLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Insets the photo by 20 px on every side, while the delete badge is pinned to the tile's
        // top-right corner.
        imgLayoutParams.setMargins(20, 20, 20, 20);
        imageView.setLayoutParams(imgLayoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        rootLayout.addView(imageView);


        //加载图片
        if (url.startsWith("http")) {
            ImageLoader.load(mContext, url, imageView);
        } else {
            ImageLoader.loadRoundedCircleDefault(mContext, new File(url), imageView, 5);
        }


        if (!hideDeleteImage) {
            ImageView delView = new ImageView(mContext);
            delView.setImageResource(deleteImageId);
            FrameLayout.LayoutParams delLayoutParams = new FrameLayout.LayoutParams
                    (defaultSmallImgSize, defaultSmallImgSize);
            delLayoutParams.gravity = Gravity.RIGHT | Gravity.TOP;
            delView.setLayoutParams(delLayoutParams);
            delView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes only this tile, then appends a new add tile if none exists, for
                    // example after the grid had been filled to its maximum.
                    PhotosDisplayView.this.removeView(rootLayout);
                    if (!isHaveDeleteImage()) {
                        showAddImage();
                    }
                    if (deleteImageBack != null) {
                        deleteImageBack.onDeleteImageBack(url);
                    }
                }
            });
            rootLayout.addView(delView);
        }


        // The tag is the only record of the path; getImageList, clean and the click handler all
        // read it.
        rootLayout.setTag(url);
        // For example, with two images and the add tile at index 2, the new tile goes in at index
        // 2 and the add tile shifts to 3.
        if (isHaveDeleteImage()) {
            addView(rootLayout, getChildCount() - 1);
        } else {
            addView(rootLayout);
        }
    }

    /**
     * Appends the add tile at the end; its empty tag is what marks it as the add tile.
     */
    private void showAddImage() {
        FrameLayout rootLayout = new FrameLayout(mContext);
        ImageView imageView = new ImageView(mContext);
        imageView.setImageResource(addImageId);
        imageView.setAdjustViewBounds(true);
        FrameLayout.LayoutParams imgLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(imgLayoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        rootLayout.addView(imageView);
        rootLayout.setTag("");
        addView(rootLayout);
    }

    /**
     * Returns true when any child carries the empty tag, meaning the add tile is present.
     */
    private boolean isHaveDeleteImage() {
        boolean flag = false;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view.getTag().equals("")) {
                flag = true;
                break;
            }
        }
        return flag;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //父ViewGroup给于的宽高
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        //父ViewGroup给于的模式
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        paddingLeft = getPaddingLeft();
        paddingTop = getPaddingTop();
        paddingRight = getPaddingRight();
        paddingBottom = getPaddingBottom();
        int desireWidth = defaultImageWidth;
        int desireHeight = defaultImageWidth;

        //ViewGroup中item的个数
        int itemCount = getChildCount();

        //测量ViewGroup的宽
        if (MeasureSpec.EXACTLY == modeWidth) {
            desireWidth = sizeWidth;
            getSelfWidth(sizeWidth);
        } else {
            // For example, 3 per row, 360 px tiles, 10 px gap and no padding give 3*360 + 2*10 =
            // 1100 px.
            desireWidth = defaultImageWidth * defaultLinePhotoNum + (defaultLinePhotoNum - 1)
                    * defaultVeDividerWidth
                    + paddingLeft + paddingRight;
            if (desireWidth > mScreenWidth) {
                desireWidth = mScreenWidth;
                getSelfWidth(desireWidth);
            }
        }
        // Height starts at one row; additional rows are added inside the child loop below.
        desireHeight = defaultImageWidth;
        //测量ViewGroup的高
        if (MeasureSpec.EXACTLY == modeHeight) {
            desireHeight = sizeHeight;
        }
        for (int i = 0; i < itemCount; i++) {
            View childImageView = getChildAt(i);
            // Each child's layout params are replaced by a square of the current tile size, so
            // measureChild measures it at exactly that size.
            childImageView.setLayoutParams(new MarginLayoutParams(defaultImageWidth, defaultImageWidth));
            measureChild(childImageView, widthMeasureSpec, heightMeasureSpec);
            // A row is added each time an index starts a new row; 7 children at 3 per row trigger
            // this at indices 3 and 6, giving 3 rows.
            if (MeasureSpec.EXACTLY != modeHeight && i % defaultLinePhotoNum == 0 && i != 0) {
                desireHeight += (defaultHeDividerWidth + defaultImageWidth);
            }
        }
        desireHeight += (paddingTop + paddingBottom);
        setMeasuredDimension(desireWidth, desireHeight);
    }

    /**
     * 计算ViewGroup中childView的宽度
     */
    public void getSelfWidth(int sizeWidth) {
        // For example, width 1080, no padding, 3 per row and a 10 px gap give (1080 - 20) / 3 =
        // 353 px per tile.
        defaultImageWidth = (sizeWidth - paddingLeft - paddingRight -
                (defaultLinePhotoNum - 1) * defaultVeDividerWidth) / defaultLinePhotoNum;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int itemCount = getChildCount();
        // Tiles are placed left to right and wrap to a new row every defaultLinePhotoNum children.
        int lengthX = paddingLeft;
        int lengthY = paddingTop;
        for (int i = 0; i < itemCount; i++) {
            final ViewGroup childImageView = (ViewGroup) getChildAt(i);
            // The first tile of each row returns to the left padding, and every row after the
            // first moves down by one tile height plus the row gap.
            if (i % defaultLinePhotoNum == 0) {
                if (i != 0) {
                    lengthY += childImageView.getMeasuredHeight() + defaultHeDividerWidth;
                }
                lengthX = paddingLeft;
            } else {
                lengthX += childImageView.getMeasuredWidth() + defaultVeDividerWidth;
            }
            childImageView.layout(lengthX, lengthY,
                    lengthX + childImageView.getMeasuredWidth(),
                    lengthY + childImageView.getMeasuredHeight());
            final int finalI = i;
            // Listeners are reattached on every layout so each tile's position matches its current
            // index.
            childImageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener == null) {
                        return;
                    }
                    // The add tile triggers addImageClick; an image tile passes its inner
                    // ImageView, its index and its path.
                    if (v.getTag().equals("")) {
                        onItemClickListener.addImageClick();
                    } else {
                        onItemClickListener.lookImageClick((ImageView) childImageView.getChildAt(0), finalI, v.getTag().toString());
                    }
                }
            });
        }
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // Children get MarginLayoutParams; onMeasure replaces them with fixed-size square params
        // anyway.
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    /**
     * 获取图片集合
     */
    public List<String> getImageList() {
        // Rebuilt from the tags in child order; the empty-tagged add tile is skipped.
        imageList.clear();
        for (int i = 0; i < getChildCount(); i++) {
            String path = getChildAt(i).getTag().toString();
            if (!TextUtils.isEmpty(path)) {
                imageList.add(path);
            }
        }
        return imageList;
    }

    public void addShowImage(String url) {
        addImage(url);
        // If the new tile pushes the count past the maximum, the last child is removed, which is
        // the add tile when it is present. For example, with a maximum of 9, eight images plus the
        // add tile become nine images and no add tile.
        if (getChildCount() > defaultMaxPhotoNum) {
            removeViewAt(getChildCount() - 1);
        }
    }

    public void clean() {
        // Iterates backwards so that removals don't shift children that haven't been visited yet;
        // the add tile is kept.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View view = getChildAt(i);
            if (!view.getTag().equals("")) {
                removeView(view);
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = getScreenDensity(context);
        // Adding 0.5 before truncating rounds to the nearest pixel, so 120 dp at density 3.0 gives
        // 360 px.
        return (int) (dpValue * scale + 0.5);
    }

    public static float getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    //图片点击回调
    public interface OnItemClickListener {
        void addImageClick();

        void lookImageClick(ImageView view, int position, String url);
    }

    //删除图片返回
    public interface DeleteImageBack {
        void onDeleteImageBack(String path);
    }

}
