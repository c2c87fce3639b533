/*
 * Shows a list of location beans, one row per entry, writing each entry's address into the row's
 * name text view. The quick-adapter base class holds the list and inflates item_poi_layout for
 * each row.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.LocationBean;

import java.util.List;

public class PoiAddressAdapter extends BaseQuickAdapter<LocationBean, BaseViewHolder> {

    public PoiAddressAdapter(List<LocationBean> mList) {
        super(R.layout.item_poi_layout, mList);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationBean item) {
        helper.setText(R.id.tvAddressName, item.getAddress());
    }
}
