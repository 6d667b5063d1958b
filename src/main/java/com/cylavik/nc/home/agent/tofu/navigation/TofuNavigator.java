/*
 * Handles taps and exposure for tofu entries. navigateToItem opens the entry's link through the
 * dispatcher and then reports the tap to TrackerManager, passing the fragment given at
 * construction. exposeItem only forwards to the tracker's trackCommonClick.
 */
package com.cylavik.nc.home.agent.tofu.navigation;

import android.support.v4.app.Fragment;
import android.view.View;

import com.cylavik.nc.arouter.entry.OpenApiDispatcher;
import com.cylavik.nc.home.network.model.OperateInfo;
import com.cylavik.nc.home.tracking2.TrackerManager;
import com.cylavik.nc.mti.app.Mti;

public class TofuNavigator {

    private Fragment fragment;

    public TofuNavigator(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 通用跳转
     */
    public void navigateToItem(View view, OperateInfo info, String path, String title, int index) {
        // A null info returns early, so nothing is opened or tracked.
        if (info == null) {
            return;
        }
        OpenApiDispatcher.getInstance().open(info.link);
        // Tracking runs after open is called and carries the Mti data built from the tapped view,
        // plus its extras, alongside path, title and index.
        TrackerManager.getInstance().requestCommonItem(fragment, info, path, title, index, Mti.getInstance().buildMtiFromView(view), Mti.getInstance().getExtras(view));
    }

    public void exposeItem(View view, String title, OperateInfo info, int index) {
        TrackerManager.getInstance().trackCommonClick(view, title, info, index);
    }
}
