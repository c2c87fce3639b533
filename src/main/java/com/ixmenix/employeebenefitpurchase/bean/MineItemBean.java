/*
 * Groups grid entries. The outer bean holds a list of ItemBean, and each ItemBean pairs an int
 * icon with a text label.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

/**
 * A group of entries of the Mine service grid; ItemBean is one icon and label.
 */
public class MineItemBean {

    private List<MineItemBean.ItemBean> itemBeans;

    public List<MineItemBean.ItemBean> getItemBeans() {
        return itemBeans;
    }

    public void setItemBeans(List<MineItemBean.ItemBean> itemBeans) {
        this.itemBeans = itemBeans;
    }

    public static class ItemBean {

        private String name;
        /**
         * An int, unlike the String icon of ProductCategoryListBean.
         */
        private int icon;

        public ItemBean() {
        }

        /**
         * Takes the icon first and the name second, the reverse of the field order. Swapped
         * arguments won't compile because the types differ.
         */
        public ItemBean(int icon, String name) {
            this.icon = icon;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getIcon() {
            return icon;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }
    }
}
