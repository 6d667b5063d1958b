package com.cylavik.im.model.entity;

/**
 * A big expression (a picture sent on its own): its name and where it is.
 */
public class BigExpEntity {
    private String exp_name;
    private String exp_url;

    public String getExp_name() {
        return exp_name;
    }

    public void setExp_name(String exp_name) {
        this.exp_name = exp_name;
    }

    public String getExp_url() {
        return exp_url;
    }

    public void setExp_url(String exp_url) {
        this.exp_url = exp_url;
    }
}
