package com.ixmenix.employeebenefitpurchase.module.haodf.bean;

import java.util.List;

/**
 * Data of the reply to GET /app/healthService/list, GET /app/healthService/examinationList.
 */
public class CareOrderListBean {

    private List<PhysicalExaminationBean> list;

    public List<PhysicalExaminationBean> getList() {
        return list;
    }

    public void setList(List<PhysicalExaminationBean> list) {
        this.list = list;
    }
}
