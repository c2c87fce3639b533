/*
 * Pairs a search presenter, which takes a keyword, page, sort and optional filters, with a view
 * that receives the SearchResultBean on success.
 */
package com.ixmenix.employeebenefitpurchase.module.home.search;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.SearchResultBean;

public interface ShopSearchResultContract {
    /**
     * The abstract method is package-private, so only classes in this package can implement or
     * call it.
     */
    abstract class Presenter extends BaseMvpPresenter<IView> {
        /**
         * 获取搜索结果
         *
         * @param key             检索词汇
         * @param pageIndex       页号
         * @param productCategory 产品类别ID（0代表所有）
         * @param sort            排序方式
         * @param merchantId      商家ID
         */
        abstract void getSearchResult(String key, int pageIndex, int productCategory, int sort, long merchantId,
                                      String tagName, String provinceStr, String cityStr, String areaStr);
    }

    interface IView extends BaseMvpView {
        void getSearchResultSuccess(SearchResultBean data);


    }
}
