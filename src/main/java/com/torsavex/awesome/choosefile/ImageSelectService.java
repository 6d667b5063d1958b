/*
 * Wraps the shared SelectorFinal gallery selector behind an app-wide singleton. The private
 * constructor configures it once from the application context. The setters then change fields of
 * its SelectionSpec in place, and the pick methods set the media types before opening the gallery
 * screen. Because every setter and pick call writes the same SelectorFinal state, a setting made
 * for one pick stays in force for later ones until it is changed again. Results come back through
 * OnPickMediaListener, which the pick methods adapt from SelectorFinal's callback.
 */
package com.torsavex.awesome.choosefile;

import android.content.Context;
import android.content.pm.ActivityInfo;

import com.torsavex.awesome.choosefile.config.MimeType;
import com.torsavex.awesome.choosefile.config.SelectorConfig;
import com.torsavex.awesome.choosefile.config.SelectorFinal;
import com.torsavex.awesome.choosefile.engine.impl.GlideEngine;
import com.torsavex.awesome.choosefile.internal.entity.CaptureStrategy;
import com.torsavex.awesome.utils.Singleton;
import com.torsavex.awesome.utils.android.ContextGetter;
import com.torsavex.awesome.utils.android.ScreenUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ImageSelectService {

    /**
     * Instances come only from this create override, since the constructor is private.
     */
    private static final Singleton<ImageSelectService> INSTANCE = new Singleton<ImageSelectService>() {
        @Override
        protected ImageSelectService create() {
            return new ImageSelectService();
        }
    };

    /**
     * Default cap on selected items, given to the builder in init; setMaxSize replaces it later.
     */
    private static final int DEFAULT_SELECT_SIZE = 9;
    /**
     * Default for the original-size limit, replaceable through setOriginalMaxSize.
     */
    private static final int DEFAULT_MAX_ORIGINAL_SIZE = 10;

    private ImageSelectService() {
        // Configuration uses the context from ContextGetter, so it must be non-null here or
        // context.getPackageName in init fails.
        init(ContextGetter.getContext());
    }

    public static ImageSelectService getInstance() {
        return INSTANCE.get();
    }

    public void init(Context context) {
        // SelectorFinal.init keeps the SelectorFinal created first, so calling init again builds a
        // new SelectorConfig but does not replace the one in use. The grid size is a quarter of
        // the screen width, e.g. 1080 px gives 270, and the capture strategy's authority is the
        // package name plus ".fileprovider".
        SelectorFinal.init(new SelectorConfig.Builder()
                .setThemeId(R.style.Matisse_Dracula)
                .setMimeTypes(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP, MimeType.WEBP, MimeType.GIF))
                .setShowSingleMediaType(true)
                .setMediaTypeExclusive(true)
                .setCountable(false)
                .setCapture(true)
                .setCaptureStrategy(new CaptureStrategy(true, context.getPackageName() + ".fileprovider", "/cars/.webview/.images/"))
                .setGridSize(ScreenUtil.getScreenWidth() / 4)
                .setMaxSelectable(DEFAULT_SELECT_SIZE)
                .setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .setmThumbnailScale(0.85f)
                .setImageEngine(new GlideEngine())
                .setOriginalEnable(true)
                .setMaxOriginalSize(DEFAULT_MAX_ORIGINAL_SIZE)
                .setAutoHideToolbarOnSingleTap(true)
                .build());
    }

    /**
     * 图片选择完成后的回调
     */
    public interface OnPickMediaListener {

        void onSuccess(boolean original, List<String> paths);

        void onFailure(int code, String msg);
    }

    /**
     * 是否可直接访问摄像头
     *
     * @param capture 是否可拍摄
     */
    public void setCapture(boolean capture) {
        // Writes straight into the shared SelectionSpec, so it holds for every later pick until
        // set again.
        SelectorFinal.getInstance().getSelectorConfig().getSelectionSpec().capture = capture;
    }

    /**
     * 设置最大选择图片数量
     *
     * @param max 最大数量，不设置默认#DEFAULT_SELECT_SIZE
     */
    public void setMaxSize(int max) {
        // Values of zero or below are raised to 1, e.g. setMaxSize(-3) allows one item; this path
        // skips the builder's own check, so this clamp is the only guard.
        if (max <= 0) {
            max = 1;
        }
        SelectorFinal.getInstance().setMaxSelectable(max);
    }

    /**
     * 设置时是否显示原图
     *
     * @param originalable 是否支持原图
     */
    public void setOriginalEnable(boolean originalable) {
        SelectorFinal.getInstance().setOriginalEnable(originalable);
    }

    /**
     * 设置原图的大小上限
     *
     * @param maxSize 大小
     */
    public void setOriginalMaxSize(int maxSize) {
        SelectorFinal.getInstance().setOriginalMaxSize(maxSize);
    }

    /**
     * 设置录像时长
     *
     * @param duration 录像时长
     * @param backOrFront true后置，false前置
     */
    public void setVideoConfig(int duration, boolean backOrFront) {
        SelectorFinal.getInstance().setVideoConfig(duration, backOrFront);
    }

    /**
     * 设置VolumeName
     *
     * @param volumeName 为空时不修改
     */
    public void setVolumeName(String volumeName) {
        SelectorFinal.getInstance().setVolumeName(volumeName);
    }

    /**
     * synchronized covers both the mime-type write and the callback registration, so two
     * concurrent picks can't interleave them; a later pick still replaces the earlier callback
     * inside SelectorFinal.
     */
    public synchronized void doPickImages(Context context, OnPickMediaListener listener) {
        // The mime set is rewritten on every pick because doPickVideos puts video types into the
        // same shared spec.
        updateGlobalConfig(MimeType.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP, MimeType.WEBP, MimeType.GIF));
        SelectorFinal.getInstance().openGallery(context, new SelectorFinal.OnHandleResultCallback() {

            @Override
            public void onHandleSuccess(boolean original, List<String> pathList) {
                // A null listener is allowed; the result is then dropped.
                if (listener != null) {
                    listener.onSuccess(original, pathList);
                }
            }

            @Override
            public void onHandleFailure(int code, String msg) {
                if (listener != null) {
                    listener.onFailure(code, msg);
                }
            }
        });
    }

    public synchronized void doPickVideos(Context context, OnPickMediaListener listener) {
        // Video picks pass selectVideo=true as an intent extra, while image picks use the overload
        // that sends no such extra.
        updateGlobalConfig(MimeType.ofVideo());
        SelectorFinal.getInstance().openGallery(context,
                new SelectorFinal.OnHandleResultCallback() {

                    @Override
                    public void onHandleSuccess(boolean original, List<String> pathList) {
                        if (listener != null) {
                            listener.onSuccess(original, pathList);
                        }
                    }

                    @Override
                    public void onHandleFailure(int code, String msg) {
                        if (listener != null) {
                            listener.onFailure(code, msg);
                        }
                    }

        }, true);
    }

    /**
     * Delegates to SelectorFinal, which starts the preview with FLAG_ACTIVITY_NEW_TASK so a
     * non-Activity Context can launch it.
     */
    public void openPreviewActivity(Context context, ArrayList<String> pathList) {
        SelectorFinal.getInstance().openPreviewActivity(context, pathList);
    }

    public void openPreviewActivity(Context context, ArrayList<String> pathList, int position) {
        SelectorFinal.getInstance().openPreviewActivity(context, pathList, position);
    }

    public void openPreviewActivity(Context context,
                                    ArrayList<String> pathList,
                                    ArrayList<String> describeList,
                                    int position) {
        SelectorFinal.getInstance().openPreviewActivity(context, pathList, describeList, position);
    }

    /**
     * Only the mime-type set changes; every other setting keeps what the setters last wrote.
     */
    private void updateGlobalConfig(Set<MimeType> mimeTypes) {
        SelectorFinal.getInstance().getSelectorConfig().getSelectionSpec().mimeTypeSet = mimeTypes;
    }
}
