/*
 * Times Fresco image requests. onRequestStart stores a start time per requestId, and success or
 * failure takes that entry out, builds a PicLoadTrack from the source URI and its main disk-cache
 * size, and uploads it. Reports go out only while the "picture" task runs; otherwise, and on
 * cancellation, the entry is simply dropped. The producer-level callbacks do nothing, and no extra
 * map is requested.
 */
package com.cylavik.apm.capture.listener;

import android.net.Uri;

import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.listener.RequestListener;
import com.facebook.imagepipeline.request.ImageRequest;
import com.cylavik.apm.tasks.TaskManager;
import com.cylavik.apm.track.PicLoadTrack;

import java.util.HashMap;
import java.util.Map;

/**
 * 图片加载监听
 */
public class PicRequestListener implements RequestListener {

    /**
     * Start time for each Fresco requestId. Entries are removed on success, failure or
     * cancellation.
     */
    private HashMap<String,Long> mHashMap;

    /**
     * Starts empty; entries are added only by onRequestStart.
     */
    public PicRequestListener() {
        mHashMap = new HashMap<>();
    }

    @Override
    public void onRequestStart(ImageRequest request, Object callerContext, String requestId, boolean isPrefetch) {
        // A repeated requestId overwrites its earlier start time.
        mHashMap.put(requestId,System.currentTimeMillis());
    }

    /**
     * Producer events are not used; only request-level callbacks are timed.
     */
    @Override
    public void onProducerStart(String requestId, String producerName) {

    }

    @Override
    public void onProducerEvent(String requestId, String producerName, String producerEventName) {

    }

    @Override
    public void onProducerFinishWithSuccess(String requestId, String producerName, Map<String, String> extraMap) {

    }

    @Override
    public void onProducerFinishWithFailure(String requestId, String producerName, Throwable t, Map<String, String> extraMap) {

    }

    @Override
    public void onProducerFinishWithCancellation(String requestId, String producerName, Map<String, String> extraMap) {

    }

    @Override
    public void onUltimateProducerReached(String requestId, String producerName, boolean successful) {

    }

    @Override
    public void onRequestSuccess(ImageRequest request, String requestId, boolean isPrefetch) {
        // When the picture task is not running, nothing is reported and the start entry is
        // discarded.
        if (!TaskManager.isTaskRunning("picture")) {
            mHashMap.remove(requestId);
            return;
        }
        // Requests with no recorded start produce no report.
        if (mHashMap.containsKey(requestId)){
            // remove returns the stored start and clears the entry in one step.
            long startTime = mHashMap.remove(requestId);
            String imageUrl = "";
            long imageSize = 0L;
            String host = "";
            String path = "";
            if (request != null && request.getSourceUri() != null) {
                Uri uri = request.getSourceUri();
                imageUrl = request.getSourceUri().toString();
                // The size is read from Fresco's main disk cache, keyed by the source URI string.
                // It stays 0 when the cache has no entry.
                FileBinaryResource fileBinaryResource  = (FileBinaryResource) Fresco.getImagePipelineFactory().getMainFileCache().getResource(new SimpleCacheKey(uri.toString()));
                if (fileBinaryResource != null) {
                    imageSize = fileBinaryResource.size();
                }

                // The host and path come straight from the URI and may be null if it has none.
                host = uri.getHost();
                path = uri.getPath();

            }
            // For example, a start at 5000 and success at 5230 gives a load time of 230 ms.
            long loadTime = System.currentTimeMillis() - startTime;

            // A success is always reported with code 200 and an empty message.
            PicLoadTrack picLoadTrack = new PicLoadTrack(imageUrl,imageSize,loadTime,host,path,200,"");
            picLoadTrack.upload();

        }
    }

    @Override
    public void onRequestFailure(ImageRequest request, String requestId, Throwable throwable, boolean isPrefetch) {
        if (!TaskManager.isTaskRunning("picture")){
            mHashMap.remove(requestId);
            return;
        }
        if (mHashMap.containsKey(requestId)){
            // The entry is removed without using its time, because failures report no load time.
            mHashMap.remove(requestId);
            String imageUrl = "";
            long imageSize = 0L;
            String host = "";
            String path = "";
            if (request != null && request.getSourceUri() != null) {
                Uri uri = request.getSourceUri();
                imageUrl = request.getSourceUri().toString();
                FileBinaryResource fileBinaryResource  = (FileBinaryResource) Fresco.getImagePipelineFactory().getMainFileCache().getResource(new SimpleCacheKey(uri.toString()));
                if (fileBinaryResource != null) {
                    imageSize = fileBinaryResource.size();
                }

                host = uri.getHost();
                path = uri.getPath();

            }

            // A failure is reported with code -1, load time 0 and the throwable's localized
            // message.
            PicLoadTrack picLoadTrack = new PicLoadTrack(imageUrl,imageSize,0L,host,path,-1,throwable.getLocalizedMessage());
            picLoadTrack.upload();
        }
    }

    @Override
    public void onRequestCancellation(String requestId) {
        // On cancellation the start entry is only discarded and nothing is uploaded.
        if (mHashMap.containsKey(requestId)){
            mHashMap.remove(requestId);
        }
    }

    @Override
    public boolean requiresExtraMap(String requestId) {
        // Returning false tells Fresco the producer callbacks need no extra map, and they ignore
        // it anyway.
        return false;
    }
}
