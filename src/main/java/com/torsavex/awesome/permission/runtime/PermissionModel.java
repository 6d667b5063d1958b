package com.torsavex.awesome.permission.runtime;

import java.io.Serializable;

/**
 * equals and hashCode are not overridden, so equality is by identity. name is the key used for
 * checks and tracks.
 */
public class PermissionModel implements Serializable {
    public String name;
    public String title;
    public String rationale;

    public PermissionModel(String name, String title, String rationale) {
        this.name = name;
        this.title = title;
        this.rationale = rationale;
    }
}
