/*
 * Runs a QR scanning screen on top of the library's capture activity. A decoded http link gets the
 * signed-in user's token and a source tag appended, and is then opened in WebActivity. The select
 * button opens an image picker instead. The picked image returns through onActivityResult under
 * request code 101, where its path is resolved and decoded on a background thread, and the decoded
 * text is logged.
 */
package com.ixmenix.employeebenefitpurchase.module.mine.zxing;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

import com.king.zxing.CaptureActivity;
import com.king.zxing.util.CodeUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.ixmenix.baselib.user.UserManager;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.module.common.WebActivity;
import com.ixmenix.employeebenefitpurchase.util.PicSelectUtils;

import java.util.List;

public class ZxingActivity extends CaptureActivity {

    /**
     * Set in onCreate. Decides which LocalMedia path field is read when a picked image comes back.
     */
    private boolean isAndroidQ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatImageView ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(view -> finish());
        AppCompatImageView ivSelect = findViewById(R.id.iv_select);
        // Request code 101 is the value onActivityResult matches to handle the picked image.
        ivSelect.setOnClickListener(view -> PicSelectUtils.selectPic(this, 101));
        isAndroidQ = SdkVersionUtils.checkedAndroid_Q();
    }

    @Override
    public boolean onResultCallback(String result) {
        // Only non-empty results that start with "http" are opened; anything else is ignored.
        if (!TextUtils.isEmpty(result) && result.startsWith("http")) {
            // 获取token
            String token = UserManager.getInstance().getUserToken().replace("Bearer ", "").trim();
            String url = result + "&token=" + token + "&source=Android";
            url = url.trim();
            Bundle bundle = new Bundle();
            Log.d("luchengs", result);
            // The address is packed under "url" inside a bundle that travels as the PARAMS_BUNDLE
            // extra.
            bundle.putString("url", url);
            Intent webIntent = new Intent(ZxingActivity.this, WebActivity.class);
            webIntent.putExtra("PARAMS_BUNDLE", bundle);
            startActivity(webIntent);
        }
        // True is returned for every scan, whether or not a page was opened.
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zxing;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker request started in onCreate is handled, and a null intent ends handling
        // here.
        if (requestCode == 101 && data != null) {
            String headUrlPath = "";
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first selected item is used, and only when it is an image; otherwise the
            // path stays empty and nothing is decoded.
            if (selectList != null && !selectList.isEmpty()) {
                LocalMedia media = selectList.get(0);
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    // On Android Q and later the path from getAndroidQToPath is used; on earlier
                    // versions the compressed copy is used when one exists, otherwise the original
                    // path.
                    if (isAndroidQ) {
                        headUrlPath = media.getAndroidQToPath();
                    } else {
                        if (media.isCompressed()) {
                            // 压缩图
                            headUrlPath = media.getCompressPath();
                        } else {
                            // 原图
                            headUrlPath = media.getPath();
                        }
                    }
                }
            }

            if (!TextUtils.isEmpty(headUrlPath)) {
                String finalHeadUrlPath = headUrlPath;
                // Decoding an image file is kept off the main thread, so a new thread is started
                // each time an image is chosen.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("luchengs", CodeUtils.parseQRCode(finalHeadUrlPath) + "识别不了");
                    }
                }).start();
            }
        }
    }
}
