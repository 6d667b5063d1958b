/*
 * Binds a CommunityModel, a visibility flag and a click listener to three views: the root
 * container, an HTML title and an action text. Setters record dirty bits: 0x1 for the model, 0x2
 * for visibility, 0x4 for the listener, and 0x8 for everything. executeBindings updates only the
 * views whose bits are set.
 */
package com.cylavik.nc.bizcore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.bizcore.BR;

public class NcBizcoreCommunityViewBindingImpl extends NcBizcoreCommunityViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.TextView titleText;

    public NcBizcoreCommunityViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are located: index 0 is the root container, 1 is the title text, which is
        // kept private here, and 2 is the action text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NcBizcoreCommunityViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        this.container.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first pass binds every variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setModel((com.cylavik.nc.core.network.model.communityview.CommunityModel) variable);
        }
        else if (BR.showView == variableId) {
            // The cast unboxes, so a null value throws NullPointerException.
            setVisible((boolean) variable);
        }
        else if (BR.onClick == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.cylavik.nc.core.network.model.communityview.CommunityModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showView);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClick);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock, so setters running at the same time land in
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.core.network.model.communityview.CommunityModel Model = mModel;
        java.lang.String modelTitle = null;
        java.lang.String modelButtonText = null;
        int containerVisibility = 0;
        boolean visible = mVisible;
        android.view.View.OnClickListener onClickListener = mOnClickListener;

        // With a null model both strings stay null and are bound as null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (Model != null) {
                    // read model.title
                    modelTitle = Model.title;
                    // read model.buttonText
                    modelButtonText = Model.buttonText;
                }
        }
        // Example: setVisible(true) sets 0x2, and 0x2 & 0xa is nonzero, so the container becomes
        // View.VISIBLE. With false it becomes View.GONE, which hides the whole layout.
        if ((dirtyFlags & 0xaL) != 0) {
                if ((dirtyFlags & 0xaL) != 0) {
                    if (visible) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read visible ? View.VISIBLE : View.GONE
                containerVisibility = ((visible) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.container.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The title goes through the project's setHtml adapter, while the button text is set
            // as plain text.
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.titleText, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, modelButtonText);
        }
        // Only the action text receives the listener; the title and container get no listener from
        // this binding.
        if ((dirtyFlags & 0xcL) != 0) {

            this.actionText.setOnClickListener(onClickListener);
        }
    }
    /**
     * Replaced with 0x8 by invalidateAll at the end of the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
