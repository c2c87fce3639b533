/*
 * Holds a list of initials and a list of banks, each exposed by a getter with no setter.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

public class BankListBean {

    private List<String> initials;
    private List<BankBean> bankList;

    public List<String> getInitials() {
        return initials;
    }

    public List<BankBean> getBankList() {
        return bankList;
    }


}
