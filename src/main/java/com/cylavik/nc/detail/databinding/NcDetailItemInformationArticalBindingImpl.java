/*
 * Binds an article-style information item: a rounded image, a title, a tag text and a clickable
 * container, filled from an InfoList model and a click listener. Each setter records its input as
 * a bit in mDirtyFlags and asks for a rebind; executeBindings later takes and clears those bits
 * under the lock and pushes only the affected values to the views. Bit 0x1 means the model
 * changed, 0x2 the listener, and 0x4 a full refresh that also applies the item sizes from
 * InformationUiUtls and a 2 dp corner radius.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.BR;

public class NcDetailItemInformationArticalBindingImpl extends NcDetailItemInformationArticalBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flags to the full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public NcDetailItemInformationArticalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects four views from the root; the indexes below decide which view
        // becomes which field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NcDetailItemInformationArticalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is the image, 0 the root container, 3 the title and 2 the content.
        super(bindingComponent, root, 0
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );

        // Tags are cleared once the views are mapped, so later lookups by tag on these views find
        // nothing.
        this.image.setTag(null);
        this.container.setTag(null);
        this.title.setTag(null);
        this.content.setTag(null);
        setRootTag(root);
        // Only 0x4 is set here, but the masks 0x5 and 0x6 in executeBindings both include 0x4, so
        // the first pass writes every view, with null model values and no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them in: 0x4 alone is enough because every
            // check in executeBindings includes that bit.
            mDirtyFlags = 4;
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
        if (BR.model == variableId) {
            setInfo((com.cylavik.nc.detail.modulesrevision.information.model.InformationModel.InfoList) variable);
        } else if (BR.onClickListener == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfo(com.cylavik.nc.detail.modulesrevision.information.model.InformationModel.InfoList Info) {
        // Marks bit 0x1 under the same lock executeBindings uses, then notifies BR.model
        // observers; several setter calls before the rebind runs are merged into one pass.
        this.info = Info;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
        // Same pattern with bit 0x2; only the container's listener depends on it.
        this.clickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock, so a setter called during the bind sets fresh bits
        // and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String informationInfoImageUrl = null;
        java.lang.String informationInfoText = null;
        java.lang.String informationInfoTagText = null;
        // Copied to locals so the whole pass works from one model and one listener.
        com.cylavik.nc.detail.modulesrevision.information.model.InformationModel.InfoList Info = info;
        android.view.View.OnClickListener clickHandler = this.clickHandler;

        // Mask 0x5 matches a model change (0x1) or a full refresh (0x4); with a null model all
        // three strings stay null and are passed on as null.
        if ((dirtyFlags & 0x5L) != 0) {


            if (Info != null) {
                // read Info.imageUrl
                informationInfoImageUrl = Info.imageUrl;
                // read Info.text
                informationInfoText = Info.text;
                // read Info.tagText
                informationInfoTagText = Info.tagText;
            }
        }
        // The sizes and the radius depend on no variable, so they are applied only on a full
        // refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            com.cylavik.nc.core.binding.ViewBindingAdapter.setWidth(this.image, com.cylavik.nc.detail.modulesrevision.information.InformationUiUtls.getItemWidth());
            com.cylavik.nc.core.binding.ViewBindingAdapter.setLayoutHeight(this.image, com.cylavik.nc.detail.modulesrevision.information.InformationUiUtls.getItemHeight());
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setCornerRadius(this.image, com.cylavik.nc.core.util.DisplayUtil.dpToPx(2.0F));
            com.cylavik.nc.core.binding.ViewBindingAdapter.setWidth(this.container, com.cylavik.nc.detail.modulesrevision.information.InformationUiUtls.getItemWidth());
        }
        // Example: after setInfo alone dirtyFlags is 0x1; 0x1 & 0x5 = 1 runs this block, while 0x1
        // & 0x4 = 0 skips sizing and 0x1 & 0x6 = 0 leaves the listener alone.
        if ((dirtyFlags & 0x5L) != 0) {

            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.image, informationInfoImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, informationInfoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, informationInfoTagText);
        }
        // Mask 0x6 matches a listener change or a full refresh; a null listener removes the
        // container's listener.
        if ((dirtyFlags & 0x6L) != 0) {

            this.container.setOnClickListener(clickHandler);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
