package com.torsavex.awesome.permission.runtime.ui.list.model;

import java.io.Serializable;

/**
 * Header row content. Both fields stay null until they are set.
 */
public class PermissionHeaderItem implements Serializable {
    public String code;
    public String content;
}
