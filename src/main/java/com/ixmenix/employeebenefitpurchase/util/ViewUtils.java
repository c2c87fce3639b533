/*
 * Fills FlexboxLayout containers with small TextView tag chips in several styles, saves a frame
 * from a video as an image file in the cache directory, and sets a header view's colour from a
 * category id. Every tag method clears the layout first, so each call replaces the chips from the
 * previous call instead of adding to them. A null or empty list leaves the layout empty.
 * getVideoFirstFrame passes its bitmap to saveBitmapFile, which does the writing.
 */
package com.ixmenix.employeebenefitpurchase.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.baselib.utils.FileUtils;
import com.ixmenix.employeebenefitpurchase.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

public class ViewUtils {



    /**
     * 给View设置标签
     * 仅支持  flexWrap="wrap"
     * @param context
     * @param flexboxLayout
     * @param tags
     */
    public static void setTags(Context context, FlexboxLayout flexboxLayout, List<String> tags){
        // Clearing happens before the null check, so passing null or an empty list still removes
        // chips left by an earlier call.
        flexboxLayout.removeAllViews();
        // 方法一（与<com.google.android.flexbox.FlexboxLayout/>节点下属性flexWrap="wrap"等同）
        flexboxLayout.setFlexWrap(FlexWrap.WRAP);
        if(tags==null||tags.size()==0){
            return;
        }
        for(int i = 0;i < tags.size();i++){
            // Null or blank entries are skipped, so the number of chips can be lower than
            // tags.size().
            if(!TextUtils.isEmpty(tags.get(i))){
                TextView textView = new TextView(context);
                textView.setBackground(context.getResources().getDrawable(R.drawable.shape_999999_r2));
                // These padding values are raw pixels, not dp, while the margin below is converted
                // with DensityUtil; setTextSize(9) is in sp.
                textView.setPadding(6,4,6,4);
                textView.setTextSize(9);
                textView.setSingleLine(true);
                textView.setTextColor(context.getResources().getColor(R.color.color_999999));
                textView.setText(tags.get(i));
                FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int m = DensityUtil.dip2px(context,6);

                // setMargins takes left, top, right, bottom, so each chip gets 6dp above it and
                // 6dp to its right and nothing on the left.
                lp.setMargins(0,m,m,0);
                flexboxLayout.addView(textView, lp);
            }
        }
    }

    /**
     * 灰色标签
     * @param context
     * @param flexboxLayout
     * @param tags
     */
    public static void setGrayTags(Context context, FlexboxLayout flexboxLayout, List<String> tags){
        // Unlike setTags, this method does not set flexWrap, so wrapping depends on how the layout
        // is configured. It also does not skip blank strings, so a blank entry still produces an
        // empty bordered chip.
        flexboxLayout.removeAllViews();
        if(tags==null||tags.size()==0){
            return;
        }
        for(int i = 0;i < tags.size();i++){
            TextView textView = new TextView(context);
            textView.setBackground(context.getResources().getDrawable(R.drawable.shape_999999_stoke));
            textView.setPadding(6,4,6,4);
            textView.setTextSize(9);
            textView.setSingleLine(true);
            textView.setTextColor(context.getResources().getColor(R.color.color_999999));
            textView.setText(tags.get(i));
            FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The 10 is raw pixels, and an end margin follows the layout direction instead of
            // always falling on the right.
            lp.setMarginEnd(10);
            flexboxLayout.addView(textView, lp);
        }
    }

    /**
     * 设置新品标签
     * @param context
     * @param flexboxLayout
     * @param tags
     */
    public static void setNewProductTags(Context context, FlexboxLayout flexboxLayout, List<String> tags){
        flexboxLayout.removeAllViews();
        if(tags==null||tags.size()==0){
            return;
        }
        for(int i = 0;i < tags.size();i++){
            if(!TextUtils.isEmpty(tags.get(i))){
                TextView textView = new TextView(context);

                // Parity comes from the list index, and skipped blank entries still count. For
                // ["a", "", "b"], "a" (index 0) and "b" (index 2) both get the first background.
                if(i%2==0){
                    textView.setBackground(context.getResources().getDrawable(R.drawable.shape_ccffd940_ff4329_line_r2));
                }else {
                    textView.setBackground(context.getResources().getDrawable(R.drawable.shape_ff4329_line_r2));
                }
                textView.setPadding(6,4,6,4);
                textView.setTextSize(7);
                textView.setSingleLine(true);
                textView.setTextColor(context.getResources().getColor(R.color.color_FF4329));
                textView.setText(tags.get(i));
                FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0,DensityUtil.dip2px(context,2),DensityUtil.dip2px(context,4),0);
                flexboxLayout.addView(textView, lp);
            }
        }
    }

    /**
     * 设置苏宁时间标签
     * @param context
     * @param flexboxLayout
     * @param tags 时间列表
     */
    public static void setSuningTimeTag(Context context, FlexboxLayout flexboxLayout, List<String> tags){
        flexboxLayout.removeAllViews();
        if(tags==null||tags.size()==0){
            return;
        }
        for(int i = 0;i < tags.size();i++){
            if(!TextUtils.isEmpty(tags.get(i))){
                TextView textView = new TextView(context);
                // Only list index 0 gets the filled background with white text. If that entry is
                // blank it is skipped, and no chip is shown filled.
                if(i==0){
                    textView.setBackground(context.getResources().getDrawable(R.drawable.shape_fa5605_r4));
                    textView.setTextColor(context.getResources().getColor(R.color.color_FFFFFF));
                }else {
                    textView.setBackground(context.getResources().getDrawable(R.drawable.shape_fa5605_line_r4));
                    textView.setTextColor(context.getResources().getColor(R.color.color_FF4329));
                }

                // Zero vertical padding makes these chips shorter than the other tag styles.
                textView.setPadding(6,0,6,0);
                textView.setTextSize(10);
                textView.setSingleLine(true);
                textView.setText(tags.get(i));
                FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0,DensityUtil.dip2px(context,1),DensityUtil.dip2px(context,4),0);
                flexboxLayout.addView(textView, lp);
            }
        }
    }

    /**
     * 获取视屏原文件第一帧
     *
     * @param contex
     * @param filePath 原文件路径
     * @return
     */
    public static File getVideoFirstFrame(Context contex, String filePath) {
        // Any exception from reading the video, decoding the frame or writing the file is caught
        // below, and the method then returns null, so callers must check for null.
        File file = null;
        try {
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            Bitmap bitmap;
            try {
                media.setDataSource(filePath);
                bitmap = media.getFrameAtTime();
            } finally {
                // Releasing in finally frees the retriever even when setDataSource throws on an
                // unreadable path.
                media.release();
            }
            // The random UUID name means each call writes a new file in the cache directory;
            // nothing here reuses or deletes earlier files.
            String path = FileUtils.getCachePath(contex) + File.separator + UUID.randomUUID() + ".png";
            file = saveBitmapFile(bitmap, path);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 保存bitmap为文件
     *
     * @param bitmap   位图
     * @param filePath 路径
     */
    public static File saveBitmapFile(Bitmap bitmap, String filePath) {

        // The File object is created before writing and is returned whether or not the write
        // succeeded. IOExceptions are only printed, so the return value does not show a failure.
        File file = new File(filePath);
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(file));
            // Quality 100 is the highest setting for the JPEG encoder; the bytes written are
            // JPEG-encoded.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // bos stays null if opening the FileOutputStream threw, so this guard avoids closing a
            // stream that was never opened; close also runs when compress or flush throws.
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }

    public static void setTopBgColorByCategory(View topBg,long categoryId){
        // Each listed id maps to a fixed colour. Any other id leaves the view's current background
        // unchanged, so a default must be set by the caller beforehand.
        if(categoryId==328){
            topBg.setBackgroundColor(Color.parseColor("#C90707"));
        }else if(categoryId==329){
            topBg.setBackgroundColor(Color.parseColor("#FE6704"));
        }else if(categoryId==330){
            topBg.setBackgroundColor(Color.parseColor("#F28796"));
        }else if(categoryId==3){
            topBg.setBackgroundColor(Color.parseColor("#FFA602"));
        }else if(categoryId==331){
            topBg.setBackgroundColor(Color.parseColor("#A22121"));
        }else if(categoryId==6){
            topBg.setBackgroundColor(Color.parseColor("#99E2D5"));
        }else if(categoryId==332){
            topBg.setBackgroundColor(Color.parseColor("#E4999A"));
        }else if(categoryId==333){
            topBg.setBackgroundColor(Color.parseColor("#FADA80"));
        }else if(categoryId==325){
            topBg.setBackgroundColor(Color.parseColor("#72C1EA"));
        }else if(categoryId==334){
            topBg.setBackgroundColor(Color.parseColor("#AD3F3B"));
        }
    }
}
