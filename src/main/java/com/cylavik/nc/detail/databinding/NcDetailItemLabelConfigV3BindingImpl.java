/*
 * Binds a TextLabel to a small label: icon image and visibility, background style on the root, and
 * text with its color. setLabel sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings
 * snapshots and clears the bits under a lock, derives every value once, and writes all the views
 * whenever either bit is set. Label colors arrive as strings and are parsed here.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.BR;

public class NcDetailItemLabelConfigV3BindingImpl extends NcDetailItemLabelConfigV3Binding {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts fully set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root ConstraintLayout is kept privately as the target of applyUiStyle.
     */
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NcDetailItemLabelConfigV3BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 root, 1 text, 2 icon; each is bound, so no extra ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NcDetailItemLabelConfigV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepted under BR.textLabel, the same id setLabel uses when it notifies observers.
        if (BR.textLabel == variableId) {
            setLabel((com.cylavik.nc.core.network.model.TextLabel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabel(com.cylavik.nc.core.network.model.TextLabel Label) {
        this.mLabel = Label;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textLabel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock; a setLabel call during the bind sets 0x1 again and
        // schedules another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelBackgroundColor = null;
        java.lang.String labelTextColor = null;
        java.lang.String labelText = null;
        android.content.res.ColorStateList androidColorColorStateList = null;
        boolean labelIconEmpty = false;
        com.cylavik.nc.core.network.model.TextLabel Label = mLabel;
        java.lang.String labelIcon = null;
        int labelIconEmptyViewGONEViewVISIBLE = 0;

        // Both 0x1 (label changed) and 0x2 (full refresh) lead here, so every pass recomputes all
        // derived values together.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null label leaves all four strings null. A missing or unparsable textColor keeps
            // the text view's current colors.
            if (Label != null) {
                // read label.backgroundColor
                labelBackgroundColor = Label.backgroundColor;
                // read label.textColor
                labelTextColor = Label.textColor;
                // read label.icon
                labelIcon = Label.icon;
                // read label.text
                labelText = Label.text;
            }


            // read android.graphics.Color.parseColor(label.textColor)
            androidColorColorStateList = this.text.getTextColors();
            // Example: "#FF0000" becomes a single-color ColorStateList, and an empty or null
            // string skips parsing; a string parseColor rejects, such as "red1", throws
            // IllegalArgumentException and is handled below.
            if (!android.text.TextUtils.isEmpty(labelTextColor)) {
                try {
                    // ColorStateList.valueOf gives one color for every state, so a parsed color
                    // replaces any pressed or disabled variants.
                    androidColorColorStateList = android.content.res.ColorStateList.valueOf(android.graphics.Color.parseColor(labelTextColor));
                } catch (IllegalArgumentException e) {
                    androidColorColorStateList = this.text.getTextColors();
                }
            }
            // read label.icon.empty
            labelIconEmpty = android.text.TextUtils.isEmpty(labelIcon);
            if ((dirtyFlags & 0x3L) != 0) {
                if (labelIconEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read label.icon.empty ? View.GONE : View.VISIBLE
            labelIconEmptyViewGONEViewVISIBLE = ((labelIconEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // An empty or null icon URL sets the icon GONE, so it takes no layout space; a
            // non-empty URL makes it VISIBLE.
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.icon, labelIcon);
            this.icon.setVisibility(labelIconEmptyViewGONEViewVISIBLE);
            // Passes the label's background color string, with the constants 0 and 12, to
            // applyUiStyle on every pass.
            com.cylavik.nc.core.binding.ViewBindingAdapter.applyUiStyle(this.mboundView0, labelBackgroundColor, 0, 12);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, labelText);
            // Always called, so an earlier label's color is replaced; when no color was parsed,
            // the colors read from the view at the start are written back.
            this.text.setTextColor(androidColorColorStateList);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
