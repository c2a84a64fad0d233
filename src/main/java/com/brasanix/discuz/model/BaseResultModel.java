/*
 * Generic envelope Gson fills from JSON: an int rs plus a typed data payload.
 */
package com.brasanix.discuz.model;

public class BaseResultModel<T> {

    private int rs;
    private T data;

    public int getRs() {
        return rs;
    }

    public T getData() {
        return data;
    }
}
