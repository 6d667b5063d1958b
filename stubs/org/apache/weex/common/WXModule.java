package org.apache.weex.common;

import org.apache.weex.WXSDKInstance;

/**
 * Stand-in for Weex's native module base (org.apache.weex, not served): the bridge makes one
 * module object per page and module name and sets the page's instance here.
 */
public abstract class WXModule {

    public WXSDKInstance mWXSDKInstance;

    private String moduleName;

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getModuleName() {
        return moduleName;
    }
}
