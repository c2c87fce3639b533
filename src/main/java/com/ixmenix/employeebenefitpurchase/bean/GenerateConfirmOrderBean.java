/*
 * Carries the confirm-order reply that comes before an order is placed: a confirm key, totals,
 * wallet balance, delivery addresses, goods grouped into ItemsBean entries that each hold
 * CartItemsBean lines, health exam lines and a real-name Certification. The items lines and
 * heathExamItems share the CartItemsBean type, so code that handles one line type handles both.
 * Money values are strings, and several fields have getters only, so app code reads them but
 * cannot change them through this class.
 */
package com.ixmenix.employeebenefitpurchase.bean;

import java.util.List;

/**
 * Data of the reply to POST /order/generateConfirmOrder, POST /order/direct/buy/confirm/order.
 */
public class GenerateConfirmOrderBean {

    /**
     * Kept as an int, not a boolean, so it can carry more than two states; it is 0 when the reply
     * leaves it out.
     */
    private int isNeedMoreInfo;
    /**
     * Stored as given for the caller to pass on; null if the reply had none.
     */
    private String confirmKey;
    /**
     * Getter only, and text: comparing it to total needs both parsed first, since as strings
     * "9.00" sorts after "58.50" although 9 is less than 58.50.
     */
    private String walletBalance;
    private String total;
    /**
     * receiveAddressList, items and heathExamItems have no setters, so they hold only what the
     * reply filled in, or null.
     */
    private List<AddressBean> receiveAddressList;
    private List<GenerateConfirmOrderBean.ItemsBean> items;
    /**
     * Reuses CartItemsBean like the lines inside items, but as a flat list with no merchant name,
     * subtotal or freight around it.
     */
    private List<GenerateConfirmOrderBean.ItemsBean.CartItemsBean> heathExamItems;
    private String discountDesc;
    /**
     * Real-name data, readable only through getCertification.
     */
    private GenerateConfirmOrderBean.Certification certification;

    public int getIsNeedMoreInfo() {
        return isNeedMoreInfo;
    }

    public void setIsNeedMoreInfo(int isNeedMoreInfo) {
        this.isNeedMoreInfo = isNeedMoreInfo;
    }

    public String getConfirmKey() {
        return confirmKey;
    }

    public void setConfirmKey(String confirmKey) {
        this.confirmKey = confirmKey;
    }

    public String getWalletBalance() {
        return walletBalance;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<AddressBean> getReceiveAddressList() {
        return receiveAddressList;
    }

    public List<GenerateConfirmOrderBean.ItemsBean> getItems() {
        return items;
    }

    public List<GenerateConfirmOrderBean.ItemsBean.CartItemsBean> getHeathExamItems() {
        return heathExamItems;
    }

    public String getDiscountDesc() {
        return discountDesc;
    }

    public void setDiscountDesc(String discountDesc) {
        this.discountDesc = discountDesc;
    }

    public GenerateConfirmOrderBean.Certification getCertification() {
        return certification;
    }

    /**
     * Real name and ID card number, plain strings with no format check here.
     */
    public static class Certification {

        private String realName;
        private String idCard;

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }
    }

    /**
     * One merchant group: its lines, subtotal text, merchant name and freight. A reply with goods
     * from two merchants gives an items list of two, each with its own cartItems.
     */
    public static class ItemsBean {

        private List<GenerateConfirmOrderBean.ItemsBean.CartItemsBean> cartItems;
        private String subtotal;
        private String merchantName;
        /**
         * Freight is an int while subtotal is a string, so adding them needs subtotal parsed
         * first.
         */
        private int freight;

        public List<GenerateConfirmOrderBean.ItemsBean.CartItemsBean> getCartItems() {
            return cartItems;
        }

        public void setCartItems(List<GenerateConfirmOrderBean.ItemsBean.CartItemsBean> cartItems) {
            this.cartItems = cartItems;
        }

        public String getSubtotal() {
            return subtotal;
        }

        public void setSubtotal(String subtotal) {
            this.subtotal = subtotal;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public int getFreight() {
            return freight;
        }

        public void setFreight(int freight) {
            this.freight = freight;
        }

        /**
         * One goods line. Price is text and quantity an int, so a line total such as "12.50" times
         * 3 gives 37.50 only after price is parsed.
         */
        public static class CartItemsBean {

            private String merchantName;
            private String price;
            /**
             * addressCanBuy and isNeedPhysicalInfo are int flags with getters only, 0 when the
             * reply omits them.
             */
            private int addressCanBuy;
            private int quantity;
            private String productPic;
            private String productName;
            private String productAttr;
            /**
             * Line id is an int while productId is a long, so the two are not interchangeable.
             */
            private int id;
            private int isNeedPhysicalInfo;
            private long productId;
            /**
             * Recharge type and number stay null for lines the reply sends without them.
             */
            private String productRechargeType;
            private String rechargeNumber;

            public String getMerchantName() {
                return merchantName;
            }

            public void setMerchantName(String merchantName) {
                this.merchantName = merchantName;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getAddressCanBuy() {
                return addressCanBuy;
            }

            public int getQuantity() {
                return quantity;
            }

            public void setQuantity(int quantity) {
                this.quantity = quantity;
            }

            public String getProductPic() {
                return productPic;
            }

            public void setProductPic(String productPic) {
                this.productPic = productPic;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getProductAttr() {
                return productAttr;
            }

            public void setProductAttr(String productAttr) {
                this.productAttr = productAttr;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIsNeedPhysicalInfo() {
                return isNeedPhysicalInfo;
            }

            public long getProductId() {
                return productId;
            }

            public void setProductId(long productId) {
                this.productId = productId;
            }

            public String getProductRechargeType() {
                return productRechargeType;
            }

            public void setProductRechargeType(String productRechargeType) {
                this.productRechargeType = productRechargeType;
            }

            public String getRechargeNumber() {
                return rechargeNumber;
            }

            public void setRechargeNumber(String rechargeNumber) {
                this.rechargeNumber = rechargeNumber;
            }
        }
    }
}
