/*
 * Fills the expert-consult item from an ExpertInfo. The photo URL goes to photoView, content and
 * title go to two TextViews, and photoView gets an aspect ratio from DisplayUtil.dpToPx(15f).
 * setExpertInfo raises bit 0x1 and invalidateAll sets bit 0x2. executeBindings applies the texts
 * and photo under mask 0x3 but the aspect ratio under 0x2 alone, so the ratio is set only on a
 * full refresh, such as the one the constructor triggers, and not when only the expert info
 * changes.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

public class NcDetailBottomBarItemExpertConsultBindingImpl extends NcDetailBottomBarItemExpertConsultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // greenPoint and btnTitle carry no binding expression and are found by id into slots 4 and
        // 5.
        sViewsWithIds.put(R.id.iv_green_point, 4);
        sViewsWithIds.put(R.id.btn_title, 5);
    }

    public NcDetailBottomBarItemExpertConsultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NcDetailBottomBarItemExpertConsultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 5 button title, 0 root, 4 green point, 1 photo, 3 content and 2 title.
        // Only the four tagged views have their tags cleared below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.photoView.setTag(null);
        this.contentText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit, covered by both masks 0x3 and 0x2.
                mDirtyFlags = 0x2L;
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
        // Only BR.expertInfo is accepted; other ids return false.
        boolean variableSet = true;
        if (BR.expertInfo == variableId) {
            setExpertInfo((com.cylavik.nc.detail.network.model.Misc.ExpertInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpertInfo(@Nullable com.cylavik.nc.detail.network.model.Misc.ExpertInfo ExpertInfo) {
        this.mExpertInfo = ExpertInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.expertInfo);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a bit raised by a concurrent setExpertInfo
            // is not lost.
            mDirtyFlags = 0;
        }
        com.cylavik.nc.detail.network.model.Misc.ExpertInfo expertInfo = mExpertInfo;
        java.lang.String expertInfoContent = null;
        java.lang.String expertInfoTitle = null;
        java.lang.String expertInfoPhoto = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null expertInfo, all three strings stay null and are still pushed to the
                // views.
                if (expertInfo != null) {
                    // read expertInfo.content
                    expertInfoContent = expertInfo.content;
                    // read expertInfo.title
                    expertInfoTitle = expertInfo.title;
                    // read expertInfo.photo
                    expertInfoPhoto = expertInfo.photo;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.photoView, expertInfoPhoto);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, expertInfoContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, expertInfoTitle);
        }
        // For example, after setExpertInfo alone the snapshot is 0x1 and this block is skipped;
        // after invalidateAll the snapshot is 0x2 and it runs.
        if ((dirtyFlags & 0x2L) != 0) {
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setAspectRatio(this.photoView, com.cylavik.nc.core.util.DisplayUtil.dpToPx(15f));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): expertInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
