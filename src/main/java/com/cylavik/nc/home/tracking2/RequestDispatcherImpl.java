/*
 * Implements each dispatcher call by building one tracking3 track object from the arguments and
 * committing it asynchronously, so callers do not wait on reporting. The class holds no fields.
 */
package com.cylavik.nc.home.tracking2;

import android.support.v4.app.Fragment;

import com.google.gson.JsonElement;
import com.cylavik.nc.home.agent.kingkong.model.KingKongItem;
import com.cylavik.nc.home.agent.live.model.LiveBannerItem;
import com.cylavik.nc.home.network.model.OperateInfo;
import com.cylavik.nc.home.tracking3.EntranceShowTrack;
import com.cylavik.nc.home.tracking3.FragmentClickTrack;
import com.cylavik.nc.home.tracking3.GridItemClickTrack;
import com.cylavik.nc.home.tracking3.GridItemShowTrack;
import com.cylavik.nc.home.tracking3.GridTitleClickTrack;
import com.cylavik.nc.home.tracking3.LiveEntryClickTrack;
import com.cylavik.nc.home.tracking3.LiveRoomClickTrack;
import com.cylavik.nc.home.tracking3.ModuleOpClickTrack;

public class RequestDispatcherImpl implements RequestDispatcher {

    @Override
    public void requestKingKong(Fragment fragment, KingKongItem item, boolean ad, String inner) {
        // Row and column come from the item's stat object, which must be non-null here.
        new GridItemClickTrack(fragment, item.getTitle(), item.getTrackId(), ad, item.getStat().getRow(), item.getStat().getColumn()).asyncCommit();
    }

    @Override
    public void requestQuickSelect(int dataSize, String source, String type, String inner, boolean newUser, int row, int column) {
        // Reports the quick-select grid as shown through GridItemShowTrack, passing every argument
        // through in the same order.
        new GridItemShowTrack(dataSize, source, type, inner, newUser, row, column).asyncCommit();
    }

    @Override
    public void requestTabItem(Fragment fragment, String trackId, String title, String inner) {
        new GridTitleClickTrack(fragment, trackId, title, inner).asyncCommit();
    }

    @Override
    public void requestFragmentData(Fragment fragment) {
        new FragmentClickTrack(fragment).asyncCommit();
    }

    @Override
    public void requestByUrl(String url) {
        new EntranceShowTrack(url).asyncCommit();
    }

    @Override
    public void requestLive(Fragment fragment, LiveBannerItem.LiveInfo item, int position, String title, JsonElement jsonObject) {
        // Converts the start time to a string before it goes into the track.
        new LiveRoomClickTrack(fragment, item.getLiveId(), String.valueOf(item.getStartTime()), item.getRoomId(), position).asyncCommit();
    }

    @Override
    public void requestCommonItem(Fragment fragment, OperateInfo item, String id, String title, int position, String pageName, JsonElement jsonObject) {
        // Type 0 selects a module operation click carrying the operation name. Any other value,
        // for example 1 or -1, is treated as a live entry click using the scene id, room id and
        // start time.
        if (item.type == 0) {
            new ModuleOpClickTrack(fragment, id, title, item.opName, position).asyncCommit();
        } else {
            new LiveEntryClickTrack(fragment, item.scenceId, item.roomId, item.startTime, position).asyncCommit();
        }
    }

}
