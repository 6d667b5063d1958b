/*
 * Serializable selection payload that FlutterMainListFragment turns into JSON for Flutter. In that
 * use, brandString joins the series name and the brand name with a space, brandId holds the
 * brand's id, and tagId holds the series id rather than a brand value.
 */
package com.cylavik.nc.list.event;

import java.io.Serializable;

/**
 * 车型选择改变事件
 */
public class FlutterCarBrandSelectEvent implements Serializable {

    private String brandString;
    private String brandId;
    private String tagId;

    public FlutterCarBrandSelectEvent(String brandString, String brandId, String tagId) {
        this.brandString = brandString;
        this.brandId = brandId;
        this.tagId = tagId;
    }

    public String getBrandString() {
        return brandString;
    }

    public void setBrandString(String brandString) {
        this.brandString = brandString;
    }

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public String getTagId() {
        return tagId;
    }

    public void setTagId(String tagId) {
        this.tagId = tagId;
    }

}
