package com.ixmenix.employeebenefitpurchase.util;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

/**
 * Opens the picture selector for one compressed image; the result comes back to the activity's
 * onActivityResult under requestCode (read it with PictureSelector.obtainMultipleResult).
 */
public class PicSelectUtils {

    /** Choose one picture from the album. */
    public static void selectPic(Activity activity, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .isCamera(false)
                .isPreviewImage(true)
                .isCompress(true)
                .minimumCompressSize(100)
                .forResult(requestCode);
    }

    /** Take one picture with the camera. */
    public static void openCamera(Activity activity, int requestCode) {
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isCompress(true)
                .minimumCompressSize(100)
                .forResult(requestCode);
    }

    /** Choose one picture from the album, with a camera tile to take it instead. */
    public static void selectCamaraPic(Activity activity, int requestCode) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isSingleDirectReturn(true)
                .isCamera(true)
                .isPreviewImage(true)
                .isCompress(true)
                .minimumCompressSize(100)
                .forResult(requestCode);
    }
}
