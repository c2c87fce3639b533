/*
 * Shows one activity voucher as a cover, a title, a validity period and a QR code. The voucher id,
 * activity id and validity bounds come from the launch extras. loadData asks
 * ActivitiesVoucherPresenter for the voucher by id, and showVoucher fills the views from the
 * response. The QR image is built in createCode by turning a ZXing bit matrix into an opaque black
 * and white bitmap. Tapping the validity text opens the detail screen for the activity.
 */
package com.ixmenix.employeebenefitpurchase.module.activities.detail;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.ixmenix.baselib.base.BaseMvpActivity;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.baselib.utils.DensityUtil;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.ActivitiesAuthCodeBean;

public class ActivitiesVoucherActivity extends BaseMvpActivity<ActivitiesVoucherPresenter> implements ActivitiesVoucherContract.IView {


    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.iv_head)
    AppCompatImageView ivHead;
    @BindView(R.id.tv_title)
    AppCompatTextView tvTitle;
    @BindView(R.id.tv_time)
    AppCompatTextView tvTime;
    @BindView(R.id.iv_qrcode)
    AppCompatImageView ivQrcode;

    /**
     * id selects the voucher to fetch, while activityId is only used to open the detail screen;
     * both stay 0 without extras.
     */
    private long id;
    private long activityId;

    /**
     * The validity bounds come from the extras rather than the voucher response and are passed to
     * DateUtil.longToString for display.
     */
    private long expiryStart;
    private long expiryEnd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int contentResId() {
        return R.layout.activity_activities_voucher;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (mBundleExtra != null) {
            id = mBundleExtra.getLong("id");
            activityId = mBundleExtra.getLong("activityId");
            expiryStart = mBundleExtra.getLong("expiryStart");
            expiryEnd = mBundleExtra.getLong("expiryEnd");
        }
    }

    @Override
    protected void initEvent() {
        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The detail screen receives the activity id under the key "id", not the voucher
                // id.
                bundle.putLong("id", activityId);
                startActivity(ActivitiesDetailActivity.class, bundle);
            }
        });
    }

    @Override
    protected View loadingStatusView() {
        return null;
    }

    @Override
    protected void loadData() {
        // The response arrives later through showVoucher.
        mPresenter.getVoucher(id);
    }

    @Override
    protected ActivitiesVoucherPresenter createPresenter() {
        return new ActivitiesVoucherPresenter();
    }

    @Override
    public void showVoucher(ActivitiesAuthCodeBean voucher) {
        if (voucher != null) {
            ImageLoader.loadRoundedCircleDefault(this, voucher.getCover(), ivHead, 8);
            tvTitle.setText(voucher.getTheme());
            // Both bounds use the pattern yyyy.MM.dd; the text also ends with a link-style line
            // asking the user to view details, which the click listener on this view handles.
            String expiry = "请在有效期内使用(" + DateUtil.longToString(expiryStart, "yyyy.MM.dd") + "-" + DateUtil.longToString(expiryEnd, "yyyy.MM.dd") + ") \n查看详情>";
            tvTime.setText(expiry);
            try {
                //用于将字符串转换为二维码图像
                Bitmap bitmap = createCode(this, voucher.getQrCode());
                ivQrcode.setImageBitmap(bitmap);
            } catch (Exception e) {
                // If encoding fails, the stack trace is printed and the QR image view keeps
                // whatever it showed before.
                e.printStackTrace();
            }
        }
    }


    public Bitmap createCode(Context context, String str) throws WriterException {
        Bitmap bitmap;
        float size = 160f;
        // The requested size is 160dp on each side, converted to pixels; the matrix that comes
        // back is read for its real width and height, rather than assuming that size.
        BitMatrix matrix = new MultiFormatWriter().encode(str, BarcodeFormat.QR_CODE, DensityUtil.dip2px(context, size), DensityUtil.dip2px(context, size));
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // The pixels are stored row by row: in a 420-wide matrix, module (x=5, y=2) goes to index
        // 2*420+5 = 845.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    // Set modules become opaque black and clear ones opaque white, so the code has
                    // full contrast no matter what lies behind the view.
                    pixels[y * width + x] = 0xff000000;
                } else {
                    pixels[y * width + x] = 0xffffffff;
                }
            }
        }
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

}
