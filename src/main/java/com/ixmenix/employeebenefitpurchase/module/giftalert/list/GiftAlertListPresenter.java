/*
 * Fetches pages of gift recommendations and the banner through a ComModel and passes each
 * response's data to the view. setNewChildData turns a flat item list into sections. Each item
 * goes into a group keyed by its give-time year plus a state mark, and each group is emitted as a
 * header item followed by its members.
 */
package com.ixmenix.employeebenefitpurchase.module.giftalert.list;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.GiftBean;
import com.ixmenix.employeebenefitpurchase.bean.GiftHistoryBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class GiftAlertListPresenter extends GiftAlertListContract.Presenter {
    private ComModel comModel;

    @Override
    protected void createModel() {
        // Every request method dereferences comModel, so this must run before any of them.
        comModel = new ComModel(this);
    }

    @Override
    void getRecommendList(int pageNum) {
        comModel.getGiftRecommendList(pageNum, new ModelRequestCallBack<GiftHistoryBean>() {
            @Override
            public void onSuccess(HttpResponse<GiftHistoryBean> response) {
                getView().getRecommendListSuccess(response.getData());
            }
        });
    }

    @Override
    void getBanner(String mobile) {

        comModel.getBanner("giftRemind", new ModelRequestCallBack<List<BannerBean>>() {
            @Override
            public void onSuccess(HttpResponse<List<BannerBean>> response) {
                getView().getBannerSuccess(response.getData());
            }
        });
    }

    public List<GiftBean> setNewChildData(List<GiftBean> fruitBeanList) {
        List<GiftBean> newFruitBeanList = new ArrayList<>();// 分组后的新集合
        // LinkedHashMap keeps groups in the order their first item appears. Section order
        // therefore follows the input order, not a sort by year.
        Map<String, List<GiftBean>> map = new LinkedHashMap<>();
        for (int i = 0; i < fruitBeanList.size(); i++) {
            // Items whose getGiveGiftDistanceNow() is above 0 get the "未" mark, and zero or
            // negative ones get "已". The key is DateUtil.longToString(giveTime, "yyyy年") with that
            // mark appended, so one year can yield two groups.
            if (fruitBeanList.get(i).getGiveGiftDistanceNow() > 0) {
                if (map.get(DateUtil.longToString(fruitBeanList.get(i).getGiveTime(), "yyyy年") + "未") == null) {
                    List<GiftBean> innerList = new ArrayList<GiftBean>();
                    innerList.add(fruitBeanList.get(i));
                    map.put(DateUtil.longToString(fruitBeanList.get(i).getGiveTime(), "yyyy年") + "未", innerList);
                } else {
                    List<GiftBean> innerList = map.get(DateUtil.longToString(fruitBeanList.get(i).getGiveTime(), "yyyy年") + "未");
                    innerList.add(fruitBeanList.get(i));
                    map.put(DateUtil.longToString(fruitBeanList.get(i).getGiveTime(), "yyyy年") + "未", innerList);
                }
            } else {
                if (map.get(DateUtil.longToString(fruitBeanList.get(i).getGiveTime(), "yyyy年") + "已") == null) {
                    List<GiftBean> innerList = new ArrayList<GiftBean>();
                    innerList.add(fruitBeanList.get(i));
                    map.put(DateUtil.longToString(fruitBeanList.get(i).getGiveTime(), "yyyy年") + "已", innerList);
                } else {
                    List<GiftBean> innerList = map.get(DateUtil.longToString(fruitBeanList.get(i).getGiveTime(), "yyyy年") + "已");
                    innerList.add(fruitBeanList.get(i));
                    map.put(DateUtil.longToString(fruitBeanList.get(i).getGiveTime(), "yyyy年") + "已", innerList);
                }
            }

        }
        // Example: input A (year Y, distance 5), B (year Y, distance 0) and C (year Y, distance 2)
        // gives the Y未 key, then the Y已 key. The output is [header Y未, A, C, header Y已, B], and an
        // empty input gives an empty list. Each header is a new GiftBean with only its time set to
        // the key and its title flag set to true.
        for (Map.Entry<String, List<GiftBean>> entry : map.entrySet()) {
            List<GiftBean> entryValue = entry.getValue();
            String entryKey = entry.getKey();
            GiftBean giftBean = new GiftBean();
            giftBean.setTime(entryKey);
            giftBean.setTitle(true);
            newFruitBeanList.add(giftBean);
            newFruitBeanList.addAll(entryValue);
        }
        return newFruitBeanList;
    }

}
