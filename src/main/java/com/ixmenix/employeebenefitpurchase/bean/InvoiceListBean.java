package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

/**
 * Data of the reply to GET /member/userInvoiceInfoList.
 */
public class InvoiceListBean {

    private List<InvoiceBean> list;

    public List<InvoiceBean> getList() {
        return list;
    }

    public void setList(List<InvoiceBean> list) {
        this.list = list;
    }
}
