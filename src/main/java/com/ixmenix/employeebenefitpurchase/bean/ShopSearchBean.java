/*
 * Holds one search entry, its text and an int id. The setter turns null into "" and the getter
 * returns "" for null, so getContent never returns null. The one-argument constructor assigns
 * directly, but the getter still hides a null passed there.
 */
package com.ixmenix.employeebenefitpurchase.bean;

public class ShopSearchBean {
    public ShopSearchBean(){}
    public ShopSearchBean(String c){
       content=c;
    }
    private String content;
    private int id;

    public String getContent() {
        if (content==null){
            return "";
        }
        return content;
    }

    public void setContent(String content) {
        if (content==null){
            this.content="";
        }else {
            this.content = content;
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
