/*
 * Handles a tap on a rank list entry: it opens the entry's link through OpenApiDispatcher, then
 * commits a ClickTrackEvent155 asynchronously. The event is built from the stored fragment and the
 * tracking data read from the view.
 */
package com.cylavik.nc.home.wlk.modules.ranklist.viewmodel;

import android.support.v4.app.Fragment;
import android.view.View;

import com.cylavik.nc.home.wlk.action.ClickTrackEvent155;
import com.cylavik.nc.home.wlk.modules.ranklist.model.RankItem;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.arouter.entry.OpenApiDispatcher;

public class RankListClickHandler {

    private Fragment fragment;

    public RankListClickHandler(Fragment fragment) {
        this.fragment = fragment;
    }

    public void handleClick(View view, RankItem rankItem) {
        // Without an item there is nothing to open or report, so the call returns at once.
        if (rankItem == null) {
            return;
        }

        OpenApiDispatcher.getInstance().open(rankItem.link);

        ClickTrackEvent155 event155 = new ClickTrackEvent155(fragment, Mti.getInstance().buildMtiFromView(view),
                Mti.getInstance().getExtras(view));
        event155.asyncCommit();
    }
}
