/*
 * refresh() requests the template config. A successful result with data is saved as JSON in shared
 * preferences under cacheKey. The template list is then handed to VirtualViewDownload from a
 * runnable posted through ThreadManager.
 */
package com.cylavik.nc.home.virtualview;

import com.cylavik.nc.core.network.model.DynamicTemplateModel;
import com.cylavik.nc.core.util.Utils;

import common.core.base.ThreadManager;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.GsonUtil;
import common.core.utils.preference.SharePreferenceManager;

import java.util.List;

public class VirtualViewManager {
    public final String cacheKey = "dynamic_cache_model";

    public void refresh() {
        fetchTemplates();
    }

    private void fetchTemplates() {
        DynamicTemplateRequest request = new DynamicTemplateRequest(new DynamicTemplateRequest.ICallBack() {
            @Override
            public void onResult(final Resource<DynamicTemplateModel> resource) {
                 // Only status 0 with non-null data counts as success. Any other result leaves the
                 // cached JSON as it was and downloads nothing.
                 if (resource.status == 0 && resource.data != null) {
                     final DynamicTemplateModel dynamicModel = resource.data;
                     String json = GsonUtil.getInstance().toJson(dynamicModel);
                     // The config is saved before any file is downloaded, so the cache holds the
                     // new list even if downloads fail later.
                     SharePreferenceManager.getInstance().putString(cacheKey, json);

                     processModel(dynamicModel);
                 }
            }
        });
        request.request();
    }

    private void processModel(DynamicTemplateModel model) {
        if (model != null) {
            // down load the files in the model
            ThreadManager.post(new Runnable() {
                @Override
                public void run() {
                    // The posted runnable only creates and starts the downloader; the file
                    // transfers themselves run on VirtualViewDownload's own thread.
                    downloadTemplates(model.list);
                }
            });
        }
    }

    private void downloadTemplates(List<DynamicTemplateModel.DynamicTemplateItem> list) {
        // A null or empty list means no downloader is created and no thread is started.
        if (Utils.isListEmpty(list)) {
            return;
        }
        final VirtualViewDownload virtualViewDownload = new VirtualViewDownload(list);
        virtualViewDownload.setDownloadListener(new VirtualViewDownload.IDownloadListener() {
            @Override
            public void onComplete() {
                // The listener removes itself when the downloads finish, so the downloader no
                // longer holds a reference to it.
                virtualViewDownload.removeDownloadListener();
            }
        });
        virtualViewDownload.startDownload();
    }
}
