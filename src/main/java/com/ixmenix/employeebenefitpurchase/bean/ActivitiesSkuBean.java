/*
 * Holds one ticket option of an activity: its id, name, price, stock count and a flag for whether
 * it is the chosen option.
 */
package com.ixmenix.employeebenefitpurchase.bean;

/**
 * One ticket type of an activity in the SKU popup; select marks the chosen one.
 */
public class ActivitiesSkuBean {

    /**
     * Set per instance only; setting it leaves other options untouched, so any one-choice rule is
     * kept by whoever calls setSelect.
     */
    private boolean select;
    private String ticketName;
    /**
     * No setter is declared, so this stays 0 unless something writes the field directly.
     */
    private int availableNumber;
    private int id;
    private double ticketPrice;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getTicketName() {
        return ticketName;
    }

    public void setTicketName(String ticketName) {
        this.ticketName = ticketName;
    }

    public int getAvailableNumber() {
        return availableNumber;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getTicketPrice() {
        return ticketPrice;
    }

    public void setTicketPrice(double ticketPrice) {
        this.ticketPrice = ticketPrice;
    }
}
