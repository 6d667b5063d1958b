/*
 * Maps ten view slots, keeps two variables behind a dirty bit mask and writes them into the card
 * on each binding pass. Setting the car marks 0x1, setting the listener marks 0x2, and
 * invalidateAll marks 0x4. executeBindings snapshots and clears the mask, reads every car field in
 * one step and derives three GONE/VISIBLE values from emptiness checks. It then writes only the
 * views whose inputs are flagged, with one styling call reserved for full refreshes.
 */
package com.cylavik.nc.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.home.BR;
import com.cylavik.nc.home.R;

public class NcHomeFeedCarThroughBindingImpl extends NcHomeFeedCarThroughBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The price barrier has no binding expression and is looked up by id into slot 9; slots 0
        // to 8 hold the bound views.
        sViewsWithIds.put(R.id.barrier_price, 9);
    }
    // views
    private final android.widget.ImageView mboundView7;
    /**
     * Shows feedCar.footerDesc and is hidden when that is empty; it also receives the style values
     * applied on a full refresh.
     */
    private final android.widget.TextView mboundView8;

    public NcHomeFeedCarThroughBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NcHomeFeedCarThroughBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.cylavik.nc.core.widget.FlowLayoutWithFixedCellHeight) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags used to locate each view that receives a bound value; the barrier is
        // left out because it was found by id.
        this.rootLayout.setTag(null);
        this.labelLayout.setTag(null);
        // The ImageView in slot 7 has no public field; its visibility follows the activity title.
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.image.setTag(null);
        this.extIcon.setTag(null);
        this.activityTitle.setTag(null);
        this.carTitle.setTag(null);
        this.loanPlanDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and is included in all three masks tested in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the 0x4 from the constructor until the first pass
        // runs.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // BR.model goes to setFeedCar and BR.listener goes to setClickListener. Other ids return
        // false, and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setFeedCar((com.cylavik.nc.core.network.model.FeedItemModel.FeedCar) variable);
        }
        else if (BR.listener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedCar(com.cylavik.nc.core.network.model.FeedItemModel.FeedCar FeedCar) {
        // Only the dirty-bit update is locked; the new value is read by the next executeBindings
        // call that requestRebind schedules.
        this.feedCar = FeedCar;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask in one locked step means a setter that runs during this pass
        // leaves its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String feedCarImage = null;
        com.cylavik.nc.core.network.model.FeedItemModel.FeedCar feedCar = this.feedCar;
        android.view.View.OnClickListener clickListener = this.clickListener;
        com.cylavik.nc.core.network.model.Label feedCarGetLabel = null;
        java.lang.String feedCarCarTitle = null;
        boolean isActivityTitleEmpty = false;
        java.lang.String feedCarLoanPlanDesc = null;
        int activityTitleVisibility = 0;
        boolean isFooterDescEmpty = false;
        boolean isLabelsEmpty = false;
        java.lang.String feedCarExtIcon = null;
        int footerDescVisibility = 0;
        java.lang.String feedCarFooterDesc = null;
        int labelLayoutVisibility = 0;
        java.lang.String feedCarActivityTitle = null;
        java.util.List<com.cylavik.nc.core.network.model.TextLabel> feedCarLabels = null;

        // 0x5 means the car changed (0x1) or a full refresh (0x4). With a null car every field
        // stays null, so TextUtils.isEmpty is true for the activity title and footer, and both are
        // GONE.
        if ((dirtyFlags & 0x5L) != 0) {

                if (feedCar != null) {
                    // read feedCar.image
                    feedCarImage = feedCar.image;
                    // read feedCar.extIcon
                    feedCarExtIcon = feedCar.extIcon;
                    // read feedCar.loanPlanDesc
                    feedCarLoanPlanDesc = feedCar.loanPlanDesc;
                    // read feedCar.carTitle
                    feedCarCarTitle = feedCar.carTitle;
                    // read feedCar.footerDesc
                    feedCarFooterDesc = feedCar.footerDesc;
                    // read feedCar.getLabel()
                    feedCarGetLabel = feedCar.getLabel();
                    // read feedCar.activityTitle
                    feedCarActivityTitle = feedCar.activityTitle;
                    // read feedCar.labels
                    feedCarLabels = feedCar.labels;
                }

                // read TextUtils.isEmpty(feedCar.footerDesc)
                isFooterDescEmpty = android.text.TextUtils.isEmpty(feedCarFooterDesc);
                // read TextUtils.isEmpty(feedCar.activityTitle)
                isActivityTitleEmpty = android.text.TextUtils.isEmpty(feedCarActivityTitle);
                // read Utils.isListEmpty(feedCar.labels)
                isLabelsEmpty = com.cylavik.nc.core.util.Utils.isListEmpty(feedCarLabels);
            if((dirtyFlags & 0x5L) != 0) {
                if(isFooterDescEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isActivityTitleEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isLabelsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read TextUtils.isEmpty(feedCar.footerDesc) ? View.GONE : View.VISIBLE
                footerDescVisibility = ((isFooterDescEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(feedCar.activityTitle) ? View.GONE : View.VISIBLE
                activityTitleVisibility = ((isActivityTitleEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read Utils.isListEmpty(feedCar.labels) ? View.GONE : View.VISIBLE
                labelLayoutVisibility = ((isLabelsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x6 means the listener changed or a full refresh. A car-only change (mask 0x1) skips
        // this, so the listener is set on the root only when needed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
        // Label visibility comes from whether feedCar.labels is empty, while the label contents
        // passed to setLabels come from feedCar.getLabel(). The ImageView in slot 7 and
        // activityTitle share one visibility: an activityTitle of "" hides both, and "Sale" shows
        // both.
        if ((dirtyFlags & 0x5L) != 0) {
            this.labelLayout.setVisibility(labelLayoutVisibility);
            com.cylavik.nc.core.binding.CarLabelBindingAdapter.setLabels(this.labelLayout, feedCarGetLabel, 10, 2.0F, false);
            this.mboundView7.setVisibility(activityTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, feedCarFooterDesc);
            this.mboundView8.setVisibility(footerDescVisibility);
            // Both drawee views load by URI through the same adapter; a null car passes null for
            // each.
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.image, feedCarImage);
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.extIcon, feedCarExtIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityTitle, feedCarActivityTitle);
            this.activityTitle.setVisibility(activityTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carTitle, feedCarCarTitle);
            // loanPlanDesc goes through the core setHtml adapter rather than plain setText.
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.loanPlanDesc, feedCarLoanPlanDesc);
        }
        // Only a full refresh restyles the footer TextView, since its color resource and numbers
        // do not depend on either variable.
        if ((dirtyFlags & 0x4L) != 0) {
            com.cylavik.nc.core.binding.ViewBindingAdapter.applyUiStyleValues(this.mboundView8, getColorFromResource(this.mboundView8, R.color.nc_core_color_fff8f8fa), 0, 2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedCar
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(feedCar.activityTitle) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(feedCar.activityTitle) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): Utils.isListEmpty(feedCar.labels) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): Utils.isListEmpty(feedCar.labels) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(feedCar.footerDesc) ? View.GONE : View.VISIBLE
        flag 8 (0x100L): TextUtils.isEmpty(feedCar.footerDesc) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
