package com.cylavik.im.dealersdk.utils;

import com.cylavik.im.model.remote.bean.LabelsEntity;

import java.util.List;

/**
 * The chat's labels last given by the server: the "+" panel's (PLUS) and the shortcut bar's.
 */
public class DealerCacheUtils {
    private static final DealerCacheUtils INSTANCE = new DealerCacheUtils();
    private volatile List<LabelsEntity.Label> plus;
    private volatile List<LabelsEntity.Label> shortcutBar;

    public static DealerCacheUtils getInstance() {
        return INSTANCE;
    }

    public void storePlus(List<LabelsEntity.Label> plus) {
        this.plus = plus;
    }

    public List<LabelsEntity.Label> getPlus() {
        return plus;
    }

    public void storeShortcutBar(List<LabelsEntity.Label> shortcutBar) {
        this.shortcutBar = shortcutBar;
    }

    public List<LabelsEntity.Label> getShortcutBar() {
        return shortcutBar;
    }
}
