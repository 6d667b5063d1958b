package com.cylavik.im.model.remote.bean;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * The styles of the template cards: each a JSON object holding its styleId, its templateId and
 * the widgets' looks as that template reads them.
 */
public class StyleData {
    private List<JsonObject> list;

    public List<JsonObject> getList() {
        return list;
    }

    public void setList(List<JsonObject> list) {
        this.list = list;
    }
}
