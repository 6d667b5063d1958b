/*
 * Fills a car feed card from one FeedCar model: the image, title, chexi text, price lines, footers
 * and a label row, plus a nested binding for an activity tag included inside a FrameLayout.
 * setFeedCar stores the model, ORs bit 0x2 into mDirtyFlags and schedules a rebind, while
 * invalidateAll sets 0x4. When either bit is present, executeBindings reads every model field once
 * and decides each line's visibility through the model's isOpenVisible or isNormolVisible or
 * through an emptiness check. It then writes every view. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also forward to the nested binding, and each pass ends by executing it.
 */
package com.cylavik.nc.core.databinding;

import android.text.TextUtils;
import android.view.View;

import com.cylavik.nc.core.BR;
import com.cylavik.nc.core.util.Utils;

public class NcHomeItemFeedCarBindingImpl extends NcHomeItemFeedCarBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 binding slots, matching the count passed to mapBindings. setIncludes marks slot 1,
        // the FrameLayout, as including the activity-tag layout, and that layout's binding goes
        // into slot 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"nc_core_layout_item_car_activity_tag"},
            new int[] {14},
            new int[] { com.cylavik.nc.core.R.layout.nc_core_layout_item_car_activity_tag});
        // No extra views are looked up by id.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout mboundView1;
    /**
     * Shows guidePriceDesc as HTML; mboundView11 shows footerDesc and mboundView13 the value held
     * in feedCarKfptFooterDesc.
     */
    private final com.cylavik.nc.core.widget.DelTextView mboundView10;
    /**
     * Binding of the included activity-tag layout; it keeps its own dirty state, which this class
     * keeps in step with its own.
     */
    private final com.cylavik.nc.core.databinding.NcCoreLayoutItemCarActivityTagBinding mboundView14;
    private final android.widget.TextView mboundView11;
    private final android.widget.LinearLayout mboundView12;
    private final android.widget.TextView mboundView13;
    /**
     * mBoundView6 to mBoundView9 show configInfo, loanPlanDesc, specialPriceDesc and fullPriceDesc
     * in that order.
     */
    private final android.widget.TextView mBoundView6;
    private final android.widget.TextView mBoundView7;
    private final android.widget.TextView mBoundView8;
    private final android.widget.TextView mBoundView9;

    public NcHomeItemFeedCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slots 0 to 14: slot 0 is the root LinearLayout (containerLayout), slots 2 to 5 hold the
        // other base-class views, and slot 14 holds the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private NcHomeItemFeedCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange never receives a change.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.cylavik.nc.core.widget.FlowLayoutWithFixedCellHeight) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.image.setTag(null);
        this.labelsLayout.setTag(null);
        this.containerLayout.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.cylavik.nc.core.widget.DelTextView) bindings[10];
        this.mboundView10.setTag(null);
        // Slot 14 holds a binding rather than a view, so no tag is cleared on it;
        // setContainedBinding registers it as a child of this binding.
        this.mboundView14 = (com.cylavik.nc.core.databinding.NcCoreLayoutItemCarActivityTagBinding) bindings[14];
        setContainedBinding(this.mboundView14);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mBoundView6 = (android.widget.TextView) bindings[6];
        this.mBoundView6.setTag(null);
        this.mBoundView7 = (android.widget.TextView) bindings[7];
        this.mBoundView7.setTag(null);
        this.mBoundView8 = (android.widget.TextView) bindings[8];
        this.mBoundView8.setTag(null);
        this.mBoundView9 = (android.widget.TextView) bindings[9];
        this.mBoundView9.setTag(null);
        this.chexiView.setTag(null);
        this.carTitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies the 0x6 mask in executeBindings, so assigning it is enough.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, so the included layout is also fully redrawn on
        // the next pass.
        mboundView14.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, because this binding's pass is what
        // executes it.
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false, and a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.feedCar == variableId) {
            setFeedCar((com.cylavik.nc.core.network.model.FeedItemModel.FeedCar) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }
    @Override
    public void setFeedCar(com.cylavik.nc.core.network.model.FeedItemModel.FeedCar FeedCar) {
        // Only bit 0x2 is added. It passes the 0x6 mask, the only mask used, so every view is
        // rewritten even when a single field changed.
        this.mFeedCar = FeedCar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers, then schedules executeBindings instead of running it now.
        notifyPropertyChanged(BR.feedCar);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed to the nested binding so that both observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared together under the lock, so a setFeedCar call made during
            // the pass schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.core.network.model.FeedItemModel.FeedCar feedCar = mFeedCar;
        java.lang.String feedCarSpecialPriceDesc = null;
        java.util.List<com.cylavik.nc.core.network.model.TextLabel> feedCarLabels = null;
        java.lang.String feedCarFullPriceDesc = null;
        java.lang.String feedCarLoanPlanDesc = null;
        java.lang.String feedCarGuidePriceDesc = null;
        com.cylavik.nc.core.network.model.Label feedCarLabel = null;
        com.cylavik.nc.core.network.model.CarActivityTag feedCarTagActivity = null;
        java.lang.String feedCarCarTitle = null;
        java.lang.String feedCarImage = null;
        java.lang.String feedCarConfigInfo = null;
        java.lang.String feedCarChexi = null;
        java.lang.String feedCarKfptFooterDesc = null;
        java.lang.String feedCarFooterDesc = null;
        boolean feedCarIsOpenVisibleFeedCarSpecialPriceDesc = false;
        boolean feedCarIsNormolVisibleFeedCarFullPriceDesc = false;
        boolean feedCarIsNormolVisibleFeedCarLoanPlanDesc = false;
        boolean feedCarIsOpenVisibleFeedCarGuidePriceDesc = false;
        boolean feedCarIsOpenVisibleFeedCarKfptFooterDesc = false;
        boolean feedCarIsNormolVisibleFeedCarFooterDesc = false;
        boolean utilsIsListEmptyFeedCarLabels = false;
        boolean textUtilsIsEmptyFeedCarConfigInfo = false;
        boolean textUtilsIsEmptyFeedCarKfptFooterDesc = false;
        int feedCarIsOpenVisibleFeedCarSpecialPriceDescViewVISIBLEViewGONE = 0;
        int feedCarIsNormolVisibleFeedCarFullPriceDescViewVISIBLEViewGONE = 0;
        int feedCarIsNormolVisibleFeedCarLoanPlanDescViewVISIBLEViewGONE = 0;
        int feedCarIsOpenVisibleFeedCarGuidePriceDescViewVISIBLEViewGONE = 0;
        int feedCarIsOpenVisibleFeedCarKfptFooterDescViewVISIBLEViewGONE = 0;
        int feedCarIsNormolVisibleFeedCarFooterDescViewVISIBLEViewGONE = 0;
        int utilsIsListEmptyFeedCarLabelsViewGONEViewVISIBLE = 0;
        int textUtilsIsEmptyFeedCarKfptFooterDescViewGONEViewVISIBLE = 0;
        int textUtilsIsEmptyFeedCarConfigInfoViewGONEViewVISIBLE = 0;

        // 0x6 means a new model (0x2) or a full refresh (0x4). With a null model every string
        // stays null and every isOpenVisible and isNormolVisible result stays false, so those six
        // lines end up GONE.
        if ((dirtyFlags & 0x6L) != 0) {


                // All reads come from this one snapshot of mFeedCar. The label row's content comes
                // from getLabel(), while its visibility comes from the labels list.
                if (feedCar != null) {
                    // read feedCar.specialPriceDesc
                    feedCarSpecialPriceDesc = feedCar.specialPriceDesc;
                    // read feedCar.labels
                    feedCarLabels = feedCar.labels;
                    // read feedCar.fullPriceDesc
                    feedCarFullPriceDesc = feedCar.fullPriceDesc;
                    // read feedCar.loanPlanDesc
                    feedCarLoanPlanDesc = feedCar.loanPlanDesc;
                    // read feedCar.guidePriceDesc
                    feedCarGuidePriceDesc = feedCar.guidePriceDesc;
                    // read feedCar.label
                    feedCarLabel = feedCar.getLabel();
                    // read feedCar.tagActivity
                    feedCarTagActivity = feedCar.tagActivity;
                    // read feedCar.carTitle
                    feedCarCarTitle = feedCar.carTitle;
                    // read feedCar.image
                    feedCarImage = feedCar.image;
                    // read feedCar.configInfo
                    feedCarConfigInfo = feedCar.configInfo;
                    // read feedCar.chexi
                    feedCarChexi = feedCar.chexi;
                    // read feedCar.kfptFooterDesc
                    feedCarKfptFooterDesc = feedCar.footerDesc;
                    // read feedCar.footerDesc
                    feedCarFooterDesc = feedCar.footerDesc;
                }


                // Each price or footer string is passed back to the model, which decides whether
                // that line shows. isOpenVisible decides for the special price, guide price and
                // kfpt footer, and isNormolVisible for the full price, loan plan and footer.
                if (feedCar != null) {
                    // read feedCar.isOpenVisible(feedCarSpecialPriceDesc)
                    feedCarIsOpenVisibleFeedCarSpecialPriceDesc = feedCar.isOpenVisible(feedCarSpecialPriceDesc);
                    // read feedCar.isNormolVisible(feedCarFullPriceDesc)
                    feedCarIsNormolVisibleFeedCarFullPriceDesc = feedCar.isNormolVisible(feedCarFullPriceDesc);
                    // read feedCar.isNormolVisible(feedCarLoanPlanDesc)
                    feedCarIsNormolVisibleFeedCarLoanPlanDesc = feedCar.isNormolVisible(feedCarLoanPlanDesc);
                    // read feedCar.isOpenVisible(feedCarGuidePriceDesc)
                    feedCarIsOpenVisibleFeedCarGuidePriceDesc = feedCar.isOpenVisible(feedCarGuidePriceDesc);
                    // read feedCar.isOpenVisible(feedCarKfptFooterDesc)
                    feedCarIsOpenVisibleFeedCarKfptFooterDesc = feedCar.isOpenVisible(feedCarKfptFooterDesc);
                    // read feedCar.isNormolVisible(feedCarFooterDesc)
                    feedCarIsNormolVisibleFeedCarFooterDesc = feedCar.isNormolVisible(feedCarFooterDesc);
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(feedCarIsOpenVisibleFeedCarSpecialPriceDesc) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(feedCarIsNormolVisibleFeedCarFullPriceDesc) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(feedCarIsNormolVisibleFeedCarLoanPlanDesc) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(feedCarIsOpenVisibleFeedCarGuidePriceDesc) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(feedCarIsOpenVisibleFeedCarKfptFooterDesc) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(feedCarIsNormolVisibleFeedCarFooterDesc) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read Utils.isListEmpty(feedCar.labels)
                utilsIsListEmptyFeedCarLabels = Utils.isListEmpty(feedCarLabels);
                // read TextUtils.isEmpty(feedCar.configInfo)
                textUtilsIsEmptyFeedCarConfigInfo = TextUtils.isEmpty(feedCarConfigInfo);
                // read TextUtils.isEmpty(feedCar.kfptFooterDesc)
                textUtilsIsEmptyFeedCarKfptFooterDesc = TextUtils.isEmpty(feedCarKfptFooterDesc);
            // The emptiness checks just above run even for a null model; TextUtils.isEmpty(null)
            // is true, so the configInfo and kfpt text views are then GONE.
            if((dirtyFlags & 0x6L) != 0) {
                if(utilsIsListEmptyFeedCarLabels) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(textUtilsIsEmptyFeedCarConfigInfo) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(textUtilsIsEmptyFeedCarKfptFooterDesc) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // Each test becomes a visibility: a true model test shows its line, and a true
                // emptiness test hides it. Example: a configInfo of "" makes TextUtils.isEmpty
                // true, so mBoundView6 is GONE, while any non-empty text makes it VISIBLE.
                feedCarIsOpenVisibleFeedCarSpecialPriceDescViewVISIBLEViewGONE = ((feedCarIsOpenVisibleFeedCarSpecialPriceDesc)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                feedCarIsNormolVisibleFeedCarFullPriceDescViewVISIBLEViewGONE = ((feedCarIsNormolVisibleFeedCarFullPriceDesc)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                feedCarIsNormolVisibleFeedCarLoanPlanDescViewVISIBLEViewGONE = ((feedCarIsNormolVisibleFeedCarLoanPlanDesc)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                feedCarIsOpenVisibleFeedCarGuidePriceDescViewVISIBLEViewGONE = ((feedCarIsOpenVisibleFeedCarGuidePriceDesc)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                feedCarIsOpenVisibleFeedCarKfptFooterDescViewVISIBLEViewGONE = ((feedCarIsOpenVisibleFeedCarKfptFooterDesc)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                feedCarIsNormolVisibleFeedCarFooterDescViewVISIBLEViewGONE = ((feedCarIsNormolVisibleFeedCarFooterDesc)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // A labels list that Utils.isListEmpty reports as empty hides the label row.
                utilsIsListEmptyFeedCarLabelsViewGONEViewVISIBLE = ((utilsIsListEmptyFeedCarLabels)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                textUtilsIsEmptyFeedCarKfptFooterDescViewGONEViewVISIBLE = ((textUtilsIsEmptyFeedCarKfptFooterDesc)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                textUtilsIsEmptyFeedCarConfigInfoViewGONEViewVISIBLE = ((textUtilsIsEmptyFeedCarConfigInfo)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // Every view gets a value on each pass through this block, null included; none is
            // skipped because its field is missing.
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.image, feedCarImage);
            this.labelsLayout.setVisibility(utilsIsListEmptyFeedCarLabelsViewGONEViewVISIBLE);
            // The label row is filled from the single label with the fixed arguments 10, 2.0F and
            // false.
            com.cylavik.nc.core.binding.CarLabelBindingAdapter.setLabels(this.labelsLayout, feedCarLabel, 10, 2.0F, false);
            this.mboundView10.setVisibility(feedCarIsOpenVisibleFeedCarGuidePriceDescViewVISIBLEViewGONE);
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.mboundView10, feedCarGuidePriceDesc);
            // The tag is handed to the nested binding here and drawn by executeBindingsOn at the
            // end of this method, within the same pass.
            this.mboundView14.setActivityTag(feedCarTagActivity);
            this.mboundView11.setVisibility(feedCarIsNormolVisibleFeedCarFooterDescViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, feedCarFooterDesc);
            // mboundView12 follows isOpenVisible on the kfpt value, while mboundView13 is hidden
            // when that value is empty.
            this.mboundView12.setVisibility(feedCarIsOpenVisibleFeedCarKfptFooterDescViewVISIBLEViewGONE);
            this.mboundView13.setVisibility(textUtilsIsEmptyFeedCarKfptFooterDescViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, feedCarKfptFooterDesc);
            // configInfo's text and its visibility both come from the same string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mBoundView6, feedCarConfigInfo);
            this.mBoundView6.setVisibility(textUtilsIsEmptyFeedCarConfigInfoViewGONEViewVISIBLE);
            this.mBoundView7.setVisibility(feedCarIsNormolVisibleFeedCarLoanPlanDescViewVISIBLEViewGONE);
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.mBoundView7, feedCarLoanPlanDesc);
            this.mBoundView8.setVisibility(feedCarIsOpenVisibleFeedCarSpecialPriceDescViewVISIBLEViewGONE);
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.mBoundView8, feedCarSpecialPriceDesc);
            this.mBoundView9.setVisibility(feedCarIsNormolVisibleFeedCarFullPriceDescViewVISIBLEViewGONE);
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.mBoundView9, feedCarFullPriceDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chexiView, feedCarChexi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carTitleView, feedCarCarTitle);
        }
        // Runs outside the 0x6 block, so the nested layout also rebinds when only its own state is
        // dirty.
        executeBindingsOn(mboundView14);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
