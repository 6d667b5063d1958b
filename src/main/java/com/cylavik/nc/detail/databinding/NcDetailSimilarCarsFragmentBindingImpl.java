/*
 * Binds a similar-cars section layout to nine variables: subtitle, price, config info, a click
 * listener and five visibility switches (expanded, option, divider, badge, extra). Each setter
 * stores its value, ORs its own bit into mDirtyFlags and requests a rebind. executeBindings
 * snapshots and clears the flags, derives texts and visibilities for the bits that are set, and
 * writes each view only when its mask matches. Bit 0x200 is in every mask, so invalidateAll,
 * called at the end of the constructor, writes every view on the first pass. Nothing is observed,
 * so changes arrive only through the setters.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

public class NcDetailSimilarCarsFragmentBindingImpl extends NcDetailSimilarCarsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three views are found by id in slots 8 to 10. They are exposed through the base class
        // but not written by any expression here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_config_color_title, 9);
        sViewsWithIds.put(R.id.fl_color_container, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView7;

    public NcDetailSimilarCarsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots. The indexes used in the casts below must agree with the id table
        // and with the tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NcDetailSimilarCarsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.badgeLayout.setTag(null);
        // Slot 0 is the root. Slot 2 receives the price text, and slot 7 is the view whose
        // visibility follows dividerVisible.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.configLayout.setTag(null);
        this.subTitleTextView.setTag(null);
        this.colorTextView.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Must run after all fields are assigned, because the pass it schedules writes to every
        // one of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone is enough for a full pass, because every mask below includes it
                // (0x201 through 0x300).
                mDirtyFlags = 0x200L;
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
        // setExpanded, setDividerVisible and setExtraVisible take a primitive boolean, so the cast
        // unboxes the variable and throws NullPointerException if it is null. The Boolean setters
        // accept null. Unknown ids return false.
        if (BR.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else if (BR.expanded == variableId) {
            setExpanded((boolean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.price == variableId) {
            setPrice((java.lang.String) variable);
        }
        else if (BR.configInfo == variableId) {
            setConfigInfo((com.cylavik.nc.detail.network.model.SimilarCarModel.ConfigInfo) variable);
        }
        else if (BR.optionVisible == variableId) {
            setOptionVisible((java.lang.Boolean) variable);
        }
        else if (BR.dividerVisible == variableId) {
            setDividerVisible((boolean) variable);
        }
        else if (BR.badgeVisible == variableId) {
            setBadgeVisible((java.lang.Boolean) variable);
        }
        else if (BR.extraVisible == variableId) {
            setExtraVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubtitle(@Nullable java.lang.String subtitle) {
        this.mSubtitle = subtitle;
        synchronized(this) {
            // Bit 0x1 selects mask 0x201, which sets the text of subtitleText.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
        synchronized(this) {
            // Bit 0x2 selects mask 0x202, which sets the visibility of subtitleText.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // Bit 0x4 selects mask 0x204, which puts the same listener on subTitleTextView and
            // subtitleText.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setPrice(@Nullable java.lang.String price) {
        this.mPrice = price;
        synchronized(this) {
            // Bit 0x8 selects mask 0x208, which sets the slot-2 text.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }
    @Override
    public void setConfigInfo(@Nullable com.cylavik.nc.detail.network.model.SimilarCarModel.ConfigInfo configInfo) {
        this.mConfigInfo = configInfo;
        synchronized(this) {
            // Bit 0x10 selects mask 0x210, which re-reads the color count and the current color
            // text.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.configInfo);
        super.requestRebind();
    }
    @Override
    public void setOptionVisible(@Nullable java.lang.Boolean optionVisible) {
        this.mOptionVisible = optionVisible;
        synchronized(this) {
            // Bit 0x20 selects mask 0x220, which sets the visibility of configLayout.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.optionVisible);
        super.requestRebind();
    }
    @Override
    public void setDividerVisible(boolean dividerVisible) {
        this.mDividerVisible = dividerVisible;
        synchronized(this) {
            // Bit 0x40 selects mask 0x240, which sets the visibility of the slot-7 divider.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.dividerVisible);
        super.requestRebind();
    }
    @Override
    public void setBadgeVisible(@Nullable java.lang.Boolean badgeVisible) {
        this.mBadgeVisible = badgeVisible;
        synchronized(this) {
            // Bit 0x80 selects mask 0x280, which sets the visibility of badgeLayout.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.badgeVisible);
        super.requestRebind();
    }
    @Override
    public void setExtraVisible(boolean extraVisible) {
        this.mExtraVisible = extraVisible;
        synchronized(this) {
            // Bit 0x100 selects mask 0x300, which sets the visibility of subTitleTextView.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.extraVisible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock. A setter running during this pass
        // sets new bits for a following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.detail.network.model.SimilarCarModel.ColorInfoList configInfoCurrentColor = null;
        java.lang.String subtitle = mSubtitle;
        boolean expanded = mExpanded;
        int expandedVisibility = 0;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String price = mPrice;
        com.cylavik.nc.detail.network.model.SimilarCarModel.ConfigInfo configInfo = mConfigInfo;
        boolean optionVisibleBoolean = false;
        int optionVisibility = 0;
        int dividerVisibility = 0;
        java.lang.String configInfoColorNum = null;
        java.lang.Boolean optionVisible = mOptionVisible;
        boolean dividerVisible = mDividerVisible;
        int badgeVisibility = 0;
        java.lang.String configInfoCurrentColorColorText = null;
        boolean badgeVisibleBoolean = false;
        java.lang.Boolean badgeVisible = mBadgeVisible;
        boolean extraVisible = mExtraVisible;
        int extraVisibility = 0;

        // Whether expanded is true or false decides if subtitleText is VISIBLE or GONE.
        if ((dirtyFlags & 0x202L) != 0) {

                if((dirtyFlags & 0x202L) != 0) {
                    if(expanded) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read mExpanded ? View.VISIBLE : View.GONE
                    expandedVisibility = ((expanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // If configInfo is null, both texts stay null. If only currentColor is null, colorNum is
        // still read. In either case both setText calls run under 0x210.
        if ((dirtyFlags & 0x210L) != 0) {

                if (configInfo != null) {
                    // read mConfigInfo.colorNum
                    configInfoColorNum = configInfo.colorNum;
                    // read mConfigInfo.currentColor
                    configInfoCurrentColor = configInfo.currentColor;
                }


                if (configInfoCurrentColor != null) {
                    // read mConfigInfo.currentColor.colorText
                    configInfoCurrentColorColorText = configInfoCurrentColor.colorText;
                }
        }
        // safeUnbox turns a null optionVisible into false, so an unset value hides configLayout.
        if ((dirtyFlags & 0x220L) != 0) {

                    // read safeUnbox(optionVisible)
                    optionVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(optionVisible);
                // The is-true and is-false bits are set only in the local copy and are not kept in
                // mDirtyFlags.
                if((dirtyFlags & 0x220L) != 0) {
                    if(optionVisibleBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read safeUnbox(optionVisible) ? View.VISIBLE : View.GONE
                    optionVisibility = ((optionVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The divider flag is a primitive boolean, so it needs no unboxing.
        if ((dirtyFlags & 0x240L) != 0) {

                if((dirtyFlags & 0x240L) != 0) {
                    if(dividerVisible) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read dividerVisible ? View.VISIBLE : View.GONE
                    dividerVisibility = ((dividerVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null badgeVisible unboxes to false and hides badgeLayout.
        if ((dirtyFlags & 0x280L) != 0) {

                    // read safeUnbox(badgeVisible)
                    badgeVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(badgeVisible);
                if((dirtyFlags & 0x280L) != 0) {
                    if(badgeVisibleBoolean) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read safeUnbox(badgeVisible) ? View.VISIBLE : View.GONE
                    badgeVisibility = ((badgeVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // extraVisible decides only the visibility of subTitleTextView.
        if ((dirtyFlags & 0x300L) != 0) {

                if((dirtyFlags & 0x300L) != 0) {
                    if(extraVisible) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read extraVisible ? View.VISIBLE : View.GONE
                    extraVisibility = ((extraVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Writes are grouped by view and gated by each input's own mask, so changing one variable
        // leaves the views of the others untouched.
        if ((dirtyFlags & 0x280L) != 0) {

            this.badgeLayout.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 0x208L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, price);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.mboundView7.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            this.configLayout.setVisibility(optionVisibility);
        }
        // For example, a configInfo whose currentColor is null sets subTitleTextView to colorNum
        // and colorTextView to null.
        if ((dirtyFlags & 0x210L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitleTextView, configInfoColorNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.colorTextView, configInfoCurrentColorColorText);
        }
        // subTitleTextView gets its text, visibility and listener from three different variables,
        // and each is written only when its own bit is set.
        if ((dirtyFlags & 0x300L) != 0) {

            this.subTitleTextView.setVisibility(extraVisibility);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            this.subTitleTextView.setOnClickListener(clickListener);
            this.subtitleText.setOnClickListener(clickListener);
        }
        // subtitleText likewise takes its text from subtitle, its visibility from expanded and its
        // listener from clickListener.
        if ((dirtyFlags & 0x201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x202L) != 0) {

            this.subtitleText.setVisibility(expandedVisibility);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subtitle
        flag 1 (0x2L): expanded
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): price
        flag 4 (0x10L): configInfo
        flag 5 (0x20L): optionVisible
        flag 6 (0x40L): dividerVisible
        flag 7 (0x80L): badgeVisible
        flag 8 (0x100L): extraVisible
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): safeUnbox(optionVisible) is false
        flag 11 (0x800L): safeUnbox(optionVisible) is true
        flag 12 (0x1000L): dividerVisible is false
        flag 13 (0x2000L): dividerVisible is true
        flag 14 (0x4000L): extraVisible is false
        flag 15 (0x8000L): extraVisible is true
        flag 16 (0x10000L): expanded is false
        flag 17 (0x20000L): expanded is true
        flag 18 (0x40000L): safeUnbox(badgeVisible) is false
        flag 19 (0x80000L): safeUnbox(badgeVisible) is true
    flag mapping end*/
}
