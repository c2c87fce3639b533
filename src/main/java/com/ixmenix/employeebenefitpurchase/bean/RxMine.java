/*
 * Carries one int, which is zero from the no-argument constructor and the given number otherwise.
 */
package com.ixmenix.employeebenefitpurchase.bean;

public class RxMine {
    private int main;
    public RxMine(){}
    public RxMine(int num){
        main=num;
    }

    public int getMain() {
        return main;
    }
}
