/*
 * Stores entrance data from EntranceModel in preferences and reads it back. saveEntrances writes
 * each entrance as JSON under its key "1001" or "1002" and the subscribed flag under
 * "is_attention". getEntranceBean parses one key back into a DataBean, and isAttention reads the
 * flag.
 */
package com.cylavik.nc.core.util;

import com.cylavik.nc.core.user.model.EntranceModel;

import common.core.utils.GsonUtil;
import common.core.utils.preference.SharePreferenceManager;

public class EntranceUtils {

    public static EntranceModel.DataBean getEntranceBean(String key) {
        String data = SharePreferenceManager.getInstance().getString(key);
        return GsonUtil.getInstance().fromJson(data, EntranceModel.DataBean.class);
    }

    public static void saveEntrances(EntranceModel entrances) {
        // Without an entrances object nothing is saved, not even the subscribed flag.
        if (entrances.getEntrances() != null) {
            SharePreferenceManager.getInstance().putString3("1001", GsonUtil.getInstance().toJson(entrances.getEntrances().getEntrance1001()));
            SharePreferenceManager.getInstance().putString3("1002", GsonUtil.getInstance().toJson(entrances.getEntrances().getEntrance1002()));
            if (entrances.getSubscribed() != null) {
                SharePreferenceManager.getInstance().putBoolean2("is_attention", entrances.getSubscribed().booleanValue());
            }
        }
    }

    public static boolean isAttention() {
        return SharePreferenceManager.getInstance().getBooleanOrDefault("is_attention", false);
    }
}
