/*
 * Binds a video-style information item: a sized, rounded cover image plus title and tag texts
 * taken from one InfoList model. The play icon is only looked up, never bound. setInfoList sets
 * bit 0x1 and requests a rebind, invalidateAll sets bit 0x2, and executeBindings takes and clears
 * the bits under a lock and then updates only the views those bits cover.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

public class NcDetailItemInformationVideoBindingImpl extends NcDetailItemInformationVideoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts fully set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root LinearLayout has no public field, so it is kept here for the width call.
     */
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;
        // Maps the play icon's id to slot 4, so mapBindings finds that view by id even though it
        // carries no binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_play, 4);
    }

    public NcDetailItemInformationVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 root, 1 cover, 2 tag text, 3 title, 4 play icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NcDetailItemInformationVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.coverImage.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        // The first pass runs with 0x2, which both masks in executeBindings include, so every view
        // is set even before a model arrives.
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
        // Only BR.model is accepted; any other id returns false.
        if (BR.model == variableId) {
            setInfoList((com.cylavik.nc.detail.modulesrevision.information.model.InformationModel.InfoList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfoList(com.cylavik.nc.detail.modulesrevision.information.model.InformationModel.InfoList InfoList) {
        // Announces the change under BR.model, the same id setVariable accepts, so observers and
        // callers use a single id.
        this.mInfoList = InfoList;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock, so a change that arrives during the bind schedules
        // another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String InfoListText = null;
        java.lang.String InfoListCoverUrl = null;
        java.lang.String InfoListTagText = null;
        com.cylavik.nc.detail.modulesrevision.information.model.InformationModel.InfoList InfoList = mInfoList;

        // Mask 0x3 covers a model change (0x1) and a full refresh (0x2); with a null model all
        // three strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (InfoList != null) {
                // read InfoList.text
                InfoListText = InfoList.text;
                // read InfoList.tagText
                InfoListTagText = InfoList.tagText;
                // read InfoList.coverUrl
                InfoListCoverUrl = InfoList.coverUrl;
            }
        }
        // Sizes and the 2 dp radius come from static helpers and are applied only on a full
        // refresh, so new helper results show only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            com.cylavik.nc.core.binding.ViewBindingAdapter.setWidth(this.coverImage, com.cylavik.nc.detail.modulesrevision.information.InformationUiUtls.getItemWidth());
            com.cylavik.nc.core.binding.ViewBindingAdapter.setLayoutHeight(this.coverImage, com.cylavik.nc.detail.modulesrevision.information.InformationUiUtls.getItemHeight());
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setCornerRadius(this.coverImage, com.cylavik.nc.core.util.DisplayUtil.dpToPx(2.0F));
            com.cylavik.nc.core.binding.ViewBindingAdapter.setWidth(this.mboundView0, com.cylavik.nc.detail.modulesrevision.information.InformationUiUtls.getItemWidth());
        }
        // Example: setInfoList after the first bind leaves 0x1; 0x1 & 0x2 = 0 skips sizing, and
        // 0x1 & 0x3 = 1 rebinds the cover URL and both texts.
        if ((dirtyFlags & 0x3L) != 0) {

            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.coverImage, InfoListCoverUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, InfoListText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, InfoListTagText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
