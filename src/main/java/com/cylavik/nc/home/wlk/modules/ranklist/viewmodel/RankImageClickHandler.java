/*
 * Handles a tap on a rank image: it opens the item's link through OpenApiDispatcher, then commits
 * a ClickTrackEvent157 asynchronously. The event uses the fragment given at construction and
 * tracking data read from the tapped view.
 */
package com.cylavik.nc.home.wlk.modules.ranklist.viewmodel;

import android.support.v4.app.Fragment;
import android.view.View;

import com.cylavik.nc.arouter.entry.OpenApiDispatcher;
import com.cylavik.nc.home.wlk.action.ClickTrackEvent157;
import com.cylavik.nc.home.wlk.modules.ranklist.model.RankImageItem;
import com.cylavik.nc.mti.app.Mti;

public class RankImageClickHandler {

    private Fragment fragment;

    public RankImageClickHandler(Fragment fragment) {
        this.fragment = fragment;
    }

    public void handleClick(View view, RankImageItem item) {
        // A null item is ignored, so neither navigation nor tracking happens.
        if (item == null) {
            return;
        }

        OpenApiDispatcher.getInstance().open(item.link);

        ClickTrackEvent157 event157 = new ClickTrackEvent157(fragment, Mti.getInstance().buildMtiFromView(view),
                Mti.getInstance().getExtras(view));
        event157.asyncCommit();
    }
}
