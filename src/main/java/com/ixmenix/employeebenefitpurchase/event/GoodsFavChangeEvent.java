/*
 * Mutable carrier for a goods id, an int interest flag and a count. The constructor sets all three
 * together, and each has its own getter and setter with no validation or defaults.
 */
package com.ixmenix.employeebenefitpurchase.event;

public class GoodsFavChangeEvent{

    private long goodsId;

    private int isInterest;

    private int num;

    public GoodsFavChangeEvent(long goodsId, int isInterest, int num) {
        this.goodsId = goodsId;
        this.isInterest = isInterest;
        this.num = num;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public int getIsInterest() {
        return isInterest;
    }

    public void setIsInterest(int isInterest) {
        this.isInterest = isInterest;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
