/*
 * Serializable holder for one debug-setting switch: a title, an on/off state and an integer switch
 * type. One constructor sets only the title, and the other sets only the state and the type. The
 * two setters return this, so updates can be chained.
 */
package com.cylavik.nc.flutter.model;

import java.io.Serializable;

public class DebugSettingSwitchModel implements Serializable {

    private boolean isOpen;

    private String title;

    private int switchType;

    public DebugSettingSwitchModel(String title) {
        this.title = title;
    }

    public DebugSettingSwitchModel(boolean isOpen, int switchType) {
        this.isOpen = isOpen;
        this.switchType = switchType;
    }

    public String getTitle() {
        return title;
    }

    public DebugSettingSwitchModel setOpen(boolean open) {
        isOpen = open;
        return this;
    }

    public DebugSettingSwitchModel setSwitchType(int switchType) {
        this.switchType = switchType;
        return this;
    }
}
