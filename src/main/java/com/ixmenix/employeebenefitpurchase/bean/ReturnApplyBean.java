package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

/**
 * Data of the reply to GET /returnApply/list.
 */
public class ReturnApplyBean {

    private List<ReturnApplyListBean> list;

    public List<ReturnApplyListBean> getList() {
        return list;
    }

    public void setList(List<ReturnApplyListBean> list) {
        this.list = list;
    }
}
