/*
 * Caches the home page's dynamic template data and fetches the files it lists. refresh() makes one
 * network request through HomeDataLoader. A successful response is saved as JSON in preferences
 * and its item list is passed to VirtualViewDownloader, which fetches on its own thread only the
 * files not already on disk. The listener is detached from the downloader when it reports that it
 * has finished.
 */
package com.cylavik.nc.home.cache;

import com.cylavik.nc.core.f.ConfigManager;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.home.network.model.ActivityList;

import common.core.base.HandlerUtils;
import common.core.mvvm.viewmodel2.Resource;
import common.core.utils.GsonUtils;
import common.core.utils.preference.PreferenceHelper;

import java.util.List;

public class DynamicCacheManager {

    /**
     * Preference key under which the JSON form of the last successful ActivityList is stored; each
     * successful load overwrites it.
     */
    public final String cacheKey = "dynamic_cache_model";

    public DynamicCacheManager() {
    }

    public void refresh() {
        // When ConfigManager reports a downgraded state, no request is made and the cached JSON
        // and files stay as they are.
        if (!ConfigManager.isDowngraded()) {
            requestHomeData();
        }
    }

    private void requestHomeData() {
        new HomeDataLoader(new HomeDataLoader.DataCallback() {
            @Override
            public void onDataLoaded(Resource<ActivityList> result) {
                // Only status 0 with non-null data is treated as success; any other result leaves
                // the cache untouched and starts no downloads.
                if (result.status == 0 && result.data != null) {
                    ActivityList activityList = result.data;
                    // The JSON is written before any download starts, so the stored copy can list
                    // files that are not on disk yet.
                    PreferenceHelper.getInstance().putString(cacheKey, GsonUtils.getInstance().toJson(activityList));
                    cacheResponse(activityList);
                }
            }
        }).load();
    }

    private void cacheResponse(final ActivityList activityList) {
        if (activityList != null) {
            // Posted through HandlerUtils, so the download setup runs after this callback returns
            // rather than inside it.
            HandlerUtils.post(new Runnable() {
                @Override
                public void run() {
                    downloadVirtualViews(activityList.list);
                }
            });
        }
    }

    private void downloadVirtualViews(List<ActivityList.DownloadItem> items) {
        // A null or empty list creates no downloader and never reaches onFinished.
        if (CommonUtils.isEmpty(items)) {
            return;
        }
        final VirtualViewDownloader downloader = new VirtualViewDownloader(items);
        downloader.setListener(new VirtualViewDownloader.DownloadCallback() {
            @Override
            public void onFinished() {
                // Dropping the listener here releases the callback once the whole batch has been
                // processed.
                downloader.clearListener();
            }
        });
        downloader.downloadAll();
    }
}
