/*
 * Sends page-load tracking data through the service inherited from PageRepository and only logs
 * the outcome. The call runs asynchronously through Retrofit's enqueue, and nothing is returned or
 * retried.
 */
package com.cylavik.nc.arouter.track2;

import com.cylavik.nc.core.network.page.PageRepository;

import common.core.network.Model;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tech.cylavik.component.log.GLog;

/**
 * 上传页面加载埋点数据的网络请求
 */
public class PageLoadTrackUploader extends PageRepository {

    public void uploadPageLoadTrack(String id, String data) {
        service.fetchPage(id, data).enqueue(new Callback<Model>() {
            @Override
            public void onResponse(Call<Model> call, Response<Model> response) {
                // A non-2xx status counts as a failure even though a response arrived, and its
                // body is never read.
                if (response != null && response.isSuccessful()) {
                    GLog.d("Track.Upload", "uploadPageLoadTrack successfully");
                } else {
                    GLog.d("Track.Upload", "uploadPageLoadTrack failed");
                }
            }

            @Override
            public void onFailure(Call<Model> call, Throwable t) {
                GLog.d("Track.Upload", "uploadPageLoadTrack failed: " + (t != null ? t.getMessage() : "unknown"));
            }
        });
    }

}
