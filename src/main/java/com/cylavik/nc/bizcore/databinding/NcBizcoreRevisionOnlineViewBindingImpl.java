/*
 * Binds the online view's model, click listener and three visibility flags to its views through a
 * dirty-flag bitmask. The setters set bits 0x1 (model), 0x2 (avatar flag), 0x4 (listener), 0x8
 * (panel flag) and 0x10 (footer flag), then request a rebind. invalidateAll sets 0x20, which every
 * mask in executeBindings includes. executeBindings takes and clears the mask under the lock,
 * turns each flag into VISIBLE or GONE for one view, sends two image URIs and two texts from the
 * model, and attaches the listener to four views.
 */
package com.cylavik.nc.bizcore.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.bizcore.BR;
import com.cylavik.nc.core.network.model.onlineview.OnlineModel;

public class NcBizcoreRevisionOnlineViewBindingImpl extends NcBizcoreRevisionOnlineViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null means there are no id-only views, so all ten slots are filled from views bound by
     * expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final View mboundView6;
    @NonNull
    private final SimpleDraweeView mboundView7;
    @NonNull
    private final SimpleDraweeView mboundView8;
    @NonNull
    private final View mboundView9;
    /**
     * Starts with all bits set, and the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NcBizcoreRevisionOnlineViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array from the root's view tree, with slot 0 as the root
        // layout itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private NcBizcoreRevisionOnlineViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the layout's numbering: closeButton 2, topLayout 5,
        // bottomLayout 1, buttonText 4, titleText 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.closeButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.facebook.drawee.view.SimpleDraweeView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.facebook.drawee.view.SimpleDraweeView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.topLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.buttonText.setTag(null);
        this.titleText.setTag(null);
        // Links the root to this binding, then schedules the first full bind so the false defaults
        // of the three flags take effect.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because every mask tested in executeBindings contains it.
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
        if (BR.model == variableId) {
            setOnlineModel((OnlineModel) variable);
        }
        else if (BR.avatarVisible == variableId) {
            setAvatarVisible((boolean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.panelVisible == variableId) {
            setPanelVisible((boolean) variable);
        }
        else if (BR.footerVisible == variableId) {
            setFooterVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnlineModel(@Nullable OnlineModel OnlineModel) {
        // Bit 0x1 makes the next pass refresh the avatar, label, button text and title.
        this.mOnlineModel = OnlineModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setAvatarVisible(boolean AvatarVisible) {
        // Bit 0x2 makes the next pass recompute mboundView7's visibility.
        this.mAvatarVisible = AvatarVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.avatarVisible);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // Bit 0x4 reattaches the listener to closeButton, topLayout, bottomLayout and buttonText.
        // Null detaches it from all four.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    public void setPanelVisible(boolean PanelVisible) {
        // Bit 0x8 sets the visibility of the root view mboundView0, so false hides the whole
        // layout.
        this.mPanelVisible = PanelVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.panelVisible);
        super.requestRebind();
    }

    public void setFooterVisible(boolean FooterVisible) {
        // Bit 0x10 sets the visibility of mboundView9.
        this.mFooterVisible = FooterVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.footerVisible);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field ever reports a change here.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so a setter that runs mid-bind queues another
        // pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.core.network.model.onlineview.OnlineModel onlineModel = mOnlineModel;
        boolean avatarVisible = mAvatarVisible;
        java.lang.String onlineModelAvatar = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String onlineModelLabel = null;
        boolean panelVisible = mPanelVisible;
        java.lang.String onlineModelButtonText = null;
        boolean footerVisible = mFooterVisible;
        int viewUtilsVar8Int = 0;
        java.lang.String onlineModelTitle = null;
        int viewUtilsVar8Boolean = 0;
        java.lang.String mOnlineModelAvatar = null;
        java.lang.String mOnlineModelLabel = null;
        java.lang.String mOnlineModelButtonText = null;
        java.lang.String mOnlineModelTitle = null;
        int mViewUtilsVar1Int = 0;

        // Mask 0x21 matches a model change or a full invalidate. A null model leaves all four
        // strings null, and each target view then receives null.
        if ((dirtyFlags & 0x21L) != 0) {


                if (onlineModel != null) {
                    // read onlineModel.avatar
                    onlineModelAvatar = onlineModel.avatar;
                    // read onlineModel.label
                    onlineModelLabel = onlineModel.label;
                    // read onlineModel.buttonText
                    onlineModelButtonText = onlineModel.buttonText;
                    // read onlineModel.title
                    onlineModelTitle = onlineModel.title;
                }


                // read onlineModel.avatar
                mOnlineModelAvatar = onlineModelAvatar;
                // read onlineModel.label
                mOnlineModelLabel = onlineModelLabel;
                // read onlineModel.buttonText
                mOnlineModelButtonText = onlineModelButtonText;
                // read onlineModel.title
                mOnlineModelTitle = onlineModelTitle;
        }

        // avatarVisible true gives VISIBLE and false gives GONE. The result is applied to
        // mboundView7 further down.
        if ((dirtyFlags & 0x22L) != 0) {
            // These bits change only the local dirtyFlags copy, never mDirtyFlags.
            if((dirtyFlags & 0x22L) != 0) {
                if(avatarVisible) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read avatarVisible ? View.VISIBLE : View.GONE
                mViewUtilsVar1Int = ((avatarVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x28 matches a panel-flag change or a full invalidate. The result goes to the root,
        // so for example panelVisible false gives GONE and hides every child.
        if ((dirtyFlags & 0x28L) != 0) {
            if((dirtyFlags & 0x28L) != 0) {
                if(panelVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read panelVisible ? View.VISIBLE : View.GONE
                viewUtilsVar8Int = ((panelVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x30 matches a footer-flag change or a full invalidate. True gives VISIBLE and
        // false gives GONE, and the result is later applied to mboundView9.
        if ((dirtyFlags & 0x30L) != 0) {
            if((dirtyFlags & 0x30L) != 0) {
                if(footerVisible) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read footerVisible ? View.VISIBLE : View.GONE
                viewUtilsVar8Boolean = ((footerVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Mask 0x24 covers this block. One listener serves all four views and receives whichever
        // view was clicked, so it can tell them apart.
        if ((dirtyFlags & 0x24L) != 0) {

                this.closeButton.setOnClickListener(clickListener);
                this.topLayout.setOnClickListener(clickListener);
                this.bottomLayout.setOnClickListener(clickListener);
                this.buttonText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // Hiding the root this way leaves the child views' own visibility settings
                // unchanged.
                this.mboundView0.setVisibility(viewUtilsVar8Int);
        }
        // Only bit 0x20 reaches this block, and only invalidateAll sets it. These style values are
        // therefore reapplied on each full rebind but never on a plain setter change.
        if ((dirtyFlags & 0x20L) != 0) {

                com.cylavik.nc.core.binding.ViewBindingAdapter.applyUiStyleValues(this.mboundView6, -1, 0, 45);
        }
        // Uses the model values captured in the 0x21 block, so a null model clears both images and
        // both texts.
        if ((dirtyFlags & 0x21L) != 0) {

                com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.mboundView7, mOnlineModelAvatar);
                com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.mboundView8, mOnlineModelLabel);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonText, mOnlineModelButtonText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, mOnlineModelTitle);
        }
        if ((dirtyFlags & 0x22L) != 0) {

                // Applies the value computed under mask 0x22, described by the comment on that
                // block.
                this.mboundView7.setVisibility(mViewUtilsVar1Int);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // Applies the footer value computed under mask 0x30.
                this.mboundView9.setVisibility(viewUtilsVar8Boolean);
        }
    }
}
