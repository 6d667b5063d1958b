/*
 * Binds one new-car list item from a HomeCarListModel.DataBean, a click listener and two Boolean
 * flags. Each setter stores its value, sets a dirty bit and requests a rebind; executeBindings
 * later copies and clears those bits and updates only the views whose inputs changed. The data
 * fills the image, the label flow layout, the title, the slogan price chip, two HTML text views
 * and the included activity-tag binding. badgeVisible picks which description goes into titleText
 * and shows or hides tvDiscount, while tagVisible shows or hides tvNextGuide. The included binding
 * is invalidated, checked for pending work, given the lifecycle owner and executed together with
 * this one.
 */
package com.cylavik.nc.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.R;
import com.cylavik.nc.core.binding.CarLabelBindingAdapter;
import com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter;
import com.cylavik.nc.core.binding.ViewBindingAdapter;
import com.cylavik.nc.core.databinding.NcCoreLayoutItemCarActivityTagBinding;
import com.cylavik.nc.core.network.model.CarActivityTag;
import com.cylavik.nc.core.network.model.Label;
import com.cylavik.nc.core.network.model.Slogan;
import com.cylavik.nc.core.widget.FlowLayoutWithFixedCellHeight;
import com.cylavik.nc.home.BR;
import com.cylavik.nc.home.config.TextViewBindingAdapter;
import com.cylavik.nc.home.generated.callback.OnClickListener;
import com.cylavik.nc.home.net.model.HomeCarListModel;

public class NcHomeItemHomeAgentNewCarLayoutBindingImpl extends NcHomeItemHomeAgentNewCarLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots; slot 0, the root layout, hosts the include of the activity-tag
        // layout, whose binding lands in slot 8, where the constructor reads it back as
        // activityTagBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"nc_core_layout_item_car_activity_tag"},
            new int[] {8},
            new int[] {R.layout.nc_core_layout_item_car_activity_tag});
        // No view is looked up by id; every view is reached through its binding slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private final NcCoreLayoutItemCarActivityTagBinding activityTagBinding;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView tvDiscount;
    @NonNull
    private final TextView tvNextGuide;
    /**
     * One fixed callback with source id 1 routes root clicks to _internalCallbackOnClick, which
     * reads mOnClickListener only when a click happens, so replacing the listener needs no view
     * update.
     */
    @Nullable
    private final View.OnClickListener clickCallback;

    public NcHomeItemHomeAgentNewCarLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot layout used by the next constructor: 0 root, 1 image, 2 price, 3 title view, 4 tag
        // flow layout, 5 to 7 the three other text views, 8 the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NcHomeItemHomeAgentNewCarLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SimpleDraweeView) bindings[1]
            , (FlowLayoutWithFixedCellHeight) bindings[4]
            , (TextView) bindings[3]
            );
        // Clearing the tags that mapBindings used to locate each view keeps them from being
        // matched again; setRootTag below then ties this binding to the root view.
        this.imageView.setTag(null);
        this.tagLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.activityTagBinding = (NcCoreLayoutItemCarActivityTagBinding) bindings[8];
        // Registers the include as a child binding so that it is rebound together with this one.
        setContainedBinding(this.activityTagBinding);
        this.priceText = (TextView) bindings[2];
        this.priceText.setTag(null);
        this.titleText = (TextView) bindings[5];
        this.titleText.setTag(null);
        this.tvDiscount = (TextView) bindings[6];
        this.tvDiscount.setTag(null);
        this.tvNextGuide = (TextView) bindings[7];
        this.tvNextGuide.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and installs the
        // click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 data, 0x2 click listener, 0x4 tagVisible, 0x8 badgeVisible, 0x10
                // all. The value is assigned rather than OR-ed because 0x10 already covers every
                // input.
                mDirtyFlags = 0x10L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        activityTagBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, even when this binding has none of its own.
        if (activityTagBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not take, so the caller can tell that the value
        // was ignored.
        boolean variableSet = true;
        if (BR.homeCarData == variableId) {
            setHomeCarData((HomeCarListModel.DataBean) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (BR.tagVisible == variableId) {
            // A value that is not a Boolean throws ClassCastException at this cast; null is
            // accepted and later unboxes to false.
            setTagVisible((Boolean) variable);
        }
        else if (BR.badgeVisible == variableId) {
            setBadgeVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHomeCarData(@Nullable HomeCarListModel.DataBean homeCarData) {
        // Every setter keeps the same order: store the value, set its dirty bit under the lock
        // shared with executeBindings, notify observers, then schedule a rebind.
        this.mHomeCarData = homeCarData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.homeCarData);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 is never read in executeBindings; the new listener takes effect through
        // clickCallback on the next click.
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }
    @Override
    public void setTagVisible(@Nullable Boolean tagVisible) {
        this.mTagVisible = tagVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tagVisible);
        super.requestRebind();
    }
    @Override
    public void setBadgeVisible(@Nullable Boolean badgeVisible) {
        this.mBadgeVisible = badgeVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.badgeVisible);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        activityTagBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every field change is ignored and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so setters called while binding runs
            // set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeCarListModel.DataBean homeCarData = mHomeCarData;
        View.OnClickListener onClickListener = mOnClickListener;
        Boolean tagVisible = mTagVisible;
        Boolean badgeVisible1 = mBadgeVisible;
        String homeCarDataTitle;
        CarActivityTag homeCarDataTagActivity;
        String homeCarDataLoanRightDesc;
        Label homeCarDataLabel;
        String homeCarDataBackimage;
        boolean homeCarDataSloganIsNotNull;
        String homeCarDataSloganText;
        String homeCarDataSloganBackgroundColor;
        String homeCarDataSloganTextColor;
        String homeCarDataFullpriceDesc;

        // Mask 0x11 means data or all changed; otherwise every data-derived local stays null and
        // the views that use them are skipped by the same check further down.
        if ((dirtyFlags & 0x11L) != 0) {
            Slogan homeCarDataSlogan;
            if (homeCarData != null) {
                homeCarDataBackimage = homeCarData.backimage;
                homeCarDataTitle = homeCarData.title;
                homeCarDataSlogan = homeCarData.slogan;
                homeCarDataTagActivity = homeCarData.tagActivity;
                homeCarDataLoanRightDesc = homeCarData.loanRightDesc;
                homeCarDataLabel = homeCarData.label;
                homeCarDataFullpriceDesc = homeCarData.fullpriceDesc;
            } else {
                homeCarDataLabel = null;
                homeCarDataFullpriceDesc = null;
                homeCarDataTitle = null;
                homeCarDataLoanRightDesc = null;
                homeCarDataBackimage = null;
                homeCarDataSlogan = null;
                homeCarDataTagActivity = null;
            }
            // A null slogan hides priceText through setVisible and leaves its text and both
            // colours null.
            homeCarDataSloganIsNotNull = homeCarDataSlogan != null;
            if (homeCarDataSlogan != null) {
                homeCarDataSloganText = homeCarDataSlogan.text;
                homeCarDataSloganBackgroundColor = homeCarDataSlogan.backgroundColor;
                homeCarDataSloganTextColor = homeCarDataSlogan.textColor;
            } else {
                homeCarDataSloganText = null;
                homeCarDataSloganBackgroundColor = null;
                homeCarDataSloganTextColor = null;
            }
        } else {
            homeCarDataSloganText = null;
            homeCarDataSloganBackgroundColor = null;
            homeCarDataLabel = null;
            homeCarDataFullpriceDesc = null;
            homeCarDataSloganIsNotNull = false;
            homeCarDataTitle = null;
            homeCarDataLoanRightDesc = null;
            homeCarDataBackimage = null;
            homeCarDataSloganTextColor = null;
            homeCarDataTagActivity = null;
        }
        long tagVisibleDirty = dirtyFlags & 0x14L;
        int tagVisibility;
        if (tagVisibleDirty != 0) {
            // safeUnbox turns null into false, so an unset tagVisible hides tvNextGuide with GONE.
            boolean tagVisibleValue = ViewDataBinding.safeUnbox(tagVisible);
            if (tagVisibleDirty != 0) {
                // 0x80 and 0x100 record the false and true branch that was taken.
                dirtyFlags |= tagVisibleValue ? 0x100L : 0x80L;
            }
            tagVisibility = tagVisibleValue ? View.VISIBLE : View.GONE;
        } else {
            tagVisibility = 0;
        }
        boolean badgeVisible;
        int badgeVisibility;
        // Mask 0x19 (data, badge or all) because the guide text depends on both the data and
        // badgeVisible, while tvDiscount's visibility depends only on the flag (mask 0x18).
        if ((dirtyFlags & 0x19L) != 0) {
            badgeVisible = ViewDataBinding.safeUnbox(badgeVisible1);
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= badgeVisible ? 0x40L : 0x20L;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (badgeVisible) {
                    // 0x400 selects loanLeftDesc and 0x200 selects fullpriceDesc as the guide
                    // text.
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                badgeVisibility = badgeVisible ? View.VISIBLE : View.GONE;
            } else {
                badgeVisibility = 0;
            }
        } else {
            badgeVisible = false;
            badgeVisibility = 0;
        }
        String guideText;
        if ((dirtyFlags & 0x600L) != 0) {
            if ((dirtyFlags & 0x200L) != 0 && homeCarData != null) {
                // Read again here because, when only badgeVisible changed, the data block was
                // skipped and left fullpriceDesc null. Example: badge turns false while the data
                // is unchanged, so dirty is 0x8, 0x200 is set, fullpriceDesc is reloaded and then
                // shown in titleText.
                homeCarDataFullpriceDesc = homeCarData.fullpriceDesc;
            }
            if ((dirtyFlags & 0x400L) != 0 && homeCarData != null) {
                guideText = homeCarData.loanLeftDesc;
            } else {
                guideText = null;
            }
        } else {
            guideText = null;
        }
        // badge visible: loan left description, otherwise the full price description
        long guideTextDirty = dirtyFlags & 0x19L;
        // When the badge is true, guideText keeps loanLeftDesc from above; a null DataBean gives
        // null text in both branches.
        if (guideTextDirty != 0) {
            if (!badgeVisible) {
                guideText = homeCarDataFullpriceDesc;
            }
        } else {
            guideText = null;
        }
        // Data-derived views are rebound only when the data or all bits are set, never on a flag
        // change alone.
        if ((dirtyFlags & 0x11L) != 0) {
            SimpleDraweeViewBindingAdapter.setImageUri(this.imageView, homeCarDataBackimage);
            CarLabelBindingAdapter.setLabels(this.tagLayout, homeCarDataLabel);
            this.activityTagBinding.setActivityTag(homeCarDataTagActivity);
            ViewBindingAdapter.setBackgroundColorName(this.priceText, homeCarDataSloganBackgroundColor);
            TextViewBindingAdapter.bindTextColor(this.priceText, homeCarDataSloganTextColor);
            ViewBindingAdapter.setVisible(this.priceText, homeCarDataSloganIsNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, homeCarDataSloganText);
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.tvDiscount, homeCarDataLoanRightDesc);
            // tvNextGuide shows fullpriceDesc as HTML whatever the badge flag is; badgeVisible
            // only changes what titleText shows.
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.tvNextGuide, homeCarDataFullpriceDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, homeCarDataTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Installed only on full invalidation, since the callback object never changes.
            this.rootLayout.setOnClickListener(clickCallback);
        }
        if (guideTextDirty != 0) {
            // titleText receives the badge-dependent description, rendered as HTML.
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.titleText, guideText);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // badgeVisible shows tvDiscount, which holds loanRightDesc, or removes it with GONE.
            this.tvDiscount.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // tagVisible sets tvNextGuide's visibility.
            this.tvNextGuide.setVisibility(tagVisibility);
        }
        // Runs the include after its activity tag was set above, so it shows the new value in the
        // same pass.
        executeBindingsOn(activityTagBinding);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Read at click time; a null listener turns the click into a no-op, and sourceId is
        // ignored because there is only one callback.
        View.OnClickListener onClickListener = mOnClickListener;
        boolean onClickListenerNotNull = false;

        onClickListenerNotNull = (onClickListener) != (null);
        if (onClickListenerNotNull) {
            onClickListener.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
