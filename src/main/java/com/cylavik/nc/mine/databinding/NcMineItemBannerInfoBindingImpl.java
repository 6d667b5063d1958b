/*
 * Binds one marquee banner row. The constructor locates the icon and three text views.
 * setMarqueeInfo, or setVariable with BR.model, stores the bean, raises a dirty bit and asks for a
 * rebind. executeBindings then takes the dirty bits and clears them under the lock, and pushes the
 * bean's image URL and three of its text fields into the views. A null bean therefore blanks every
 * view. The dirty field is the only state that the setters and the binding pass share.
 */
package com.cylavik.nc.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter;
import com.cylavik.nc.mine.BR;
import com.cylavik.nc.mine.network.model.GeneralExtensionModel;

public class NcMineItemBannerInfoBindingImpl extends NcMineItemBannerInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Bit 0x1 marks a new bean and bit 0x2 a full refresh. Starting with every bit set keeps
     * hasPendingBindings true until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public NcMineItemBannerInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are scanned. Index 0 is the root ConstraintLayout, and indexes 1 to 4 are the
        // icon and the three text views handed to the superclass below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NcMineItemBannerInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SimpleDraweeView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        // The tags are cleared on every located view, so these views carry no tag once binding
        // setup is done.
        this.iconView.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.buttonView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x2 alone makes the next pass rewrite
            // every view, including the fixed corner radius.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id BR.model is accepted. For any other id nothing is stored, and false tells
        // the caller that the variable does not belong to this layout.
        if (BR.model == variableId) {
            setMarqueeInfo((GeneralExtensionModel.MarqueeInfoBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMarqueeInfo(@Nullable GeneralExtensionModel.MarqueeInfoBean MarqueeInfo) {
        this.mMarqueeInfo = MarqueeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means that a setter running at the same
        // time leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String marqueeInfoImg = null;
        String marqueeInfoDate = null;
        GeneralExtensionModel.MarqueeInfoBean marqueeInfo = mMarqueeInfo;
        String marqueeInfoTitle = null;
        String marqueeInfoSubtitle = null;

        // Example: after the first pass, setMarqueeInfo leaves 0x1. Then 0x1 & 0x3 is nonzero, so
        // the texts and the image are refreshed, while the 0x2 check below fails and the corner
        // radius is not reapplied.
        if ((dirtyFlags & 0x3L) != 0) {
                if (marqueeInfo != null) {
                    // read MarqueeInfo.img
                    marqueeInfoImg = marqueeInfo.img;
                    // read MarqueeInfo.date
                    marqueeInfoDate = marqueeInfo.date;
                    // read MarqueeInfo.title
                    marqueeInfoTitle = marqueeInfo.title;
                    // read MarqueeInfo.subtitle
                    marqueeInfoSubtitle = marqueeInfo.subtitle;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The radius never changes, so it is applied only on a full refresh, bit 0x2.
            SimpleDraweeViewBindingAdapter.setCornerRadius(this.iconView, 6);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            SimpleDraweeViewBindingAdapter.setImageUri(this.iconView, marqueeInfoImg);
            TextViewBindingAdapter.setText(this.titleView, marqueeInfoSubtitle);
            TextViewBindingAdapter.setText(this.subtitleView, marqueeInfoDate);
            TextViewBindingAdapter.setText(this.buttonView, marqueeInfoTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
