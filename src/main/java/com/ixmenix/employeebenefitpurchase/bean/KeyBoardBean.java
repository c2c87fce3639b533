/*
 * Models one key as a code string plus empty and delete flags.
 */
package com.ixmenix.employeebenefitpurchase.bean;

/**
 * One key of NumberKeyBoard: a digit code, or the empty or delete key.
 */
public class KeyBoardBean {

    /**
     * The flags are independent, so nothing here stops both being true at once.
     */
    private boolean empty;
    private boolean delete;
    private String code;

    /**
     * Leaves code null and both flags false; set a flag afterwards for the empty or delete key.
     */
    public KeyBoardBean() {
    }

    /**
     * For digit keys; both flags stay false.
     */
    public KeyBoardBean(String code) {
        this.code = code;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
