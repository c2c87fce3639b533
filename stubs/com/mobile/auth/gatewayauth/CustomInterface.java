// Stand-in for the Aliyun phone-number auth SDK's CustomInterface (click on a custom auth-page view).
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
