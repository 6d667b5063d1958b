package com.cylavik.im.model.remote.bean;

/**
 * A signed url of a file in private storage.
 */
public class PrivateUrlBean {
    public String url;
}
