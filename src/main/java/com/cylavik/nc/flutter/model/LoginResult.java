/*
 * Serializable bag of public login fields. The constructor sets only action. Every string defaults
 * to empty rather than null, and fromType defaults to zero.
 */
package com.cylavik.nc.flutter.model;

import java.io.Serializable;

public class LoginResult implements Serializable {

    public int action;

    public LoginResult(int action) {
        this.action = action;
    }

    public String url = "";
    public String title = "";
    public String fromPage = "";
    public int fromType;
    public String oldTabTag = "";
    public String flag = "";

    public String token = "";
    public String userId = "";
    public String phone = "";
    public String userName = "";

}
