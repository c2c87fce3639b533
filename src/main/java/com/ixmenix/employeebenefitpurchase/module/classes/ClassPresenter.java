/*
 * Turns the fragment's requests into ComModel calls and passes each successful response's data
 * back to the view. Only onSuccess is overridden, so any other outcome is left to
 * ModelRequestCallBack's own handling.
 */
package com.ixmenix.employeebenefitpurchase.module.classes;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.bean.HomeClassGoodsBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassPresenter extends ClassContract.Presenter {

    /**
     * comModel is assigned only here, so this must have run before any request method is called.
     */
    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }

    private ComModel comModel;

    @Override
    void getOneCategoryList() {
        comModel.getOneCategoryList(new ModelRequestCallBack<List<CategoryOneListBean>>() {
            @Override
            public void onSuccess(HttpResponse<List<CategoryOneListBean>> response) {
                getView().getOneCategoryListSuccess(response.getData());
            }
        });
    }


    @Override
    void getListByCategoryGroup(long categoryId, int page) {
        // For category 5 and page 1, the request parameters are categoryId=5, pageNum=1 and
        // pageSize=20. The page size is fixed at 20 items for every category.
        Map<String, Object> map = new HashMap<>();
        map.put("categoryId", categoryId);
        map.put("pageNum", page);
        map.put("pageSize", 20);

        comModel.getListByCategoryGroup(map, new ModelRequestCallBack<HomeClassGoodsBean>() {
            @Override
            public void onSuccess(HttpResponse<HomeClassGoodsBean> response) {
                getView().getListByCategoryGroupSuccess(response.getData());
            }
        });
    }


}
