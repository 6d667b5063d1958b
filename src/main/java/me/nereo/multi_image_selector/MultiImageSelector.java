/*
 * Holds the gallery picker's shared settings and the caller's result callback in one process-wide
 * instance, and launches MultiImageSelectorActivity. A caller sets a SelectorConfig, then calls
 * open or openWithOriginSwitch; the launch stores the callback, which same-package code later
 * reads with getCallback and drops with clearCallback. The config, options and provider getters
 * fall back to defaults when nothing was set.
 */
package me.nereo.multi_image_selector;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.app.Provider;
import me.nereo.multi_image_selector.app.SelectorConfig;
import me.nereo.multi_image_selector.app.ShowOptions;
import me.nereo.multi_image_selector.bean.Image;

public final class MultiImageSelector {
    /**
     * Last tag passed to getInstanceWithTag; getInstance passes it back unchanged.
     */
    static String customTag = "";
    /**
     * volatile so a thread that skips the lock in getInstanceWithTag sees a fully constructed
     * object, not a partly built one.
     */
    private static volatile MultiImageSelector tag_instance;
    private SelectorConfig config;
    private ShowOptions options;
    private ResultCallback resultCallback;
    private Provider provider;
    private ProgressListener progressListener;

    private MultiImageSelector() {
    }

    public static MultiImageSelector getInstance() {
        return getInstanceWithTag(customTag);
    }

    /**
     * Every tag yields the same single instance; the tag only overwrites customTag.
     */
    public static MultiImageSelector getInstanceWithTag(String tag) {
        customTag = tag;
        if (tag_instance == null) {
            synchronized (MultiImageSelector.class) {
                if (tag_instance == null) {
                    tag_instance = new MultiImageSelector();
                }
            }
        }
        return tag_instance;
    }


    /**
     * config must be non-null or getProvider throws. Provider and show options are copied out
     * here, so the getters below return them unless they are null.
     */
    public void setConfig(SelectorConfig config) {
        this.provider = config.getProvider();
        this.config = config;
        this.options = config.getShowOptions();
    }

    /**
     * Builds a default config on the first read and keeps it, so later reads return that same
     * object.
     */
    public SelectorConfig getConfig() {
        if (this.config == null) {
            this.config = SelectorConfig.builder().build();
        }
        return config;
    }

    public ShowOptions getOptions() {
        if (this.options == null) {
            this.options = ShowOptions.builder().build();
        }
        return options;
    }

    public Provider getProvider() {
        if (this.provider == null) {
            this.provider = Provider.DEFAULT;
        }
        return provider;
    }

    public void open(Context context, ArrayList<Image> selectedImages, ResultCallback resultCallback) {
        openWithOriginSwitch(context, false, selectedImages, resultCallback);
    }

    public void openWithOriginSwitch(Context context, boolean isOriginSwitch, ArrayList<Image> selectedImages, ResultCallback resultCallback) {
        // Reads the field, not getConfig: with neither setConfig nor an earlier getConfig call,
        // the gallery stays closed, only a toast shows and the callback is not stored.
        if (config == null || config.getImageLoader() == null) {
            Toast.makeText(context, context.getString(ResourceIds.Strings.open_gallery_fail), Toast.LENGTH_LONG).show();
            return;
        }
        // Stored before launching so the started activity can fetch it through getCallback.
        this.resultCallback = resultCallback;
        Intent intent = new Intent(context, MultiImageSelectorActivity.class);
        // Lets the launch work when context is not an Activity, such as an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("default_list", selectedImages);
        intent.putExtra("origin_image_switch", isOriginSwitch);
        context.startActivity(intent);
    }

    public ResultCallback getCallback() {
        return this.resultCallback;
    }

    public boolean hasCallback() {
        return this.resultCallback != null;
    }

    void clearCallback() {
        this.resultCallback = null;
    }

    public ProgressListener getProgressListener() {
        return this.progressListener;
    }

    public boolean hasProgressListener() {
        return this.progressListener != null;
    }

    void clearProgressListener() {
        this.progressListener = null;
    }

    public interface ProgressListener {
        void onProgress(boolean isRunning, int total);
    }

    /**
     * Receives the picked images on success or an error message on failure.
     */
    public interface ResultCallback {
        void onHandlerSuccess(List<Image> imageList);

        void onHandlerFailure(String errorMsg);
    }
}
