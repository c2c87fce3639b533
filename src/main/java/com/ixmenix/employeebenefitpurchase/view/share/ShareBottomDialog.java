/*
 * Bottom sheet offering three actions for a ShareBean: share it to WeChat friends, share it to
 * WeChat Moments, or copy its share link. There is also a cancel button. initView wires all four
 * rows to this object as click listener. onClick sends each row to WXShareHelp or to the
 * clipboard, then closes the dialog.
 */
package com.ixmenix.employeebenefitpurchase.view.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.ShareBean;
import com.ixmenix.employeebenefitpurchase.view.BottomDialog;

import java.util.List;

public class ShareBottomDialog extends BottomDialog<ShareBean> implements View.OnClickListener {
    private LinearLayout llWxShare;
    private LinearLayout llWxCircle;
    private LinearLayout llLikeShare;
    private AppCompatTextView btnCancel;
    /**
     * Kept from the constructor for the share helpers, the clipboard service, string lookup and
     * the package scan.
     */
    private Context context;


    public ShareBottomDialog(Context context, ShareBean shareBean) {
        super(context, shareBean);
  this.context=context;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_bottom_share;
    }

    @Override
    protected void initView(View root) {
        llWxShare=root.findViewById(R.id.llWxShare);
        llWxShare.setOnClickListener(this);

        llWxCircle=root.findViewById(R.id.llWxCircle);
        llWxCircle.setOnClickListener(this);

        llLikeShare=root.findViewById(R.id.llLikeShare);
        llLikeShare.setOnClickListener(this);

        btnCancel=root.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(this);
    // The copy row only ever copies the share URL, so it is removed (GONE, taking no space) when
    // that URL is empty or null.
    if(TextUtils.isEmpty(data.getShareUrl())) {
        llLikeShare.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // The WeChat check applies only to the two WeChat share entries; copy-link and cancel
        // work without the client.
        if((vId == R.id.llWxShare || vId == R.id.llWxCircle) && !isWeixinAvilible()){
            ToastUtils.showToast("请先安装微信");
            // Dismissed here because this early return skips the common dismiss at the end.
            dialog.dismiss();
            return;
        }
        if (vId == R.id.llWxShare) {
            // Without a share URL only the poster can be sent as an image; with one, a web-page
            // card is sent with the poster as thumbnail.
            if (TextUtils.isEmpty(data.getShareUrl())) {
                WXShareHelp.shareImage(this.context, data.getPosterUrl(), WXShareHelp.CHANNEL.WX_FRIEND);
            } else {
                WXShareHelp.shareWeb(context, data.getShareUrl(), data.getPosterUrl(), data.getTitle(),
                        data.getDesc(), WXShareHelp.CHANNEL.WX_FRIEND);
            }
        } else if (vId == R.id.llWxCircle) {
            if (TextUtils.isEmpty(data.getShareUrl())) {
                WXShareHelp.shareImage(this.context, data.getPosterUrl(), WXShareHelp.CHANNEL.WX_CIRCLE);
            } else {
                WXShareHelp.shareWeb(context, data.getShareUrl(), data.getPosterUrl(), data.getTitle(),
                        data.getDesc(), WXShareHelp.CHANNEL.WX_CIRCLE);
            }
        } else if (vId == R.id.llLikeShare) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            if (clipboard != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText(null, data.getShareUrl()));
                ToastUtils.showToast(context.getString(R.string.share_copy_success));
            }
        }
        // Cancel has no branch of its own and reaches only this line; share helpers may still be
        // working in the background after the dialog closes.
        dialog.dismiss();
    }

    /**
     * 判断 用户是否安装微信客户端
     */
    private boolean isWeixinAvilible() {
        // Scans every installed package, comparing names exactly with one fixed name. It returns
        // true on the first match and false for a null context or no match.
        if(context != null) {
            final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
            List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

}
