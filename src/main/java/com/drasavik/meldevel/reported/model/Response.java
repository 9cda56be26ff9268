package com.drasavik.meldevel.reported.model;

/**
 * The report server's answer: {"code": ..., "msg": ...}.
 */
public final class Response {
    /**
     * Fields the answer leaves out keep their defaults: a code of 0 and a null msg.
     */
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
