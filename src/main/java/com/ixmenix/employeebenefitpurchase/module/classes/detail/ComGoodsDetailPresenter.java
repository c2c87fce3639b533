/*
 * Forwards each goods detail request to ComModel and, on success, hands the response data to the
 * attached view's matching callback. The model is built in createModel with this presenter, and
 * each call builds its own request map. Only onSuccess is overridden, so this class sends nothing
 * to the view on failure.
 */
package com.ixmenix.employeebenefitpurchase.module.classes.detail;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.AddCancelGoodsFavBean;
import com.ixmenix.employeebenefitpurchase.bean.ComGoodsDetailBean;
import com.ixmenix.employeebenefitpurchase.bean.CommBean;
import com.ixmenix.employeebenefitpurchase.bean.ShareBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComGoodsDetailPresenter extends ComGoodsDetailContract.Presenter {
    /**
     * Assigned only in createModel, so every request below needs createModel to have run before it
     * is called.
     */
    private ComModel comModel;
    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    void getComGoodsDetail(long id, Map<String, Object> map) {
        comModel.getComGoodsDetail(id, map, new ModelRequestCallBack<ComGoodsDetailBean>() {
            @Override
            public void onSuccess(HttpResponse<ComGoodsDetailBean> t) {
                getView().getComGoodsDetailSuccess(t.getData());
            }
        });
    }

    @Override
    void addShopCar(long productId, long skuId, int quantity) {
        Map<String, Object> map = new HashMap<>();
        map.put("productId", productId);
        if (skuId > 0)
            map.put("productSkuId", skuId);
        if (quantity > 0)
            map.put("quantity", quantity);
        comModel.addShopCar(map, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> t) {
                getView().addShopCarSuccess();
            }
        });
    }

    @Override
    void share(Map<String, Object> map) {
        comModel.share(map, new ModelRequestCallBack<ShareBean>() {
            @Override
            public void onSuccess(HttpResponse<ShareBean> t) {
                getView().showShare(t.getData());
            }
        });

    }

    @Override
    void addCancelFav(int productId, int status) {
        Map<String, Object> map = new HashMap<>();
        List<Integer> list = new ArrayList<>();
        list.add(productId);
        map.put("productIds", list);
        map.put("status", status);

        comModel.addCancelGoodsFav(map, new ModelRequestCallBack<AddCancelGoodsFavBean>() {
            @Override
            public void onSuccess(HttpResponse<AddCancelGoodsFavBean> t) {
                getView().addCancelFavSuccess(t.getData(), status);

            }


        });


    }

    @Override
    void getModifyMsgNum() {
        comModel.getMessageNumber(new ModelRequestCallBack<CommBean>() {
            @Override
            public void onSuccess(HttpResponse<CommBean> t) {
                getView().showModifyNum(t.getData());
            }
        });
    }
}
