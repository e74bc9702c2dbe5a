/*
 * Generic reply holding an int status and a typed data payload, with no setters.
 */
package com.quarero.tinber.api.resp;

/**
 * 以 status 表示结果（1 为成功）的返回格式
 */
public class ResponseResult<T> {
    private int status;
    private T data;

    public int getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }
}
