package com.example.ganzhou.gzylxue.base;

/**
 * The server's answer: statusCode 0 is success, info the message, data the payload and recount
 * the total number of records of a paged list.
 */
public class BaseEntitys<T> {

    /**
     * 0 means success; any other value comes with its message in info.
     */
    private int statusCode;
    private String info;
    private T data;
    /**
     * Only meaningful for paged lists; an answer without it leaves 0.
     */
    private int recount;

    public int getStatusCode() {
        return statusCode;
    }

    public String getInfo() {
        return info;
    }

    public T getData() {
        return data;
    }

    public int getRecount() {
        return recount;
    }

    /**
     * For logging; data is printed through its own toString.
     */
    @Override
    public String toString() {
        return "BaseEntitys{" +
                "statusCode=" + statusCode +
                ", info='" + info + '\'' +
                ", data=" + data +
                ", recount=" + recount +
                '}';
    }
}
