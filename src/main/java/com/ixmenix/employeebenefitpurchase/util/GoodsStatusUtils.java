package com.ixmenix.employeebenefitpurchase.util;

/**
 * Reads the sale state of a goods from its detail (ComGoodsDetailBean.ProductBean).
 */
public class GoodsStatusUtils {

    /** publishStatus of goods taken off the shelf (the cart and the old detail screen test 0 too). */
    public static final int OFF_SHELF = 0;
    /** soldOut of goods with no stock left. */
    public static final int SOLD_OUT = 1;

    /**
     * Whether the goods are off the shelf, i.e. publishStatus is {@link #OFF_SHELF}. The detail
     * screen then shows "已下架".
     */
    public static boolean isOffShelf(int publishStatus) {
        return publishStatus == OFF_SHELF;
    }

    /** Whether the goods are sold out (soldOut is {@link #SOLD_OUT}). */
    public static boolean isSoldOut(int soldOut) {
        return soldOut == SOLD_OUT;
    }
}
