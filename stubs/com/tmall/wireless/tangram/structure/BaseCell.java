/*
 * Stand-in for Tangram's BaseCell (com.tmall.wireless.tangram), which no registry serves: one card
 * of a Tangram page, with its position, the page's service manager and the extra parameters that
 * the page's data gave it. The Tangram engine itself is not rebuilt.
 */
package com.tmall.wireless.tangram.structure;

import com.tmall.wireless.tangram.core.service.ServiceManager;

import org.json.JSONObject;

public class BaseCell {

    /** The cell's position on its page. */
    public int pos;

    /** The page's services, which the cell's view asks for by type. */
    public ServiceManager serviceManager;

    /** The cell's own parameters from the page's data. */
    public JSONObject extras = new JSONObject();

    public String optStringParam(String key) {
        return extras.optString(key);
    }

    public int optIntParam(String key) {
        return extras.optInt(key);
    }

    public boolean optBoolParam(String key) {
        return extras.optBoolean(key);
    }

    public JSONObject optJsonObjectParam(String key) {
        return extras.optJSONObject(key);
    }
}
