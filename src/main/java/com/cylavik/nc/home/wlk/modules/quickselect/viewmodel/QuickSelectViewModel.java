/*
 * Opens a quick-select link with the view's module id added as a listSource query parameter, then
 * records a click track. A click with an empty link is still tracked but opens nothing. The
 * fragment given at construction is passed to every track.
 */
package com.cylavik.nc.home.wlk.modules.quickselect.viewmodel;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.home.wlk.statistic.QuickSelectClickTrack;
import com.cylavik.nc.mti.app.Mti;

public class QuickSelectViewModel {
    private Fragment fragment;

    public QuickSelectViewModel(Fragment fragment) {
        this.fragment = fragment;
    }

    public void openAndTrack(View view, String type, String link) {
        // Empty or null link: record the click and stop, so the command is never opened.
        if (TextUtils.isEmpty(link)) {
            // 埋点
            new QuickSelectClickTrack(fragment, Mti.getInstance().buildMtiFromView(view), Mti.getInstance().getExtras(view)).commit();
            return;
        }
        StringBuilder builder = new StringBuilder();
        // Picks the separator by whether a query already exists, e.g. "page?a=1" becomes
        // "page?a=1&listSource=<id>" and "page" becomes "page?listSource=<id>".
        if (link.contains("?")) {
            builder.append("&");
        } else {
            builder.append("?");
        }
        builder.append("listSource=").append(Mti.getInstance().getModuleId(view));
        DirectManager.getInstance().openApiCommand(type,link+builder.toString());
        // 埋点
        new QuickSelectClickTrack(fragment, Mti.getInstance().buildMtiFromView(view), Mti.getInstance().getExtras(view)).commit();
    }
}
