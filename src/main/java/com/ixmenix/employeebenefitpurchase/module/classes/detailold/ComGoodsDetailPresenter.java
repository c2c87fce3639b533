/*
 * Implements the goods-detail presenter by turning each request into a call on ComModel and, on
 * success, passing the response data to the attached view. createModel must run before any request
 * method, since each one uses comModel. Only onSuccess is overridden, so failures go through
 * ModelRequestCallBack's own handling and the view gets no callback for them.
 */
package com.ixmenix.employeebenefitpurchase.module.classes.detailold;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.AddCancelGoodsFavBean;
import com.ixmenix.employeebenefitpurchase.bean.ComGoodsDetailBean;
import com.ixmenix.employeebenefitpurchase.bean.ShareBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComGoodsDetailPresenter extends ComGoodsDetailContract.Presenter {
    /**
     * Assigned in createModel and used by every request method, so it is null until createModel
     * runs.
     */
    private ComModel comModel;
    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    void getComGoodsDetail(long productId) {
        comModel.getComGoodsDetail(productId,new ModelRequestCallBack<ComGoodsDetailBean>() {
            @Override
            public void onSuccess(HttpResponse<ComGoodsDetailBean> response) {
                // Forwards getData() unchanged, so any null check is the view's job.
                getView().getComGoodsDetailSuccess(response.getData());
            }
        });
    }

    @Override
    void addShopCar(long productId, long productSkuId, int quantity) {
        // The request body always carries productId, and carries productSkuId and quantity only
        // when they are positive. For example, (12, 0, 3) sends productId 12 and quantity 3 with
        // no SKU key.
        Map<String, Object> map = new HashMap<>();
        map.put("productId", productId);
        if (productSkuId > 0) {
            map.put("productSkuId", productSkuId);
        }
        if (quantity > 0) {
            map.put("quantity", quantity);
        }

        comModel.addShopCar(map, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                getView().addShopCarSuccess();
            }
        });
    }

    @Override
    void share(Map<String, Object> params) {
        comModel.share(params, new ModelRequestCallBack<ShareBean>() {
            @Override
            public void onSuccess(HttpResponse<ShareBean> response) {
                getView().showShare(response.getData());
            }
        });
    }

    @Override
    void addCancelFav(int productId, final int status) {

        Map<String, Object> map = new HashMap<>();
        // The request takes a list of ids, so the single product is wrapped in a one-element list.
        List<Integer> list = new ArrayList<>();
        list.add(productId);
        map.put("productIds", list);
        map.put("status", status);

        comModel.addCancelGoodsFav(map, new ModelRequestCallBack<AddCancelGoodsFavBean>() {
            @Override
            public void onSuccess(HttpResponse<AddCancelGoodsFavBean> response) {
                // status is captured (hence final) and handed back with the result so the view can
                // tell which request this success answers.
                getView().addCancelFavSuccess(response.getData(), status);
            }
        });

    }
}
