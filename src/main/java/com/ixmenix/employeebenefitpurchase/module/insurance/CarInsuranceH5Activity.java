package com.ixmenix.employeebenefitpurchase.module.insurance;

import com.ixmenix.employeebenefitpurchase.module.common.WebActivity;

/**
 * H5 page of the car-insurance quote (and of the withdrawal rules): the app's {@link WebActivity}
 * showing the "url" extra the caller passes, with the page's own title.
 */
public class CarInsuranceH5Activity extends WebActivity {
}
