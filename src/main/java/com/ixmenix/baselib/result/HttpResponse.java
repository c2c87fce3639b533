package com.ixmenix.baselib.result;

/**
 * The server's JSON envelope: {"code": int, "msg": String, "data": T}. Code 200 is success, 401
 * means the token expired or the user is not logged in, anything else is a failure whose msg
 * the app shows.
 */
public class HttpResponse<T> {
    public static final int CODE_SUCCESS = 200;
    public static final int CODE_TOKEN_INVALID = 401;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
