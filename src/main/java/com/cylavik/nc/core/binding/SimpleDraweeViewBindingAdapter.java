/*
 * Binding setters that load images into Fresco SimpleDraweeViews. Each url overload clears the
 * view for an empty url. Otherwise it builds a new controller that reuses the old one, autoplays
 * animations and attaches a FrescoControllerListener. That listener is plain, carries a corner
 * radius, or carries a load-finish callback. The address is first passed through toWebpUrl.
 * Separate setters set the aspect ratio and the corner radius on the view's hierarchy.
 */
package com.cylavik.nc.core.binding;

import android.text.TextUtils;

import androidx.databinding.BindingAdapter;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.fresco.FrescoControllerListener;

import tech.cylavik.component.techconfig.TechConfigHelper;

public class SimpleDraweeViewBindingAdapter {

    @BindingAdapter(value = {"url"})
    public static void setImageUri(SimpleDraweeView view, String url) {
        if (TextUtils.isEmpty(url)) {
            // Setting an empty URI drops the previous image, so a recycled view doesn't keep
            // showing the old picture.
            view.setImageURI("");
            return;
        }
        // setOldController lets Fresco reuse the view's current controller instead of allocating a
        // fresh one on every bind.
        view.setController(Fresco.newDraweeControllerBuilder().setControllerListener(new FrescoControllerListener(url))
                .setOldController(view.getController())
                .setUri(toWebpUrl(url))
                .setAutoPlayAnimations(true)
                .build());
    }

    @BindingAdapter(value = {"aspectRatio"})
    public static void setAspectRatio(SimpleDraweeView view, float aspectRatio) {
        view.setAspectRatio(aspectRatio);
    }

    @BindingAdapter(value = {"cornerRadius"})
    public static void setCornerRadius(SimpleDraweeView view, int corner) {
        // Reuses any existing rounding params, so other rounding settings survive and only the
        // corner radius changes.
        RoundingParams roundingParams = view.getHierarchy().getRoundingParams();
        if (roundingParams == null) {
            roundingParams = new RoundingParams();
        }
        roundingParams.setCornersRadius(corner);
        view.getHierarchy().setRoundingParams(roundingParams);
    }

    @BindingAdapter(value = {"url", "cornerRadius"})
    public static void setImageUri(SimpleDraweeView view, String url, int corner) {
        if (TextUtils.isEmpty(url)) {
            view.setImageURI("");
            return;
        }
        view.setController(Fresco.newDraweeControllerBuilder().setControllerListener(new FrescoControllerListener(view, url, corner))
                .setOldController(view.getController())
                .setUri(toWebpUrl(url))
                .setAutoPlayAnimations(true)
                .build());
    }

    @BindingAdapter(value = {"url", "url_finish"})
    public static void setImageUri(SimpleDraweeView view, String url, FrescoControllerListener.OnImageLoadFinishListener onImageLoadFinishListener) {
        if (TextUtils.isEmpty(url)) {
            view.setImageURI("");
            return;
        }
        view.setController(Fresco.newDraweeControllerBuilder()
                .setControllerListener(new FrescoControllerListener(url, onImageLoadFinishListener))
                .setOldController(view.getController())
                .setUri(toWebpUrl(url))
                .setAutoPlayAnimations(true)
                .build());
    }

    /**
     * 配置 webp_open 为 "1" 时，为图片地址追加 webp 格式参数
     */
    private static String toWebpUrl(String url) {
        // The switch is read from config on every call, so a config change applies to the next
        // bind.
        String webPOnOff = TechConfigHelper.getInstance().getStringConfigValue("newcar_config",
                "webp_open");
        if (!TextUtils.isEmpty(url) && "1".equals(webPOnOff)) {
            // Example: "...imageView2/1/w/300" becomes "...imageView2/1/w/300/format/webp". A url
            // containing "@base@tag" gets "&F=WEBP" instead, and that check wins when both markers
            // appear. Other urls pass through unchanged.
            if (url.contains("@base@tag")) {
                url += "&F=WEBP";
            } else if (url.contains("imageView2")) {
                url = url + "/format/webp";
            }
        }
        return url;
    }
}
