package com.ixmenix.employeebenefitpurchase.module.tuanyou;

import com.ixmenix.baselib.base.BaseMvpPresenter;
import com.ixmenix.baselib.base.BaseMvpView;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.GasOptionsEntity;
import com.ixmenix.employeebenefitpurchase.bean.GasStationEntity;

import java.util.List;
import java.util.Map;

/**
 * Contract of the gas station list: the presenter loads the banner, the filter options and a page
 * of stations; the view receives each result.
 */
public interface TuanyouConstract {
    abstract class Presenter extends BaseMvpPresenter<IView> {
        /** Banners of showPosition (e.g. "productCategory") for the category. */
        abstract void getBanner(String showPosition, long categoryId);

        /** Distances, oil numbers and brands to filter by. */
        abstract void getGasOption();

        /** One page of stations; the map carries position, filters and paging as given. */
        abstract void getGasStationList(Map<String, Object> params);
    }

    interface IView extends BaseMvpView {
        void showBanner(List<BannerBean> list);

        void getGasOptionSuccess(GasOptionsEntity entity);

        void getGasStationsSuccess(List<GasStationEntity> list);
    }
}
