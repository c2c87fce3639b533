package com.ixmenix.employeebenefitpurchase.bean;

/**
 * The whole JSON reply of the favourite toggle that ProductStreamAdapter posts itself;
 * data carries the new favourite count.
 */
public class AddCancelGoodsFavResult {

    private AddCancelGoodsFavBean data;

    public AddCancelGoodsFavBean getData() {
        return data;
    }

    public void setData(AddCancelGoodsFavBean data) {
        this.data = data;
    }
}
