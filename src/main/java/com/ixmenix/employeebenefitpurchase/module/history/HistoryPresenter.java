/*
 * Fetches browsing-history pages through ComModel and turns a flat item list into date-grouped
 * data. getList passes the page request on and forwards only the data of successful responses to
 * the view's showList. comModel is set in createModel, so that has to run before getList.
 * setChildData and setNewChildData share one grouping step: each item's createdAt becomes a
 * month-day string, and a LinkedHashMap keeps the groups in the order their dates first appear.
 * They differ only in what they return.
 */
package com.ixmenix.employeebenefitpurchase.module.history;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.baselib.utils.DateUtil;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.HistoryBean;
import com.ixmenix.employeebenefitpurchase.bean.HistoryGoodsBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @类 名: HistoryPresenter
 * @描 述：浏览历史Presenter
 */
public class HistoryPresenter extends HistoyrContract.Presenter{
    private ComModel comModel;
    @Override
    void getList(int pageInt, int pageSize) {
     comModel.getHistoryList(pageInt, pageSize, new ModelRequestCallBack<HistoryBean>() {
         @Override
         public void onSuccess(HttpResponse<HistoryBean> response) {
             // The data may be null. showList treats that as an empty page.
             getView().showList(response.getData());
         }
     });
    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    public List<HistoryBean> setChildData(List<HistoryGoodsBean> data) {
        List<HistoryBean> dataReallyList = new ArrayList<>();
        Map<String,List<HistoryGoodsBean>> dataLinkeList = new LinkedHashMap<>();
        for (int i = 0;i<data.size();i++){
            // Only the month and day are kept, so items from the same day in different years share
            // a key. Items at 10:00 and at 18:00 on one day also map to the same group.
            String dateStr = DateUtil.longToString(data.get(i).getCreatedAt(),"MM月dd日");
           // The first item of a date starts a new list. Later items are added to the existing
           // list, and the put just stores that same list again.
           if (dataLinkeList.get(dateStr) == null){
               //没有值
               List<HistoryGoodsBean> dataChildList = new ArrayList<>();
               dataChildList.add(data.get(i));
               dataLinkeList.put(dateStr,dataChildList);
           }else {
               //有值
               List<HistoryGoodsBean> dataChildList = dataLinkeList.get(dateStr);
               dataChildList.add(data.get(i));
               dataLinkeList.put(dateStr,dataChildList);
           }
        }
        //遍历map，生成bean
        Set set =  dataLinkeList.entrySet();
        for (Object entry:set){
            List<HistoryGoodsBean> historyList = (List<HistoryGoodsBean>) ((Map.Entry)entry).getValue();
            String dateTime = (String)((Map.Entry)entry).getKey();
            // One HistoryBean per date, holding that date's items in their original order.
            HistoryBean historyBean = new HistoryBean();
            historyBean.setTime(dateTime);
            historyBean.setList(historyList);
            dataReallyList.add(historyBean);
        }
        return dataReallyList;
    }
    public List<HistoryGoodsBean> setNewChildData(List<HistoryGoodsBean> data) {
        List<HistoryGoodsBean> dataReallyList = new ArrayList<>();
        Map<String,List<HistoryGoodsBean>> dataLinkeList = new LinkedHashMap<>();
        for (int i = 0;i<data.size();i++){
            String dateStr = DateUtil.longToString(data.get(i).getCreatedAt(),"MM月dd日");
            if (dataLinkeList.get(dateStr) == null){
                //没有值
                List<HistoryGoodsBean> dataChildList = new ArrayList<>();
                dataChildList.add(data.get(i));
                dataLinkeList.put(dateStr,dataChildList);
            }else {
                //有值
                List<HistoryGoodsBean> dataChildList = dataLinkeList.get(dateStr);
                dataChildList.add(data.get(i));
                dataLinkeList.put(dateStr,dataChildList);
            }
        }
        //遍历map，生成bean
        Set set =  dataLinkeList.entrySet();
        for (Object entry:set){
            List<HistoryGoodsBean> historyList = (List<HistoryGoodsBean>) ((Map.Entry)entry).getValue();
            String dateTime = (String)((Map.Entry)entry).getKey();
            // A header row carries only the date and the title flag, and that date's items follow
            // it. For example, A (Mar 3), B (Mar 4), C (Mar 3) becomes header Mar 3, A, C, header
            // Mar 4, B.
            HistoryGoodsBean titleIntBean = new HistoryGoodsBean();
            titleIntBean.setTime(dateTime);
            titleIntBean.setTitle(true); //标题类型
            dataReallyList.add(titleIntBean);
            dataReallyList.addAll(historyList);
        }
        return dataReallyList;
    }
}
