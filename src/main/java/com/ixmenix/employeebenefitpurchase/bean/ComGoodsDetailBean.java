/*
 * Holds the full detail of one product: a ProductBean with the main data, stock entries per SKU,
 * allowed recharge types, int flags, freight texts, guarantee services, usable areas, a nearby
 * store, a special store with its own goods, and recommended goods. Nested static types give the
 * shape of each part. Only GuaranteeService implements Parcelable, so it alone can be written into
 * an Android Parcel, for example to pass it in an Intent or Bundle. Most accessors read one field,
 * and several fields have no setter.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Data of the reply to GET /product/detail/{id}.
 */
public class ComGoodsDetailBean {

    /**
     * Main product data. It has no setter here and getProduct has no fallback, so callers check it
     * for null before reading its fields.
     */
    private ComGoodsDetailBean.ProductBean product;
    private List<ComGoodsDetailBean.StockList> skuStockList;
    private List<StampCountBean> allowRechargeTypeList;
    /**
     * areaCanSale and isInterest are int flags rather than boolean; the class does not restrict
     * them to 0 or 1, so callers compare them against the values they expect.
     */
    private int areaCanSale;
    private int isInterest;
    /**
     * An int with no setter, so it reads as 0 when it is not filled.
     */
    private int rebate;
    /**
     * freightDesc and freightNote are two separate freight texts, and both are read-only here.
     */
    private String freightDesc;
    private List<ComGoodsDetailBean.GuaranteeService> guaranteeServiceList;
    private List<ComGoodsDetailBean.UsableArea> usableAreaList;
    /**
     * recentStore and specialStore are single nested objects that stay null when absent, so
     * callers check them before reading their fields.
     */
    private ComGoodsDetailBean.RecentStore recentStore;
    private String helpPic;
    private ComGoodsDetailBean.SpecialStore specialStore;
    private String freightNote;
    /**
     * Recommended goods reuse the nested ProductBean. Inside this class, the simple name
     * ProductBean means that nested type and not the package's top-level ProductBean, so the two
     * types do not mix in one list.
     */
    private List<ComGoodsDetailBean.ProductBean> recommendProductList;

    public ComGoodsDetailBean.ProductBean getProduct() {
        return product;
    }

    public List<ComGoodsDetailBean.StockList> getSkuStockList() {
        return skuStockList;
    }

    public List<StampCountBean> getAllowRechargeTypeList() {
        return allowRechargeTypeList;
    }

    public int getAreaCanSale() {
        return areaCanSale;
    }

    public int getIsInterest() {
        return isInterest;
    }

    public void setIsInterest(int isInterest) {
        this.isInterest = isInterest;
    }

    public int getRebate() {
        return rebate;
    }

    public String getFreightDesc() {
        return freightDesc;
    }

    public List<ComGoodsDetailBean.GuaranteeService> getGuaranteeServiceList() {
        return guaranteeServiceList;
    }

    public List<ComGoodsDetailBean.UsableArea> getUsableAreaList() {
        return usableAreaList;
    }

    public ComGoodsDetailBean.RecentStore getRecentStore() {
        return recentStore;
    }

    public String getHelpPic() {
        return helpPic;
    }

    public ComGoodsDetailBean.SpecialStore getSpecialStore() {
        return specialStore;
    }

    public String getFreightNote() {
        return freightNote;
    }

    public List<ComGoodsDetailBean.ProductBean> getRecommendProductList() {
        return recommendProductList;
    }

    /**
     * Guarantee service entry with a logo URL, a name and a description, which can be flattened
     * into an Android Parcel.
     */
    public static class GuaranteeService implements Parcelable {

        private String logoUrl;
        private String name;
        private String description;

        public GuaranteeService() {
        }

        /**
         * Reads the three strings in the same order that writeToParcel writes them: logoUrl, name,
         * description. Adding or moving a field means changing both methods in step, or the values
         * land in the wrong fields.
         */
        protected GuaranteeService(Parcel in) {
            logoUrl = in.readString();
            name = in.readString();
            description = in.readString();
        }

        /**
         * Android uses this creator to rebuild single entries and arrays of entries from a Parcel.
         * The Parcelable contract requires a public static field named CREATOR, so it must keep
         * that name.
         */
        public static final Creator<GuaranteeService> CREATOR = new Creator<GuaranteeService>() {
            @Override
            public GuaranteeService createFromParcel(Parcel in) {
                return new GuaranteeService(in);
            }

            @Override
            public GuaranteeService[] newArray(int size) {
                return new GuaranteeService[size];
            }
        };

        /**
         * Returns 0 because no file descriptors are written into the Parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the three fields as strings and ignores flags. Null values come back as null,
         * because Parcel writes and reads null strings.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(logoUrl);
            dest.writeString(name);
            dest.writeString(description);
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }
    }

    /**
     * Main product record. Many numeric fields are int flags or counts, prices, unit and weight
     * are Strings, and albumPics is a single String rather than a list.
     */
    public static class ProductBean {

        private int publishStatus;
        /**
         * soldOut and publishStatus are ints, not booleans, and nothing here limits their range.
         */
        private int soldOut;
        private String albumPics;
        /**
         * Spelled alivodId here. It is a primitive int, so it reads as 0 when absent, unlike the
         * Integer alivodId in FindDetaiBean, which can be null.
         */
        private int alivodId;
        private String priceBgUrl;
        private String originalPrice;
        private String price;
        private String iconUrl;
        private String name;
        private String syncSource;
        private long productCategoryId;
        private String pic;
        private String unit;
        private String weight;
        private String productSn;
        /**
         * Product-level stock as an int. The per-SKU counts live in StockList.stock, and nothing
         * here keeps the two in step.
         */
        private int stock;
        private String detailMobileHtml;
        private String subTitle;
        private List<String> tags;
        private String rechargeType;
        /**
         * An int id, while ProductListBean, SpecialStore and the goods beans of this package use
         * long ids, so putting a long id into this field narrows it.
         */
        private int id;
        private int interestNumber;
        private long merchantId;
        /**
         * Kept as a String, so callers parse it before numeric use; Integer.parseInt throws
         * NumberFormatException on null or non-numeric text.
         */
        private String miniOrderQuantity;

        public int getPublishStatus() {
            return publishStatus;
        }

        public void setPublishStatus(int publishStatus) {
            this.publishStatus = publishStatus;
        }

        public int getSoldOut() {
            return soldOut;
        }

        public String getAlbumPics() {
            return albumPics;
        }

        public int getAlivodId() {
            return alivodId;
        }

        public void setAlivodId(int alivodId) {
            this.alivodId = alivodId;
        }

        public String getPriceBgUrl() {
            return priceBgUrl;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSyncSource() {
            return syncSource;
        }

        public long getProductCategoryId() {
            return productCategoryId;
        }

        public void setProductCategoryId(long productCategoryId) {
            this.productCategoryId = productCategoryId;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getWeight() {
            return weight;
        }

        public String getProductSn() {
            return productSn;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public String getDetailMobileHtml() {
            return detailMobileHtml;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public List<String> getTags() {
            return tags;
        }

        public void setTags(List<String> tags) {
            this.tags = tags;
        }

        public String getRechargeType() {
            return rechargeType;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getInterestNumber() {
            return interestNumber;
        }

        public void setInterestNumber(int interestNumber) {
            this.interestNumber = interestNumber;
        }

        public long getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(long merchantId) {
            this.merchantId = merchantId;
        }

        public String getMiniOrderQuantity() {
            return miniOrderQuantity;
        }

        public void setMiniOrderQuantity(String miniOrderQuantity) {
            this.miniOrderQuantity = miniOrderQuantity;
        }
    }

    /**
     * Compact goods entry with a long id, a picture, a name and both prices as String.
     */
    public static class ProductListBean {

        private long id;
        private String pic;
        private String originalPrice;
        private String price;
        private String name;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Store entry. distance is a String, so sorting by distance needs parsing first.
     */
    public static class RecentStore {

        private String address;
        private String distance;
        private String name;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDistance() {
            return distance;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Special store with an id, a name, a logo and its own list of nested ProductBean goods; the
     * list reference is stored and returned as given.
     */
    public static class SpecialStore {

        private long id;
        private String name;
        private String logo;
        private List<ComGoodsDetailBean.ProductBean> productList;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public List<ComGoodsDetailBean.ProductBean> getProductList() {
            return productList;
        }

        public void setProductList(List<ComGoodsDetailBean.ProductBean> productList) {
            this.productList = productList;
        }
    }

    /**
     * One SKU: an int id, the price as text, an spData string, a stock count, a SKU code and a
     * list of SkuKeyValueBean entries.
     */
    public static class StockList {

        private int id;
        private String price;
        /**
         * Nothing here derives listSku from spData or spData from listSku, so each one is set on
         * its own.
         */
        private String spData;
        /**
         * Per-SKU stock as an int. setStock accepts any int, including negatives, because there is
         * no check.
         */
        private int stock;
        private String skuCode;
        private List<SkuKeyValueBean> listSku;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSpData() {
            return spData;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public String getSkuCode() {
            return skuCode;
        }

        public void setListSku(List<SkuKeyValueBean> listSku) {
            this.listSku = listSku;
        }
    }

    /**
     * Area entry holding only a name.
     */
    public static class UsableArea {

        private String areaName;

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }
}
