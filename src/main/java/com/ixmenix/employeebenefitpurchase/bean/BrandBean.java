/*
 * Holds a brand: id, name, logo, big picture, subtitle, first letter and its category id. The same
 * type nests further BrandBean items in hotbrands, and carries a boolean title flag set through
 * setTitle.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

/**
 * Data of the reply to GET /brand/recommendListByProductCategoryId.
 */
public class BrandBean {

    private String firstLetter;
    /**
     * Recursive list of the same type; nothing here limits nesting depth or stops a brand listing
     * itself.
     */
    private List<BrandBean> hotbrands;
    private String logo;
    private String name;
    private long id;
    private boolean title;
    private long productCategoryId;
    /**
     * Getter only; stays null unless written directly.
     */
    private String bigPic;
    private String subTitle;

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public List<BrandBean> getHotbrands() {
        return hotbrands;
    }

    public void setHotbrands(List<BrandBean> hotbrands) {
        this.hotbrands = hotbrands;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isTitle() {
        return title;
    }

    public void setTitle(boolean title) {
        this.title = title;
    }

    public long getProductCategoryId() {
        return productCategoryId;
    }

    public void setProductCategoryId(long productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public String getBigPic() {
        return bigPic;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
