/*
 * Declares the view and presenter pair for the health store screen. The presenter requests the
 * page data and the product lists for a category, and reports results back through the two IView
 * success callbacks. The presenter is typed to IView through BaseMvpPresenter, so its answers go
 * to the view it is attached to.
 */
package com.ixmenix.employeebenefitpurchase.module.haodf.home.healthstore;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.employeebenefitpurchase.bean.ProductBean;
import com.ixmenix.employeebenefitpurchase.module.haodf.bean.HealthStoreBean;

import java.util.List;
import java.util.Map;

public interface HealthStoreContract {

    interface IView extends BaseMvpView {
        //getHealthyStoreList成功回调
        void getHealthyStoreListSuccess(HealthStoreBean healthStoreBean);
        //根据选中的分类获取商品列表成功回调
        void getCategoryProductListSuccess(List<ProductBean> productList);
    }

    abstract class Presenter extends BaseMvpPresenter<HealthStoreContract.IView> {
        //获取健康有氧页面列表
        public abstract void getHealthyStoreList();
        //更具分类id获取商品列表
        public abstract void getCategoryProductList(Map<String,Object> params);
        //更具分类id获取商品列表
        public abstract void getCategoryProductList(Map<String,Object> params, ModelRequestCallBack<List<ProductBean>> modelRequestCallBack);
    }



}
