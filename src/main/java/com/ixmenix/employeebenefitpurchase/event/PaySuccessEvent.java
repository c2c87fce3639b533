package com.ixmenix.employeebenefitpurchase.event;

/**
 * EventBus event with a payment outcome: status 1 paid, 0 failed or cancelled.
 */
public class PaySuccessEvent {

    private int status;

    public PaySuccessEvent() {
    }

    public PaySuccessEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
