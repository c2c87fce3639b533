/*
 * Gathers the goods data the SKU picker needs: main image, name, product number, selling price,
 * unit, stock count, and a list of Sku objects from the com.wuhenzhizao.sku library.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import com.wuhenzhizao.sku.bean.Sku;

import java.util.List;

/**
 * The goods data handed to the SKU picker.
 */
public class SkuProductBean {

    private String mainImage;
    /**
     * stockQuantity is the goods-level count and is 0 when unset. Nothing here ties it to the Sku
     * list.
     */
    private int stockQuantity;
    private String productNo;
    /**
     * The selling price is a string, passed through exactly as set.
     */
    private String sellingPrice;
    /**
     * The getter returns the same list object that was set, so edits made through it change this
     * bean's variants. The list is null until set.
     */
    private List<Sku> skus;
    private String measurementUnit;
    private String name;

    public String getMainImage() {
        return mainImage;
    }

    public void setMainImage(String mainImage) {
        this.mainImage = mainImage;
    }

    public int getStockQuantity() {
        return stockQuantity;
    }

    public void setStockQuantity(int stockQuantity) {
        this.stockQuantity = stockQuantity;
    }

    public String getProductNo() {
        return productNo;
    }

    public void setProductNo(String productNo) {
        this.productNo = productNo;
    }

    public String getSellingPrice() {
        return sellingPrice;
    }

    public void setSellingPrice(String sellingPrice) {
        this.sellingPrice = sellingPrice;
    }

    public List<Sku> getSkus() {
        return skus;
    }

    public void setSkus(List<Sku> skus) {
        this.skus = skus;
    }

    public String getMeasurementUnit() {
        return measurementUnit;
    }

    public void setMeasurementUnit(String measurementUnit) {
        this.measurementUnit = measurementUnit;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
