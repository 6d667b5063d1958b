package com.cylavik.im.imsdk.group;

import com.cylavik.im.model.entity.greenEntity.GroupEntity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The avatars of the group chats' members, by group and member uid.
 */
public class GroupMemberUtils {
    private static final GroupMemberUtils INSTANCE = new GroupMemberUtils();
    private final Map<String, String> avatars = new ConcurrentHashMap<>();

    public static GroupMemberUtils getInstance() {
        return INSTANCE;
    }

    public void putGroupUserAvatar(long groupId, String uid, String avatarUrl) {
        if (uid != null && avatarUrl != null) {
            avatars.put(groupId + "/" + uid, avatarUrl);
        }
    }

    /** The member's avatar url in the group, or "". */
    public String getGroupUserAvatarFromDomain(GroupEntity group, String uid) {
        if (group == null || uid == null) {
            return "";
        }
        String url = avatars.get(group.getGroupId() + "/" + uid);
        return url == null ? "" : url;
    }
}
