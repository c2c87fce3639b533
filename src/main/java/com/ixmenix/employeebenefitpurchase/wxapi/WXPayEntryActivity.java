package com.ixmenix.employeebenefitpurchase.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.ixmenix.employeebenefitpurchase.event.PaySuccessEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives the outcome of a WeChat payment started by WxPayHelper (WeChat calls back the
 * activity with this name in the app's wxapi package). It posts a PaySuccessEvent, status 1 when
 * WeChat reports success (errCode 0) and 0 otherwise, the same event the Alipay path posts, then
 * closes. It has no layout of its own.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    /** Same app id WxPayHelper registers. */
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WX_APP_ID);
        if (!api.handleIntent(getIntent(), this)) finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) finish();
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp != null && resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new PaySuccessEvent(resp.errCode == BaseResp.ErrCode.ERR_OK ? 1 : 0));
        }
        finish();
    }
}
