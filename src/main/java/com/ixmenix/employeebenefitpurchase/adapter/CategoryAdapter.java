/*
 * Shows each top-level category as an item_home_goodstype cell with its icon and name.
 */
package com.ixmenix.employeebenefitpurchase.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixmenix.baselib.utils.ImageLoader;
import com.ixmenix.employeebenefitpurchase.R;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;

import java.util.List;

public class CategoryAdapter extends BaseQuickAdapter<CategoryOneListBean, BaseViewHolder> {


    public CategoryAdapter(List<CategoryOneListBean> data) {
        super(R.layout.item_home_goodstype, data);
    }

    /**
     * Loads the icon into iv_icon and sets the name text.
     */
    @Override
    protected void convert(BaseViewHolder helper, CategoryOneListBean item) {

        ImageLoader.load(mContext, item.getIcon(), (ImageView) helper.getView(R.id.iv_icon));
        helper.setText(R.id.tv_name, item.getName());

    }

}
