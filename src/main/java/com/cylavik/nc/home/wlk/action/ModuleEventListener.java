/*
 * Handles home module requests by committing click events. The king kong, live and common item
 * requests each map to their own ClickTrackEvent class. The caller's eventId is passed as that
 * track's page argument and sent asynchronously. URL, fragment data, tab and quick select requests
 * are empty here.
 */
package com.cylavik.nc.home.wlk.action;

import android.support.v4.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.home.tracking2.RequestDispatcher;
import com.cylavik.nc.home.agent.kingkong.model.KingKongItem;
import com.cylavik.nc.home.agent.live.model.LiveBannerItem;
import com.cylavik.nc.home.network.model.OperateInfo;

public class ModuleEventListener implements RequestDispatcher {

    /**
     * Scheme URLs, fragment data, tab items and quick select requests do nothing in this
     * implementation.
     */
    @Override
    public void requestByUrl(String schemeUrl) {

    }

    @Override
    public void requestFragmentData(Fragment originFragment) {

    }

    @Override
    public void requestTabItem(Fragment originFragment, String tabId, String lastTabId, String brandCode) {

    }

    @Override
    public void requestQuickSelect(int stylePosition, String zparam, String link, String imageUrl, boolean disableClick, int module_position, int item_position) {

    }

    @Override
    public void requestKingKong(Fragment originFragment, KingKongItem kingKongItem, boolean login, String eventId) {
        // A null params object gives a null zouP instead of throwing; kingKongItem itself must not
        // be null, since getParams is called on it.
        new ClickTrackEvent153(
                originFragment,
                eventId,
                kingKongItem.getParams() == null ? null : kingKongItem.getParams().getExtra()
        ).asyncCommit();
    }

    @Override
    public void requestLive(Fragment originFragment, LiveBannerItem.LiveInfo liveInfo, int module_position, String eventId, JsonElement zouP) {
        // The liveInfo and module_position arguments are not used; only fragment, eventId and zouP
        // reach the event.
        new ClickTrackEvent159(originFragment, eventId, zouP).asyncCommit();
    }

    @Override
    public void requestCommonItem(Fragment originFragment, OperateInfo operateInfo, String imageUrl, String link, int style_postion, String eventId, JsonElement zouP) {
        // Of the item data, only fragment, eventId and zouP are used; operateInfo, imageUrl, link
        // and style position are ignored.
        new ClickTrackEvent121(originFragment, eventId, zouP).asyncCommit();
    }

}
