/*
 * Presenter for the mall category screen. Each request method builds a parameter map, calls
 * ComModel and, on success, passes the response data to the view. comModel exists only after
 * createModel runs, so requests made before that call would fail.
 */
package com.ixmenix.employeebenefitpurchase.module.liqun.classify;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.LiqunClassBean;
import com.ixmenix.employeebenefitpurchase.bean.ProductBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商城分类
 */
public class LiqunClassifyPresenter extends LiqunClassifyContract.Presenter {

    /**
     * Created in createModel with this presenter passed to it; it stays null until then.
     */
    private ComModel comModel;

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    @Override
    void getClassify(long categoryId) {
        Map<String, Object> map = new HashMap<>();
        // The category request uses the key productCategoryId, while the product request below
        // uses categoryId.
        map.put("productCategoryId", categoryId);
        comModel.getLiqunHClassify(map, new ModelRequestCallBack<List<LiqunClassBean>>() {
            @Override
            public void onSuccess(HttpResponse<List<LiqunClassBean>> response) {
                getView().showClassify(response.getData());
            }
        });
    }

    @Override
    void getProducts(long categoryId) {
        Map<String, Object> map = new HashMap<>();
        map.put("categoryId", categoryId);
        comModel.getLiqunGoods(map, new ModelRequestCallBack<List<ProductBean>>() {
            @Override
            public void onSuccess(HttpResponse<List<ProductBean>> response) {
                getView().showGoodsList(response.getData());
            }
        });
    }

    @Override
    void addCarNum(long productId) {
        Map<String, Object> map = new HashMap<>();
        map.put("productId", productId);
        // Each call adds exactly one unit, and showAddCar gets no response data.
        map.put("quantity", 1);
        comModel.addShopCar(map, new ModelRequestCallBack<Object>() {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                getView().showAddCar();
            }
        });
    }
}
