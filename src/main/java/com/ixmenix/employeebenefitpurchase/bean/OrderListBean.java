/*
 * Models a page of orders as a list of ListBean summaries. Each summary has ids, a status, the
 * amount due, its goods lines as OrderItemProductListBean and its deliveries. DeliveryList, nested
 * in ListBean, groups goods lines per delivery and is also the element type of OrderDetailBean's
 * delivery list.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

/**
 * Data of the reply to GET /order/list, GET /order/recharge/order/list.
 */
public class OrderListBean {

    private List<OrderListBean.ListBean> list;

    public List<OrderListBean.ListBean> getList() {
        return list;
    }

    public void setList(List<OrderListBean.ListBean> list) {
        this.list = list;
    }

    /**
     * One order summary. It carries fewer fields than OrderDetailBean, and receiver and payment
     * data appear only in the detail type.
     */
    public static class ListBean {

        private long id;
        private long createdAt;
        private List<OrderItemProductListBean> orderItemList;
        /**
         * An int here while DeliveryList.status is a String, so the two can't be compared
         * directly.
         */
        private int status;
        /**
         * The amount due as a String, the same type as the matching field of OrderDetailBean.
         */
        private String orderNeedPayAmount;
        /**
         * An int, and this class doesn't interpret its values.
         */
        private int isNeedMoreInfo;
        private String orderSn;
        private List<OrderListBean.ListBean.DeliveryList> deliveryList;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getCreatedAt() {
            return createdAt;
        }

        public void setCreatedAt(long createdAt) {
            this.createdAt = createdAt;
        }

        public List<OrderItemProductListBean> getOrderItemList() {
            return orderItemList;
        }

        public void setOrderItemList(List<OrderItemProductListBean> orderItemList) {
            this.orderItemList = orderItemList;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getOrderNeedPayAmount() {
            return orderNeedPayAmount;
        }

        public void setOrderNeedPayAmount(String orderNeedPayAmount) {
            this.orderNeedPayAmount = orderNeedPayAmount;
        }

        public int getIsNeedMoreInfo() {
            return isNeedMoreInfo;
        }

        public void setIsNeedMoreInfo(int isNeedMoreInfo) {
            this.isNeedMoreInfo = isNeedMoreInfo;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public List<OrderListBean.ListBean.DeliveryList> getDeliveryList() {
            return deliveryList;
        }

        public void setDeliveryList(List<OrderListBean.ListBean.DeliveryList> deliveryList) {
            this.deliveryList = deliveryList;
        }

        /**
         * Shared with OrderDetailBean, so editing its fields changes the shape of both replies.
         */
        public static class DeliveryList {

            private List<OrderItemProductListBean> productList;
            private String status;
            /**
             * A String id, unlike the long id of the order that contains it.
             */
            private String id;

            public List<OrderItemProductListBean> getProductList() {
                return productList;
            }

            public void setProductList(List<OrderItemProductListBean> productList) {
                this.productList = productList;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
