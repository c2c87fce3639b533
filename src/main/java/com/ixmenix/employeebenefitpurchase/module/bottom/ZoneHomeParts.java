package com.ixmenix.employeebenefitpurchase.module.bottom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.ixmenix.baselib.base.BaseFragment;
import com.ixmenix.employeebenefitpurchase.adapter.CommBannerAdapter;
import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.bean.PictureMapItemBean;
import com.ixmenix.employeebenefitpurchase.module.classes.common.two.CommClassifyTwoActivity;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.ixmenix.employeebenefitpurchase.util.CategoryJump;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.List;

/** Parts the zone home tabs (jjmmc, millet, suning) share besides their {@link BottomTagPager}. */
public class ZoneHomeParts {

    /** Shows the banners in target, or hides it when there are none. */
    public static void showBanner(Fragment host, Banner target, List<BannerBean> list) {
        if (list == null || list.isEmpty()) {
            target.setVisibility(View.GONE);
            return;
        }
        target.setVisibility(View.VISIBLE);
        CommBannerAdapter adapter = new CommBannerAdapter(host.getContext(), list);
        adapter.setMarginRadius(12, 10);
        target.addBannerLifecycleObserver(host).setAdapter(adapter)
                .setIndicator(new RectangleIndicator(host.getContext())).setLoopTime(5000);
    }

    /**
     * Routes a picture-map tap by its jumpType: a category through CategoryJump, a product to its
     * detail, a tag to its goods list in the zone's classifyId. Any other type does nothing.
     */
    public static void pictureJump(Context context, PictureMapItemBean item, long classifyId) {
        String jumpType = item.getJumpType();
        Bundle bundle = new Bundle();
        Class<?> target;
        if ("productCategory".equals(jumpType)) {
            CategoryJump.goType(context, (int) item.getProductCategoryId(), "", "");
            return;
        } else if ("product".equals(jumpType)) {
            bundle.putLong("id", item.getProductId());
            target = ComGoodsDetailActivity.class;
        } else if ("productListByTag".equals(jumpType) && !TextUtils.isEmpty(item.getTagName())) {
            bundle.putString("tagName", item.getTagName());
            bundle.putLong("classifyId", classifyId);
            target = CommClassifyTwoActivity.class;
        } else {
            return;
        }
        context.startActivity(new Intent(context, target).putExtra(BaseFragment.PARAMS_BUNDLE, bundle));
    }
}
