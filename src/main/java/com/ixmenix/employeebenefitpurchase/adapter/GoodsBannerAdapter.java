package com.ixmenix.employeebenefitpurchase.adapter;

import com.ixmenix.employeebenefitpurchase.bean.BannerBean;

import java.util.List;

/**
 * The goods detail's media banner: {@link HomeBannerAdapter} with square-cornered pictures and no
 * context of its own (it uses the banner's). type {@link #TYPE_VIDEO} plays the product video
 * entry; players, taps and onLoadComplete work as in HomeBannerAdapter.
 */
public class GoodsBannerAdapter extends HomeBannerAdapter {

    public GoodsBannerAdapter(List<BannerBean> list, boolean isUpdate, int type) {
        super(null, list, isUpdate, type);
        radius = 0;
    }
}
