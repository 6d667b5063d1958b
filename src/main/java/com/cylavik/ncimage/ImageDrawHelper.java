/*
 * Serves Flutter image-attach calls by loading a bitmap, drawing it into a Flutter texture and
 * replying with the texture id and image size. attachImage uses the network loader when a url is
 * given, and otherwise the local loader by name. Both loaders share one TextureManager, which also
 * binds each request key to its texture id and releases textures by id. Each reply goes back
 * through the MethodChannel.Result captured in that request's callback.
 */
package com.cylavik.ncimage;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.cylavik.ncimage.image.BitmapGetCallback;
import com.cylavik.ncimage.image.FrescoImageGetter;
import com.cylavik.ncimage.image.ImageDownloadDelegate;
import com.cylavik.ncimage.image.LocalImageDelegate;
import com.cylavik.ncimage.image.ResourceImageGetter;
import com.cylavik.ncimage.texture.TextureManager;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.view.TextureRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

/**
 * 图像绘制中心
 */
public class ImageDrawHelper {

    private LocalImageDelegate localDelegate;
    private ImageDownloadDelegate networkDelegate;
    private TextureManager textureManager;
    /**
     * Results waiting per key; failPendingResults drains a key's queue with one error and removes
     * the key.
     */
    private Map<String, Queue<MethodChannel.Result>> pendingResults = new HashMap<>();

    public ImageDrawHelper(TextureRegistry textureRegistry, Context context) {
        textureManager = new TextureManager(textureRegistry);
        networkDelegate = new FrescoImageGetter(context, textureManager);
        localDelegate = new ResourceImageGetter(context, textureManager);
    }

    /**
     * 绑定图像
     */
    public void attachImage(MethodCall methodCall, final MethodChannel.Result result) {
        if (methodCall == null || result == null) {
            return;
        }
        // 获取参数
        final String name = methodCall.argument("name");
        final String url = methodCall.argument("url");
        final String key = methodCall.argument("key");
        Map<String, Object> tempExtraInfo = methodCall.argument("extra");

        Map<String, Object> extraInfo = tempExtraInfo;
        // Replies with the code, message, texture id and size from the loader's bundle, then binds
        // the request key to that texture id. For error bundles the texture id is -1, and both
        // sizes read as 0.0 because no size is set.
        BitmapGetCallback getCallback = new BitmapGetCallback() {
            @Override
            public void onResult(int code, String msg, Bundle bundle) {
                Map<String, Object> resultMap = new HashMap<>();
                resultMap.put("code", code);
                resultMap.put("message", msg);
                resultMap.put("textureId", bundle.getLong("textureId"));
                resultMap.put("imageWidth", bundle.getDouble("imageWidth"));
                resultMap.put("imageHeight", bundle.getDouble("imageHeight"));
                result.success(resultMap);
                textureManager.bindSourceKey(key, bundle.getLong("textureId"));
            }
        };
        // When the caller sends an extra map, that same map is reused and gets "key" written into
        // it; the loaders read "key" from it to register their data source.
        if (extraInfo == null) {
            extraInfo = new HashMap<>();
        }
        extraInfo.put("key", key);
        // 调用网络加载
        if (url != null && !TextUtils.isEmpty(url)) {
            loadFromNetwork(url, extraInfo, getCallback);
            return;
        }
        // 调用本地资源加载
        if (name == null || name.isEmpty()) {
            failPendingResults(key, "-1", "no url or name");
            result.error("-1", "no url or name", null);
            return;
        }
        loadFromLocal(name, extraInfo, getCallback);
    }

    public void releaseTextures(MethodCall methodCall, MethodChannel.Result result){
        // The same id list is echoed back as the success value once the textures are released.
        List<Integer> textureIds = methodCall.argument("textureIds");
        textureManager.releaseTextures(textureIds);
        result.success(textureIds);
    }

    public void disposeImage(MethodCall methodCall, MethodChannel.Result result){
    }

    private void loadFromNetwork(String url, Map<String, Object> extra, BitmapGetCallback callback) {
        if (networkDelegate == null) {
            if (callback == null) {
                return;
            }
            callback.onResult(-1, "no net delegate implement", NativeImageUtils.createErrorBundle());
        }
        networkDelegate.loadImage(url, extra, callback);
    }

    private void loadFromLocal(String url, Map<String, Object> extra, BitmapGetCallback callback) {
        if (localDelegate == null) {
            if (callback == null) {
                return;
            }
            callback.onResult(-1, "no local delegate implement", NativeImageUtils.createErrorBundle());
        }
        localDelegate.loadImage(url, extra, callback);
    }

    /**
     * Fails the queued results in arrival order and drops the key, so a second call finds nothing
     * and returns at once.
     */
    private void failPendingResults(String key, String code, String message) {
        Queue<MethodChannel.Result> results = pendingResults.get(key);
        if (results == null) return;

        while (!results.isEmpty()) {
            MethodChannel.Result result = results.poll();
            result.error(code, message, null);
        }
        pendingResults.remove(key);
    }
}
