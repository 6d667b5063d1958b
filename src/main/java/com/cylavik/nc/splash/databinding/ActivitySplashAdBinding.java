/*
 * Declares the typed handle for the activity_splash_ad layout. It exposes the ad image, the click
 * area and the container, plus three bindable values (model, image-load listener, click listener)
 * that a subclass stores and applies to the views. Callers get an instance through inflate and
 * then call the setters.
 */
package com.cylavik.nc.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.fresco.FrescoControllerListener;
import com.cylavik.nc.core.network.model.SplashAdModel;
import com.cylavik.nc.splash.R;

public abstract class ActivitySplashAdBinding extends ViewDataBinding {

    public final SimpleDraweeView adImage;

    public final LinearLayout adClickArea;

    public final RelativeLayout adContainer;

    /**
     * In the implementing class this is passed to SimpleDraweeViewBindingAdapter.setImageUri
     * together with the model's url.
     */
    @Bindable
    protected FrescoControllerListener.OnImageLoadFinishListener mImageLoadFinishListener;

    @Bindable
    protected SplashAdModel mModel;

    /**
     * The implementation's callbacks read this when a click happens, not at bind time.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    protected ActivitySplashAdBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView adImage, LinearLayout adClickArea, RelativeLayout adContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adImage = adImage;
        this.adClickArea = adClickArea;
        this.adContainer = adContainer;
    }

    /**
     * Uses the default binding component. The root is inflated with no parent and is not attached,
     * so the caller must add getRoot() to its own view tree.
     */
    public static ActivitySplashAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashAdBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivitySplashAdBinding>inflateInternal(inflater, R.layout.activity_splash_ad, null, false, component);
    }

    public abstract void setImageLoadFinishListener(FrescoControllerListener.OnImageLoadFinishListener imageLoadFinishListener);

    public abstract void setModel(SplashAdModel model);

    public abstract void setClickListener(View.OnClickListener clickListener);

}
