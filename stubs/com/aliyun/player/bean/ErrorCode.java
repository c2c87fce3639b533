// Stand-in for the Aliyun player SDK's ErrorCode: player error codes with their int values.
package com.aliyun.player.bean;

public enum ErrorCode {
    /** The play credentials were refused; they must be fetched again. */
    ERROR_SERVER_POP_UNKNOWN(1);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
