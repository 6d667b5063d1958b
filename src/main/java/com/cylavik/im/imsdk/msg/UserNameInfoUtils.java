package com.cylavik.im.imsdk.msg;

import com.cylavik.im.model.entity.greenEntity.UserNameEntity;
import com.cylavik.im.model.local.sharedpreferences.PreferenceManager;
import com.cylavik.im.wrapper.util.TypeConvert;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The display names of the group chats' members by uid: kept in memory and in the preferences
 * ("_IM_USER_NAME_"), so that a name asked of the server once is shown at once afterwards.
 */
public class UserNameInfoUtils {
    private static final String SP_NAME = "_IM_USER_NAME_";
    private static final UserNameInfoUtils INSTANCE = new UserNameInfoUtils();
    private final Map<Long, UserNameEntity> names = new ConcurrentHashMap<>();

    public static UserNameInfoUtils getInstance() {
        return INSTANCE;
    }

    /** The name known for the uid, or null. */
    public UserNameEntity getNameFromMap(long uid) {
        UserNameEntity entity = names.get(uid);
        if (entity == null) {
            String name = PreferenceManager.getInstance().getString(SP_NAME, String.valueOf(uid));
            if (name != null && !name.isEmpty()) {
                entity = new UserNameEntity();
                entity.setUid(String.valueOf(uid));
                entity.setName(name);
                names.put(uid, entity);
            }
        }
        return entity;
    }

    /** Stores the name (in memory and in the preferences). */
    public void insert(UserNameEntity entity) {
        if (entity == null || entity.getUid() == null) {
            return;
        }
        PreferenceManager.getInstance().putString(SP_NAME, entity.getUid(), entity.getName());
    }

    /** Keeps the new name in memory and stores it. */
    public void addBoth(UserNameEntity entity) {
        if (entity == null || entity.getUid() == null) {
            return;
        }
        names.put(TypeConvert.toLong(entity.getUid()), entity);
        insert(entity);
    }
}
