/*
 * Binds a quick-select model to an item whose image shows only when a link exists and whose
 * subtitle hides when empty. The setters store the model or the listener, mark mDirtyFlags under
 * the lock and request a rebind. executeBindings then snapshots the flags and updates only the
 * affected views. A full rebind also attaches the click callback to the content layout and applies
 * a fixed title colour. Clicks go through mCallback4 to _internalCallbackOnClick, which looks up
 * the listener stored at the time of the click.
 */
package com.cylavik.nc.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter;
import com.cylavik.nc.home.BR;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.generated.callback.OnClickListener;
import com.cylavik.nc.home.wlk.modules.quickselect.model.QuickSelectNewModel;

public class NcHomeItemHomeQuickSelectBindingImpl extends NcHomeItemHomeQuickSelectBinding implements com.cylavik.nc.home.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.ll_content_img goes to slot 4, so that layout is located by its id. The other four
        // views fill slots 0 to 3 through mapBindings with five slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content_img, 4);
    }
    /**
     * Created once with this binding as its listener and id 1. It stays on the content layout, so
     * a new listener needs no view change.
     */
    private final View.OnClickListener mCallback4;

    public NcHomeItemHomeQuickSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NcHomeItemHomeQuickSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // The content image layout is skipped here, because it was found by id and not by a tag.
        this.image.setTag(null);
        this.contentLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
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
        // BR.model goes to setModel and BR.clickListener to setClickListener. Any other id returns
        // false.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((QuickSelectNewModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(QuickSelectNewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 refreshes the image, the title and the subtitle on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 triggers no view update, because _internalCallbackOnClick reads
            // mClickListener at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags inside the lock lets a setter that runs during this pass schedule
            // its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.home.wlk.modules.quickselect.model.QuickSelectNewModel model = mModel;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String modelTitle = null;
        java.lang.String modelLink = null;
        boolean modelSubtitleString0Empty = false;
        java.lang.String modelSubtitle = null;
        boolean modelLinkString0 = false;

        int modelSubtitleStringInt0ViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model, the title, subtitle and link stay null. isEmpty treats null
                // as empty, so the image and the subtitle are hidden and the title is cleared.
                if (model != null) {
                    // read model.title
                    modelTitle = model.title;
                    // read model.subtitle
                    modelSubtitle = model.subtitle;
                    // read model.link
                    modelLink = model.link;
                }


                // read TextUtils.isEmpty(model.subtitle)
                modelSubtitleString0Empty = android.text.TextUtils.isEmpty(modelSubtitle);
                // read !TextUtils.isEmpty(model.link)
                modelLinkString0 = !android.text.TextUtils.isEmpty(modelLink);
            if((dirtyFlags & 0x5L) != 0) {
                if(modelSubtitleString0Empty) {
                        // Bits 0x10/0x8 (subtitle empty or not) and 0x40/0x20 (link present or
                        // not) are set only on the local copy to record which branch was taken.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {

                if(modelLinkString0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }



                // read TextUtils.isEmpty(model.subtitle) ? View.GONE : View.VISIBLE
                modelSubtitleStringInt0ViewGONEViewVISIBLE = ((modelSubtitleString0Empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: a link of "" makes modelLinkString0 false and the image GONE. The empty URI
            // is still passed to setImageUri.
            this.image.setVisibility(((modelLinkString0) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            SimpleDraweeViewBindingAdapter.setImageUri(this.image, modelLink);
            TextViewBindingAdapter.setText(this.titleView, modelTitle);
            TextViewBindingAdapter.setText(this.subtitleView, modelSubtitle);
            // A subtitle of null or "" gives GONE, and any other text gives VISIBLE.
            this.subtitleView.setVisibility(modelSubtitleStringInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.contentLayout.setOnClickListener(mCallback4);
                    // The title colour is a constant, so it is applied only on a full rebind and
                    // not on model changes.
                    com.cylavik.nc.home.config.TextViewBindingAdapter.bindTextColor(this.titleView, "#ff000000");
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Looks up the listener at click time, and drops the click if none is set. sourceId is
        // ignored because mCallback4 is the only callback.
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
