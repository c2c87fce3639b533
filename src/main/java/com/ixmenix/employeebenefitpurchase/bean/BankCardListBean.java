/*
 * Pairs a member's name and ID card number with a list of bank cards, exposing both through
 * getters only. getCardList returns the bankCardList field.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

public class BankCardListBean {


    private Member member;
    private List<BankCardBean> bankCardList;

    public List<BankCardBean> getCardList() {
        return bankCardList;
    }

    public Member getMember() {
        return member;
    }

    public static class Member {

        private String  idCard;
        private String  realName;

        public String getIdCard() {
            return idCard;
        }

        public String getRealName() {
            return realName;
        }
    }
}
