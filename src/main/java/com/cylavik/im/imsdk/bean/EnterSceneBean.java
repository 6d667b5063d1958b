package com.cylavik.im.imsdk.bean;

/**
 * The content of a live room's message that someone came in: the control text shown for it and
 * how many people the room holds now.
 */
public class EnterSceneBean {
    private String ctrlContent;
    private int userCount;

    public String getCtrlContent() {
        return ctrlContent;
    }

    public int getUserCount() {
        return userCount;
    }
}
