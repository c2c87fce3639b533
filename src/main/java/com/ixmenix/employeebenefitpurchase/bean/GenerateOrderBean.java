/*
 * Holds the reply of the order-placing calls: one OrderBean with status, id and amount still to
 * pay, plus the same int isNeedMoreInfo flag the confirm step carries. Only storage and access
 * happen here.
 */
package com.ixmenix.employeebenefitpurchase.bean;

/**
 * Data of the reply to POST /order/generateOrderWithSign, POST /order/generateOrder, POST /order/direct/buy/generate/order and others.
 */
public class GenerateOrderBean {

    private GenerateOrderBean.OrderBean order;
    /**
     * Defaults to 0 when the reply leaves it out.
     */
    private int isNeedMoreInfo;

    public GenerateOrderBean.OrderBean getOrder() {
        return order;
    }

    public void setOrder(GenerateOrderBean.OrderBean order) {
        this.order = order;
    }

    public int getIsNeedMoreInfo() {
        return isNeedMoreInfo;
    }

    public void setIsNeedMoreInfo(int isNeedMoreInfo) {
        this.isNeedMoreInfo = isNeedMoreInfo;
    }

    public static class OrderBean {

        private int status;
        /**
         * Order id as a long, 0 if never set.
         */
        private long id;
        /**
         * Amount due is text; parse it before any arithmetic or comparison.
         */
        private String orderNeedPayAmount;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getOrderNeedPayAmount() {
            return orderNeedPayAmount;
        }

        public void setOrderNeedPayAmount(String orderNeedPayAmount) {
            this.orderNeedPayAmount = orderNeedPayAmount;
        }
    }
}
