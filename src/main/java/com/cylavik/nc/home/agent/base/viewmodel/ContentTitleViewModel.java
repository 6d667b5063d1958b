/*
 * Handles a content-title click: DirectManager opens the URL with its action first, then a
 * ContentTitleClickTrack built from the held fragment and the URL is committed under the event id
 * the caller supplies.
 */
package com.cylavik.nc.home.agent.base.viewmodel;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.home.statistic.ContentTitleClickTrack;

/**
 * 跳转
 */

public class ContentTitleViewModel {
    private Fragment fragment;

    public ContentTitleViewModel(Fragment fragment) {
        this.fragment = fragment;
    }

    public void onContentTitleClick(String url, String action, String trackActionId) {
        DirectManager.getInstance().openApiCommand(url, action);
        //统计
        ContentTitleClickTrack titleClickTrack = new ContentTitleClickTrack(fragment, url,
                -1);
        titleClickTrack.setEventId(trackActionId);
        titleClickTrack.commit();
    }
}
