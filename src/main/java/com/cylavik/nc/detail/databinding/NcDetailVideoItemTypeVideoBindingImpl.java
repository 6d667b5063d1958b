/*
 * Binds a video card from separate string variables, a CarBean, a click listener and a play flag.
 * Each setter stores its value, sets its own bit in mDirtyFlags under the lock and requests a
 * rebind. executeBindings takes and clears the bits and updates only the views tied to set bits,
 * with 0x2000 meaning a full refresh. Text views hide when their string is null or empty,
 * rlCarInfo hides when carInfo is null, and showPlay decides which of two buttons is visible.
 */
package com.cylavik.nc.detail.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.network.model.VideoDetailModel;
import com.cylavik.nc.detail.widegt.video.ImageLabelTextView;

public class NcDetailVideoItemTypeVideoBindingImpl extends NcDetailVideoItemTypeVideoBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // tv_label_title has an id but no binding expression, so it is found by id and placed in
        // slot 14 of the 15-slot bindings array.
        VIEW_IDS.put(R.id.tv_label_title, 14);
    }

    /**
     * The root (slot 0), divider (slot 1) and cover image (slot 4) are kept here rather than in
     * the base class. The divider follows duration and the cover image loads coverUrl.
     */
    private final LinearLayout mRootLayout;
    private final View mBottomDivider;
    private final SimpleDraweeView mCoverImage;

    /**
     * -1L sets every bit, so hasPendingBindings is true from creation; the constructor's
     * invalidateAll narrows this to 0x2000.
     */
    private long mDirtyFlags = -1L;

    public NcDetailVideoItemTypeVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private NcDetailVideoItemTypeVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[6]
                , (FrameLayout) bindings[3]
                , (SimpleDraweeView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (ImageLabelTextView) bindings[14]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[2]
        );
        // mapBindings found these views by their layout tags, so each tag is cleared once the view
        // is held. The slot-14 view was found by id and is left alone.
        this.rlCarInfo.setTag(null);
        this.flVideo.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mBottomDivider = (View) bindings[1];
        this.mBottomDivider.setTag(null);
        this.mCoverImage = (SimpleDraweeView) bindings[4];
        this.mCoverImage.setTag(null);
        this.sdvIcon.setTag(null);
        this.tvTitle.setTag(null);
        this.tvButton.setTag(null);
        this.tvButtonAlt.setTag(null);
        this.tvBrandName.setTag(null);
        this.tvPrice.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvLabel.setTag(null);
        this.tvDuration.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2000 is part of every mask tested in executeBindings, from 0x2001 to 0x3000, so
            // this one bit refreshes every view group. Plain assignment can drop pending bits
            // because the full refresh covers them.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.position is routed to setIndex and BR.showTitle to setShowPlay, and unknown ids
        // return false. A null for position or showTitle throws NullPointerException when it is
        // unboxed.
        boolean variableSet = true;
        if (BR.titleText == variableId) {
            setTitleText((String) variable);
        } else if (BR.position == variableId) {
            setIndex((int) variable);
        } else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        } else if (BR.clickHandler == variableId) {
            setClickHandler((View.OnClickListener) variable);
        } else if (BR.brandName == variableId) {
            setBrandName((String) variable);
        } else if (BR.priceText == variableId) {
            setPriceText((String) variable);
        } else if (BR.tagText == variableId) {
            setTagText((String) variable);
        } else if (BR.description == variableId) {
            setDescription((String) variable);
        } else if (BR.showTitle == variableId) {
            setShowPlay((boolean) variable);
        } else if (BR.duration == variableId) {
            setDuration((String) variable);
        } else if (BR.coverUrl == variableId) {
            setCoverUrl((String) variable);
        } else if (BR.carInfo == variableId) {
            setCarInfo((VideoDetailModel.CarBean) variable);
        } else if (BR.label == variableId) {
            setLabel((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleText(String TitleText) {
        this.titleText = TitleText;
        synchronized (this) {
            // Setter bits: 0x1 titleText, 0x4 subtitle, 0x8 clickHandler, 0x10 brandName, 0x20
            // priceText, 0x40 tagText, 0x80 description, 0x100 showPlay, 0x200 duration, 0x400
            // coverUrl, 0x800 carInfo, 0x1000 label. Each is tested together with 0x2000.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleText);
        super.requestRebind();
    }

    public void setIndex(int Index) {
        this.index = Index;
    }
    @Override
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setBrandName(String BrandName) {
        this.brandName = BrandName;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.brandName);
        super.requestRebind();
    }

    @Override
    public void setPriceText(String PriceText) {
        this.priceText = PriceText;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.priceText);
        super.requestRebind();
    }

    @Override
    public void setTagText(String TagText) {
        this.tagText = TagText;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.tagText);
        super.requestRebind();
    }

    @Override
    public void setDescription(String Description) {
        this.description = Description;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    public void setShowPlay(boolean ShowPlay) {
        this.showPlay = ShowPlay;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        // The change is announced under BR.showTitle, the same id setVariable routes to this
        // setter.
        notifyPropertyChanged(BR.showTitle);
        super.requestRebind();
    }

    @Override
    public void setDuration(String Duration) {
        this.duration = Duration;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.duration);
        super.requestRebind();
    }

    @Override
    public void setCoverUrl(String CoverUrl) {
        this.coverUrl = CoverUrl;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.coverUrl);
        super.requestRebind();
    }

    @Override
    public void setCarInfo(VideoDetailModel.CarBean CarInfo) {
        this.carInfo = CarInfo;
        synchronized (this) {
            // Only whether carInfo is null is used here; none of its fields are read by this
            // binding.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.carInfo);
        super.requestRebind();
    }

    @Override
    public void setLabel(String Label) {
        this.label = Label;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor receives a local field count of 0, so no observable fields are
        // watched; views refresh only through the setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running during the pass
        // re-marks its bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleText = this.titleText;
        String subtitle = this.subtitle;
        // clickHandler
        View.OnClickListener clickHandler = this.clickHandler;
        String brandName = this.brandName;
        String priceText = this.priceText;
        String tagText = this.tagText;
        String description = this.description;
        boolean showPlay = this.showPlay;
        String duration = this.duration;
        String coverUrl = this.coverUrl;
        VideoDetailModel.CarBean carInfo = this.carInfo;
        String label = this.label;
        boolean titleTextIsTextNullOrEmpty = false;
        boolean subtitleIsTextNullOrEmpty = false;
        boolean brandNameIsTextNullOrEmpty = false;
        boolean priceTextIsTextNullOrEmpty = false;
        boolean durationIsTextNullOrEmpty = false;
        boolean labelIsTextNullOrEmpty = false;
        // carInfo == null
        boolean carInfoNull = false;
        // titleText.empty ? View.GONE : View.VISIBLE
        int titleTextViewGONEViewVISIBLE = 0;
        // subtitle.empty ? View.GONE : View.VISIBLE
        int subtitleViewGONEViewVISIBLE = 0;
        // brandName.empty ? View.GONE : View.VISIBLE
        int brandNameViewGONEViewVISIBLE = 0;
        // priceText.empty ? View.GONE : View.VISIBLE
        int priceTextViewGONEViewVISIBLE = 0;
        // showPlay ? View.VISIBLE : View.GONE
        int showPlayViewVISIBLEViewGONE = 0;
        // showPlay ? View.GONE : View.VISIBLE
        int showPlayViewGONEViewVISIBLE = 0;
        // duration.empty ? View.GONE : View.VISIBLE
        int durationViewGONEViewVISIBLE = 0;
        // carInfo == null ? View.GONE : View.VISIBLE
        int carInfoViewGONEViewVISIBLE = 0;
        // label.empty ? View.GONE : View.VISIBLE
        int labelViewGONEViewVISIBLE = 0;

        // For titleText, null or "" makes TextUtils.isEmpty true and tvTitle GONE, while "A" or a
        // single space leaves it VISIBLE. The bits 0x4000 and above set in these blocks only mark
        // the chosen branch in the local copy and end with the method.
        if ((dirtyFlags & 0x2001L) != 0) {
            titleTextIsTextNullOrEmpty = TextUtils.isEmpty(titleText);
            if ((dirtyFlags & 0x2001L) != 0) {
                if (titleTextIsTextNullOrEmpty) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            titleTextViewGONEViewVISIBLE = ((titleTextIsTextNullOrEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x2004L) != 0) {
            subtitleIsTextNullOrEmpty = TextUtils.isEmpty(subtitle);
            if ((dirtyFlags & 0x2004L) != 0) {
                if (subtitleIsTextNullOrEmpty) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            subtitleViewGONEViewVISIBLE = ((subtitleIsTextNullOrEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            brandNameIsTextNullOrEmpty = TextUtils.isEmpty(brandName);
            if ((dirtyFlags & 0x2010L) != 0) {
                if (brandNameIsTextNullOrEmpty) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            brandNameViewGONEViewVISIBLE = ((brandNameIsTextNullOrEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            priceTextIsTextNullOrEmpty = TextUtils.isEmpty(priceText);
            if ((dirtyFlags & 0x2020L) != 0) {
                if (priceTextIsTextNullOrEmpty) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            priceTextViewGONEViewVISIBLE = ((priceTextIsTextNullOrEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            if ((dirtyFlags & 0x2100L) != 0) {
                if (showPlay) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40000L;
                }
            }
            // The two buttons are always opposite: showPlay true shows tvButtonAlt and hides
            // tvButton, and false does the reverse.
            showPlayViewVISIBLEViewGONE = ((showPlay) ? (View.VISIBLE) : (View.GONE));
            showPlayViewGONEViewVISIBLE = ((showPlay) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x2200L) != 0) {
            durationIsTextNullOrEmpty = TextUtils.isEmpty(duration);
            if ((dirtyFlags & 0x2200L) != 0) {
                if (durationIsTextNullOrEmpty) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            durationViewGONEViewVISIBLE = ((durationIsTextNullOrEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            carInfoNull = (carInfo) == (null);
            if ((dirtyFlags & 0x2800L) != 0) {
                if (carInfoNull) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            // rlCarInfo is shown for any non-null carInfo, whatever its contents, and hidden when
            // it is null.
            carInfoViewGONEViewVISIBLE = ((carInfoNull) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            labelIsTextNullOrEmpty = TextUtils.isEmpty(label);
            if ((dirtyFlags & 0x3000L) != 0) {
                if (labelIsTextNullOrEmpty) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            labelViewGONEViewVISIBLE = ((labelIsTextNullOrEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x2008L) != 0) {

            // One handler serves the car-info row, the video frame and both buttons; passing null
            // removes all four listeners.
            this.rlCarInfo.setOnClickListener(clickHandler);
            this.flVideo.setOnClickListener(clickHandler);
            this.tvButton.setOnClickListener(clickHandler);
            this.tvButtonAlt.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x2800L) != 0) {

            this.rlCarInfo.setVisibility(carInfoViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2200L) != 0) {

            // The divider and tvDuration share one visibility value, so an empty duration hides
            // both.
            this.mBottomDivider.setVisibility(durationViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvDuration, duration);
            this.tvDuration.setVisibility(durationViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2400L) != 0) {

            // The cover image has no visibility toggle, so a null or empty coverUrl is still
            // passed to the adapter.
            SimpleDraweeViewBindingAdapter.setImageUri(this.mCoverImage, coverUrl);
        }
        if ((dirtyFlags & 0x2080L) != 0) {

            // The description string is passed as the image URI for sdvIcon.
            SimpleDraweeViewBindingAdapter.setImageUri(this.sdvIcon, description);
        }
        if ((dirtyFlags & 0x2001L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, titleText);
            this.tvTitle.setVisibility(titleTextViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2040L) != 0) {

            // Both buttons get the same tag text; which one is visible is decided separately by
            // showPlay.
            TextViewBindingAdapter.setText(this.tvButton, tagText);
            TextViewBindingAdapter.setText(this.tvButtonAlt, tagText);
        }
        if ((dirtyFlags & 0x2100L) != 0) {

            this.tvButton.setVisibility(showPlayViewGONEViewVISIBLE);
            this.tvButtonAlt.setVisibility(showPlayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2010L) != 0) {

            this.tvBrandName.setVisibility(brandNameViewGONEViewVISIBLE);
            // brandName, priceText and subtitle go through the project's setHtml adapter, each
            // after its visibility is set from its emptiness check.
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.tvBrandName, brandName);
        }
        if ((dirtyFlags & 0x2020L) != 0) {

            this.tvPrice.setVisibility(priceTextViewGONEViewVISIBLE);
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.tvPrice, priceText);
        }
        if ((dirtyFlags & 0x2004L) != 0) {

            this.tvSubtitle.setVisibility(subtitleViewGONEViewVISIBLE);
            com.cylavik.nc.core.widget.binding.TextViewBindingAdapter.setHtml(this.tvSubtitle, subtitle);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // tvLabel is refreshed on bit 0x1000 or a full refresh, and hidden when label is null
            // or empty.
            TextViewBindingAdapter.setText(this.tvLabel, label);
            this.tvLabel.setVisibility(labelViewGONEViewVISIBLE);
        }
    }
}
