/*
 * Turns the list and detail requests of the car insurance screens into ComModel calls and hands
 * each successful response's data to the attached view. createModel must run before getList or
 * getDetail, because comModel is assigned only there.
 */
package com.ixmenix.employeebenefitpurchase.module.mine.carinsure;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.CarInsureDetailBean;
import com.ixmenix.employeebenefitpurchase.bean.CarInsureListBean;

import java.util.HashMap;
import java.util.Map;

public class CarInsurePresenter extends CarInsureContract.Presenter {

    private ComModel comModel;

    @Override
    public void getList(int num) {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", num);
        // Page size is fixed at 10; the list activity passes 1 for its first page, so num 2 asks
        // for the second group of 10.
        map.put("pageSize", 10);
        comModel.getCarOrderList(map, new ModelRequestCallBack<CarInsureListBean>() {
            @Override
            public void onSuccess(HttpResponse<CarInsureListBean> result) {
                // Only the success path is handled here; the data may be null, and showList treats
                // null as an empty page.
                getView().showList(result.getData());
            }
        });
    }

    @Override
    public void getDetail(long carOrderId) {
        comModel.getCarOrderDetail(carOrderId, new ModelRequestCallBack<CarInsureDetailBean>() {
            @Override
            public void onSuccess(HttpResponse<CarInsureDetailBean> result) {
                // Passes the detail data to showDetail, which CarInsureListActivity leaves empty.
                getView().showDetail(result.getData());
            }
        });
    }

    @Override
    protected void createModel() {
        // Passes this presenter to ComModel, which the calls above then use for requests.
        comModel = new ComModel(this);
    }
}
