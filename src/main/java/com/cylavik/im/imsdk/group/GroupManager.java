package com.cylavik.im.imsdk.group;

import com.cylavik.im.imsdk.helper.DataManager;
import com.cylavik.im.model.entity.greenEntity.GroupEntity;

/**
 * The state of the group chats: whether the user left a group (status 1) or it was deleted
 * (status 2), and its business data. The groups' information is what the SDK holds (DataManager):
 * the tree has no server call for it, so a pull answers from there.
 */
public class GroupManager {
    public static final int STATUS_EXITED = 1;
    public static final int STATUS_DELETED = 2;
    private static final GroupManager INSTANCE = new GroupManager();

    public static GroupManager getInstance() {
        return INSTANCE;
    }

    public boolean isGroupDeleted(GroupEntity group) {
        return group != null && group.getStatus() == STATUS_DELETED;
    }

    public boolean isGroupDeleted(long groupId) {
        return isGroupDeleted(DataManager.getInstance().getGroup(groupId));
    }

    public boolean isGroupExited(GroupEntity group) {
        return group != null && group.getStatus() == STATUS_EXITED;
    }

    public boolean isGroupExited(long groupId) {
        return isGroupExited(DataManager.getInstance().getGroup(groupId));
    }

    /** The group's business data (JSON), or "". */
    public String getBusinessData(GroupEntity group) {
        return group == null || group.getBusinessData() == null ? "" : group.getBusinessData();
    }

    /** Brings the group's information; the callback (may be null) hears whether it is known. */
    public void pullGroupInfo(long groupId, boolean force, IPullGroupCallBack callBack) {
        if (callBack == null) {
            return;
        }
        if (DataManager.getInstance().getGroup(groupId) != null) {
            callBack.onSuccess();
        } else {
            callBack.onFail();
        }
    }

    public void pullGroupInfoSync(long groupId, IPullGroupCallBack callBack) {
        pullGroupInfo(groupId, false, callBack);
    }
}
