/*
 * Holds one list of CategoryProductBean; the no-argument constructor leaves it null until setList
 * stores the reference it is given.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

public class HomeClassGoodsBean {
    private List<CategoryProductBean> list;

    public HomeClassGoodsBean() {
    }

    public List<CategoryProductBean> getList() {
        return list;
    }

    public void setList(List<CategoryProductBean> list) {
        this.list = list;
    }
}
