/*
 * Binds a detail title card. Each setter stores a string, a click listener or a CarCard into an
 * inherited field. It then ORs one bit into mDirtyFlags under the object lock and requests a
 * rebind. executeBindings later takes and clears those bits and updates only the views tied to the
 * dirty ones. A text view whose string is null or empty is hidden, and the root layout is hidden
 * when the card is null. invalidateAll sets a bit that every mask in executeBindings contains,
 * which forces a full pass; the constructor calls it once after the views are mapped.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.core.widget.binding.TextBindingAdapter;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.network.model.DetailModulesModel;
import com.cylavik.nc.detail.widegt.video.ImageLabelTextView;

/**
 * Fields such as mPrice, mTitleView and mRootLayout come from SecondaryLabelBaseBinding; this
 * class fills and binds them.
 */
public class DetailTitleBinding extends SecondaryLabelBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the view at slot 13 is found by resource id; the other 13 of the 14 slots come from
     * binding tags in the layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_label_title, 13);
    }

    /**
     * These three views are held only here: the outer layout, a plain view hidden together with
     * mNoteView, and the image fed from mImageUrl.
     */
    private final LinearLayout boundLayout;
    private final View boundView;
    private final SimpleDraweeView boundImage;
    /**
     * With every bit set, hasPendingBindings is already true before the constructor's
     * invalidateAll replaces the value with 0x1000.
     */
    private long mDirtyFlags = -1L;

    public DetailTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot index follows the layout's view order, so a change to the layout means changing
     * these casts; a view of another type at a slot throws ClassCastException.
     */
    private DetailTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[6],
                (FrameLayout) bindings[3], (SimpleDraweeView) bindings[7], (TextView) bindings[5], (TextView) bindings[8],
                (TextView) bindings[10], (TextView) bindings[12], (ImageLabelTextView) bindings[13], (TextView) bindings[11],
                (TextView) bindings[9], (TextView) bindings[2]);

        // Clears the binding tags that let mapBindings find these views; the id-mapped view at
        // slot 13 keeps its tag.
        this.mRootLayout.setTag(null);
        this.mFrame.setTag(null);
        this.boundLayout = (LinearLayout) bindings[0];
        this.boundLayout.setTag(null);
        this.boundView = (View) bindings[1];
        this.boundView.setTag(null);
        this.boundImage = (SimpleDraweeView) bindings[4];
        this.boundImage.setTag(null);
        this.mImage.setTag(null);
        this.mTitleView.setTag(null);
        this.mPriceView.setTag(null);
        this.mSubtitleView.setTag(null);
        this.mDescView.setTag(null);
        this.mUnitView.setTag(null);
        this.mPeriodView.setTag(null);
        this.mNoteView.setTag(null);
        // The first pass runs with every field still null, so it hides every text view and the
        // root layout until the setters supply values.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x1000 is in every mask tested in executeBindings (0x1001, 0x1004 up to 0x1800), so the next
     * pass rebinds all views; plain assignment also absorbs any bits already set.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4096;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Stores into mPrice under bit 0x1, which drives mTitleView; every setter follows this store,
     * mark, notify and rebind order with its own bit.
     */
    @Override
    public void setSubtitle(String Price) {
        this.mPrice = Price;
        synchronized (this) {
            // Setting the bit under the lock keeps it from being lost while executeBindings swaps
            // the flags on another thread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    /**
     * Stores into mPeriod under bit 0x4, which drives mUnitView.
     */
    @Override
    public void setUnit(String Period) {
        this.mPeriod = Period;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.unit);
        super.requestRebind();
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    /**
     * Stores into mUnit under bit 0x10, which drives mSubtitleView.
     */
    @Override
    public void setTag(String Unit) {
        this.mUnit = Unit;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.tag);
        super.requestRebind();
    }

    /**
     * Stores into mNote under bit 0x20, which drives mDescView.
     */
    @Override
    public void setPeriod(String Note) {
        this.mNote = Note;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.period);
        super.requestRebind();
    }

    /**
     * Stores into mTag under bit 0x40, which drives mPriceView's text and visibility.
     */
    @Override
    public void setDesc(String Tag) {
        this.mTag = Tag;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.desc);
        super.requestRebind();
    }

    /**
     * Stores into mExtra under bit 0x80, the value handed to loadImage for mImage.
     */
    @Override
    public void setNote(String Extra) {
        this.mExtra = Extra;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.note);
        super.requestRebind();
    }

    /**
     * Stores into mImageUrl under bit 0x200, the value handed to loadImage for boundImage.
     */
    @Override
    public void setTitle(String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    /**
     * Bit 0x400; binding reads only whether the card is null, never its contents.
     */
    @Override
    public void setInfo(DetailModulesModel.CarCard Info) {
        this.mInfo = Info;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    /**
     * Stores into mDesc under bit 0x800, which drives mPeriodView.
     */
    @Override
    public void setPrice(String Desc) {
        this.mDesc = Desc;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter called during the pass sets a
        // fresh bit and triggers another rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String Price = this.mPrice;
        String Period = this.mPeriod;
        View.OnClickListener ClickListener = this.mClickListener;
        String Unit = this.mUnit;
        String Note = this.mNote;
        String Tag = this.mTag;
        String Extra = this.mExtra;
        String Subtitle = this.mSubtitle;
        String ImageUrl = this.mImageUrl;
        DetailModulesModel.CarCard Info = this.mInfo;
        String Desc = this.mDesc;

        // Views whose bound value is empty are hidden
        int titleViewVisibility = 0;
        // 0 equals View.VISIBLE; each default is written to a view only under the same mask that
        // computes it, so a clean group's view is not touched.
        int unitViewVisibility = 0;
        int subtitleViewVisibility = 0;
        int descViewVisibility = 0;
        int priceViewVisibility = 0;
        int noteViewVisibility = 0;
        int rootLayoutVisibility = 0;
        int periodViewVisibility = 0;
        // Example: setSubtitle(null) sets 0x1, and 0x1 & 0x1001 is non-zero; isEmpty(null) is
        // true, so mTitleView becomes GONE.
        if ((dirtyFlags & 0x1001L) != 0) {
            boolean price = TextUtils.isEmpty(Price);
            if ((dirtyFlags & 0x1001L) != 0) {
                if (price) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            titleViewVisibility = (price) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            boolean period = TextUtils.isEmpty(Period);
            if ((dirtyFlags & 0x1004L) != 0) {
                if (period) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            unitViewVisibility = (period) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x1010L) != 0) {
            boolean unit = TextUtils.isEmpty(Unit);
            if ((dirtyFlags & 0x1010L) != 0) {
                if (unit) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            subtitleViewVisibility = (unit) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            boolean note = TextUtils.isEmpty(Note);
            if ((dirtyFlags & 0x1020L) != 0) {
                if (note) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            descViewVisibility = (note) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            boolean tag = TextUtils.isEmpty(Tag);
            if ((dirtyFlags & 0x1040L) != 0) {
                if (tag) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            priceViewVisibility = (tag) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x1100L) != 0) {
            boolean subtitle = TextUtils.isEmpty(Subtitle);
            if ((dirtyFlags & 0x1100L) != 0) {
                if (subtitle) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            noteViewVisibility = (subtitle) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            boolean infoMissing = (Info == null);
            if ((dirtyFlags & 0x1400L) != 0) {
                if (infoMissing) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            rootLayoutVisibility = (infoMissing) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            boolean desc = TextUtils.isEmpty(Desc);
            if ((dirtyFlags & 0x1800L) != 0) {
                if (desc) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            periodViewVisibility = (desc) ? View.GONE : View.VISIBLE;
        }
        // One listener serves the root layout, the frame and mPriceView; passing null removes it
        // from all three.
        if ((dirtyFlags & 0x1008L) != 0) {
            this.mRootLayout.setOnClickListener(ClickListener);
            this.mFrame.setOnClickListener(ClickListener);
            this.mPriceView.setOnClickListener(ClickListener);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            this.mRootLayout.setVisibility(rootLayoutVisibility);
        }
        // boundView and mNoteView both follow whether mSubtitle is empty.
        if ((dirtyFlags & 0x1100L) != 0) {
            this.boundView.setVisibility(noteViewVisibility);
            TextViewBindingAdapter.setText(this.mNoteView, Subtitle);
            this.mNoteView.setVisibility(noteViewVisibility);
        }
        if ((dirtyFlags & 0x1200L) != 0) {
            FrescoBindingAdapter.loadImage(this.boundImage, ImageUrl);
        }
        if ((dirtyFlags & 0x1080L) != 0) {
            FrescoBindingAdapter.loadImage(this.mImage, Extra);
        }
        if ((dirtyFlags & 0x1001L) != 0) {
            TextViewBindingAdapter.setText(this.mTitleView, Price);
            this.mTitleView.setVisibility(titleViewVisibility);
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            TextViewBindingAdapter.setText(this.mPriceView, Tag);
            this.mPriceView.setVisibility(priceViewVisibility);
        }
        // These three views get their strings through TextBindingAdapter.setHtmlText, not plain
        // setText.
        if ((dirtyFlags & 0x1010L) != 0) {
            this.mSubtitleView.setVisibility(subtitleViewVisibility);
            TextBindingAdapter.setHtmlText(this.mSubtitleView, Unit);
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            this.mDescView.setVisibility(descViewVisibility);
            TextBindingAdapter.setHtmlText(this.mDescView, Note);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            this.mUnitView.setVisibility(unitViewVisibility);
            TextBindingAdapter.setHtmlText(this.mUnitView, Period);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            TextViewBindingAdapter.setText(this.mPeriodView, Desc);
            this.mPeriodView.setVisibility(periodViewVisibility);
        }
    }

    /**
     * No observable fields are registered, so only the setters and invalidateAll cause a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
