/*
 * Shows a car interior as a panorama. loadImages hands the image list to an InteriorViewModel.
 * When the download completes, the first file is read on an ImageLoaderTask, and its stream is
 * decoded into a bitmap and loaded into the panorama. Viewer options, hidden buttons and the event
 * listener are set up once at construction, and the same memory check gates decoding again at load
 * time. Load successes and taps are posted on EventBus, while load errors are reported to Sentry.
 */
package com.cylavik.nc.detail.widegt.vr;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;

import androidx.collection.ArrayMap;

import com.google.vr.sdk.widgets.pano.VrPanoramaEventListener;
import com.google.vr.sdk.widgets.pano.VrPanoramaView;
import com.cylavik.nc.core.sentry.SentryTrackManager;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.event.VRPanoViewEvent;
import com.cylavik.nc.detail.vr.model.VRCarModel;
import com.cylavik.nc.detail.vr.service.ImageLoaderTask;
import com.cylavik.nc.detail.vr.viewmodel.BaseVRViewModel;
import com.cylavik.nc.detail.vr.viewmodel.InteriorViewModel;
import com.cylavik.nc.downloader.bean.DownloadFile;

import common.core.mvvm.view.activity.BaseActivity;

import java.io.File;
import java.io.InputStream;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 内饰vr
 */
public class VrPanoView extends VrPanoramaView implements BaseVRViewModel.OnVRDownloadListener {

    private InteriorViewModel viewModel;
    private Options options;
    public ImageLoaderTask loadTask;
    /**
     * Set once a bitmap has been handed to the panorama; refresh clears it.
     */
    public boolean loaded = false;
    /** Cleared by the page before it shuts the viewer down. */
    public boolean enabled = true;

    public VrPanoView(Context context) {
        super(context, null);
        init();
    }

    public VrPanoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setupViewer();
    }

    /**
     * 下载内饰
     */
    public void loadImages(List<VRCarModel.ImageItemModel> models, BaseVRViewModel.OnVRDownloadListener listener) {
        if (viewModel == null) {
            viewModel = new InteriorViewModel(getContext().getApplicationContext());
        }

        viewModel.addDownloadListener(listener);
        viewModel.addDownloadListener(this);
        viewModel.downloadImages(models);
    }

    @Override
    public void onDownloadStart() {

    }

    @Override
    public void onDownloadComplete(List<DownloadFile> files) {
        // Only the first downloaded file is used.
        if (!Utils.isListEmpty(files) && files.get(0) != null) {
            loadImageFile(files.get(0).file);
        }
    }

    /**
     * The panorama keeps no frame cache of its own: the next download decodes its file again.
     */
    public void refresh() {
        loaded = false;
    }

    public void setupViewer() {
        BaseActivity activity = BaseActivity.getTopActivity();
        // Options and the event listener are set only under this condition (isLowMemory is true
        // while more than 50 MB of heap is left). Otherwise options stays null and no events are
        // posted.
        if (Utils.isApiAtLeastKitKat() && Utils.isLowMemory(activity)) {
            options = new Options();
            // Mono input: the image is one panorama, not a stereo pair.
            options.inputType = Options.TYPE_MONO;

            setFullscreenButtonEnabled(false);
            setInfoButtonEnabled(false);
            setStereoModeButtonEnabled(false);

            setEventListener(new EventListener());
        }
    }

    /**
     * 销毁
     */
    public void release() {
        if (viewModel != null) {
            viewModel.clearDownloadListeners();
        }
        // The pending load task is cancelled with interruption and then dropped.
        if (loadTask != null) {
            loadTask.cancel(true);
            loadTask = null;
        }
    }

    private void loadImageFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }

        if (loadTask != null) {
            // A running load is cancelled, so only the newest file reaches the panorama.
            loadTask.cancel(true);
        }

        loadTask = new ImageLoaderTask(this::loadImageStream);
        loadTask.execute(file);
    }

    private void loadImageStream(InputStream stream) {
        BaseActivity activity = BaseActivity.getTopActivity();
        // When this check fails, the stream is not decoded and loaded stays false.
        if (Utils.isApiAtLeastKitKat() && Utils.isLowMemory(activity)) {
            loadImageFromBitmap(BitmapFactory.decodeStream(stream), options);
            loaded = true;
        }
    }

    private static class EventListener extends VrPanoramaEventListener {

        @Override
        public void onLoadSuccess() {
            // Differs from the tap event below only in its second flag, false here.
            EventBus.getDefault().post(new VRPanoViewEvent(true, false));
        }

        @Override
        public void onLoadError(String errorMessage) {
            try {
                ArrayMap<String, String> map = new ArrayMap<>();
                // Reports a fixed tag and message with an empty extras map; any exception thrown
                // while reporting is printed and swallowed.
                SentryTrackManager.captureErrorWithExtras("VrPanoView", "3d内饰加载失败", map);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onClick() {
            EventBus.getDefault().post(new VRPanoViewEvent(true, true));
        }

        @Override
        public void onDisplayModeChanged(int newDisplayMode) {
            super.onDisplayModeChanged(newDisplayMode);
        }
    }
}
