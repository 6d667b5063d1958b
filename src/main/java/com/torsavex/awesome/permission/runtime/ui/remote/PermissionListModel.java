/*
 * Response body for the permission list page: a page title and an ordered list of segments. Each
 * Segment carries an int template, its name and an untyped data payload. The nested HeaderSegment,
 * PermissionSegment, SwitchSegment and CommonSegment classes give typed shapes for such payloads,
 * holding a header, a list of group items, a list of switch items or a common item.
 */
package com.torsavex.awesome.permission.runtime.ui.remote;

import com.alibaba.fastjson.annotation.JSONField;
import com.torsavex.awesome.permission.runtime.ui.list.model.PermissionCommonItem;
import com.torsavex.awesome.permission.runtime.ui.list.model.PermissionGroupItem;
import com.torsavex.awesome.permission.runtime.ui.list.model.PermissionHeaderItem;
import com.torsavex.awesome.permission.runtime.ui.list.model.PermissionSwitchItem;

import java.io.Serializable;
import java.util.List;

public class PermissionListModel implements Serializable {

    @JSONField(name = "page_title")
    public String pageTitle;

    public List<Segment> segments;

    public static class Segment implements Serializable {

        public int template;

        public String templateName;

        public Object data;

    }

    public static class HeaderSegment implements Serializable {

        public PermissionHeaderItem header;

    }

    public static class PermissionSegment implements Serializable {

        public List<PermissionGroupItem> list;

    }

    public static class SwitchSegment implements Serializable {

        public List<PermissionSwitchItem> list;

    }

    public static class CommonSegment implements Serializable {

        public PermissionCommonItem common;

    }

}
