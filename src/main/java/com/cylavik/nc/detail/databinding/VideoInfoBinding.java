/*
 * Binds a video item card: mVideoItem, mClickListener and mEnabled each set one dirty bit and
 * request a rebind when changed, and executeBindings turns a snapshot of those bits into view
 * updates. Most views are fed from the item's videoTag CarCard, which supplies images, price,
 * time, count and action texts, labels and a tag style. A null anywhere along that chain gives
 * null values, and views with a visibility rule are then hidden. mEnabled, set through
 * setExpanded, only controls mSpacer, and the click listener only mContainer and mPrice.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.core.adapter.LabelBindingAdapter;
import com.cylavik.nc.core.network.model.CarLabels;
import com.cylavik.nc.core.widget.FlowLayoutWithFixdCellHeight;
import com.cylavik.nc.core.widget.binding.TextBindingAdapter;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.modules.video.util.TagViewUtils;
import com.cylavik.nc.detail.modules.video.repository.model.VideoItem;
import com.cylavik.nc.detail.network.model.DetailModulesModel;
import com.cylavik.nc.detail.widegt.video.TagView;

public class VideoInfoBinding extends VideoDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Binding slot 13 is filled by the view with id cl_logo and is passed to VideoDetailBinding as
     * the first view argument.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DetailResources.ViewIds.cl_logo, 13);
    }

    private final ConstraintLayout mContainer2;

    private final View mSpacer;

    /**
     * Bits are 0x1 mVideoItem, 0x2 mClickListener, 0x4 expanded and 0x10 full rebind. The -1 start
     * value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings returns 14 slots, indices 0 to 13, cast by index in the private constructor.
     */
    public VideoInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Twelve slots go to VideoDetailBinding; mContainer2 (slot 0) and mSpacer (slot 12) are kept
     * in this class.
     */
    private VideoInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[13]
                , (RelativeLayout) bindings[2]
                , (FlowLayoutWithFixdCellHeight) bindings[8]
                , (SimpleDraweeView) bindings[4]
                , (SimpleDraweeView) bindings[3]
                , (TagView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[7]);
        // setTag(null) clears the binding markers that mapBindings read from these views.
        this.mContainer.setTag(null);
        this.mFlowTags.setTag(null);
        this.mContainer2 = (ConstraintLayout) bindings[0];
        this.mContainer2.setTag(null);
        this.mSpacer = (View) bindings[12];
        this.mSpacer.setTag(null);
        this.mAvatar.setTag(null);
        this.mCover.setTag(null);
        this.mTagView.setTag(null);
        this.mLabel.setTag(null);
        this.mPrice.setTag(null);
        this.mOriginalPrice.setTag(null);
        this.mTime.setTag(null);
        this.mCount.setTag(null);
        this.mAction.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x10 is part of all three masks, 0x11, 0x12 and 0x14, so the next pass rebinds every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after any setter.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x1; every view except mSpacer reads from the item, apart from the click listeners.
     */
    @Override
    public void setVideoItem(VideoItem VideoItem) {
        this.mVideoItem = VideoItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.videoItem);
        super.requestRebind();
    }

    /**
     * Bit 0x2; only the listeners on mContainer and mPrice are updated.
     */
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    /**
     * Bit 0x4, stored in mEnabled. true hides mSpacer and false shows it.
     */
    @Override
    public void setExpanded(boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }

    /**
     * Takes and clears the flags under the lock, so a setter during the pass marks bits for the
     * next one; the three variables are then read once.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VideoItem videoItem = this.mVideoItem;
        View.OnClickListener clickListener = this.mClickListener;
        boolean enabled = this.mEnabled;
        // Nonzero when the item changed or a full rebind is due; all item-derived work and writes
        // are gated on it.
        long videoItemFlags = dirtyFlags & 0x11L;
        String platformPrice = null;
        DetailModulesModel.TagStyle tagStyle = null;
        String coverUrl;
        String countText;
        int tagStyleMissing;
        String actionText;
        int actionVisibility;
        int labelVisibility;
        int avatarVisibility;
        int timeVisibility;
        String timeText;
        String tagStyleSubText;
        String tagStyleTextColor;
        String tagStyleText;
        String label;
        int originalPriceVisibility;
        String tagStyleBgColor;
        int priceVisibility;
        String originalPriceText;
        CarLabels carLabels;
        String avatarUrl;
        if (videoItemFlags != 0L) {
            DetailModulesModel.CarCard carCard;
            // A null item leaves label and carCard null, and a null carCard nulls every value
            // taken from it below.
            if (videoItem != null) {
                carCard = videoItem.videoTag;
                label = videoItem.label;
            } else {
                label = null;
                carCard = null;
            }
            DetailModulesModel.PlatformInfo platformInfo;
            if (carCard != null) {
                originalPriceText = carCard.originalPriceText;
                timeText = carCard.timeText;
                tagStyle = carCard.tagActivity;
                carLabels = carCard.label;
                actionText = carCard.actionText;
                platformInfo = carCard.button;
                coverUrl = carCard.imageUrl;
                avatarUrl = carCard.icon;
                countText = carCard.countText;
            } else {
                avatarUrl = null;
                platformInfo = null;
                carLabels = null;
                actionText = null;
                coverUrl = null;
                timeText = null;
                tagStyle = null;
                originalPriceText = null;
                countText = null;
            }
            // TextUtils.isEmpty is true for null and for the empty string, so a null label gives
            // labelVisibility 8 (View.GONE).
            boolean labelEmpty = TextUtils.isEmpty(label);
            if (videoItemFlags != 0L) {
                // These ORed bits record branches. All lie above 0x1f and outside the 0x11, 0x12
                // and 0x14 masks; only 0x200000 is read again later.
                dirtyFlags |= labelEmpty ? 4096L : 2048L;
            }
            boolean originalPriceEmpty = TextUtils.isEmpty(originalPriceText);
            boolean timeEmpty = TextUtils.isEmpty(timeText);
            if (tagStyle == null) {
                tagStyleMissing = 1;
            } else {
                tagStyleMissing = 0;
            }
            boolean actionEmpty = TextUtils.isEmpty(actionText);
            boolean avatarEmpty = TextUtils.isEmpty(avatarUrl);
            labelVisibility = labelEmpty ? 8 : 0;
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= originalPriceEmpty ? 1024L : 512L;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= timeEmpty ? 1048576L : 524288L;
            }
            // 0x200000 is set only when a tag style exists. It lets the isTextEmpty call below run
            // only in that case.
            if ((dirtyFlags & 0x11L) != 0L) {
                if (tagStyleMissing != 0) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= actionEmpty ? 262144L : 131072L;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= avatarEmpty ? 64L : 32L;
            }
            if (tagStyle != null) {
                tagStyleBgColor = tagStyle.tagBg;
                tagStyleTextColor = tagStyle.textColor;
                tagStyleSubText = tagStyle.textSecond;
                tagStyleText = tagStyle.textFirst;
            } else {
                tagStyleText = null;
                tagStyleBgColor = null;
                tagStyleTextColor = null;
                tagStyleSubText = null;
            }
            // The price comes from carCard.button, so platformPrice stays null and mPrice is
            // hidden when button is null.
            if (platformInfo != null) {
                platformPrice = platformInfo.price;
            }
            originalPriceVisibility = originalPriceEmpty ? 8 : 0;
            timeVisibility = timeEmpty ? 8 : 0;
            actionVisibility = actionEmpty ? 8 : 0;
            avatarVisibility = avatarEmpty ? 8 : 0;
            boolean priceEmpty = TextUtils.isEmpty(platformPrice);
            if ((dirtyFlags & 0x11L) != 0L) {
                dirtyFlags |= priceEmpty ? 256L : 128L;
            }
            priceVisibility = priceEmpty ? 8 : 0;
        } else {
            // Defaults used when the item did not change. They never reach a view, because the
            // writing block uses the same 0x11 mask.
            label = null;
            tagStyleText = null;
            tagStyleBgColor = null;
            avatarUrl = null;
            platformPrice = null;
            coverUrl = null;
            tagStyleSubText = null;
            tagStyleTextColor = null;
            carLabels = null;
            countText = null;
            timeText = null;
            originalPriceText = null;
            actionText = null;
            labelVisibility = 0;
            avatarVisibility = 0;
            tagStyleMissing = 0;
            timeVisibility = 0;
            originalPriceVisibility = 0;
            priceVisibility = 0;
            actionVisibility = 0;
        }
        // Only a change of expanded or a full rebind recomputes the spacer: true gives 8
        // (View.GONE), false gives 0.
        long expandedFlags = dirtyFlags & 0x14L;
        int spacerVisibility;
        if (expandedFlags != 0L) {
            if (expandedFlags != 0L) {
                dirtyFlags |= enabled ? 16384L : 8192L;
            }
            if (enabled) {
                spacerVisibility = 8;
            } else {
                spacerVisibility = 0;
            }
        } else {
            spacerVisibility = 0;
        }
        // the tag view is hidden when there is no tag style or the style has nothing to show
        boolean tagStyleEmpty;
        // isTextEmpty is asked only when 0x200000 was set, which needs an item pass and a non-null
        // tagStyle. Otherwise the style starts as non-empty.
        if ((dirtyFlags & 0x200000L) != 0L && tagStyle != null) {
            tagStyleEmpty = tagStyle.isTextEmpty();
        } else {
            tagStyleEmpty = false;
        }
        long tagFlags = dirtyFlags & 0x11L;
        int tagViewVisibility;
        if (tagFlags != 0L) {
            // A missing style forces the tag view hidden. tagStyle null gives tagStyleMissing 1,
            // tagStyleEmpty true and visibility 8; a style whose isTextEmpty is false gives 0.
            if (tagStyleMissing != 0) {
                tagStyleEmpty = true;
            }
            if (tagFlags != 0L) {
                dirtyFlags |= tagStyleEmpty ? 65536L : 32768L;
            }
            tagViewVisibility = tagStyleEmpty ? 8 : 0;
        } else {
            tagViewVisibility = 0;
        }
        // The same listener goes to mContainer and mPrice; null clears it.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mContainer.setOnClickListener(clickListener);
            this.mPrice.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Labels go to mFlowTags through LabelBindingAdapter with the fixed arguments 10 and
            // 2.0F, and a null carLabels is passed as is.
            LabelBindingAdapter.bindLabels(this.mFlowTags, carLabels, 10, 2.0F);
            FrescoBindingAdapter.loadImage(this.mAvatar, avatarUrl);
            this.mAvatar.setVisibility(avatarVisibility);
            FrescoBindingAdapter.loadImage(this.mCover, coverUrl);
            // The four TagViewUtils calls run even when the tag view is hidden, with null values
            // when no style exists.
            this.mTagView.setVisibility(tagViewVisibility);
            TagViewUtils.setBackground(this.mTagView, tagStyleBgColor);
            TagViewUtils.setBottomText(this.mTagView, tagStyleSubText);
            TagViewUtils.setTextColor(this.mTagView, tagStyleTextColor);
            TagViewUtils.setTopText(this.mTagView, tagStyleText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mLabel, label);
            this.mLabel.setVisibility(labelVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mPrice, platformPrice);
            this.mPrice.setVisibility(priceVisibility);
            this.mOriginalPrice.setVisibility(originalPriceVisibility);
            // Original price, time and count are set through setHtmlText rather than plain
            // setText. mCount has no visibility rule in this class.
            TextBindingAdapter.setHtmlText(this.mOriginalPrice, originalPriceText);
            this.mTime.setVisibility(timeVisibility);
            TextBindingAdapter.setHtmlText(this.mTime, timeText);
            TextBindingAdapter.setHtmlText(this.mCount, countText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mAction, actionText);
            this.mAction.setVisibility(actionVisibility);
        }
        // mSpacer is touched only by an expanded change or a full rebind.
        if ((dirtyFlags & 0x14L) != 0) {
            this.mSpacer.setVisibility(spacerVisibility);
        }
    }

    /**
     * localFieldCount is 0, so no observable field is registered and there is no field change to
     * handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
