/*
 * Declares the tracking calls that report clicks and shown entries for home-page modules. Each
 * call takes the module's model or raw values such as row, column and position. TrackerManager
 * forwards to whichever implementation its provider supplies.
 */
package com.cylavik.nc.home.tracking2;

import android.support.v4.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.home.agent.kingkong.model.KingKongItem;
import com.cylavik.nc.home.agent.live.model.LiveBannerItem;
import com.cylavik.nc.home.network.model.OperateInfo;

public interface RequestDispatcher {

    void requestKingKong(Fragment fragment, KingKongItem item, boolean ad, String inner);

    /**
     * Takes no fragment, unlike most calls here; it carries the grid's data size, source, type and
     * a new-user flag along with row and column.
     */
    void requestQuickSelect(int dataSize, String source, String type, String inner, boolean newUser, int row, int column);

    void requestTabItem(Fragment fragment, String trackId, String title, String inner);

    void requestFragmentData(Fragment fragment);

    void requestByUrl(String url);

    void requestLive(Fragment fragment, LiveBannerItem.LiveInfo item, int position, String title, JsonElement jsonObject);

    void requestCommonItem(Fragment fragment, OperateInfo item, String id, String title, int position, String pageName, JsonElement jsonObject);
}
