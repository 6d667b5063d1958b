package com.cylavik.im.model.entity.greenEntity;

/**
 * A group chat: its id, name and the business scene it was made for.
 */
public class GroupEntity {
    private long groupId;
    private String groupName;
    private String groupIcon;
    private String businessId;
    private String businessSceneId;
    private String businessType;
    /** 0 normal, 1 the user left, 2 deleted. */
    private int status;
    /** The conversation type of the group: 2 group, 3 official group. */
    private int type = 2;
    /** The business's own data of the group (JSON), handed on with card answers. */
    private String businessData;

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupIcon() {
        return groupIcon;
    }

    public void setGroupIcon(String groupIcon) {
        this.groupIcon = groupIcon;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessSceneId() {
        return businessSceneId;
    }

    public void setBusinessSceneId(String businessSceneId) {
        this.businessSceneId = businessSceneId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBusinessData() {
        return businessData;
    }

    public void setBusinessData(String businessData) {
        this.businessData = businessData;
    }
}
