/*
 * Wraps a ScreenBean list given at construction, stored as the same reference and not copied.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

public class RxScreen {
    private List<ScreenBean> screenBeans;
    public RxScreen(List<ScreenBean> beans){
       screenBeans=beans;
    }

    public List<ScreenBean> getScreenBeans() {
        return screenBeans;
    }
}
