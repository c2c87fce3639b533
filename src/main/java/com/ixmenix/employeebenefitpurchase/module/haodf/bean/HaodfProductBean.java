package com.ixmenix.employeebenefitpurchase.module.haodf.bean;

/**
 * An entry of the health home: a local icon (or an image url), a name and a hint.
 */
public class HaodfProductBean {

    private String url;
    private int icon;
    private String name;
    private String hint;

    public HaodfProductBean() {
    }

    public HaodfProductBean(int icon, String name, String hint) {
        this.icon = icon;
        this.name = name;
        this.hint = hint;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }
}
