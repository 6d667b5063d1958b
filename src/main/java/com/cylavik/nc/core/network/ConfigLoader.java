/*
 * Fetches the default search keyword through LiveDataRequest. On success it posts the keyword on
 * the default EventBus, wrapped in a NetworkModelHolder, and commits a display track event. load
 * does nothing while ConfigManager reports a downgrade.
 */
package com.cylavik.nc.core.network;

import com.cylavik.nc.core.f.ConfigManager;
import com.cylavik.nc.core.e.NetworkModelHolder;
import com.cylavik.nc.core.network.model.SearchKeyword;
import com.cylavik.nc.core.track.KeywordDefaultSearchShowTrack;

import common.core.mvvm.viewmodel2.Resource;

import org.greenrobot.eventbus.EventBus;

public class ConfigLoader {
    private final LiveDataRequest loader;

    public ConfigLoader() {
        loader = new LiveDataRequest(new LiveDataRequest.ResultCallback() {
            @Override
            public void onResult(Resource<SearchKeyword> resource) {
                // Only status 0 with non-null data counts as success; any other result is dropped
                // without a post or a report.
                if (resource != null && resource.status == 0 && resource.data != null) {
                    NetworkModelHolder holder = new NetworkModelHolder(resource.data);
                    EventBus.getDefault().post(holder);

                    // 上报 Log
                    reportResult(resource.data);
                }
            }
        });
    }

    private void reportResult(SearchKeyword searchKeyword) {
        if (searchKeyword == null) {
            return;
        }
        // The loader's own hash code and class name serve as page id and page name for the track
        // event.
        int pageId = hashCode();
        String pageName = getClass().getName();
        new KeywordDefaultSearchShowTrack(searchKeyword.keyword, pageId, pageName).asyncCommit();
    }

    public void load() {
        if (!ConfigManager.isDowngraded()) {
            loader.load();
        }
    }

}
