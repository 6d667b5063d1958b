/*
 * Loads the default search keyword through KeywordDefaultRequest. On a successful response with
 * data, it posts a KeywordDefaultEvent on the default EventBus and commits a search-show tracking
 * event. Each load call reissues the request, and results arrive asynchronously through the
 * callback.
 */
package com.cylavik.nc.core.network;

import com.cylavik.nc.core.event.KeywordDefaultEvent;
import com.cylavik.nc.core.network.model.KeywordDefaultModel;
import com.cylavik.nc.core.track.KeywordDefaultSearchShowTrack;

import common.core.mvvm.viewmodel.Resource;

import org.greenrobot.eventbus.EventBus;

/**
 * 关键词默认数据统计
 */
public class KeywordDefaultRepository {

    private final KeywordDefaultRequest request = new KeywordDefaultRequest(new KeywordDefaultRequest.ICallBack() {
        @Override
        public void onResult(Resource<KeywordDefaultModel> resource) {
            // Only status 0 with non-null data counts as success. Every other response is dropped
            // silently, with no event and no tracking.
            if (resource == null || resource.status != 0 || resource.data == null) {
                return;
            }
            KeywordDefaultEvent event = new KeywordDefaultEvent(resource.data);
            EventBus.getDefault().post(event);
            reportSearchShow(resource.data);
        }
    });

    private void reportSearchShow(KeywordDefaultModel keywordDefaultModel) {
        if (keywordDefaultModel == null) {
            return;
        }
        String str = this.getClass().getName();

        // The repository's identity hash serves as the page id, so all reports from one instance
        // share it.
        int pageUuid = hashCode();

        new KeywordDefaultSearchShowTrack(keywordDefaultModel.keyword, pageUuid, str).commit();
    }

    public void load() {
        request.request();
    }
}
