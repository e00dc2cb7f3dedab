package com.dordarex.util.strategy;

import androidx.annotation.Keep;

@Keep
public class ReCutConfigBean {
    private int delay = 0;
    private int free = 3;
    private int strategy = 1;
    private int subsDelayT = 5 * 1000;
    private int offDelayT = 5 * 1000;
    private Boolean isforce = false;
    private int onlinecode = 0;
    private int updatecode = 0;
    private String updatecontent = "";
    private String packagename = "";

    public ReCutConfigBean() {
        onlinecode = 0;

        updatecode = 0;
        updatecontent = "";
        packagename = "";
        isforce = false;
        delay = 0;
        free = 3;
        strategy = 1;
        subsDelayT = 5 * 1000;
        offDelayT = 5 * 1000;
    }

    public int getDelay() {
        return delay;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }

    public int getFree() {
        return free;
    }

    public void setFree(int free) {
        this.free = free;
    }

    public Boolean getIsforce() {
        return isforce;
    }

    public void setIsforce(Boolean isforce) {
        this.isforce = isforce;
    }

    public int getOffDelayT() {
        return offDelayT;
    }

    public void setOffDelayT(int offDelayT) {
        this.offDelayT = offDelayT;
    }

    public int getOnlinecode() {
        return onlinecode;
    }

    public void setOnlinecode(int onlinecode) {
        this.onlinecode = onlinecode;
    }

    public String getPackagename() {
        return packagename;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public int getStrategy() {
        return strategy;
    }

    public void setStrategy(int strategy) {
        this.strategy = strategy;
    }

    public int getSubsDelayT() {
        return subsDelayT;
    }

    public void setSubsDelayT(int subsDelayT) {
        this.subsDelayT = subsDelayT;
    }

    public int getUpdatecode() {
        return updatecode;
    }

    public void setUpdatecode(int updatecode) {
        this.updatecode = updatecode;
    }

    public String getUpdatecontent() {
        return updatecontent;
    }

    public void setUpdatecontent(String updatecontent) {
        this.updatecontent = updatecontent;
    }
}
