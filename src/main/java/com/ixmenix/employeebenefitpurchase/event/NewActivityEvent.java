/*
 * Carries two date strings from the poster to its subscribers. Neither string is checked, so a
 * subscriber gets exactly what was passed. The no-argument constructor leaves both null until the
 * setters run.
 */
package com.ixmenix.employeebenefitpurchase.event;

/**
 * EventBus event with the chosen date range of the activity list, both yyyy-MM-dd.
 */
public class NewActivityEvent {

    private String startDate;
    private String endDate;

    public NewActivityEvent() {
    }

    public NewActivityEvent(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
