/*
 * Binds an OnlineModel, a click listener and a visibility flag to the eight views of the community
 * online-view layout. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings later takes the collected bits and updates only the views that depend on them.
 * The bits are 0x1 for the model, 0x2 for the listener, 0x4 for visibility and 0x8 for everything.
 */
package com.cylavik.nc.bizcore.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.bizcore.BR;
import com.cylavik.nc.bizcore.R;

public class NcBizcoreCommunityOnlineViewBindingImpl extends NcBizcoreCommunityOnlineViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout visibleLayout;
    @NonNull
    private final android.view.View divider;

    public NcBizcoreCommunityOnlineViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the eight tagged views of the layout into an array indexed by
        // binding position. Index 0 is the root layout and index 6 is the divider; the base class
        // exposes neither.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private NcBizcoreCommunityOnlineViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        // Once the views are held in fields, their binding position tags are no longer needed, so
        // they are cleared. setRootTag then marks the root with this binding.
        this.icon.setTag(null);
        this.avatar.setTag(null);
        this.visibleLayout = (android.widget.RelativeLayout) bindings[0];
        this.visibleLayout.setTag(null);
        this.divider = (android.view.View) bindings[6];
        this.divider.setTag(null);
        this.contentLayout.setTag(null);
        this.buttonLayout.setTag(null);
        this.buttonText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the static styles and all
        // variables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than ORing it in; this bit alone makes every mask test in
                // executeBindings pass.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.cylavik.nc.core.network.model.onlineview.OnlineModel) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.visible == variableId) {
            // The cast unboxes, so a null value throws NullPointerException.
            setVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.cylavik.nc.core.network.model.onlineview.OnlineModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and clears them under the lock. A setter that runs during the
        // pass adds its bit for the next rebind instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.core.network.model.onlineview.OnlineModel Model = mModel;
        java.lang.String modelAvatar = null;
        java.lang.String modelButtonText = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        boolean visible = mVisible;
        java.lang.String modelTitle = null;
        int visibleLayoutVisibility = 0;

        // Mask 0x9 matches a model change or a full invalidate. With a null model the three
        // strings stay null and are bound as null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (Model != null) {
                    // read model.avatar
                    modelAvatar = Model.avatar;
                    // read model.buttonText
                    modelButtonText = Model.buttonText;
                    // read model.title
                    modelTitle = Model.title;
                }
        }
        // Example: setVisible(false) sets 0x4, and 0x4 & 0xc is nonzero, so the layout gets
        // View.GONE. With true it gets View.VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {
                if ((dirtyFlags & 0xcL) != 0) {
                    if (visible) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read visible ? View.VISIBLE : View.GONE
                visibleLayoutVisibility = ((visible) ? (View.VISIBLE) : (View.GONE));
        }
        // The one listener is set on the icon, content layout, button layout and button text; the
        // avatar gets no listener.
        if ((dirtyFlags & 0xaL) != 0) {

            this.icon.setOnClickListener(onClickListener);
            this.contentLayout.setOnClickListener(onClickListener);
            this.buttonLayout.setOnClickListener(onClickListener);
            this.buttonText.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.visibleLayout.setVisibility(visibleLayoutVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.avatar, modelAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonText, modelButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelTitle);
        }
        // Applied only on the invalidate-all pass, so the divider and button styles are set once
        // after construction or after an invalidateAll call.
        if ((dirtyFlags & 0x8L) != 0) {

            com.cylavik.nc.core.binding.ViewBindingAdapter.applyUiStyleValues(this.divider, 0xffffffff, 0, 0x2d);
            com.cylavik.nc.core.binding.ViewBindingAdapter.applyUiStyleValues(this.buttonText, getColorFromResource(this.buttonText, R.color.nc_core_color_ff5cc916), 0, 0xf);
        }
    }
    /**
     * This initializer runs before the constructor body, and the constructor's invalidateAll
     * replaces the value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
