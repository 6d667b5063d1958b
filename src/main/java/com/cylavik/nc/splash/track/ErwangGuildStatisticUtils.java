package com.cylavik.nc.splash.track;

import android.view.View;

import com.cylavik.nc.core.util.StatisticUtil;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.PageKey;

import common.core.mvvm.agent.model.MTIModel;

public class ErwangGuildStatisticUtils {
    /**
     * 二网入口页面点击
     */
    public static void trackClick(View view, MTIModel model) {
        // Sends the click under the ERWANG_GUILD page key together with the given MTI model.
        StatisticUtil.trackClick(view, PageKey.ERWANG_GUILD.getPageKeyCode(), model);
    }

    /**
     * Builds an MTI model tagged with module 371 for these clicks.
     */
    public static MTIModel createMtiModel() {
        MTIModel model = new MTIModel();
        model.setModule("371");
        return model;
    }

    /**
     * Tags the view with this page's key and the model's module, so that click tracks built from
     * the view carry the page's mti.
     */
    public static void setViewMti(View view, MTIModel model) {
        Mti.getInstance().setViewTags(view, PageKey.ERWANG_GUILD.getPageKeyCode(), model.getModule());
    }
    
}
