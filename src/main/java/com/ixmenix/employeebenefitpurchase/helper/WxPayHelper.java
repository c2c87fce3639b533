/*
 * Sends a WeChat payment request for one prepared order through the WeChat open SDK. The
 * constructor creates and registers the API handle, and pay() checks that the app is installed and
 * that an order exists. It then copies the order's fields into a PayReq and sends it.
 */
package com.ixmenix.employeebenefitpurchase.helper;

import android.content.Context;

import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.WxPayOrderBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxPayHelper {

    private final IWXAPI mApi;
    private Context     context;
    private WxPayOrderBean wxPayOrderBean;

    public WxPayHelper(Context context, WxPayOrderBean wxPayOrderBean) {
        this.context = context;
        this.wxPayOrderBean = wxPayOrderBean;
        mApi = WXAPIFactory.createWXAPI(context, null);
        mApi.registerApp("YOUR_WX_APP_ID");
    }


    /**
     * Returns without sending if the app is missing or the order is null; every field, the
     * signature included, is copied from the order unchanged.
     */
    public void pay() {
        if (!isAppInstalled()) {
            return;
        }
        if (wxPayOrderBean == null) {
            return;
        }

        PayReq req = new PayReq();
        req.appId = wxPayOrderBean.getAppId();
        req.partnerId = wxPayOrderBean.getPartnerId();                   // 商户号
        req.prepayId = wxPayOrderBean.getPrepayId();                 // 预支付交易会话ID
        req.packageValue = wxPayOrderBean.getPackageX();    // 扩展字段
        req.nonceStr = wxPayOrderBean.getNonceStr();        // 随机字符串
        req.timeStamp = wxPayOrderBean.getTimestamp();      // 时间戳
        req.sign = wxPayOrderBean.getSign();                            // 签名
        mApi.sendReq(req);
    }

    private boolean isAppInstalled() {
        if (mApi != null && mApi.isWXAppInstalled()) {
            return true;
        } else {
            // This toast is the only message pay() gives when the app is missing.
            ToastUtils.showToast(context.getString(R.string.pay_wx_noinstall));
            return false;
        }
    }

}
