/*
 * Binds a live-title model so that its image is clickable only when the model has a non-empty more
 * URL. The setters mark mDirtyFlags under the lock and request a rebind. On a model change or full
 * rebind, executeBindings reads moreUrl and attaches mCallback20 together with a clickable flag.
 * Clicks reach _internalCallbackOnClick, which forwards them to the current listener if one is
 * set.
 */
package com.cylavik.nc.home.databinding;

import android.view.View;

import androidx.databinding.adapters.ViewBindingAdapter;

import com.cylavik.nc.home.BR;

public class NcHomeItemLiveTitleViewBindingImpl extends NcHomeItemLiveTitleViewBinding implements com.cylavik.nc.home.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.view.View.OnClickListener mCallback20;

    public NcHomeItemLiveTitleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // Accepts several root views. mapBindings fills a one-slot array whose slot 0 is the
        // image.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private NcHomeItemLiveTitleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root serves as the binding root, while setRootTag below tags every root in the
        // array.
        super(bindingComponent, roots[0], 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[0]
            );
        this.image.setTag(null);
        setRootTag(roots);
        // listeners
        mCallback20 = new com.cylavik.nc.home.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 means full rebind, 0x1 a new model and 0x2 a new listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The model is registered under BR.data, not BR.model, and setModel notifies under the
        // same id.
        if (BR.data == variableId) {
            setModel((com.cylavik.nc.home.agent.live.model.LiveTitleModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.cylavik.nc.home.agent.live.model.LiveTitleModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 leads to no view update, because the callback reads mClickListener only when
            // a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a concurrent setter's bits survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.home.agent.live.model.LiveTitleModel model = mModel;
        boolean modelMoreUrlNotEmpty = false;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String modelMoreUrl = null;

        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.moreUrl
                    modelMoreUrl = model.getMoreUrl();
                }


                // read !TextUtils.isEmpty(model.moreUrl)
                modelMoreUrlNotEmpty = !android.text.TextUtils.isEmpty(modelMoreUrl);
            if((dirtyFlags & 0x5L) != 0) {
                if(modelMoreUrlNotEmpty) {
                        // 0x10 and 0x8 are set only on the local copy, recording which branch the
                        // moreUrl test took.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // ViewBindingAdapter.setOnClick sets the listener and the view's clickable state from
            // the flag. With no more URL the callback stays attached, but the image is not
            // clickable.
            ViewBindingAdapter.setOnClick(this.image, mCallback20, modelMoreUrlNotEmpty);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the listener current at click time, and ignores the click when none is set.
        android.view.View.OnClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {
            clickListener.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
