/*
 * Serializable response for the config list: a page title plus ordered segments, each tagged with
 * a template number and name and carrying untyped data. The nested segment classes describe the
 * shapes that data takes: a header, a group list, a switch list or a single common item.
 */
package com.cylavik.tech.permission.runtime.ui.remote;

import com.alibaba.fastjson.annotation.JSONField;
import com.cylavik.tech.permission.runtime.ui.list.model.PermissionCommonItem;
import com.cylavik.tech.permission.runtime.ui.list.model.PermissionGroupItem;
import com.cylavik.tech.permission.runtime.ui.list.model.PermissionHeaderItem;
import com.cylavik.tech.permission.runtime.ui.list.model.PermissionSwitchItem;

import java.io.Serializable;
import java.util.List;

public class PermissionListModel implements Serializable {
    @JSONField(name = "page_title")
    public String pageTitle;
    public List<Segment> segments;


    /**
     * data is declared as Object, so the JSON converter cannot pick a segment class on its own.
     * template and templateName are the only fields here that tell the shapes apart.
     */
    public static class Segment implements Serializable {
        public int template;
        public String templateName;
        public Object data;
    }

    /**
     * Wraps one header row.
     */
    public static class HeaderSegment implements Serializable {
        public PermissionHeaderItem header;
    }

    /**
     * Wraps the permission group rows of one segment, in list order.
     */
    public static class PermissionSegment implements Serializable {
        public List<PermissionGroupItem> list;
    }

    /**
     * Wraps the toggle rows of one segment.
     */
    public static class SwitchSegment implements Serializable {
        public List<PermissionSwitchItem> list;
    }

    /**
     * Wraps one plain-text row.
     */
    public static class CommonSegment implements Serializable {
        public PermissionCommonItem common;
    }
}
