/*
 * Opens the screen a banner points to, chosen by its jumpType string. Most types build an Intent,
 * put their arguments in a Bundle stored under "PARAMS_BUNDLE", and start it at the end.
 * productCategory hands off to CategoryJump and returns, and insurance goes to the caller's
 * Callback. The shorter overloads pass isActivity false and no callback. Nothing starts for a zero
 * href id where one is checked, an empty tag name, an unmatched type, or insurance without a
 * callback.
 */
package com.ixmenix.employeebenefitpurchase.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ixmenix.employeebenefitpurchase.bean.BannerBean;
import com.ixmenix.employeebenefitpurchase.module.activities.detail.ActivitiesDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.classes.common.two.CommClassifyTwoActivity;
import com.ixmenix.employeebenefitpurchase.module.classes.detail.ComGoodsDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.common.WebActivity;
import com.ixmenix.employeebenefitpurchase.module.find.detail.FindDetailActivity;
import com.ixmenix.employeebenefitpurchase.module.mine.balance.NewMineBalanceActivity;
import com.ixmenix.employeebenefitpurchase.module.newactive.NewActivitesListActivity;

/**
 * banner跳转
 */

public class BannerJump {

    /**
     * While false, a product banner opened with isActivity false goes to the goods detail screen;
     * while true, that case starts nothing.
     */
    private static boolean isRedStore=false;
    public static void jump(Context context,BannerBean bannerBean){
        BannerJump.jump(context,bannerBean,false);
    };
    public static void jump(Context context, BannerBean bean, boolean isActivity)  {
        jump(context,bean,isActivity,null);
    }

    /**
     * banner跳转交互
     */
    public static void jump(Context context, BannerBean bean, boolean isActivity, Callback callback) {
        // Each branch calls equals on the constant, so a null jumpType matches no branch and
        // starts nothing.
        String jumpType = bean.getJumpType();
        Intent intent = null;
        Bundle bundle = new Bundle();
        // isActivity selects the activity detail screen instead of the goods detail screen; both
        // paths need a nonzero href id.
        if ("product".equals(jumpType)) {
            //商品详情
            if (isActivity) {
                if (bean.getHrefId() == 0) {
                    return;
                }
                bundle.putLong("id", bean.getHrefId());
                intent = new Intent(context, ActivitiesDetailActivity.class);
            } else {
                if(!isRedStore){
                    if (bean.getHrefId() == 0) {
                        return;
                    }
                    bundle.putLong("id", bean.getHrefId());
                    intent = new Intent(context, ComGoodsDetailActivity.class);
                }
            }

        } else if ("article".equals(jumpType)) {
            //文章详情
            if (bean.getHrefId() == 0) {
                return;
            }
            bundle.putLong("id", bean.getHrefId());
            intent = new Intent(context, FindDetailActivity.class);
        } else if ("insurance".equals(jumpType)) {
            //交给回调处理
            if (callback != null) {
                // The method returns only when a callback exists; with no callback, intent stays
                // null and nothing starts.
                callback.onClick(bean);
                return;
            }
        } else if ("url".equals(jumpType)) {
            //url跳转
            bundle.putString("url", bean.getUrl());
            bundle.putString("title", bean.getTitle());
            // Unlike the id-based types, url has no check: url and title are passed exactly as
            // given, even if they are empty.
            intent = new Intent(context, WebActivity.class);
        } else if ("productCategory".equals(jumpType)) {
            //商品分类
            if (bean.getHrefId() == 0) {
                return;
            }
            // The long href id is narrowed to int for CategoryJump, so only ids within int range
            // pass through unchanged.
            int classifyId = (int) bean.getHrefId();
            String title = bean.getTitle();
            CategoryJump.goType(context, classifyId, title, bean.getPicUrl());
            return;
        } else if ("productListByTag".equals(jumpType)) {
            //商品分类下哪个tag
            bundle.putLong("classifyId", bean.getHrefId());
            // classifyId is put into the bundle before this check, but an empty tag name returns
            // before anything starts.
            if (TextUtils.isEmpty(bean.getTagName())) {
                return;
            }
            bundle.putString("tagName", bean.getTagName());
            intent = new Intent(context, CommClassifyTwoActivity.class);
        } else if ("activityList".equals(jumpType)) {
            //活动列表
            intent = new Intent(context, NewActivitesListActivity.class);
        } else if ("balance".equals(jumpType)) {
            //余额
            intent = new Intent(context, NewMineBalanceActivity.class);
        }


        if (intent != null) {
            // Every argument travels inside this one nested Bundle, not as a top-level intent
            // extra.
            intent.putExtra("PARAMS_BUNDLE", bundle);
            context.startActivity(intent);
        }
    }

    /**
     * Lets the caller handle insurance banners itself; no other jumpType is sent to it.
     */
    public interface Callback {
        void onClick(BannerBean bean);
    }
}
