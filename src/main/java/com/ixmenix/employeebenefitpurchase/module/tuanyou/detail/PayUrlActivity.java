package com.ixmenix.employeebenefitpurchase.module.tuanyou.detail;

import com.ixmenix.employeebenefitpurchase.module.common.WebActivity;

/**
 * The gas station's H5 payment page: the app's {@link WebActivity} showing the "url" extra (the
 * pay URL the station detail screen fetched).
 */
public class PayUrlActivity extends WebActivity {
}
