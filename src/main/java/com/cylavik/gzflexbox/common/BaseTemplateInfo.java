/*
 * Serializable record describing a downloadable template: its name, download url, md5 digest and
 * minimum app version.
 */
package com.cylavik.gzflexbox.common;

import java.io.Serializable;

public class BaseTemplateInfo implements Serializable {

    public String name;

    public String url;

    public String md5;

    public String minAppVersion;

    @Override
    public String toString() {
        // The output labels name as templateId and minAppVersion as version.
        return "BaseTemplateInfo{" +
                "templateId='" + name + '\'' +
                ", url='" + url + '\'' +
                ", md5='" + md5 + '\'' +
                ", version='" + minAppVersion + '\'' +
                '}';
    }
}
