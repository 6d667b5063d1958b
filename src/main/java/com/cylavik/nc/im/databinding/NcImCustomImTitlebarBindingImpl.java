/*
 * Holds the concrete binding for the chat title bar. Each of the five setters stores its value,
 * sets a dirty bit (0x1 to 0x10), notifies observers and requests a rebind. executeBindings reads
 * and clears the bits under the object lock and touches only the views whose masks match. Bit 0x20
 * marks the initial pass and is included in every mask, so the first pass sets every view.
 */
package com.cylavik.nc.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.binding.MarginBindingAdapter;
import com.cylavik.nc.im.BR;

public class NcImCustomImTitlebarBindingImpl extends NcImCustomImTitlebarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Holds bindings[1], the RelativeLayout that receives the content margin as its top margin.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * The text view that actually shows the title.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * The container whose visibility follows containerVisible.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;

    public NcImCustomImTitlebarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6. Indices 0, 1, 3 and 4 are kept privately, and indices 2, 5
        // and 6 go to the public fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NcImCustomImTitlebarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings, so the first pass sets the
                // listeners, visibility, margin and title.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.containerVisible == variableId) {
            setContainerVisible((boolean) variable);
        }
        else if (BR.leftIconVisible == variableId) {
            setLeftIconVisible((boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.contentMargin == variableId) {
            setContentMargin((int) variable);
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
    public void setContainerVisible(boolean ContainerVisible) {
        this.mContainerVisible = ContainerVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.containerVisible);
        super.requestRebind();
    }
    @Override
    public void setLeftIconVisible(boolean LeftIconVisible) {
        this.mLeftIconVisible = LeftIconVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.leftIconVisible);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setContentMargin(int ContentMargin) {
        this.mContentMargin = ContentMargin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.contentMargin);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean containerVisible = mContainerVisible;
        boolean leftIconVisible = mLeftIconVisible;
        java.lang.String title = mTitle;
        int contentMargin = mContentMargin;
        android.view.View.OnClickListener clickListener = mClickListener;

        int viewMboundView4AndroidVisibleInt = 0;
        int viewLeftIconAndroidVisibleInt = 0;
        // Runs when containerVisible changed (0x1) or on the initial pass (0x20).
        if ((dirtyFlags & 0x21L) != 0) {
            if((dirtyFlags & 0x21L) != 0) {
                if(containerVisible) {
                        // Bits 0x80 and 0x40 record which branch was taken, but only in this local
                        // copy of the flags.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read containerVisible ? View.VISIBLE : View.GONE
                viewMboundView4AndroidVisibleInt = (containerVisible) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The same pattern for leftIconVisible, with mask 0x22 and branch bits 0x200 and 0x100.
        if ((dirtyFlags & 0x22L) != 0) {
            if((dirtyFlags & 0x22L) != 0) {
                if(leftIconVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read leftIconVisible ? View.VISIBLE : View.GONE
                viewLeftIconAndroidVisibleInt = (leftIconVisible) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            this.leftIcon.setOnClickListener(clickListener);
            this.rightIcon.setOnClickListener(clickListener);
            this.titleView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.leftIcon.setVisibility(viewLeftIconAndroidVisibleInt);
        }
        // Example: setContentMargin(24) alone gives flags 0x8, so only this block runs and passes
        // 24 to the margin adapter.
        if ((dirtyFlags & 0x28L) != 0) {

            MarginBindingAdapter.setTopMargin(this.mboundView2, contentMargin);
        }
        // A null title clears the text.
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView4.setVisibility(viewMboundView4AndroidVisibleInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): containerVisible
        flag 1 (0x2L): leftIconVisible
        flag 2 (0x4L): title
        flag 3 (0x8L): contentMargin
        flag 4 (0x10L): clickListener
        flag 5 (0x20L): null
        flag 6 (0x40L): containerVisible is false
        flag 7 (0x80L): containerVisible is true
        flag 8 (0x100L): leftIconVisible is false
        flag 9 (0x200L): leftIconVisible is true
    flag mapping end*/
}
