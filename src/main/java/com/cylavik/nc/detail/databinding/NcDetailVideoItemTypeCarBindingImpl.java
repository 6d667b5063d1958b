/*
 * Binds a VideoItemEntity, a click listener and two flags (showLabel, showTitle) into a card
 * layout. The card shows the car's image, icon, title, prices, labels, a tag badge, a video URL
 * line and a pair of buttons. Each setter stores its value, sets one bit in mDirtyFlags under the
 * object lock and requests a rebind. executeBindings then takes and clears those bits and updates
 * only the view groups whose bit, or the full-refresh bit 0x20, is set. Null or empty strings hide
 * their views. showLabel toggles the cover view, and showTitle picks which of the two buttons is
 * visible.
 */
package com.cylavik.nc.detail.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.binding.CarLabelBindingAdapter;
import com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter;
import com.cylavik.nc.core.network.model.Label;
import com.cylavik.nc.core.widget.FlowLayoutWithFixedCellHeight;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.modules.video.model.entity.VideoItemEntity;
import com.cylavik.nc.detail.modules.video.util.TagBindingAdapter;
import com.cylavik.nc.detail.network.model.VideoDetailModel;
import com.cylavik.nc.detail.widegt.video.TagView;

public class NcDetailVideoItemTypeCarBindingImpl extends NcDetailVideoItemTypeCarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are found through this id-to-slot map;
        // cl_logo goes to slot 14 of the 15-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_logo, 14);
    }
    /**
     * The root (slot 0) and the view in slot 13 are kept here rather than in the base class;
     * mCoverView's visibility follows showLabel.
     */
    private final ConstraintLayout mRootLayout;
    private final View mCoverView;
    // runtime bit flags
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills a 15-slot array, slots 0 to 14, which the private
     * constructor then casts into typed views in the order the base class expects.
     */
    public NcDetailVideoItemTypeCarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private NcDetailVideoItemTypeCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[14]
            , (RelativeLayout) bindings[2]
            , (FlowLayoutWithFixedCellHeight) bindings[9]
            , (SimpleDraweeView) bindings[4]
            , (SimpleDraweeView) bindings[3]
            , (TagView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            );
        // mapBindings located these views through their layout tags, so each tag is cleared once
        // the view is held. The slot-14 view was found by id instead and is not cleared.
        this.rlCarInfo.setTag(null);
        this.flowLabels.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mCoverView = (View) bindings[13];
        this.mCoverView.setTag(null);
        this.sdvIcon.setTag(null);
        this.sdvImage.setTag(null);
        this.tagView.setTag(null);
        this.tvVideoText.setTag(null);
        this.tvButton.setTag(null);
        this.tvButtonAlt.setTag(null);
        this.tvDownPayments.setTag(null);
        this.tvFullPrice.setTag(null);
        this.tvMonthPay.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting value with 0x20, so the first pass applies
        // every group before any variable is set. With videoItem still null, all derived strings
        // are null and their views go GONE. With both flags false, mCoverView and tvButton are
        // shown and tvButtonAlt is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops pending per-variable bits without losing work, because
                // 0x20 is part of every mask tested in executeBindings (0x21, 0x22, 0x24, 0x30).
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set, including the initial all-ones value, counts as pending; only
        // executeBindings resets the flags to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches by BR id. An id this layout does not declare returns false and changes
        // nothing. A null passed for showLabel, index or showTitle throws NullPointerException
        // when it is unboxed to boolean or int.
        boolean variableSet = true;
        if (BR.videoItem == variableId) {
            setVideoItem((VideoItemEntity) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else if (BR.showLabel == variableId) {
            setShowLabel((boolean) variable);
        }
        else if (BR.index == variableId) {
            setIndex((int) variable);
        }
        else if (BR.showTitle == variableId) {
            setShowTitle((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoItem(VideoItemEntity VideoItem) {
        this.videoItem = VideoItem;
        synchronized(this) {
            // Bit 0x1 marks every view derived from videoItem, which is most of the card, for the
            // next executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.videoItem);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x2 reaches only the three click listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setShowLabel(boolean ShowLabel) {
        this.showLabel = ShowLabel;
        synchronized(this) {
            // Bit 0x4 reaches only mCoverView's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showLabel);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.index = Index;
    }
    @Override
    public void setShowTitle(boolean ShowTitle) {
        this.showTitle = ShowTitle;
        synchronized(this) {
            // Bit 0x10 reaches only the visibility of tvButton and tvButtonAlt.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.showTitle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs while views are
        // being updated sets its bit again and is applied on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one set of values
        // even if a setter runs meanwhile.
        VideoItemEntity videoItem = this.videoItem;
        View.OnClickListener clickHandler = this.clickHandler;
        boolean showLabel = this.showLabel;
        boolean showTitle = this.showTitle;
        // videoCell.label
        Label videoCellLabel = null;
        // videoCell.fullPrice
        String videoCellFullPrice = null;
        // videoCell.downPayments
        String videoCellDownPayments = null;
        // showLabel ? View.GONE : View.VISIBLE
        int showLabelViewGoneViewVISIBLE = 0;
        // videoItem.car
        VideoDetailModel.CarBean videoCell = null;
        // videoCell.button
        VideoDetailModel.ButtonBean videoCellButton = null;
        // videoCell.button != null ? videoCell.button.text : null
        String videoCellButtonTextVideoCellButtonNull = null;
        // videoCell.icon
        String videoCellIcon = null;
        // videoItem.videoUrl
        String videoItemVideoUrl = null;
        boolean videoItemVideoUrlEmpty = false;
        boolean videoCellDownPaymentsEmpty = false;
        boolean videoCellFullPriceEmpty = false;
        // videoCell.tagActivity == null
        boolean videoCellTagActivityNull = false;
        boolean videoCellTitleEmpty = false;
        boolean videoCellIconEmpty = false;
        // videoCell.imageUrl
        String videoCellImageUrl = null;
        // showTitle ? View.VISIBLE : View.GONE
        int showTitleViewVISIBLEViewGONE = 0;
        // videoCell.tagActivity
        VideoDetailModel.TagActivityBean videoCellTagActivity = null;
        // showTitle ? View.GONE : View.VISIBLE
        int showTitleViewGONEViewVISIBLE = 0;
        // videoItem.videoUrl.empty ? View.GONE : View.VISIBLE
        int videoItemVideoUrlEmptyViewGONEViewVISIBLE = 0;
        // videoCell.icon.empty ? View.GONE : View.VISIBLE
        int videoCellIconEmptyViewGONEViewVISIBLE = 0;
        // videoCell.downPayments.empty ? View.GONE : View.VISIBLE
        int videoCellDownPaymentsEmptyViewGONEViewVISIBLE = 0;
        String tagBg = null;
        // videoCell.tagActivity.isTextEmpty()
        boolean videoCellTagActivityIsTextEmpty = false;
        // videoCell.tagActivity == null || videoCell.tagActivity.isTextEmpty()
        boolean tagHidden = false;
        String tagTopText = null;
        // videoCell.fullPrice.empty ? View.GONE : View.VISIBLE
        int videoCellFullPriceEmptyViewGONEViewVISIBLE = 0;
        String tagColor = null;
        String tagBottomText = null;
        // videoCell.monthPay
        String videoCellMonthPay = null;
        // tagHidden ? View.GONE : View.VISIBLE
        int videoCellTagActivityViewGONEViewVISIBLE = 0;
        // videoCell.title
        String videoCellTitle = null;
        // videoCell.title.empty ? View.GONE : View.VISIBLE
        int videoCellTitleEmptyViewGONEViewVISIBLE = 0;

        // The videoItem group runs on bit 0x1 or a full refresh. A null videoItem, or a videoItem
        // whose car is null, leaves every derived value null, and the empty checks below then hide
        // the matching views.
        if ((dirtyFlags & 0x21L) != 0) {


                if (videoItem != null) {
                    // read videoItem.car
                    videoCell = videoItem.car;
                    // read videoItem.videoUrl
                    videoItemVideoUrl = videoItem.videoUrl;
                }
                if (videoCell != null) {
                    videoCellDownPayments = videoCell.downPayments;
                    videoCellFullPrice = videoCell.fullPrice;
                    videoCellTagActivity = videoCell.tagActivity;
                    videoCellLabel = videoCell.label;
                    videoCellTitle = videoCell.title;
                    videoCellButton = videoCell.button;
                    videoCellImageUrl = videoCell.imageUrl;
                    videoCellIcon = videoCell.icon;
                    videoCellMonthPay = videoCell.monthPay;
                }
            // TextUtils.isEmpty treats null and "" alike, so a missing URL and an empty one both
            // hide tvVideoText, while a single space counts as text and shows it.
            videoItemVideoUrlEmpty = TextUtils.isEmpty(videoItemVideoUrl);
        // The higher bits set from here on go only into the local dirtyFlags copy and record which
        // branch each condition took. Of these, only 0x1000000 is tested again below.
        if((dirtyFlags & 0x21L) != 0) {
            if(videoItemVideoUrlEmpty) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }


                videoCellDownPaymentsEmpty = TextUtils.isEmpty(videoCellDownPayments);
                videoCellFullPriceEmpty = TextUtils.isEmpty(videoCellFullPrice);
                videoCellTagActivityNull = (videoCellTagActivity) == (null);
                videoCellTitleEmpty = TextUtils.isEmpty(videoCellTitle);
                videoCellIconEmpty = TextUtils.isEmpty(videoCellIcon);
                videoItemVideoUrlEmptyViewGONEViewVISIBLE = ((videoItemVideoUrlEmpty) ? (View.GONE) : (View.VISIBLE));
        if((dirtyFlags & 0x21L) != 0) {
            if(videoCellDownPaymentsEmpty) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        if((dirtyFlags & 0x21L) != 0) {
            if(videoCellFullPriceEmpty) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }
        if((dirtyFlags & 0x21L) != 0) {
            // Bit 0x1000000 is set only when tagActivity is non-null; it later guards the
            // isTextEmpty call.
            if(videoCellTagActivityNull) {
                    dirtyFlags |= 0x2000000L;
            }
            else {
                    dirtyFlags |= 0x1000000L;
            }
        }
        if((dirtyFlags & 0x21L) != 0) {
            if(videoCellTitleEmpty) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
        }
        if((dirtyFlags & 0x21L) != 0) {
            if(videoCellIconEmpty) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }


                // With no tagActivity, these four values stay null and are still passed to the
                // TagView adapters, while tagHidden hides the view itself.
                if (videoCellTagActivity != null) {
                    tagBg = videoCellTagActivity.tagBg;
                    tagColor = videoCellTagActivity.textColor;
                    tagBottomText = videoCellTagActivity.textSecond;
                    tagTopText = videoCellTagActivity.textFirst;
                }
                // read videoCell.button != null ? videoCell.button.text : null
                videoCellButtonTextVideoCellButtonNull = ((videoCellButton != null) ? (videoCellButton.name) : (null));
                videoCellDownPaymentsEmptyViewGONEViewVISIBLE = ((videoCellDownPaymentsEmpty) ? (View.GONE) : (View.VISIBLE));
                videoCellIconEmptyViewGONEViewVISIBLE = ((videoCellIconEmpty) ? (View.GONE) : (View.VISIBLE));
                videoCellFullPriceEmptyViewGONEViewVISIBLE = ((videoCellFullPriceEmpty) ? (View.GONE) : (View.VISIBLE));
                videoCellTitleEmptyViewGONEViewVISIBLE = ((videoCellTitleEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if((dirtyFlags & 0x24L) != 0) {
            if((dirtyFlags & 0x24L) != 0) {
                if(showLabel) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            showLabelViewGoneViewVISIBLE = ((showLabel) ? (View.GONE) : (View.VISIBLE));
        }
        if((dirtyFlags & 0x30L) != 0) {
            if((dirtyFlags & 0x30L) != 0) {
                if(showTitle) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                }
            }
            showTitleViewVISIBLEViewGONE = ((showTitle) ? (View.VISIBLE) : (View.GONE));
            showTitleViewGONEViewVISIBLE = ((showTitle) ? (View.GONE) : (View.VISIBLE));
        }
        // read videoCell.tagActivity.isTextEmpty() only when the tag activity is present
        if((dirtyFlags & 0x1000000L) != 0) {
            // Because 0x1000000 is set only for a present tagActivity, isTextEmpty is never called
            // on null. The inner check repeats that guarantee.
            if((videoCellTagActivity) != null) {
                videoCellTagActivityIsTextEmpty = videoCellTagActivity.isTextEmpty();
            }
        }
        if((dirtyFlags & 0x21L) != 0) {
            // With a null tagActivity, tagHidden is true without calling isTextEmpty, so the badge
            // is GONE. A present tagActivity whose isTextEmpty returns false gives tagHidden
            // false, so the badge is VISIBLE. The result defaults to false, so it only matters
            // when the object exists.
            tagHidden = ((videoCellTagActivityNull) ? (true) : (videoCellTagActivityIsTextEmpty));
            if((dirtyFlags & 0x21L) != 0) {
                if(tagHidden) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            videoCellTagActivityViewGONEViewVISIBLE = ((tagHidden) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // One handler serves the car-info row and both buttons; passing null removes their
            // listeners.
            this.rlCarInfo.setOnClickListener(clickHandler);
            this.tvButton.setOnClickListener(clickHandler);
            this.tvButtonAlt.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Every view below is refreshed together whenever videoItem changes. The label adapter
            // always gets the fixed arguments 10 and 2.0f, and sdvImage and tvMonthPay get no
            // visibility change, unlike the other fields.
            CarLabelBindingAdapter.setLabels(this.flowLabels, videoCellLabel, 10, 2.0f);
            SimpleDraweeViewBindingAdapter.setImageUri(this.sdvIcon, videoCellIcon);
            this.sdvIcon.setVisibility(videoCellIconEmptyViewGONEViewVISIBLE);
            SimpleDraweeViewBindingAdapter.setImageUri(this.sdvImage, videoCellImageUrl);
            this.tagView.setVisibility(videoCellTagActivityViewGONEViewVISIBLE);
            TagBindingAdapter.setTagBackground(this.tagView, tagBg);
            TagBindingAdapter.setTagBottomText(this.tagView, tagBottomText);
            TagBindingAdapter.setTagTextColor(this.tagView, tagColor);
            TagBindingAdapter.setTagTopText(this.tagView, tagTopText);
            TextViewBindingAdapter.setText(this.tvVideoText, videoItemVideoUrl);
            this.tvVideoText.setVisibility(videoItemVideoUrlEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvButton, videoCellButtonTextVideoCellButtonNull);
            TextViewBindingAdapter.setText(this.tvButtonAlt, videoCellButtonTextVideoCellButtonNull);
            this.tvDownPayments.setVisibility(videoCellDownPaymentsEmptyViewGONEViewVISIBLE);
            // The price strings go through the project's setHtml adapter rather than plain
            // setText. Each visibility is set from the emptiness check just before.
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.tvDownPayments, videoCellDownPayments);
            this.tvFullPrice.setVisibility(videoCellFullPriceEmptyViewGONEViewVISIBLE);
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.tvFullPrice, videoCellFullPrice);
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.tvMonthPay, videoCellMonthPay);
            TextViewBindingAdapter.setText(this.tvTitle, videoCellTitle);
            this.tvTitle.setVisibility(videoCellTitleEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // showLabel true hides the cover view, and false shows it.
            this.mCoverView.setVisibility(showLabelViewGoneViewVISIBLE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The buttons are always opposite: showTitle true hides tvButton and shows
            // tvButtonAlt, and false does the reverse.
            this.tvButton.setVisibility(showTitleViewGONEViewVISIBLE);
            this.tvButtonAlt.setVisibility(showTitleViewVISIBLEViewGONE);
        }
    }

}
