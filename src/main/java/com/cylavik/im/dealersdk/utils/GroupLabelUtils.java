package com.cylavik.im.dealersdk.utils;

import com.cylavik.im.dealersdk.entity.GroupLable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The labels of the group chats by group id, as the app sets them.
 */
public class GroupLabelUtils {
    private static final GroupLabelUtils INSTANCE = new GroupLabelUtils();
    private final Map<Long, GroupLable> labels = new ConcurrentHashMap<>();

    public static GroupLabelUtils getInstance() {
        return INSTANCE;
    }

    /** The group's label, or null. */
    public GroupLable getGroupLabel(long groupId) {
        return labels.get(groupId);
    }

    public void putGroupLabel(long groupId, GroupLable label) {
        if (label == null) {
            labels.remove(groupId);
        } else {
            labels.put(groupId, label);
        }
    }
}
