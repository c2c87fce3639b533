/*
 * Wraps one list of CircleCommentBean items, which is null rather than empty until setList is
 * called.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

public class CircleCommentListBean {

    private List<CircleCommentBean> list;

    public List<CircleCommentBean> getList() {
        return list;
    }

    public void setList(List<CircleCommentBean> list) {
        this.list = list;
    }

}
