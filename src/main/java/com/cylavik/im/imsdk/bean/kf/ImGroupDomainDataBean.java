package com.cylavik.im.imsdk.bean.kf;

import java.io.Serializable;

/**
 * The data that one domain (app, dealer staff, ...) keeps about a business scene's group chat.
 */
public class ImGroupDomainDataBean implements Serializable {
    public int domain;
    public String data;
}
