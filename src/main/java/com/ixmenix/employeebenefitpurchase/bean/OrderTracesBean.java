/*
 * Models one shipment's tracking: an overall state, estimated delivery time, route map URL,
 * carrier name, logistic code, logo and a list of TracesBean steps.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

/**
 * Data of the reply to GET /order/delivery/getOrderTraces, GET /order/delivery/getOrderTraces/withMap.
 */
public class OrderTracesBean {

    private String state;
    private String estimatedDeliveryTime;
    private String routeMapUrl;
    private String expressName;
    private String logisticCode;
    private String logoUrl;
    /**
     * Only a getter is declared, so the list can't be replaced through this class.
     */
    private List<OrderTracesBean.TracesBean> traces;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getEstimatedDeliveryTime() {
        return estimatedDeliveryTime;
    }

    public String getRouteMapUrl() {
        return routeMapUrl;
    }

    public String getExpressName() {
        return expressName;
    }

    public String getLogisticCode() {
        return logisticCode;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public List<OrderTracesBean.TracesBean> getTraces() {
        return traces;
    }

    /**
     * One tracking step. Both fields are Strings with getters only, so times arrive as text and
     * must be parsed before any date arithmetic.
     */
    public static class TracesBean {

        private String acceptStation;
        private String acceptTime;

        public String getAcceptStation() {
            return acceptStation;
        }

        public String getAcceptTime() {
            return acceptTime;
        }

    }
}
