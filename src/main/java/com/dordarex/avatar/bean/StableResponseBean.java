package com.dordarex.avatar.bean;

/** The avatar server's answer to submit and launch: code 0 and the task token, or a message. */
public class StableResponseBean {
    private int code;
    private String data;
    private String info;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getInfo() {
        return info;
    }
}
