/*
 * Holds the logged-in member's profile from the info request: names, identity-card number, avatar,
 * gender code, company and department, birthday, company id, member id and phone. Fields start
 * null or zero. nickname, birthday and companyId have getters only, so only code that writes
 * fields directly, such as a reflection-based JSON reader, sets them.
 */
package com.ixmenix.employeebenefitpurchase.bean;

/**
 * Data of the reply to GET /member/info.
 */
public class UserInfoBean {

    private String realName;
    private String idCard;
    private String icon;
    /**
     * Integer gender code, zero until set; the bean attaches no meaning to its values.
     */
    private int gender;
    private String nickname;
    private String companyName;
    private String department;
    /**
     * Kept as a plain long, not a date object; it stays zero when the reply leaves it out.
     */
    private long birthday;
    /**
     * The company id is a string, while the member id below is a long.
     */
    private String companyId;
    private long id;
    private String phone;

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

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getNickname() {
        return nickname;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public long getBirthday() {
        return birthday;
    }

    public String getCompanyId() {
        return companyId;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
