/*
 * Holds a list of GiftAlertClassBean and a list of BannerBean, readable only here, because no
 * setter or constructor in the class assigns them.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

public class GiftAlertClassEntity {

    private List<GiftAlertClassBean> giftProductDtoList;
    private List<BannerBean> advertisementList;

    public List<GiftAlertClassBean> getGiftProductDtoList() {
        return giftProductDtoList;
    }

    public List<BannerBean> getAdvertisementList() {
        return advertisementList;
    }

}
