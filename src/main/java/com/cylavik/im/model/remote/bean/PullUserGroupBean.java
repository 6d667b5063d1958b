package com.cylavik.im.model.remote.bean;

/**
 * The group chat the server made for a business scene: its id and name.
 */
public class PullUserGroupBean {
    private String groupId;
    private String groupName;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
}
