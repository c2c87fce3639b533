/*
 * Implements the order confirmation presenter by passing each request to a ComModel and handing
 * the response data to the attached view. Only onSuccess is overridden, so nothing here tells the
 * view about a failed request. createModel must run before any request method; until then,
 * comModel is null.
 */
package com.ixmenix.employeebenefitpurchase.module.shoping.order;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.AddressBean;
import com.ixmenix.employeebenefitpurchase.bean.AffirmOrderTypeParam;
import com.ixmenix.employeebenefitpurchase.bean.GenerateConfirmOrderBean;
import com.ixmenix.employeebenefitpurchase.bean.GenerateOrderBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AffirmOrderPresenter extends AffirmOrderContract.Presenter {

    private ComModel comModel;

    @Override
    protected void createModel() {
        // The model is given this presenter at construction.
        comModel = new ComModel(this);
    }

    @Override
    void generateConfirmOrder(List<Long> ids, long addressId) {

        comModel.generateConfirmOrder(ids, addressId, new ModelRequestCallBack<GenerateConfirmOrderBean>() {
            @Override
            public void onSuccess(HttpResponse<GenerateConfirmOrderBean> response) {
                // The cart preview and the direct preview both report through
                // generateConfirmOrderSuccess, so the view handles both results the same way.
                getView().generateConfirmOrderSuccess(response.getData());
            }
        });

    }

    @Override
    void generateOrder(AffirmOrderTypeParam affirmOrderTypeParam) {

        // The cart order uses the model's signed call, while the direct order below uses
        // generateDirectBuyOrder; both report to generateOrderSuccess.
        comModel.generateOrderWithSign(affirmOrderTypeParam, new ModelRequestCallBack<GenerateOrderBean>() {
            @Override
            public void onSuccess(HttpResponse<GenerateOrderBean> response) {
                getView().generateOrderSuccess(response.getData());
            }
        });

    }

    @Override
    void generateDirectConfirmOrder(long productId, long productSkuId, long count, long addressId) {


        // productId is always sent, while the other keys are optional. SKU and quantity are sent
        // only when positive, and addressId whenever it is non-zero. For example, SKU 0, count 3
        // and address 0 produce only productId and quantity=3.
        Map<String, Object> map = new HashMap<>();
        map.put("productId", productId);
        if (productSkuId > 0) {
            map.put("productSkuId", productSkuId);
        }
        if (count > 0) {
            map.put("quantity", count);
        }
        if (addressId != 0) {
            map.put("addressId", addressId);
        }

        comModel.generateDirectConfirmOrder(map, new ModelRequestCallBack<GenerateConfirmOrderBean>() {
            @Override
            public void onSuccess(HttpResponse<GenerateConfirmOrderBean> response) {
                getView().generateConfirmOrderSuccess(response.getData());
            }
        });

    }


    @Override
    void generateDirectOrder(AffirmOrderTypeParam affirmOrderTypeParam) {
        // Direct-purchase orders end in the same view callback as cart orders, so the view cannot
        // tell which path placed the order.
        comModel.generateDirectBuyOrder(affirmOrderTypeParam, new ModelRequestCallBack<GenerateOrderBean>() {
            @Override
            public void onSuccess(HttpResponse<GenerateOrderBean> response) {
                getView().generateOrderSuccess(response.getData());
            }
        });
    }

    @Override
    void getAddressDetail(int id) {
        // The address id is an int here, while the order methods take addressId as a long.
        comModel.getAddressDetail(id, new ModelRequestCallBack<AddressBean>() {
            @Override
            public void onSuccess(HttpResponse<AddressBean> response) {
                getView().getAddressDetail(response.getData());
            }
        });

    }
}
