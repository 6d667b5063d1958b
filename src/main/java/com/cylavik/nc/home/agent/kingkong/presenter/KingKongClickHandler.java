/*
 * On a tap, opens the item's configured URL through the dispatcher, then sends a tracking event.
 * The event carries the fragment, the item, whether its badge was showing, and a path built from
 * the tapped view.
 */
package com.cylavik.nc.home.agent.kingkong.presenter;

import android.support.v4.app.Fragment;
import android.view.View;

import com.cylavik.nc.arouter.entry.OpenApiDispatcher;
import com.cylavik.nc.home.agent.kingkong.model.KingKongItem;
import com.cylavik.nc.home.tracking2.TrackerManager;
import com.cylavik.nc.mti.app.Mti;

public class KingKongClickHandler {
    private Fragment fragment;

    public KingKongClickHandler(Fragment fragment) {
        this.fragment = fragment;
    }

    public void onItemClicked(View view, KingKongItem item, boolean badgeVisible) {
        if (item == null) {
            return;
        }
        // The jump always happens, whether or not the badge was showing; the first argument is
        // passed empty.
        OpenApiDispatcher.getInstance().dispatchUrl("",item.getUrl() );
        /*
         * 无论快筛是否被点击过，都直接跳转快筛中配置的页面
         */
        //发送特定的统计，部分统计
        TrackerManager.getInstance().requestKingKong(fragment, item, badgeVisible, getViewPath(view));
    }

    //获取每个点位的MTI路径
    private String getViewPath(View view) {
        // The path is derived from the tapped view itself.
        return Mti.getInstance().buildMtiFromView(view);
    }
}
