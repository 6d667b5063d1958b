/*
 * Binds the slide-down prompt layout: an IBDialogBean supplies two image URLs and three texts, and
 * one click listener goes to the layout root, the title and the action view. Each setter sets a
 * dirty bit and requests a rebind. executeBindings copies and clears the bits, then writes only
 * the groups whose bits are set. Nothing is observed for field changes.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter;
import com.cylavik.nc.core.network.ib.IBNetModel;
import com.cylavik.nc.core.widget.binding.TextViewBindingAdapter;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.widegt.slidedown.SlideTextView;

public class NcDetailSlideDownLayoutBindingImpl extends NcDetailSlideDownLayoutBinding {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIds;
    // views
    @NonNull
    private final LinearLayout rootLayout5;
    @NonNull
    private final SimpleDraweeView avatarView;
    @NonNull
    private final SimpleDraweeView backgroundView;
    @NonNull
    private final TextView labelView;
    /**
     * Dirty bits: 0x1 dialog bean, 0x2 click listener, 0x4 everything. Every access happens under
     * synchronized(this).
     */
    private long pendingFlags = -1L;

    static {
        includedLayouts = null;
        // Two views have ids but no expressions, so they take slots 6 and 7, after the six bound
        // views at slots 0 to 5; hence eight slots in total.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ll_root, 6);
        viewIds.put(R.id.rl_avatar, 7);
    }

    public NcDetailSlideDownLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIds));
    }

    private NcDetailSlideDownLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
                                               Object[] bindings) {
        // The public rootLayout is ll_root at slot 6, while the private rootLayout5 below is the
        // layout root at slot 0. A local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0, (LinearLayout) bindings[6],
            (RelativeLayout) bindings[7], (SlideTextView) bindings[4], (SlideTextView) bindings[5]);
        this.rootLayout5 = (LinearLayout) bindings[0];
        this.rootLayout5.setTag(null);
        this.avatarView = (SimpleDraweeView) bindings[1];
        this.avatarView.setTag(null);
        this.backgroundView = (SimpleDraweeView) bindings[2];
        this.backgroundView.setTag(null);
        this.labelView = (TextView) bindings[3];
        this.labelView.setTag(null);
        this.titleView.setTag(null);
        this.actionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is tested by both masks, 0x5 and 0x6, so every view is rewritten.
            pendingFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setDialogBean((IBNetModel.IBDialogBean) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDialogBean(@Nullable IBNetModel.IBDialogBean DialogBean) {
        this.mDialogBean = DialogBean;
        synchronized (this) {
            // Bit 0x1 selects the bean block, mask 0x5.
            pendingFlags |= 1;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // Bit 0x2 selects the listener block, mask 0x6.
            pendingFlags |= 2;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under one lock keeps setters called during the pass
            // from being dropped.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        IBNetModel.IBDialogBean DialogBean = mDialogBean;
        View.OnClickListener clickListener = mClickListener;
        // read DialogBean.label
        String DialogBeanLabel = null;
        // read DialogBean.title
        String DialogBeanTitle = null;
        // read DialogBean.avatarUrl
        String DialogBeanAvatarUrl = null;
        // read DialogBean.backgroundUrl
        String DialogBeanBackgroundUrl = null;
        // read DialogBean.actionText
        String DialogBeanActionText = null;

        // 0x5 is the bean bit or the all bit. A null bean leaves all five strings null, and those
        // nulls are still passed to the views.
        if ((dirtyFlags & 0x5L) != 0 && DialogBean != null) {
            DialogBeanLabel = DialogBean.label;
            // The bean's agreeTitle feeds the action view, imageUrl the background and photo the
            // avatar.
            DialogBeanActionText = DialogBean.agreeTitle;
            DialogBeanBackgroundUrl = DialogBean.imageUrl;
            DialogBeanTitle = DialogBean.title;
            DialogBeanAvatarUrl = DialogBean.photo;
        }
        // For example, after only setDialogBean, dirtyFlags is 0x1 and 0x1 & 0x6 is 0, so the
        // listeners are left as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout5.setOnClickListener(clickListener);
            this.titleView.setOnClickListener(clickListener);
            this.actionView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            SimpleDraweeViewBindingAdapter.setImageUri(this.avatarView, DialogBeanAvatarUrl);
            SimpleDraweeViewBindingAdapter.setImageUri(this.backgroundView, DialogBeanBackgroundUrl);
            // The label goes through the project's HTML text adapter; the title and action use the
            // androidx setText adapter.
            TextViewBindingAdapter.setHtml(labelView, DialogBeanLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, DialogBeanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(actionView, DialogBeanActionText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no field change ever triggers a rebind.
        return false;
    }
}
