/*
 * Keeps one process-wide SelectorFinal that owns the SelectorConfig and the pending result
 * callback for the gallery screen. init must run before getInstance, which throws otherwise, and
 * the setters then edit the config's SelectionSpec in place. openGallery stores the callback and
 * starts MatisseActivity. getCallback, hasCallback and destroyCallback let the code finishing a
 * pick read and clear it. The openPreviewActivity overloads pack paths, descriptions, position and
 * save options into a Bundle under "extra_bundle" and start PhotoPreviewActivity.
 */
package com.torsavex.awesome.choosefile.config;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.torsavex.awesome.choosefile.internal.entity.SelectionSpec;
import com.torsavex.awesome.choosefile.internal.ui.preview.PhotoPreviewActivity;
import com.torsavex.awesome.choosefile.ui.MatisseActivity;

import java.util.ArrayList;
import java.util.List;

public final class SelectorFinal {

    /**
     * volatile so that the instance written inside the init lock is visible to getInstance, which
     * reads it without locking.
     */
    private static volatile SelectorFinal mInstance;
    /**
     * Only one pending callback exists; each openGallery call replaces the previous one.
     */
    private OnHandleResultCallback mCallback;
    private SelectorConfig mSelectorConfig;

    public interface OnHandleResultCallback {
        /**
         * Failure codes passed to onHandleFailure: -1 for an unknown failure and -2 for a
         * cancelled pick.
         */
        int CODE_FAILURE_UNKNOWN = -1;
        int CODE_FAILURE_CANCEL = -2;

        void onHandleSuccess(boolean original, List<String> pathList);

        void onHandleFailure(int code, String msg);
    }

    private SelectorFinal(SelectorConfig selectorConfig) {
        this.mSelectorConfig = selectorConfig;
    }

    /**
     * Only the first config takes effect; later calls return the existing instance and ignore
     * their argument. A null config throws before the lock is taken.
     */
    public static SelectorFinal init(SelectorConfig selectorConfig) {
        if (selectorConfig == null) {
            throw new RuntimeException("SelectorFinal init, SelectorConfig should not be null.");
        }

        synchronized (SelectorFinal.class) {
            if (mInstance == null) {
                mInstance = new SelectorFinal(selectorConfig);
            }
            return mInstance;
        }
    }

    public static SelectorFinal getInstance() {
        // There is no lazy creation here because no config is available to build from, so a call
        // before init throws.
        if(mInstance == null){
            throw new RuntimeException("you must init SelectorFinal first");
        }
        return mInstance;
    }

    /**
     * These setters write the spec unchecked and skip the Builder's validation, e.g. a
     * maxSelectable of 0 is stored as is.
     */
    public void setMaxSelectable(int maxSelectable) {
        mSelectorConfig.getSelectionSpec().maxSelectable = maxSelectable;
    }

    public void setOriginalEnable(boolean originalable) {
        mSelectorConfig.getSelectionSpec().originalable = originalable;
    }

    public void setOriginalMaxSize(int maxSize) {
        mSelectorConfig.getSelectionSpec().originalMaxSize = maxSize;
    }

    public void setVideoConfig(int duration, boolean backOrFront) {
        SelectionSpec s = mSelectorConfig.getSelectionSpec();
        s.maxDuration = duration;
        // true selects the back camera, false the front.
        s.backCamera = backOrFront;
    }

    public void setVolumeName(String volumeName) {
        // null or empty names are ignored, leaving the current volumeName in place.
        if (TextUtils.isEmpty(volumeName)) {
            return;
        }
        mSelectorConfig.getSelectionSpec().volumeName = volumeName;
    }

    public SelectorConfig getSelectorConfig() {
        return mSelectorConfig;
    }

    public void openGallery(Context context, OnHandleResultCallback callback, boolean selectVideo) {
        // The callback is stored before startActivity, so it is set by the time the new screen can
        // run.
        mCallback = callback;
        Intent intent = new Intent(context, MatisseActivity.class);
        // Only this overload adds the selectVideo extra; the two-argument one leaves it absent.
        intent.putExtra("selectVideo", selectVideo);
        // Android requires this flag when an activity is started from a non-Activity Context such
        // as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void openGallery(Context context, OnHandleResultCallback callback) {
        mCallback = callback;
        Intent intent = new Intent(context, MatisseActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void openPreviewActivity(Context context, ArrayList<String> pathList) {
        Intent intent = new Intent(context, PhotoPreviewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        // The keys "photo_list", "describe_list", "position_list", "photo_save_status" and
        // "photo_save_path" are shared across these overloads. Each overload adds only the keys it
        // has, so the others are absent from the bundle.
        bundle.putStringArrayList("photo_list", pathList);
        intent.putExtra("extra_bundle", bundle);
        context.startActivity(intent);
    }

    public void openPreviewActivity(Context context,
                                    ArrayList<String> pathList,
                                    ArrayList<String> describeList,
                                    int position) {
        Intent intent = new Intent(context, PhotoPreviewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("photo_list", pathList);
        bundle.putStringArrayList("describe_list", describeList);
        // The start position goes under "position_list" even though it is a single int.
        bundle.putInt("position_list", position);
        intent.putExtra("extra_bundle", bundle);
        context.startActivity(intent);
    }

    public void openPreviewActivity(Context context,
                                    ArrayList<String> pathList,
                                    ArrayList<String> describeList,
                                    int position,
                                    boolean savePhotoStatus) {
        Intent intent = new Intent(context, PhotoPreviewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("photo_list", pathList);
        bundle.putStringArrayList("describe_list", describeList);
        bundle.putInt("position_list", position);
        bundle.putBoolean("photo_save_status", savePhotoStatus);
        intent.putExtra("extra_bundle", bundle);
        context.startActivity(intent);
    }

    public void openPreviewActivity(Context context,
                                    ArrayList<String> pathList,
                                    ArrayList<String> describeList,
                                    int position,
                                    boolean savePhotoStatus,
                                    String savePhotoPath) {
        Intent intent = new Intent(context, PhotoPreviewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("photo_list", pathList);
        bundle.putStringArrayList("describe_list", describeList);
        bundle.putInt("position_list", position);
        bundle.putBoolean("photo_save_status", savePhotoStatus);
        bundle.putString("photo_save_path", savePhotoPath);
        intent.putExtra("extra_bundle", bundle);
        context.startActivity(intent);
    }

    public void openPreviewActivity(Context context,
                                    ArrayList<String> pathList,
                                    int position) {
        // Same as the first overload plus a start position, without descriptions.
        Intent intent = new Intent(context, PhotoPreviewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("photo_list", pathList);
        bundle.putInt("position_list", position);
        intent.putExtra("extra_bundle", bundle);
        context.startActivity(intent);
    }

    public void destroyCallback() {
        // Clearing the field releases the listener, and hasCallback reports false until the next
        // openGallery.
        mCallback = null;
    }

    public OnHandleResultCallback getCallback() {
        return mCallback;
    }

    public boolean hasCallback() {
        return mCallback != null;
    }
}
