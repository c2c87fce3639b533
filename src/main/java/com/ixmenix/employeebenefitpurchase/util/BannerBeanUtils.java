/*
 * Splits flat lists into pages for banners: categories ten to a page, brands a caller-given number
 * to a page, and products three to a page. Each method first creates one empty page bean per page,
 * rounding up. It then walks the list, starts a new sub-list at every page boundary, and attaches
 * that sub-list to the current page. Items keep their order, and only the last page can be short.
 */
package com.ixmenix.employeebenefitpurchase.util;

import com.ixmenix.employeebenefitpurchase.bean.BannerBrandBean;
import com.ixmenix.employeebenefitpurchase.bean.BannerClassBean;
import com.ixmenix.employeebenefitpurchase.bean.BrandBean;
import com.ixmenix.employeebenefitpurchase.bean.CategoryOneListBean;
import com.ixmenix.employeebenefitpurchase.bean.JjmmcTimeBean;
import com.ixmenix.employeebenefitpurchase.bean.ProductBean;

import java.util.ArrayList;
import java.util.List;

public class BannerBeanUtils {
    public static List<BannerClassBean> getBean(List<CategoryOneListBean> dataBean) {
        // This rounds up: 25 items give 3 pages, exactly 20 give 2, and an empty list gives none.
        int length = (dataBean.size() + 9) / 10;
        List<BannerClassBean> lists = new ArrayList<>(length);
        for (int i = 0; i < length; i++) {
            lists.add(new BannerClassBean());
        }
        List<CategoryOneListBean> mLists = null;
        // j starts at -1, so the first item (i = 0) moves it to page 0, and each later multiple of
        // ten moves it to the next page.
        for (int i = 0, j = -1; i < dataBean.size(); i++) {
            if (i % 10 == 0) {
                j += 1;
                mLists = new ArrayList<>();
            }
            mLists.add(dataBean.get(i));
            // setClassLists is called again for every item with the same list object, so each page
            // ends up holding its complete sub-list.
            lists.get(j).setClassLists(mLists);
        }

        return lists;
    }

    public static List<BannerBrandBean> getBrandBean(List<BrandBean> dataBean, int size) {
        // size must be positive, or the modulo throws ArithmeticException. With 7 brands and size
        // 4, the remainder 3 adds one page to 7 / 4 = 1, giving 2 pages of 4 and 3 brands.
        int extraPage = dataBean.size() % size > 0 ? 1 : 0;
        int length = dataBean.size() / size + extraPage;
        List<BannerBrandBean> lists = new ArrayList<>(length);
        for (int i = 0; i < length; i++) {
            lists.add(new BannerBrandBean());
        }
        List<BrandBean> mLists = null;
        for (int i = 0, j = -1; i < dataBean.size(); i++) {
            if (i % size == 0) {
                j += 1;
                mLists = new ArrayList<>();
            }
            mLists.add(dataBean.get(i));
            lists.get(j).setBrandList(mLists);
        }
        return lists;
    }


    public static List<JjmmcTimeBean> getTimeBean(List<ProductBean> dataBeans) {
        // With 7 products, 7 / 3 = 2 plus one extra page for the remainder 1 gives 3 pages holding
        // 3, 3 and 1 products.
        int extraPage = dataBeans.size() % 3 > 0 ? 1 : 0;
        int length = dataBeans.size() / 3 + extraPage;
        List<JjmmcTimeBean> lists = new ArrayList<>(length);
        for (int i = 0; i < length; i++) {
            lists.add(new JjmmcTimeBean());
        }

        List<ProductBean> mLists = null;
        for (int i = 0, j = -1; i < dataBeans.size(); i++) {
            if (i % 3 == 0) {
                j += 1;
                mLists = new ArrayList<>();
            }
            mLists.add(dataBeans.get(i));
            lists.get(j).setDataList(mLists);
        }

        return lists;
    }


}
