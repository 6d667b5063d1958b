/*
 * Binds a banner layout built on a ConstraintLayout. A background image and title and subtitle
 * texts come from a BannerLimitModel, while a progress bar, progress texts, text colours, a line
 * view's background and a left margin come from ten observable fields of a BannerLimitHolder. Each
 * setter sets one bit in mDirtyFlags and requests a rebind, and each holder field is registered as
 * a local observable whose changes set their own bit through onFieldChange. executeBindings reads
 * and clears the bits, reads only the values whose bits are set and writes only the views they
 * feed. Clicks on the container go through one callback that looks up its listener at click time.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.generated.callback.OnClickListener;
import com.cylavik.nc.detail.modules.bannerlimit.pojo.BannerLimitHolder;
import com.cylavik.nc.detail.network.model.BannerLimitModel;

public class NcDetailFragmentBannerLimitBindingImpl extends NcDetailFragmentBannerLimitBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * This is the plain View at index 7, whose background takes the holder's borderColor.
     */
    @NonNull
    private final View mboundView7;
    /**
     * This is the click callback with id 1, which routes back to _internalCallbackOnClick. It is
     * created once in the constructor and attached to containerLayout whenever everything is
     * invalidated.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Bits 0x1 to 0x200 are holder fields 0 to 9, 0x400 is the model, 0x800 the click listener,
     * 0x1000 the holder itself and 0x2000 everything. The value -1 keeps all bits set until the
     * constructor's invalidateAll writes 0x2000.
     */
    private long mDirtyFlags = -1L;


    static {
        // There are no included layouts. The five guidelines are found by id and placed at indices
        // 10 to 14, after the views at indices 0 to 9.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_right, 10);
        sViewsWithIds.put(R.id.line_left, 11);
        sViewsWithIds.put(R.id.center_line, 12);
        sViewsWithIds.put(R.id.by_top_line, 13);
        sViewsWithIds.put(R.id.line_right_2, 14);
    }

    public NcDetailFragmentBannerLimitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private NcDetailFragmentBannerLimitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ten local fields are declared, one per observed holder field, and their ids 0 to 9 match
        // the cases in onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 10
                , (Guideline) bindings[13]
                , (ConstraintLayout) bindings[0]
                , (Guideline) bindings[12]
                , (SimpleDraweeView) bindings[1]
                , (Guideline) bindings[11]
                , (Guideline) bindings[10]
                , (Guideline) bindings[14]
                , (ProgressBar) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.containerLayout.setTag(null);
        this.bannerImage.setTag(null);
        this.mboundView7 = (View) bindings[7];
        this.mboundView7.setTag(null);
        this.progressBar.setTag(null);
        this.progressHolderSubtitle.setTag(null);
        this.progressRightText.setTag(null);
        this.rightTitle.setTag(null);
        this.rightTitle2.setTag(null);
        this.subtitle.setTag(null);
        this.titleTv.setTag(null);

        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // invalidateAll runs after mCallback1 is assigned, because the first pass (bit 0x2000)
        // attaches that callback to containerLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x2000 is part of every mask in
            // executeBindings, so it alone refreshes every view.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This layout has no included bindings, so only this binding's own bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Four variable ids are accepted and any other returns false. A value of the wrong type
        // fails its cast with ClassCastException.
        if (BR.model == variableId) {
            setModel((BannerLimitModel) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.holder == variableId) {
            setHolder((BannerLimitHolder) variable);
        } else if (BR.fragment == variableId) {
            setFragment((androidx.fragment.app.Fragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    @Override
    public void setFragment(@Nullable androidx.fragment.app.Fragment fragment) {
        // No dirty bit is set and no rebind is requested, because the fragment is only read when a
        // click arrives, as the fallback listener.
        this.mFragment = fragment;
        notifyPropertyChanged(BR.fragment);
    }

    @Override
    public void setModel(@Nullable BannerLimitModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Bit 0x400 selects only the model block (mask 0x2400): the image and three texts,
            // with nothing read from the holder.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            // Bit 0x800 is in no mask of executeBindings. The container already holds mCallback1,
            // which reads mClickListener at click time, so a new listener takes effect without
            // rebinding any view.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setHolder(@Nullable BannerLimitHolder Holder) {
        this.mHolder = Holder;
        synchronized (this) {
            // Bit 0x1000 is in every holder mask, so a new holder makes the next pass re-read and
            // re-register all ten of its observable fields in place of the old holder's.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, so each case
        // matches one holder field, and that field's bit is 1 shifted left by the id.
        switch (localFieldId) {
            case 0:
                return handleHolderTitleColor((ObservableInt) object, fieldId);
            case 1:
                return handleHolderTitleText((ObservableField<String>) object, fieldId);
            case 2:
                return handleHolderProgress((ObservableInt) object, fieldId);
            case 3:
                return handleHolderSubTitleColor((ObservableInt) object, fieldId);
            case 4:
                return handleHolderChargingColor((ObservableInt) object, fieldId);
            case 5:
                return handleHolderBgColor((ObservableInt) object, fieldId);
            case 6:
                return handleHolderPriceColor((ObservableInt) object, fieldId);
            case 7:
                return handleHolderChargingTitle((ObservableField<String>) object, fieldId);
            case 8:
                return handleHolderRightTitleColor((ObservableInt) object, fieldId);
            case 9:
                return handleHolderCorners((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * All ten handlers have the same shape: only the _all id sets the field's bit and returns true
     * to ask for a rebind, and any other id returns false with no bit set.
     */
    private boolean handleHolderTitleColor(ObservableInt Holder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean handleHolderTitleText(ObservableField<String> Holder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean handleHolderProgress(ObservableInt Holder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean handleHolderSubTitleColor(ObservableInt Holder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean handleHolderChargingColor(ObservableInt Holder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean handleHolderBgColor(ObservableInt Holder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean handleHolderPriceColor(ObservableInt Holder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean handleHolderChargingTitle(ObservableField<String> Holder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean handleHolderRightTitleColor(ObservableInt Holder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean handleHolderCorners(ObservableInt Holder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    // binding
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so changes that arrive while the views
        // are being set leave their bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BannerLimitModel model = mModel;
        View.OnClickListener clickListener = mClickListener;
        BannerLimitHolder holder = mHolder;
        String modelChargingTitle = null;
        String modelBgImage = null;
        String modelSubTitle = null;
        String modelTitle = null;
        int holderTitleColor = 0;
        String holderTitleText = null;
        int holderProgress = 0;
        int holderProgressVisibility = 0;
        int holderSubTitleColor = 0;
        int holderChargingColor = 0;
        int holderBgColor = 0;
        int holderPriceColor = 0;
        String holderChargingTitle = null;
        int holderRightTitleColor = 0;
        int holderCorners = 0;

        // Model values are read only when the model or everything is dirty. With a null model all
        // four stay null, and null is what reaches the image and the three texts.
        if ((dirtyFlags & 0x2400L) != 0 && model != null) {
            modelChargingTitle = model.getChargingTitle();
            modelBgImage = model.getBgImage();
            modelSubTitle = model.getSubTitle();
            modelTitle = model.getTitle();
        }

        // Mask 0x33ff covers the ten field bits, the holder and everything, and the nested masks
        // pick out single fields. Example: when holder.progress changes, onFieldChange sets 0x4,
        // so only the 0x3004 block reads a value and only the progress bar is written.
        if ((dirtyFlags & 0x33ffL) != 0) {
            if ((dirtyFlags & 0x3001L) != 0) {
                ObservableInt holderTitleColorField = null;
                if (holder != null) {
                    holderTitleColorField = holder.progressBackgroundColor;
                }
                // Registering field 0 makes its later changes reach onFieldChange with id 0. With
                // no holder, null is passed, which drops the registration held under that id.
                updateRegistration(0, holderTitleColorField);
                if (holderTitleColorField != null) {
                    // Without a holder or field, the ints stay 0 and the texts stay null, and
                    // those are the values written to the views.
                    holderTitleColor = holderTitleColorField.get();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                ObservableField<String> holderTitleTextField = null;
                if (holder != null) {
                    holderTitleTextField = holder.progressText;
                }
                updateRegistration(1, holderTitleTextField);
                if (holderTitleTextField != null) {
                    holderTitleText = holderTitleTextField.get();
                }
            }
            long progressDirty = dirtyFlags & 0x3004L;
            if (progressDirty != 0) {
                ObservableInt holderProgressField = null;
                if (holder != null) {
                    holderProgressField = holder.progress;
                }
                updateRegistration(2, holderProgressField);
                if (holderProgressField != null) {
                    holderProgress = holderProgressField.get();
                }
                // a progress of -1 hides the progress bar
                boolean progressHidden = holderProgress == -1;
                if (progressDirty != 0) {
                    // The hidden or shown choice is recorded as bit 0x8000 or 0x4000 in the local
                    // copy only; mDirtyFlags is not touched.
                    dirtyFlags |= progressHidden ? 0x8000L : 0x4000L;
                }
                // The values 8 and 0 are View.GONE and View.VISIBLE. A progress of -1 gives GONE,
                // and any other value, including the 0 left by a missing holder, gives VISIBLE.
                holderProgressVisibility = progressHidden ? 8 : 0;
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                ObservableInt holderSubTitleColorField = null;
                if (holder != null) {
                    holderSubTitleColorField = holder.progressTextColor;
                }
                updateRegistration(3, holderSubTitleColorField);
                if (holderSubTitleColorField != null) {
                    holderSubTitleColor = holderSubTitleColorField.get();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                ObservableInt holderChargingColorField = null;
                if (holder != null) {
                    holderChargingColorField = holder.subtitleColor;
                }
                updateRegistration(4, holderChargingColorField);
                if (holderChargingColorField != null) {
                    holderChargingColor = holderChargingColorField.get();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                ObservableInt holderBgColorField = null;
                if (holder != null) {
                    holderBgColorField = holder.borderColor;
                }
                updateRegistration(5, holderBgColorField);
                if (holderBgColorField != null) {
                    holderBgColor = holderBgColorField.get();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                ObservableInt holderPriceColorField = null;
                if (holder != null) {
                    holderPriceColorField = holder.backgroundColor;
                }
                updateRegistration(6, holderPriceColorField);
                if (holderPriceColorField != null) {
                    holderPriceColor = holderPriceColorField.get();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                ObservableField<String> holderChargingTitleField = null;
                if (holder != null) {
                    holderChargingTitleField = holder.subtitle;
                }
                updateRegistration(7, holderChargingTitleField);
                if (holderChargingTitleField != null) {
                    holderChargingTitle = holderChargingTitleField.get();
                }
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                ObservableInt holderRightTitleColorField = null;
                if (holder != null) {
                    holderRightTitleColorField = holder.progressColor;
                }
                updateRegistration(8, holderRightTitleColorField);
                if (holderRightTitleColorField != null) {
                    holderRightTitleColor = holderRightTitleColorField.get();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                ObservableInt holderCornersField = null;
                if (holder != null) {
                    holderCornersField = holder.radius;
                }
                updateRegistration(9, holderCornersField);
                if (holderCornersField != null) {
                    holderCorners = holderCornersField.get();
                }
            }
        }

        if ((dirtyFlags & 0x2000L) != 0) {
            // The listener is attached only when bit 0x2000 is set: on the first pass, which the
            // constructor triggers, and again only after invalidateAll.
            this.containerLayout.setOnClickListener(mCallback1);
        }
        // The image and three texts all depend on the model alone, so they share mask 0x2400 and
        // are written together.
        if ((dirtyFlags & 0x2400L) != 0) {
            SimpleDraweeViewBindingAdapter.setImageUri(this.bannerImage, modelBgImage, 2);
            TextViewBindingAdapter.setText(this.rightTitle, modelChargingTitle);
            TextViewBindingAdapter.setText(this.subtitle, modelSubTitle);
            TextViewBindingAdapter.setText(this.titleTv, modelTitle);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // The line colour is wrapped into a drawable and used as mboundView7's background.
            ViewBindingAdapter.setBackground(this.mboundView7, Converters.convertColorToDrawable(holderBgColor));
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // Progress and visibility both come from field 2, so one change to holder.progress can
            // both move the bar and show or hide it in the same pass.
            this.progressBar.setProgress(holderProgress);
            this.progressBar.setVisibility(holderProgressVisibility);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            // This text comes from holder.subtitle (field 7), while its colour comes from
            // holder.subtitleColor (field 4) and is written on its own bit.
            TextViewBindingAdapter.setText(this.progressHolderSubtitle, holderChargingTitle);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            // The holder's colours as the view model fills them: the title's to titleTv, the
            // sub-title's to subtitle, the charging title's to rightTitle, the line's to the line.
            this.progressHolderSubtitle.setTextColor(holderChargingColor);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            // progressRightText takes its text from holder.progressText (field 1) and its colour
            // from holder.progressTextColor (field 3), each on its own bit.
            TextViewBindingAdapter.setText(this.progressRightText, holderTitleText);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            this.progressRightText.setTextColor(holderSubTitleColor);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            // rightTitle takes its text from the model but its colour from
            // holder.progressBackgroundColor (field 0), so the two update on different bits.
            this.rightTitle.setTextColor(holderTitleColor);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            // holder.radius (field 9) is passed as subtitle's left-margin value through the
            // project's own ViewBindingAdapter, not the androidx one used for the background
            // above.
            com.cylavik.nc.core.binding.ViewBindingAdapter.setLeftMargin(this.subtitle, holderCorners);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // subtitle takes its colour from holder.progressColor (field 8) and its text from the
            // model.
            this.subtitle.setTextColor(holderRightTitleColor);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            // titleTv takes its colour from holder.backgroundColor (field 6) and its text from the
            // model.
            this.titleTv.setTextColor(holderPriceColor);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The listener is read at click time. If it is null, the click is ignored.
        // the fragment set under "fragment" takes the click when no listener is set
        View.OnClickListener clickListener = mClickListener != null ? mClickListener
                : mFragment instanceof View.OnClickListener ? (View.OnClickListener) mFragment : null;
        // Only callback 1 exists, so sourceId is not checked. The view handed to onClick is the
        // one the callback was attached to, containerLayout.
        boolean hasClickListener = (clickListener) != (null);
        if (hasClickListener) {
            clickListener.onClick(callbackArg_0);
        }
    }
}
