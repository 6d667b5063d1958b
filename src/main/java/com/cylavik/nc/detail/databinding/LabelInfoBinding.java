/*
 * Implements LabelBaseBinding for a label card: each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind, and executeBindings then snapshots the bits and writes only
 * changed values into views. A null or empty string hides the view showing it, and a null mInfo
 * hides mRootLayout. Values reach views as follows: Price to mTitleView, Title to mNoteView and
 * mDivider, Tag to mPriceView, Unit to mSubtitleView, Note to mDescView, Period to mUnitView, Desc
 * to mPeriodView, Subtitle to mImageView's image, Extra to mImage's image.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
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
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.network.model.DetailModulesModel;
import com.cylavik.nc.detail.widegt.video.ImageLabelTextView;

public class LabelInfoBinding extends LabelBaseBinding {

    /**
     * Null means the layout has no included layouts, so mapBindings resolves every slot from this
     * root's own views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Ties a view id to binding slot 13; mapBindings fills that slot by id, which is how
     * mLabelView is found.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DetailResources.ViewIds.tv_label_title, 13);
    }

    private final LinearLayout mContainer;

    private final View mDivider;

    private final SimpleDraweeView mImageView;

    /**
     * One bit per variable: 0x1 Price, 0x4 Period, 0x8 ClickListener, 0x10 Unit, 0x20 Note, 0x40
     * Tag, 0x80 Extra, 0x100 Title, 0x200 Subtitle, 0x400 Info, 0x800 Desc, plus 0x1000 for a full
     * rebind. The -1 start value is replaced by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and returns 14 view slots, indices 0 to 13, which the private
     * constructor casts by index.
     */
    public LabelInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast relies on the slot holding that view type; a mismatch throws ClassCastException
     * during construction.
     */
    private LabelInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[6]
                , (FrameLayout) bindings[3]
                , (SimpleDraweeView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (ImageLabelTextView) bindings[13]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
                , (TextView) bindings[2]);
        // Clearing the tags removes the binding markers mapBindings read; mLabelView is not
        // cleared because it was found by id.
        this.mRootLayout.setTag(null);
        this.mFrame.setTag(null);
        this.mContainer = (LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mDivider = (View) bindings[1];
        this.mDivider.setTag(null);
        this.mImageView = (SimpleDraweeView) bindings[4];
        this.mImageView.setTag(null);
        this.mImage.setTag(null);
        this.mTitleView.setTag(null);
        this.mPriceView.setTag(null);
        this.mSubtitleView.setTag(null);
        this.mDescView.setTag(null);
        this.mUnitView.setTag(null);
        this.mPeriodView.setTag(null);
        this.mNoteView.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // pass with every block enabled.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x1000 is part of every mask in executeBindings, so the next pass rewrites all views from
     * the current fields. For example, with every field null each text view gets null text and is
     * hidden, and mRootLayout is hidden.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings clears the flags, and again after any
     * setter.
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
     * Bit 0x1. The field is written before the bit is set, so the pass that sees the bit reads the
     * new value. notifyPropertyChanged reports BR.price to observers of this binding, and
     * requestRebind schedules executeBindings; more setter calls before it runs only add bits.
     */
    @Override
    public void setPrice(String Price) {
        this.mPrice = Price;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }

    /**
     * Bit 0x4; drives the text and visibility of mUnitView.
     */
    @Override
    public void setPeriod(String Period) {
        this.mPeriod = Period;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.period);
        super.requestRebind();
    }

    /**
     * Bit 0x8; the listener goes to mFrame, mPriceView and mRootLayout, and null clears it on all
     * three.
     */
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
     * Bit 0x10; drives the text and visibility of mSubtitleView.
     */
    @Override
    public void setUnit(String Unit) {
        this.mUnit = Unit;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.unit);
        super.requestRebind();
    }

    /**
     * Bit 0x20; drives the text and visibility of mDescView.
     */
    @Override
    public void setNote(String Note) {
        this.mNote = Note;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.note);
        super.requestRebind();
    }

    /**
     * Bit 0x40; this is the binding's Tag variable, not View.setTag, and it drives the text and
     * visibility of mPriceView.
     */
    @Override
    public void setTag(String Tag) {
        this.mTag = Tag;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.tag);
        super.requestRebind();
    }

    /**
     * Bit 0x80; the value is handed to FrescoBindingAdapter.loadImage for mImage.
     */
    @Override
    public void setExtra(String Extra) {
        this.mExtra = Extra;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.extra);
        super.requestRebind();
    }

    /**
     * Bit 0x100; sets mNoteView's text, and an empty Title hides both mNoteView and mDivider.
     */
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    /**
     * Bit 0x200; the value is handed to FrescoBindingAdapter.loadImage for mImageView.
     */
    @Override
    public void setSubtitle(String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    /**
     * Bit 0x400; Info is only checked for null, and a null hides mRootLayout.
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
     * Bit 0x800; drives the text and visibility of mPeriodView.
     */
    @Override
    public void setDesc(String Desc) {
        this.mDesc = Desc;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.desc);
        super.requestRebind();
    }

    /**
     * Copies and clears the flags under the lock, so a setter running during the pass marks bits
     * for the next pass instead of losing them. Each field is then read once into a local.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String Price = this.mPrice;
        String Period = this.mPeriod;
        View.OnClickListener ClickListener = this.mClickListener;
        String Unit = this.mUnit;
        String Note = this.mNote;
        String Tag = this.mTag;
        String Extra = this.mExtra;
        String Title = this.mTitle;
        String Subtitle = this.mSubtitle;
        DetailModulesModel.CarCard Info = this.mInfo;
        String Desc = this.mDesc;

        // Visibility locals start at 0 (View.VISIBLE), but each is computed and applied only under
        // the same mask, so a default never reaches a view.
        int PriceIfEmptyViewGONEViewVISIBLE = 0;
        int PeriodIfEmptyViewGONEViewVISIBLE = 0;

        int UnitIfEmptyViewGONEViewVISIBLE = 0;
        int NoteIfEmptyViewGONEViewVISIBLE = 0;
        int TagIfEmptyViewGONEViewVISIBLE = 0;

        int TitleViewGONEViewVISIBLEVisible = 0;
        int PriceViewGONEViewVISIBLEVisibleError = 0;
        int DescIfEmptyViewGONEViewVISIBLE = 0;
        // read TextUtils.isEmpty(Price)
        if ((dirtyFlags & 0x1001L) != 0) {
            // TextUtils.isEmpty treats null and the empty string alike. For example, a null Price
            // gives 8 (View.GONE) and any non-empty Price gives 0.
            boolean PriceIfEmptyViewGONE = TextUtils.isEmpty(Price);
            // The bits ORed here record the branch taken. All of them lie at 0x2000 or above,
            // outside every mask tested later, so they never change which blocks run.
            if (dirtyFlags != 0) {
                if (PriceIfEmptyViewGONE) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
            PriceIfEmptyViewGONEViewVISIBLE = ((PriceIfEmptyViewGONE) ? (8) : (0));
        }
        // read TextUtils.isEmpty(Period)
        if ((dirtyFlags & 0x1004L) != 0) {
            boolean PeriodIfEmptyViewGONE = TextUtils.isEmpty(Period);
            if (dirtyFlags != 0) {
                if (PeriodIfEmptyViewGONE) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            PeriodIfEmptyViewGONEViewVISIBLE = ((PeriodIfEmptyViewGONE) ? (8) : (0));
        }

        if ((dirtyFlags & 0x1010L) != 0) {
            boolean UnitIfEmptyViewGONE = TextUtils.isEmpty(Unit);
            if (dirtyFlags != 0) {
                if (UnitIfEmptyViewGONE) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            UnitIfEmptyViewGONEViewVISIBLE = ((UnitIfEmptyViewGONE) ? (8) : (0));
        }
        if ((dirtyFlags & 0x1020L) != 0) {
            boolean NoteIfEmptyViewGONE = TextUtils.isEmpty(Note);
            if (dirtyFlags != 0) {
                if (NoteIfEmptyViewGONE) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            NoteIfEmptyViewGONEViewVISIBLE = ((NoteIfEmptyViewGONE) ? (8) : (0));
        }
        if ((dirtyFlags & 0x1040L) != 0) {
            boolean TagIfEmptyViewGONE = TextUtils.isEmpty(Tag);
            if (dirtyFlags != 0) {
                if (TagIfEmptyViewGONE) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            TagIfEmptyViewGONEViewVISIBLE = ((TagIfEmptyViewGONE) ? (8) : (0));
        }

        if ((dirtyFlags & 0x1100L) != 0) {
            boolean TitleViewGONEViewVISIBLE = TextUtils.isEmpty(Title);
            if (dirtyFlags != 0) {
                if (TitleViewGONEViewVISIBLE) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            TitleViewGONEViewVISIBLEVisible = ((TitleViewGONEViewVISIBLE) ? (8) : (0));
        }
        // read (Info == null) ? View.GONE : View.VISIBLE
        if ((dirtyFlags & 0x1400L) != 0) {
            // Only nullness of Info matters here; none of its contents are read.
            boolean InfoViewGONE = Info == null;
            if (dirtyFlags != 0) {
                if (InfoViewGONE) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            PriceViewGONEViewVISIBLEVisibleError = ((InfoViewGONE) ? (8) : (0));
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            boolean DescIfEmptyViewGONE = TextUtils.isEmpty(Desc);
            if (dirtyFlags != 0) {
                if (DescIfEmptyViewGONE) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            DescIfEmptyViewGONEViewVISIBLE = ((DescIfEmptyViewGONE) ? (8) : (0));
        }

        // From here the locals are written to views. Each block re-tests the mask under which its
        // value was computed.
        if ((dirtyFlags & 0x1008L) != 0) {

            this.mFrame.setOnClickListener(ClickListener);
            this.mPriceView.setOnClickListener(ClickListener);
            this.mRootLayout.setOnClickListener(ClickListener);

        }
        if ((dirtyFlags & 0x1400L) != 0) {

            // A null Info hides mRootLayout, while the other views are still updated in this same
            // pass.
            this.mRootLayout.setVisibility(PriceViewGONEViewVISIBLEVisibleError);
        }
        if ((dirtyFlags & 0x1100L) != 0) {

            // mDivider shares mNoteView's visibility, so an empty Title hides both.
            this.mDivider.setVisibility(TitleViewGONEViewVISIBLEVisible);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mNoteView, Title);
            this.mNoteView.setVisibility(TitleViewGONEViewVISIBLEVisible);
        }
        if ((dirtyFlags & 0x1200L) != 0) {

            // Subtitle is passed as the source for mImageView.
            FrescoBindingAdapter.loadImage(this.mImageView, Subtitle);
        }
        if ((dirtyFlags & 0x1080L) != 0) {

            // Extra is passed as the source for mImage.
            FrescoBindingAdapter.loadImage(this.mImage, Extra);
        }
        if ((dirtyFlags & 0x1001L) != 0) {

            // Price fills mTitleView, which is hidden when Price is empty.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, Price);
            this.mTitleView.setVisibility(PriceIfEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1040L) != 0) {

            // Tag fills mPriceView, which is hidden when Tag is empty.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mPriceView, Tag);
            this.mPriceView.setVisibility(TagIfEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1010L) != 0) {

            // Unit fills mSubtitleView, which is hidden when Unit is empty.
            this.mSubtitleView.setVisibility(UnitIfEmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mSubtitleView, Unit);
        }
        if ((dirtyFlags & 0x1020L) != 0) {

            // Note fills mDescView, which is hidden when Note is empty.
            this.mDescView.setVisibility(NoteIfEmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mDescView, Note);
        }
        if ((dirtyFlags & 0x1004L) != 0) {

            // Period fills mUnitView, which is hidden when Period is empty.
            this.mUnitView.setVisibility(PeriodIfEmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mUnitView, Period);
        }
        if ((dirtyFlags & 0x1800L) != 0) {

            // Desc fills mPeriodView, which is hidden when Desc is empty.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mPeriodView, Desc);
            this.mPeriodView.setVisibility(DescIfEmptyViewGONEViewVISIBLE);
        }
    }
    /**
     * localFieldCount is 0, so no observable field is registered and there is no field change to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
