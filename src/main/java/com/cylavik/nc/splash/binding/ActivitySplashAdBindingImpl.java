/*
 * Binds the splash ad layout. Each setter stores its variable, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later reads and clears those bits under the same lock and
 * uses them to decide which views to update. Clicks on the image and the container go through two
 * ClickCallback objects to handleClick. handleClick forwards each click to whatever click listener
 * is set at the moment of the click. State shared between the setters and the binding pass is
 * guarded by synchronized(this).
 */
package com.cylavik.nc.splash.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cylavik.nc.splash.SplashConstants;
import com.cylavik.nc.splash.callback.ClickCallback;

public class ActivitySplashAdBindingImpl extends ActivitySplashAdBinding implements ClickCallback.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  // listeners
  private final android.view.View.OnClickListener mCallback1;
  private final android.view.View.OnClickListener mCallback2;

  public ActivitySplashAdBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings collects 3 bound views. The private constructor casts index 0 as the ad layout,
    // 1 as the image and 2 as the container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivitySplashAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[0]
        );
    // Clears the tags the views carried for mapping, now that the views are held in fields.
    this.image.setTag(null);
    this.container.setTag(null);
    this.adLayout.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickCallback(this, 1);
    mCallback2 = new ClickCallback(this, 2);
    // Forces a first full pass, so the click callbacks are attached and the image load starts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces the flags rather than ORing them. 0x8 on its own passes both tests in
        // executeBindings: 0x8 & 0xb and 0x8 & 0x8 are both non-zero.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a binding pass is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setModel(com.cylavik.nc.core.network.model.StartupAd Model) {
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // The field is assigned before the change is announced, so listeners that read it see the new
    // model.
    notifyPropertyChanged(SplashConstants.SECOND_VALUE);
    super.requestRebind();
  }
  @Override
  public void setCallback(com.cylavik.nc.core.g.AutoSizeImageListener.AutoSizeCallback Callback) {
    this.mCallback = Callback;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Bit 0x2 is inside the 0xb mask, so a new callback reloads the image with the same URL.
    notifyPropertyChanged(SplashConstants.FIRST_VALUE);
    super.requestRebind();
  }
  @Override
  public void setClickListener(android.view.View.OnClickListener ClickListener) {
    this.mClickListener = ClickListener;
    synchronized(this) {
      // Bit 0x4 is in neither the 0xb nor the 0x8 mask. For example, dirtyFlags 0x4 updates no
      // view, because handleClick reads mClickListener on each click instead.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(SplashConstants.THIRD_VALUE);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passes a local field count of 0, so there are no observed fields whose
    // changes need handling.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Takes a snapshot and clears the flags in one locked step. A setter that runs after this
      // sets a fresh bit and requests another pass.
      mDirtyFlags = 0;
    }
    com.cylavik.nc.core.network.model.StartupAd Model = mModel;
    java.lang.String ModelOpenContentUrl = null;
    com.cylavik.nc.core.g.AutoSizeImageListener.AutoSizeCallback Callback = mCallback;
    android.view.View.OnClickListener ClickListener = mClickListener;

    // 0xb combines the model, callback and full-refresh bits.
    if ((dirtyFlags & 0xbL) != 0) {



            // A null model leaves the URL null, and the null URL is still passed to the image
            // loader.
            if (Model != null) {
                // read Model.openContentUrl
                ModelOpenContentUrl = Model.openContentUrl;
            }
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // These are set only on a full refresh, because the two callback objects are created once
        // and never change.
        this.image.setOnClickListener(mCallback1);
        this.container.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        // Runs for a change of the model (0x1), the callback (0x2) or a full refresh (0x8).
        com.cylavik.nc.core.adapter.FrescoBindingAdapter.loadImageWithCallback(this.image, ModelOpenContentUrl, Callback);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void handleClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // ClickListener
        android.view.View.OnClickListener ClickListener = mClickListener;
        // ClickListener != null
        boolean ClickListenerJavaLangObjectNull = false;



        ClickListenerJavaLangObjectNull = (ClickListener) != (null);
        if (ClickListenerJavaLangObjectNull) {






            // With no listener set, the click is ignored.
            ClickListener.onClick(callbackArg_0);
        }
        break;
      }
      // Same as case 1, but for clicks on the container.
      case 2: {
        // localize variables for thread safety
        // ClickListener
        android.view.View.OnClickListener ClickListener = mClickListener;
        // ClickListener != null
        boolean ClickListenerJavaLangObjectNull = false;



        ClickListenerJavaLangObjectNull = (ClickListener) != (null);
        if (ClickListenerJavaLangObjectNull) {






            ClickListener.onClick(callbackArg_0);
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): callback
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
