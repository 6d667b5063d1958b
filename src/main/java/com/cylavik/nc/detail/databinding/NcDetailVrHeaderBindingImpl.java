/*
 * Binds the header layout. The title text follows the view holder's observable title, and icon
 * clicks go to whichever click listener is set at the moment of the click. Setters mark bits in
 * mDirtyFlags and request a rebind. executeBindings reads the holder's title field, re-registers
 * it as observed slot 0 and writes the text, and it attaches the icon's click wrapper only on a
 * full invalidate.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.BR;

public class NcDetailVrHeaderBindingImpl extends NcDetailVrHeaderBinding implements com.cylavik.nc.detail.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views: all three views are found through their tags, in slots
        // 0 to 2.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 is the observed title field, 0x4 the click listener, 0x8 the view holder and 0x20
     * everything.
     */
    private long mDirtyFlags = -1L;
    /**
     * A single wrapper with source id 1 for the icon, built once in the constructor and passed
     * this binding as its listener.
     */
    private final android.view.View.OnClickListener mIconClickCallback;

    public NcDetailVrHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NcDetailVrHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for the view holder's title ObservableField.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        this.icon.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        mIconClickCallback = new com.cylavik.nc.detail.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * BR.vrViewHolder and BR.bottomBarHolder reach the setters named viewHolder and
     * bottomBarViewHolder, so the parent's variable names work here; an unknown id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.vrViewHolder == variableId) {
            setViewHolder((com.cylavik.nc.detail.vr.pojo.VRViewHolder) variable);
        }
        else if (BR.bottomBarHolder == variableId) {
            setBottomBarViewHolder((com.cylavik.nc.detail.widegt.bottombarnew.pojo.BottomBarViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setViewHolder(@Nullable com.cylavik.nc.detail.vr.pojo.VRViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vrViewHolder);
        super.requestRebind();
    }
    @Override
    public void setBottomBarViewHolder(@Nullable com.cylavik.nc.detail.widegt.bottombarnew.pojo.BottomBarViewHolder BottomBarViewHolder) {
        this.mBottomBarViewHolder = BottomBarViewHolder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewHolderMTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewHolderMTitle(androidx.databinding.ObservableField<java.lang.String> ViewHolderMTitle, int fieldId) {
        // Only a BR._all change, the id an ObservableField sends when set, marks bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewHolderMTitle = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        com.cylavik.nc.detail.vr.pojo.VRViewHolder viewHolder = mViewHolder;

        // 0x29 is the title field, the view holder or invalidateAll; a null view holder or null
        // field leaves the text null.
        if ((dirtyFlags & 0x29L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewHolderTitleField = null;
                if (viewHolder != null) {
                    // read viewHolder.mTitle
                    viewHolderTitleField = viewHolder.mTitle;
                }
                // Moves observation slot 0 to the current holder's field, so replacing the view
                // holder also stops watching the old title.
                updateRegistration(0, viewHolderTitleField);
                if (viewHolderTitleField != null) {
                    viewHolderMTitle = viewHolderTitleField.get();
                }
        }
        // The icon gets the wrapper only on a full invalidate. A new click listener needs no
        // rebind, because the wrapper reads mClickListener at click time.
        if ((dirtyFlags & 0x20L) != 0) {
            this.icon.setOnClickListener(mIconClickCallback);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewHolderMTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = mClickListener;
        // With no listener set, the click is dropped; sourceId is not checked because the icon is
        // the only source.
        if (clickListener != null) {
            clickListener.onClick(callbackArg_0);
        }
    }
}
