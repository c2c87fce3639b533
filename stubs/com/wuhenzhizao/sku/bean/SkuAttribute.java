// Stand-in for the SKU selector's SkuAttribute: one attribute of a SKU, e.g. key "颜色", value "红".
// Read by Gson from JSON like {"key":"颜色","value":"红"}.
package com.wuhenzhizao.sku.bean;

public class SkuAttribute {
    private String key;
    private String value;

    public SkuAttribute() {
    }

    public SkuAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return key + ":" + value;
    }
}
