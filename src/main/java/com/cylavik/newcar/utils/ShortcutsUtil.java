/*
 * Adds one dynamic launcher shortcut that opens in-app search through the open-API activity, on
 * API 25 and above only. A missing shortcut service or a limit below 1 ends the call without
 * adding anything. Any exception is printed and ignored.
 */
package com.cylavik.newcar.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Build;

import com.cylavik.nc.arouter.api.OpenApiActivity;
import com.cylavik.newcar.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 快速查询icon相关逻辑
 */

public class ShortcutsUtil {
    /**
     * 添加动态快速查询图标
     */
    public static void addSearchShortcut(Context context) {
        //兼容旧的android版本
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N_MR1) {
                ShortcutManager shortcutManager = context.getSystemService(ShortcutManager.class);
                if (shortcutManager == null) {
                    return;
                }
                List<ShortcutInfo> shortcutInfoList = new ArrayList<>();
                final int maxShortcutCount = shortcutManager.getMaxShortcutCountPerActivity();
                // A limit below 1 means no dynamic shortcut can be added, so nothing is attempted.
                if (maxShortcutCount < 1) {
                    return;
                }

                Intent shortcutIntent = new Intent(context, OpenApiActivity.class);
                // Extras carry the openSearch action and a from-shortcut flag; ACTION_VIEW is set
                // because a shortcut intent must have an action.
                shortcutIntent.putExtra("action", "openSearch");
                shortcutIntent.putExtra("key_from_shortcut", true);
                shortcutIntent.setAction(Intent.ACTION_VIEW);
                shortcutIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // The label text doubles as the shortcut id, so each call updates the same
                // shortcut rather than adding another. Rank 0 puts it first among this app's
                // dynamic shortcuts.
                ShortcutInfo shortcutSearch = new ShortcutInfo.Builder(context, "查找车型")
                        .setDisabledMessage("查找车型")
                        .setShortLabel("查找车型")
                        .setLongLabel("查找车型")
                        .setIntent(shortcutIntent)
                        .setRank(0)
                        .setIcon(Icon.createWithResource(context, R.drawable.nc_core_shortcut_icon))
                        .build();
                shortcutInfoList.add(shortcutSearch);
                shortcutManager.addDynamicShortcuts(shortcutInfoList);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
