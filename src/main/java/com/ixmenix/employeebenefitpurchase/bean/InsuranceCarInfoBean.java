/*
 * Describes one car for the insurance flow: a driving licence image, region ids and names, plate,
 * type, owner, address, usage, brand, VIN and engine numbers, the user's name and ID number, two
 * dates and an id. The same object is read from replies and sent as a request body, so any field
 * change affects both directions. Only storage and access happen here; no field is checked or
 * converted.
 */
package com.ixmenix.employeebenefitpurchase.bean;

/**
 * Data of the reply to GET /insurance/car/info/list, GET /insurance/car/info/detail.
 * Request body of POST /insurance/add/car/info, POST /insurance/update/car/info.
 */
public class InsuranceCarInfoBean {

    /**
     * Licence image as a string reference, stored as given.
     */
    private String userDrivingLicenseImg;
    /**
     * Region ids are ints paired with the names below; nothing here keeps an id and its name
     * matched, so changing one without the other leaves them out of step.
     */
    private int provinceId;
    private int cityId;
    private int districtId;
    private String provinceName;
    private String cityName;
    private String districtName;
    /**
     * Plate, VIN and engine numbers are free strings with no format check here.
     */
    private String plateNo;
    private String carType;
    private String ownerName;
    private String address;
    private String usageInfo;
    private String brandDetail;
    private String vinNo;
    private String engineNo;
    /**
     * userName and userIdNo are kept apart from ownerName, so owner and user can differ.
     */
    private String userName;
    private String userIdNo;
    /**
     * Dates are strings in whatever format the reply or form supplies; compare or sort them only
     * after parsing.
     */
    private String registerDate;
    private String certifyDate;
    /**
     * Record id as an int; a fresh object leaves it 0 until set.
     */
    private int id;

    public String getUserDrivingLicenseImg() {
        return userDrivingLicenseImg;
    }

    public void setUserDrivingLicenseImg(String userDrivingLicenseImg) {
        this.userDrivingLicenseImg = userDrivingLicenseImg;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getPlateNo() {
        return plateNo;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUsageInfo() {
        return usageInfo;
    }

    public void setUsageInfo(String usageInfo) {
        this.usageInfo = usageInfo;
    }

    public String getBrandDetail() {
        return brandDetail;
    }

    public void setBrandDetail(String brandDetail) {
        this.brandDetail = brandDetail;
    }

    public String getVinNo() {
        return vinNo;
    }

    public void setVinNo(String vinNo) {
        this.vinNo = vinNo;
    }

    public String getEngineNo() {
        return engineNo;
    }

    public void setEngineNo(String engineNo) {
        this.engineNo = engineNo;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserIdNo() {
        return userIdNo;
    }

    public void setUserIdNo(String userIdNo) {
        this.userIdNo = userIdNo;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public String getCertifyDate() {
        return certifyDate;
    }

    public void setCertifyDate(String certifyDate) {
        this.certifyDate = certifyDate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
