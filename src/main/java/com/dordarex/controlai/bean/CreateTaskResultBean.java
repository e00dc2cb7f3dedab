package com.dordarex.controlai.bean;

/** The AI server's answer to a new or recreated task: code 0 and the task id. */
public class CreateTaskResultBean {
    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
