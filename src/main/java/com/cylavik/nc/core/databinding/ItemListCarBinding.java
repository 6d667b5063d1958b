/*
 * Binds a car summary card together with an included ad row and an included activity-tag layout.
 * Four setters each store a value, set their own dirty bit (0x2 flagFirst, 0x4 feedItem, 0x8
 * dealer info, 0x20 flagSecond) and request a rebind; invalidateAll sets 0x40 and also invalidates
 * both included bindings. executeBindings tests masks that pair each bit with 0x40, computes only
 * the values whose inputs changed and writes them to the views. It then runs any pending work of
 * the two included bindings. The price description depends on both feedItem and flagSecond, so it
 * is rebuilt when either changes.
 */
package com.cylavik.nc.core.databinding;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.network.model.AdImage;
import com.cylavik.nc.core.network.model.CarLabels;
import com.cylavik.nc.core.network.model.CarSummary;
import com.cylavik.nc.core.network.model.TagActivity;
import com.cylavik.nc.core.network.model.TagStyle;
import com.cylavik.nc.core.network.model.TextLabel;
import com.cylavik.nc.core.widget.FlowLayoutWithFixdCellHeight;

public class ItemListCarBinding extends DirectConnectBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Slot 0 (the root) contains the ad layout placed at slot 14. Slot 1 (the tag layout)
        // contains the activity-tag layout at slot 15. The container found by id goes to slot 16,
        // for 17 slots in all.
        sIncludes.setIncludes(0, new String[] {"nc_core_item_list_ad"}, new int[] {14}, new int[] {com.cylavik.nc.core.CoreResourceIds.CoreLayoutIds.nc_core_item_list_ad});
        sIncludes.setIncludes(1, new String[] {"nc_core_layout_item_car_activity_tag"}, new int[] {15}, new int[] {com.cylavik.nc.core.CoreResourceIds.CoreLayoutIds.nc_core_layout_item_car_activity_tag});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cylavik.nc.core.CoreResourceIds.Id.item_list_car_container, 16);
    }
    // views
    private final LinearLayout mRoot;
    private final RelativeLayout mTagLayout;
    private final TextView mPriceDescText;
    private final ActivityTagBinding mActivityTagBinding;
    private final TextView mActivityText;
    private final TextView mPriceText;
    private final TextView mTagStyleText;
    private final LinearLayout mContainer;
    private long mDirtyFlags = -1L;

    public ItemListCarBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemListCarBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is passed: the ad binding from slot 14, whose changes arrive in
        // onFieldChange as id 0. The other slots handed upward fill the inherited view fields.
        super(bindingComponent, root, 1
            , (AbstractItemModelBinding) bindings[14]
            , (LinearLayout) bindings[16]
            , (SimpleDraweeView) bindings[3]
            , (FlowLayoutWithFixdCellHeight) bindings[8]
            , (SimpleDraweeView) bindings[4]
            , (SimpleDraweeView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[2]
            );

        this.avatarImage.setTag(null);
        this.tagFlowLayout.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTagLayout = (RelativeLayout) bindings[1];
        this.mTagLayout.setTag(null);
        this.mPriceDescText = (TextView) bindings[10];
        this.mPriceDescText.setTag(null);
        this.mActivityTagBinding = (ActivityTagBinding) bindings[15];
        // Marks the activity-tag binding as contained in this one; executeBindingsOn at the end of
        // each pass then runs its pending work.
        setContainedBinding(this.mActivityTagBinding);
        this.mActivityText = (TextView) bindings[11];
        this.mActivityText.setTag(null);
        this.mPriceText = (TextView) bindings[12];
        this.mPriceText.setTag(null);
        this.mTagStyleText = (TextView) bindings[5];
        this.mTagStyleText.setTag(null);
        this.mContainer = (LinearLayout) bindings[9];
        this.mContainer.setTag(null);
        this.badgeImage.setTag(null);
        this.logoImage.setTag(null);
        this.priceView.setTag(null);
        this.subtitleView.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40, which every feed, flag and dealer mask in executeBindings
                // includes, so the next pass recomputes every view. The two included bindings are
                // invalidated as well, since they keep their own flags.
                mDirtyFlags = 0x40L;
        }
        includedTag.invalidateAll();
        mActivityTagBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts too, because their dirty flags are kept
        // apart from this one's.
        if (includedTag.hasPendingBindings()) {
            return true;
        }
        if (mActivityTagBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setFlagFirst(Boolean flagFirst) {
        this.flagFirst = flagFirst;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.cylavik.nc.core.BR.flagFirst);
        super.requestRebind();
    }
    @Override
    public void setFeedItem(CarSummary feedItem) {
        this.feedItem = feedItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.cylavik.nc.core.BR.feedItem);
        super.requestRebind();
    }
    @Override
    public void setDealerInfo(AdImage adImage) {
        this.dealerInfo = adImage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.cylavik.nc.core.BR.adImage);
        super.requestRebind();
    }
    /**
     * No dirty bit is set and executeBindings never reads this listener, so changing it causes no rebind.
     */
    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
    @Override
    public void setFlagSecond(Boolean flagSecond) {
        this.flagSecond = flagSecond;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.cylavik.nc.core.BR.flagSecond);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the included ad binding, is observed; any other id returns
                // false and causes no rebind.
                return onChangeAdBinding((AbstractItemModelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdBinding(AbstractItemModelBinding binding, int fieldId) {
        // Only a change of BR.all marks bit 0x1. That bit matches none of the masks in
        // executeBindings, so its effect is the pass itself, which ends with executeBindingsOn on
        // the ad binding.
        if (fieldId == com.cylavik.nc.core.BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean flagFirst = this.flagFirst;
        CarSummary feedItem = this.feedItem;
        AdImage adImage = this.dealerInfo;
        java.lang.Boolean flagSecond = this.flagSecond;

        int priceTextVisibility = 0;
        int containerBottomMargin = 0;
        if ((dirtyFlags & 0x42L) != 0) {
            // safeUnbox turns a null flagFirst into false, so null behaves like false: the price
            // text becomes GONE and 11 is passed to setBottomMargin. True gives VISIBLE and 0.
            boolean safeFlagFirst = ViewDataBinding.safeUnbox(flagFirst);
            if (safeFlagFirst) {
                dirtyFlags |= 0x1000L;
                dirtyFlags |= 0x4000L;
            }
            else {
                dirtyFlags |= 0x800L;
                dirtyFlags |= 0x2000L;
            }
            priceTextVisibility = safeFlagFirst ? View.VISIBLE : View.GONE;
            containerBottomMargin = safeFlagFirst ? 0 : 11;
        }

        java.lang.String image = null;
        CarLabels label = null;
        java.lang.String loanRightDesc = null;
        boolean hasTitleLabel = false;
        java.lang.String title = null;
        java.lang.String fullpriceDesc = null;
        java.lang.String topTag = null;
        TagActivity titleLabel = null;
        java.lang.String extIcon = null;
        boolean labelValid = false;
        boolean hasTagStyle = false;
        java.lang.String tagStyleBackgroundColor = null;
        java.lang.String tagStyleLabelText = null;
        java.lang.String tagStyleTextColor = null;
        java.lang.String tagLabelText = null;
        java.lang.String tagLabelBackgroundColor = null;
        java.lang.String tagLabelTextColor = null;
        int topTagVisibility = 0;
        int extIconVisibility = 0;
        if ((dirtyFlags & 0x44L) != 0) {
            TagStyle tagStyle = null;
            TextLabel tag = null;
            // A null feedItem leaves every text, URL and label null and the booleans false. The
            // tag-style text, priceView and divider are then hidden, and the top-tag and
            // extra-icon images go GONE.
            if (feedItem != null) {
                tagStyle = feedItem.slogan;
                image = feedItem.image;
                loanRightDesc = feedItem.loanRightDesc;
                hasTitleLabel = feedItem.hasTitleLabel();
                label = feedItem.label;
                title = feedItem.title;
                fullpriceDesc = feedItem.fullpriceDesc;
                topTag = feedItem.topTag;
                // titleLabel receives feedItem.tagActivity and tag receives feedItem.titleLabel.
                // The former goes to the activity-tag binding; the latter's text and colors go to
                // priceView.
                titleLabel = feedItem.tagActivity;
                tag = feedItem.titleLabel;
                extIcon = feedItem.extIcon;
                labelValid = feedItem.isLabelValid();
            }

            hasTagStyle = tagStyle != null;
            boolean topTagEmpty = TextUtils.isEmpty(topTag);
            boolean extIconEmpty = TextUtils.isEmpty(extIcon);
            if (topTagEmpty) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
            if (extIconEmpty) {
                dirtyFlags |= 0x40000L;
            }
            else {
                dirtyFlags |= 0x20000L;
            }

            if (tagStyle != null) {
                tagStyleBackgroundColor = tagStyle.backgroundColor;
                tagStyleLabelText = tagStyle.labelText;
                tagStyleTextColor = tagStyle.textColor;
            }

            if (tag != null) {
                tagLabelText = tag.text;
                tagLabelBackgroundColor = tag.backgroundColor;
                tagLabelTextColor = tag.textColor;
            }

            // An empty top-tag or extra-icon URL sets its image view to GONE; the loader is still
            // called with that value below.
            topTagVisibility = topTagEmpty ? View.GONE : View.VISIBLE;
            extIconVisibility = extIconEmpty ? View.GONE : View.VISIBLE;
        }

        boolean safeFlagSecond = false;
        int activityTextVisibility = 0;
        if ((dirtyFlags & 0x64L) != 0) {
            // Runs on a flagSecond change, a feedItem change or full invalidation, because the
            // price description needs the flag even when only feedItem changed. The activity text
            // visibility is recomputed only when flagSecond or 0x40 is set.
            safeFlagSecond = ViewDataBinding.safeUnbox(flagSecond);
            if ((dirtyFlags & 0x60L) != 0) {
                if (safeFlagSecond) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            if (safeFlagSecond) {
                // Bit 0x10000 selects loanLeftDesc and 0x8000 selects fullpriceDesc for the price
                // description read below.
                dirtyFlags |= 0x10000L;
            }
            else {
                dirtyFlags |= 0x8000L;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                activityTextVisibility = safeFlagSecond ? View.VISIBLE : View.GONE;
            }
        }

        java.lang.String loanLeftDesc = null;
        if ((dirtyFlags & 0x18000L) != 0) {
            // Re-reads fullpriceDesc here because the feedItem block above is skipped when only
            // flagSecond changed. For example, setFlagSecond(true) alone gives dirty bits 0x20,
            // which pass mask 0x64 and set 0x10000. loanLeftDesc is then read here and becomes
            // priceDesc, while the card's other views are left as they were.
            if ((dirtyFlags & 0x8000L) != 0 && feedItem != null) {
                fullpriceDesc = feedItem.fullpriceDesc;
            }
            if ((dirtyFlags & 0x10000L) != 0 && feedItem != null) {
                loanLeftDesc = feedItem.loanLeftDesc;
            }
        }

        java.lang.String priceDesc = null;
        if ((dirtyFlags & 0x64L) != 0) {
            // With flagSecond null or false the description is fullpriceDesc; with true it is
            // loanLeftDesc. A null feedItem gives null either way.
            priceDesc = safeFlagSecond ? loanLeftDesc : fullpriceDesc;
        }

        if ((dirtyFlags & 0x48L) != 0) {
            // The ad binding receives the dealer info only when it or everything changed; its own
            // views update when executeBindingsOn runs at the end.
            this.includedTag.setItem(adImage);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            com.cylavik.nc.core.adapter.FrescoBindingAdapter.loadImage(this.avatarImage, image);
            com.cylavik.nc.core.adapter.LabelBindingAdapter.bindLabels(this.tagFlowLayout, label);
            // The activity-tag binding gets the tagActivity value and, like the ad binding, is
            // executed at the end of this pass.
            this.mActivityTagBinding.setTagActivity(titleLabel);
            com.cylavik.nc.core.widget.binding.TextBindingAdapter.setHtmlText(this.mActivityText, loanRightDesc);
            com.cylavik.nc.core.widget.binding.TextBindingAdapter.setHtmlText(this.mPriceText, fullpriceDesc);
            com.cylavik.nc.core.adapter.ViewBindingAdapter.setBackgroundColor(this.mTagStyleText, tagStyleBackgroundColor);
            com.cylavik.nc.core.widget.binding.TextBindingAdapter.bindTextColor(this.mTagStyleText, tagStyleTextColor);
            com.cylavik.nc.core.adapter.ViewBindingAdapter.setVisible(this.mTagStyleText, hasTagStyle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTagStyleText, tagStyleLabelText);
            this.badgeImage.setVisibility(extIconVisibility);
            com.cylavik.nc.core.adapter.FrescoBindingAdapter.loadImage(this.badgeImage, extIcon);
            this.logoImage.setVisibility(topTagVisibility);
            com.cylavik.nc.core.adapter.FrescoBindingAdapter.loadImage(this.logoImage, topTag);
            com.cylavik.nc.core.widget.binding.TextBindingAdapter.bindTextColor(this.priceView, tagLabelTextColor);
            com.cylavik.nc.core.adapter.ViewBindingAdapter.setVisible(this.priceView, hasTitleLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, tagLabelText);
            // The trailing 1 is passed unchanged to the background adapter together with the
            // color.
            com.cylavik.nc.core.adapter.ViewBindingAdapter.setBackgroundColorAndRadius(this.priceView, tagLabelBackgroundColor, 1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, title);
            com.cylavik.nc.core.adapter.ViewBindingAdapter.setVisible(this.divider, labelValid);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Uses the same mask as the price-description computation, so the text is written
            // whenever flagSecond or feedItem changes.
            com.cylavik.nc.core.widget.binding.TextBindingAdapter.setHtmlText(this.mPriceDescText, priceDesc);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.mActivityText.setVisibility(activityTextVisibility);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.mPriceText.setVisibility(priceTextVisibility);
            com.cylavik.nc.core.adapter.ViewBindingAdapter.setBottomMargin(this.mContainer, containerBottomMargin);
        }
        // Runs both included bindings' pending work after this binding's own views are set,
        // including changes caused by setItem and setTagActivity above.
        executeBindingsOn(includedTag);
        executeBindingsOn(this.mActivityTagBinding);
    }
}
