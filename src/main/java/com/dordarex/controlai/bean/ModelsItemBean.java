package com.dordarex.controlai.bean;

public class ModelsItemBean {
    public String icon;
    public String id;
    public String name;
}
