/*
 * Holds two brand lists: a hot list, and a list of groups that each pair a letter with its brands.
 * The getters return the stored lists themselves, so changes made to them show up in this object.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

public class AllBrandBean {
    private List<BrandBean> hotBrandList;
    private List<AllBrandBean.AllBrandList> allBrandList;

    public List<BrandBean> getHotBrandList() {
        return hotBrandList;
    }

    public void setHotBrandList(List<BrandBean> hotBrandList) {
        this.hotBrandList = hotBrandList;
    }

    public List<AllBrandBean.AllBrandList> getAllBrandList() {
        return allBrandList;
    }

    public void setAllBrandList(List<AllBrandList> allBrandList) {
        this.allBrandList = allBrandList;
    }

    /**
     * Static nested class, so groups can be created without an AllBrandBean instance.
     */
    public static class AllBrandList {
        private String letter;
        private List<BrandBean> brands;

        public List<BrandBean> getBrands() {
            return brands;
        }

        public void setBrands(List<BrandBean> brands) {
            this.brands = brands;
        }

        public String getLetter() {
            return letter;
        }

        public void setLetter(String letter) {
            this.letter = letter;
        }
    }
}
