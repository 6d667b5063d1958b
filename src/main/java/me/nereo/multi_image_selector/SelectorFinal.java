/*
 * Holds the single shared state of the image selector: the configs set by init and the callbacks
 * kept for later retrieval. startSelector checks that an image loader is configured, stores the
 * result callback and opens MultiImageSelectorActivity with the preselected list and the
 * original-image switch as extras. The config getters fall back to defaults when init has not run,
 * and the callbacks are cleared through package-private methods.
 */
package me.nereo.multi_image_selector;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.bean.Image;
import me.nereo.multi_image_selector.config.CoreConfig;
import me.nereo.multi_image_selector.config.FunctionConfig;
import me.nereo.multi_image_selector.config.ThemeConfig;

/**
 * 描述：相册门面
 */

public final class SelectorFinal {

    /**
     * Overwritten by every getInstance call; the no-argument overload passes the current value
     * back, so that call leaves it unchanged.
     */
    static String sTag = "";

    private static volatile SelectorFinal sInstance;
    private CoreConfig coreConfig;
    private ThemeConfig themeConfig;
    private FunctionConfig functionConfig;
    private OnHandlerResultCallback handlerResultCallback;
    private OnPictureSelectListener pictureSelectListener;

    private SelectorFinal() {
    }

    public static SelectorFinal getInstance() {
        return getInstance(sTag);
    }

    /**
     * Double-checked locking on the volatile sInstance creates exactly one instance, and the tag
     * does not pick an instance, so every tag returns the same object.
     */
    public static SelectorFinal getInstance(String sTag) {
        SelectorFinal.sTag = sTag;
        if (sInstance == null) {
            synchronized (SelectorFinal.class) {
                if (sInstance == null) {
                    sInstance = new SelectorFinal();
                }
            }
        }
        return sInstance;
    }

    /**
     * Caches the theme and function configs taken from coreConfig; passing a null coreConfig
     * throws NullPointerException at the first getter call.
     */
    public void init(CoreConfig coreConfig) {
        ThemeConfig themeConfig = coreConfig.getThemeConfig();
        this.themeConfig = themeConfig;
        this.coreConfig = coreConfig;
        this.functionConfig = coreConfig.getFunctionConfig();
    }

    public CoreConfig getCoreConfig() {

        // Caches a default-built config when init has not run, which also makes the coreConfig
        // field non-null for startSelector's later check.
        if (coreConfig == null) {
            coreConfig = CoreConfig.builder().build();
        }
        return coreConfig;
    }

    public FunctionConfig getFunctionConfig() {

        if (functionConfig == null) {
            functionConfig = FunctionConfig.builder().build();
        }
        return functionConfig;
    }


    public ThemeConfig getThemeConfig() {

        if (themeConfig == null) {
            themeConfig = ThemeConfig.DEFAULT;
        }
        return themeConfig;
    }


    public void startSelector(Context context, ArrayList<Image> defaultList, OnHandlerResultCallback resultCall) {
        startSelector(context, false, defaultList, resultCall);
    }

    public void startSelector(Context context, boolean isOriginImageSwitch, ArrayList<Image> defaultList, OnHandlerResultCallback resultCall) {
        // Without an image loader the selector is not started, so a long toast is shown and the
        // previous result callback is kept.
        if (coreConfig == null || coreConfig.getImageLoader() == null) {
            Toast.makeText(context, context.getString(R.string.open_gallery_fail), Toast.LENGTH_LONG).show();
            return;
        }
        this.handlerResultCallback = resultCall;
        Intent intent = new Intent(context, MultiImageSelectorActivity.class);
        // FLAG_ACTIVITY_NEW_TASK allows context to be a non-Activity context such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.putExtra("default_list", defaultList);
        intent.putExtra("origin_image_switch", isOriginImageSwitch);
        context.startActivity(intent);
    }


    public OnHandlerResultCallback getHandlerResultCallback() {
        return handlerResultCallback;
    }

    public boolean hasHandlerResultCallback() {
        return handlerResultCallback != null;
    }

    void clearHandlerResultCallback() {
        handlerResultCallback = null;
    }


    public static interface OnHandlerResultCallback {
        public void onHandlerSuccess(List<Image> resultList);

        public void onHandlerFailure(String errorMsg);
    }


    public OnPictureSelectListener getPictureSelectListener() {
        return pictureSelectListener;
    }

    public boolean hasPictureSelectListener() {
        return pictureSelectListener != null;
    }

    void clearPictureSelectListener() {
        pictureSelectListener = null;
    }

    public static interface OnPictureSelectListener {
        public void onPictureSelected(boolean isTakePhotoReq, int count);
    }
}
