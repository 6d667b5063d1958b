/*
 * Binds one car feed card: a FeedCar model, a highlighted flag, a click listener and a visibleFlag
 * are pushed into the card's texts, image, label rows and view visibilities, and into two included
 * child bindings. Each setter stores its value, sets one bit in mDirtyFlags under the object lock
 * and requests a rebind. executeBindings later takes and clears all bits at once and updates only
 * the view groups whose mask matches, so several setter calls made before one pass are applied
 * together. Every FeedCar read, emptiness test and visibility choice is made in one block guarded
 * by the feedCar bit. The included tag and old-change-new bindings receive their models there, and
 * their own pending bindings are run at the end of the same pass.
 */
package com.cylavik.nc.core.databinding;

import android.text.TextUtils;
import android.view.View;

import com.cylavik.nc.core.BR;
import com.cylavik.nc.core.R;

public class NcCoreFeedCarWaterfallBindingImpl extends NcCoreFeedCarWaterfallBinding  {

    /**
     * Describes the included layouts: only the root (slot 0) contains includes, and the table is
     * sized for the 23 binding slots used below.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to binding slots, so mapBindings can still
     * hand those views to the base constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 matches the slot count passed to mapBindings; slots 0 to 17 are bound views, 18 and
        // 19 are includes, and 20 to 22 are the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The two include names line up by position with slots 18 and 19 and with the two layout
        // resources, so reordering one array without the others would cast the wrong binding.
        sIncludes.setIncludes(0, 
            new String[] {"nc_core_layout_item_car_activity_tag", "nc_core_old_change_new"},
            new int[] {18, 19},
            new int[] {R.layout.nc_core_layout_item_car_activity_tag,
                R.layout.nc_core_old_change_new});
        sViewsWithIds = new android.util.SparseIntArray();
        // space, fl_title and barrier_price get slots 20, 21 and 22, the same indexes the private
        // constructor casts for the Space, FrameLayout and Barrier arguments.
        sViewsWithIds.put(R.id.space, 20);
        sViewsWithIds.put(R.id.fl_title, 21);
        sViewsWithIds.put(R.id.barrier_price, 22);
    }
    /**
     * Included activity-tag binding from slot 18; it receives feedCar.tagActivity in
     * executeBindings and has its own bindings run at the end of each pass.
     */
    private final com.cylavik.nc.core.databinding.NcCoreLayoutItemCarActivityTagBinding mboundView18;
    /**
     * Shown or hidden together with activityTitleView, using the same emptiness test on
     * feedCar.activityTitle.
     */
    private final android.widget.ImageView mboundView13;
    /**
     * Shows feedCar.activityTag.text, colored with the tag's textColor and styled with its
     * backgroundColor.
     */
    private final android.widget.TextView mboundView2;
    /**
     * Receives feedCar.promotion.topRightDesc as HTML.
     */
    private final android.widget.TextView mboundView4;
    /**
     * Receives feedCar.promotion.bottomRightDesc as HTML.
     */
    private final android.widget.TextView mboundView5;
    /**
     * Receives feedCar.promotion.topLeftDesc as HTML.
     */
    private final android.widget.TextView mboundView6;

    public NcCoreFeedCarWaterfallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills a 23-entry array, indexed by binding slot,
        // that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private NcCoreFeedCarWaterfallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observed field, id 0, which onFieldChange routes to
        // oldChangeNewBinding; the casts must follow the base constructor's parameter order
        // exactly.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[21]
            , (com.cylavik.nc.core.widget.FlowLayoutWithFixedCellHeight) bindings[8]
            , (com.cylavik.nc.core.widget.FlowLayoutWithFixedCellHeight) bindings[10]
            , (com.cylavik.nc.core.databinding.NcCoreOldChangeNewBinding) bindings[19]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.Space) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (com.cylavik.nc.core.widget.InlineTextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing the tags removes the markers the layout used to locate bound views, so the
        // views' tags are free for other use after mapping.
        this.rootLayout.setTag(null);
        this.titleLabelLayout.setTag(null);
        this.labelLayout.setTag(null);
        this.mboundView18 = (com.cylavik.nc.core.databinding.NcCoreLayoutItemCarActivityTagBinding) bindings[18];
        // Registers the activity-tag include as a child of this binding; oldChangeNewBinding is
        // registered the same way in the base class it is passed to.
        this.setContainedBinding(this.mboundView18);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.promotionLayout.setTag(null);
        this.carImage.setTag(null);
        this.activityTitleView.setTag(null);
        this.footerDescView.setTag(null);
        this.carTitleView.setTag(null);
        this.discountView.setTag(null);
        this.basePriceView.setTag(null);
        this.guidingPriceView.setTag(null);
        this.bottomLeftDescView.setTag(null);
        this.loanPlanDescView.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bits are replaced by 0x20, and since every
                // group mask in executeBindings (0x22, 0x24, 0x28, 0x30, 0x20) contains 0x20, no
                // view group is skipped.
                mDirtyFlags = 0x20L;
        }
        // Both includes are invalidated as well, because executeBindingsOn at the end of the pass
        // only does work for children that have pending bindings.
        mboundView18.invalidateAll();
        oldChangeNewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are read under the same lock the setters use; the includes are asked only
            // when this binding has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (oldChangeNewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for variable ids this layout does not declare, so a caller can tell
        // whether the value was taken.
        boolean variableSet = true;
        if (BR.feedCar == variableId) {
            setFeedCar((com.cylavik.nc.core.network.model.FeedItemModel.FeedCar) variable);
        }
        else if (BR.highlighted == variableId) {
            // The cast unboxes, so a null value throws NullPointerException and a non-Boolean
            // throws ClassCastException; the same holds for visibleFlag.
            setHighlighted((boolean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.visibleFlag == variableId) {
            setVisibleFlag((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedCar(com.cylavik.nc.core.network.model.FeedItemModel.FeedCar FeedCar) {
        this.feedCar = FeedCar;
        synchronized(this) {
            // Bit 0x2 selects the largest group: every FeedCar-derived text, image, label and
            // visibility, tested with mask 0x22.
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told first; requestRebind only schedules executeBindings,
        // so the views change on the next pass, not here.
        notifyPropertyChanged(BR.feedCar);
        super.requestRebind();
    }
    @Override
    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
        synchronized(this) {
            // Bit 0x4 affects only titleLabelLayout's visibility (mask 0x24).
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.highlighted);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x8 affects only the listeners on rootLayout and basePriceView (mask 0x28).
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setVisibleFlag(boolean VisibleFlag) {
        this.visibleFlag = VisibleFlag;
        synchronized(this) {
            // Bit 0x10 affects only promotionLayout's visibility (mask 0x30).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.visibleFlag);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both includes so they observe with the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        oldChangeNewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the oldChangeNewBinding slot reserved by localFieldCount 1 in the
        // constructor; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeOldChangeNewBinding((com.cylavik.nc.core.databinding.NcCoreOldChangeNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOldChangeNewBinding(com.cylavik.nc.core.databinding.NcCoreOldChangeNewBinding binding, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; a change to a single
        // property of the child returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step, so a setter that runs during this
        // pass sets a fresh bit and triggers the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass works on one consistent set of values
        // even if a setter runs meanwhile.
        com.cylavik.nc.core.network.model.FeedItemModel.FeedCar feedCar = this.feedCar;
        boolean highlighted = this.highlighted;
        android.view.View.OnClickListener clickListener = this.clickListener;
        boolean visibleFlag = this.visibleFlag;
        com.cylavik.nc.core.network.model.Label titleLabel = null;
        com.cylavik.nc.core.network.model.Label defaultFeedLabel = null;
        java.lang.String feedCarImage = null;
        java.lang.String feedCarLoanPlanDesc = null;
        java.lang.String feedCarTitle = null;
        java.lang.String feedCarFooterDesc = null;
        com.cylavik.nc.core.network.model.FeedItemModel.ActivityTag feedCarActivityTag = null;
        java.lang.String feedCarDiscount = null;
        com.cylavik.nc.core.network.model.FeedItemModel.FeedPromotion feedCarPromotion = null;
        java.lang.String feedCarActivityTitle = null;
        java.util.List<com.cylavik.nc.core.network.model.TextLabel> feedCarLabels = null;
        com.cylavik.nc.core.network.model.FeedItemModel.BasePrice feedCarBasePrice = null;
        com.cylavik.nc.core.network.model.OldChangeNewModel feedCarOldChangeNew = null;
        com.cylavik.nc.core.network.model.CarActivityTag feedCarTagActivity = null;
        java.lang.String feedCarGuidingPrice = null;
        java.lang.String feedCarTagActivityTextColor = null;
        java.lang.String feedCarTagActivityBackgroundColor = null;
        java.lang.String feedCarActivityTagText = null;
        java.lang.String feedCarTopRightDesc = null;
        java.lang.String feedCarBottomRightDesc = null;
        java.lang.String feedCarTopLeftDesc = null;
        java.lang.String feedCarBottomLeftDesc = null;
        java.lang.String feedCarBasePriceTitle = null;
        boolean feedCarBasePriceNull = false;
        int feedCarFooterVisible = 0;
        int feedCarDiscountVisible = 0;
        int feedCarActivityTitleVisible = 0;
        int feedCarLabelsVisible = 0;
        int feedCarGuidingPriceVisible = 0;
        int titleLabelVisible = 0;
        int promotionVisible = 0;
        int basePriceVisible = 0;

        // Runs on a feedCar change or full invalidation. With feedCar null every read stays null,
        // so each TextUtils.isEmpty test is true and those views go GONE, and the base price is
        // hidden because basePrice is null.
        if ((dirtyFlags & 0x22L) != 0) {

                // titleLabel and label come through getters; every other value is a direct field
                // read.
                if (feedCar != null) {
                    // read feedCar.titleLabel
                    titleLabel = feedCar.getTitleLabel();
                    // read feedCar.image
                    feedCarImage = feedCar.image;
                    // read feedCar.loanPlanDesc
                    feedCarLoanPlanDesc = feedCar.loanPlanDesc;
                    // read feedCar.carTitle
                    feedCarTitle = feedCar.carTitle;
                    // read feedCar.footerDesc
                    feedCarFooterDesc = feedCar.footerDesc;
                    // read feedCar.activityTag
                    feedCarActivityTag = feedCar.activityTag;
                    // read feedCar.label
                    defaultFeedLabel = feedCar.getLabel();
                    // read feedCar.discount
                    feedCarDiscount = feedCar.discount;
                    // read feedCar.promotion
                    feedCarPromotion = feedCar.promotion;
                    // read feedCar.activityTitle
                    feedCarActivityTitle = feedCar.activityTitle;
                    // read feedCar.labels
                    feedCarLabels = feedCar.labels;
                    // read feedCar.basePrice
                    feedCarBasePrice = feedCar.basePrice;
                    // read feedCar.oldChangeNew
                    feedCarOldChangeNew = feedCar.oldChangeNew;
                    // read feedCar.tagActivity
                    feedCarTagActivity = feedCar.tagActivity;
                    // read feedCar.guidingPrice
                    feedCarGuidingPrice = feedCar.guidingPrice;
                }


                // read TextUtils.isEmpty(feedCar.footerDesc)
                boolean feedCarFooterDescIsEmpty = TextUtils.isEmpty(feedCarFooterDesc);
                // read TextUtils.isEmpty(feedCar.discount)
                boolean feedCarDiscountIsEmpty = TextUtils.isEmpty(feedCarDiscount);
                // read TextUtils.isEmpty(feedCar.activityTitle)
                boolean feedCarActivityTitleIsEmpty = TextUtils.isEmpty(feedCarActivityTitle);
                // read Utils.isListEmpty(feedCar.labels)
                boolean feedCarLabelsIsEmpty = com.cylavik.nc.core.util.Utils.isListEmpty(feedCarLabels);
                // read feedCar.basePrice == null
                feedCarBasePriceNull = (feedCarBasePrice) == (null);
                // read TextUtils.isEmpty(feedCar.guidingPrice)
                boolean feedCarGuidingPriceTextIsEmpty = TextUtils.isEmpty(feedCarGuidingPrice);
            // Each test records the branch taken as a pair of bits in the local dirtyFlags; of
            // these, only 0x4000 (basePrice non-null) is read later in this pass.
            if((dirtyFlags & 0x22L) != 0) {
                if(feedCarFooterDescIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(feedCarDiscountIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(feedCarActivityTitleIsEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(feedCarLabelsIsEmpty) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(feedCarBasePriceNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(feedCarGuidingPriceTextIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // activityTag feeds mboundView2 directly, while the separate tagActivity field
                // goes to the included tag binding; the two are not interchangeable.
                if (feedCarActivityTag != null) {
                    // read feedCar.activityTag.textColor
                    feedCarTagActivityTextColor = feedCarActivityTag.textColor;
                    // read feedCar.activityTag.backgroundColor
                    feedCarTagActivityBackgroundColor = feedCarActivityTag.backgroundColor;
                    // read feedCar.activityTag.text
                    feedCarActivityTagText = feedCarActivityTag.text;
                }


                // With no promotion all four descriptions stay null and the HTML setters receive
                // null.
                if (feedCarPromotion != null) {
                    // read feedCar.promotion.topRightDesc
                    feedCarTopRightDesc = feedCarPromotion.topRightDesc;
                    // read feedCar.promotion.bottomRightDesc
                    feedCarBottomRightDesc = feedCarPromotion.bottomRightDesc;
                    // read feedCar.promotion.topLeftDesc
                    feedCarTopLeftDesc = feedCarPromotion.topLeftDesc;
                    // read feedCar.promotion.bottomLeftDesc
                    feedCarBottomLeftDesc = feedCarPromotion.bottomLeftDesc;
                }


                // The title is read only for a non-null basePrice; the hidden/shown decision below
                // depends on both this null test and the title.
                if (feedCarBasePrice != null) {
                    // read feedCar.basePrice.title
                    feedCarBasePriceTitle = feedCarBasePrice.title;
                }


                // Each text view is GONE when its text is null or empty and VISIBLE otherwise; for
                // labels the test is Utils.isListEmpty on feedCar.labels.
                feedCarFooterVisible = feedCarFooterDescIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                feedCarDiscountVisible = feedCarDiscountIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                feedCarActivityTitleVisible = feedCarActivityTitleIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                feedCarLabelsVisible = feedCarLabelsIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                feedCarGuidingPriceVisible = feedCarGuidingPriceTextIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // highlighted hides the title label row: true gives GONE, false gives VISIBLE.
        if ((dirtyFlags & 0x24L) != 0) {
            if((dirtyFlags & 0x24L) != 0) {
                if(highlighted) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                // read highlighted ? View.GONE : View.VISIBLE
                titleLabelVisible = highlighted ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // visibleFlag works the other way round from highlighted: true shows promotionLayout,
        // false gives GONE.
        if ((dirtyFlags & 0x30L) != 0) {
            if((dirtyFlags & 0x30L) != 0) {
                if(visibleFlag) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read visibleFlag ? View.VISIBLE : View.GONE
                promotionVisible = visibleFlag ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // the base price is hidden when it is missing or its text is empty
        boolean feedCarBasePriceHidden = ((dirtyFlags & 0x4000L) != 0) ? TextUtils.isEmpty(feedCarBasePriceTitle) : false;
        // Worked cases: basePrice null gives hidden; basePrice with title "" gives hidden through
        // the line above; basePrice with a non-empty title gives shown, so basePriceView is
        // VISIBLE.
        if ((dirtyFlags & 0x22L) != 0) {

                // A null basePrice overrides the title test, because 0x4000 is not set in that
                // case and the line above left the value false.
                feedCarBasePriceHidden = feedCarBasePriceNull ? true : feedCarBasePriceHidden;
            if((dirtyFlags & 0x22L) != 0) {
                if(feedCarBasePriceHidden) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }

                basePriceVisible = feedCarBasePriceHidden ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // The same listener, possibly null, goes to both the whole card and the base price view.
        if ((dirtyFlags & 0x28L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
            this.basePriceView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.titleLabelLayout.setVisibility(titleLabelVisible);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The title label row is filled from getTitleLabel() with the extra trailing arguments
            // this adapter call takes; labelLayout below is filled from getLabel(), while its
            // visibility follows the labels list.
            com.cylavik.nc.core.binding.CarLabelBindingAdapter.setLabels(this.titleLabelLayout, titleLabel, 10, 2f, false, 1f, 0.5f);
            this.labelLayout.setVisibility(feedCarLabelsVisible);
            com.cylavik.nc.core.binding.CarLabelBindingAdapter.setLabels(this.labelLayout, defaultFeedLabel, 10, 2f, false);
            // Models are handed to both includes before executeBindingsOn runs them at the end of
            // this pass.
            this.oldChangeNewBinding.setModel(feedCarOldChangeNew);
            this.mboundView18.setActivityTag(feedCarTagActivity);
            // The image and activityTitleView share one visibility, so both appear or disappear
            // together.
            this.mboundView13.setVisibility(feedCarActivityTitleVisible);
            // Text color, text and background style of the activity tag view are all set from
            // activityTag in the same step.
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setTextColor(this.mboundView2, feedCarTagActivityTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, feedCarActivityTagText);
            com.cylavik.nc.core.binding.ViewBindingAdapter.applyUiStyle(this.mboundView2, feedCarTagActivityBackgroundColor, 0, 2);
            // The promotion descriptions and the loan plan description go through setHtml, so
            // their strings are shown as HTML rather than plain text.
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.mboundView4, feedCarTopRightDesc);
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.mboundView5, feedCarBottomRightDesc);
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.mboundView6, feedCarTopLeftDesc);
            // The car image is loaded from feedCar.image as a URI string.
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.carImage, feedCarImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityTitleView, feedCarActivityTitle);
            this.activityTitleView.setVisibility(feedCarActivityTitleVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerDescView, feedCarFooterDesc);
            this.footerDescView.setVisibility(feedCarFooterVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.carTitleView, feedCarTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountView, feedCarDiscount);
            this.discountView.setVisibility(feedCarDiscountVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.basePriceView, feedCarBasePriceTitle);
            // basePriceView's visibility comes from the combined null-or-empty decision above, not
            // from the title alone.
            this.basePriceView.setVisibility(basePriceVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guidingPriceView, feedCarGuidingPrice);
            this.guidingPriceView.setVisibility(feedCarGuidingPriceVisible);
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.bottomLeftDescView, feedCarBottomLeftDesc);
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.loanPlanDescView, feedCarLoanPlanDesc);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // Updated on a visibleFlag change or full invalidation.
            this.promotionLayout.setVisibility(promotionVisible);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Depends on no variable, so the footer's background style is applied only on full
            // invalidation (bit 0x20).
            com.cylavik.nc.core.binding.ViewBindingAdapter.applyUiStyleValues(this.footerDescView, getColorFromResource(this.footerDescView, R.color.nc_core_color_fff8f8fa), 2, 0);
        }
        // Includes are run last, after their models were set above, so they bind in the same pass.
        executeBindingsOn(mboundView18);
        executeBindingsOn(oldChangeNewBinding);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x20, which is
     * contained in every group mask, so the first pass binds all views.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): oldChangeNewBinding
        flag 1 (0x2L): feedCar
        flag 2 (0x4L): highlighted
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): visibleFlag
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): !TextUtils.isEmpty(feedCar.guidingPrice)
        flag 7 (0x80L): TextUtils.isEmpty(feedCar.guidingPrice)
        flag 8 (0x100L): !TextUtils.isEmpty(feedCar.discount)
        flag 9 (0x200L): TextUtils.isEmpty(feedCar.discount)
        flag 10 (0x400L): !TextUtils.isEmpty(feedCar.footerDesc)
        flag 11 (0x800L): TextUtils.isEmpty(feedCar.footerDesc)
        flag 12 (0x1000L): !visibleFlag
        flag 13 (0x2000L): visibleFlag
        flag 14 (0x4000L): feedCar.basePrice != null
        flag 15 (0x8000L): feedCar.basePrice == null
        flag 16 (0x10000L): !TextUtils.isEmpty(feedCar.activityTitle)
        flag 17 (0x20000L): TextUtils.isEmpty(feedCar.activityTitle)
        flag 18 (0x40000L): base price shown
        flag 19 (0x80000L): base price hidden
        flag 20 (0x100000L): !Utils.isListEmpty(feedCar.labels)
        flag 21 (0x200000L): Utils.isListEmpty(feedCar.labels)
        flag 22 (0x400000L): !highlighted
        flag 23 (0x800000L): highlighted
    flag mapping end*/
}
