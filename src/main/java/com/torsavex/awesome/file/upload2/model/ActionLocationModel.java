/*
 * Mutable holder that pairs an action string with an integer index location. It has getters,
 * setters and a debug toString, and no checks on either value.
 */
package com.torsavex.awesome.file.upload2.model;

/**
 * Desc: 截帧图片存放参数
 */
public class ActionLocationModel {

    private String action;
    /**
     * This is a primitive int, so an unset location reads as 0 rather than null.
     */
    private int indexLocation;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getIndexLocation() {
        return indexLocation;
    }

    public void setIndexLocation(int indexLocation) {
        this.indexLocation = indexLocation;
    }

    @Override
    public String toString() {
        return "ActionLocationModel{"
                + "action='" + action + '\''
                + ", indexLocation=" + indexLocation
                + '}';
    }
}
