/*
 * Runs an Alipay payment for one order string and reports the outcome. pay() calls the blocking
 * PayTask.payV2 on a new thread, wraps the returned map in a Message and sends it to mHandler.
 * mHandler passes the map to payResult on the handler's thread. payResult reads resultStatus,
 * shows a toast and posts a PaySuccessEvent to the default EventBus: 1 for "9000" and 0 for every
 * other value.
 */
package com.ixmenix.employeebenefitpurchase.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.ixmenix.baselib.utils.ToastUtils;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.event.PaySuccessEvent;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>
 *
 *  ali 支付处理
 * <p/>
 */
public class AliPayHelper {


    private Activity activity;
    private String orderInfo;

    /**
     * Message code that ties the result message from pay() to the single case in handleMessage.
     */
    private static final int SDK_PAY_FLAG = 0;


    public AliPayHelper(Activity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }


    /**
     * 调起支付
     */
    public void pay() {
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(activity);
            Map<String,String> result = alipay.payV2(orderInfo,true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            // Sends the result from the worker thread to mHandler, so the toast and the EventBus
            // post run on the thread that mHandler is bound to.
            mHandler.sendMessage(msg);
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // Only SDK_PAY_FLAG messages carry a payV2 result map, so the cast holds for
                    // this case.
                    Map<String,String> dataMap = (Map<String, String>) msg.obj;
                    payResult(dataMap);
                    break;
                }
            }
        }
    };

    private void payResult(Map<String,String> resultMap){
        // A missing key gives null, which matches no literal and lands in the final else, which
        // shows pay_error_unknown and posts 0.
        String resultStatus = resultMap.get("resultStatus");
        // 支付成功
        if ("9000".equals(resultStatus)) {
            ToastUtils.showToast(activity.getString(R.string.pay_success));
            EventBus.getDefault().post(new PaySuccessEvent(1));
        } else {
            if ("4000".equals(resultStatus)) {
                ToastUtils.showToast(activity.getString(R.string.pay_fault));
                EventBus.getDefault().post(new PaySuccessEvent(0));
            } else if ("5000".equals(resultStatus)) {
                ToastUtils.showToast(activity.getString(R.string.pay_reset));
                EventBus.getDefault().post(new PaySuccessEvent(0));
            } else if ("6001".equals(resultStatus)) {
                ToastUtils.showToast(activity.getString(R.string.pay_cancel));
                EventBus.getDefault().post(new PaySuccessEvent(0));
            } else if ("6002".equals(resultStatus)) {
                ToastUtils.showToast(activity.getString(R.string.pay_net_error));
                EventBus.getDefault().post(new PaySuccessEvent(0));
            } else {
                ToastUtils.showToast(activity.getString(R.string.pay_error_unknown));
                EventBus.getDefault().post(new PaySuccessEvent(0));
            }
        }
    }


}
