/*
 * Loads the brands of a category through the model and flattens the response into one list for the
 * view. The list starts with a hot-brand entry, followed by a title entry and then the brands for
 * each letter group. comModel is only assigned in createModel, and getAllBrand uses that field
 * directly.
 */
package com.ixmenix.employeebenefitpurchase.module.allbrand;

import com.ixmenix.baselib.net.ModelRequestCallBack;
import com.ixmenix.baselib.result.HttpResponse;
import com.ixmenix.employeebenefitpurchase.api.ComModel;
import com.ixmenix.employeebenefitpurchase.bean.AllBrandBean;
import com.ixmenix.employeebenefitpurchase.bean.BrandBean;

import java.util.ArrayList;
import java.util.List;

public class AllBrandPresenter extends AllBrandContract.Presenter {

    private ComModel comModel;

    @Override
    void getAllBrand(int proCategoryId) {
        comModel.getAllBrand(proCategoryId, new ModelRequestCallBack<AllBrandBean>() {
            @Override
            public void onSuccess(HttpResponse<AllBrandBean> data) {
                // When the response carries null data, the view is not called at all.
                if (data.getData() != null) {
                    AllBrandBean allBrandBean = data.getData();
                    List<BrandBean> listdata = new ArrayList<>();
                    if (allBrandBean.getHotBrandList() != null && !allBrandBean.getHotBrandList().isEmpty()) {
                        BrandBean brandBean = new BrandBean();
                        brandBean.setFirstLetter("热");
                        brandBean.setHotbrands(allBrandBean.getHotBrandList());
                        listdata.add(brandBean);
                    } else {
                        // The first entry is added even when there are no hot brands, holding an
                        // empty hot list and no letter. So whenever data arrives, the list starts
                        // with this entry.
                        BrandBean brandBean = new BrandBean();
                        brandBean.setHotbrands(new ArrayList<>());
                        listdata.add(brandBean);
                    }
                    if (allBrandBean.getAllBrandList() != null && !allBrandBean.getAllBrandList().isEmpty()) {
                        for (AllBrandBean.AllBrandList brandList : allBrandBean.getAllBrandList()) {
                            // Letter groups with no brands are skipped, so a title never appears
                            // without items. For example, a hot list of 2, a group A with 3 brands
                            // and an empty group B give 5 entries: the hot entry, title A, and A's
                            // 3 brands.
                            if (brandList.getBrands() != null && !brandList.getBrands().isEmpty()) {
                                BrandBean brandBean = new BrandBean();
                                brandBean.setTitle(true);
                                brandBean.setFirstLetter(brandList.getLetter());
                                listdata.add(brandBean);
                                listdata.addAll(brandList.getBrands());
                            }
                        }
                    }
                    getView().showAllBrand(listdata);

                }
            }
        });
    }

    @Override
    protected void createModel() {
        comModel = new ComModel(this);
    }
}
