/*
 * Binds one car row. Four layout variables feed it: the car model, the click listener, and two
 * nullable Boolean switches for the full price and the loan. When a variable changes, its bit is
 * recorded in mDirtyFlags. executeBindings then takes and clears those bits under the lock and
 * writes text, images, a colour and a visibility only into views whose inputs changed. The loan
 * switch decides whether the two loan texts show loan amounts or the full price with a no-loan
 * string. Clicks on the container reach whichever click listener is current through dispatch.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.adapter.FrescoBindingAdapter;
import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.listener.TrackedClickListener;
import com.cylavik.nc.detail.network.model.DetailCarModel;

public class CarItemBinding extends CarItemBindingBase implements TrackedClickListener.ClickCallback {

    /**
     * No included layouts are mapped into this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id alone, so all nine slots come from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final TextView loanDownText;
    @NonNull
    private final TextView loanMonthText;
    @NonNull
    private final TextView chexiText;
    @NonNull
    private final TextView fullPriceText;
    /**
     * Built from this binding as its ClickCallback with source id 1. It is attached to the
     * container only on a full rebind.
     */
    @Nullable
    private final View.OnClickListener clickCallback;
    // 0x1 car model, 0x2 click listener, 0x4 full price visible, 0x8 loan visible, 0x10 full rebind;
    // higher bits mark the branches of the conditional expressions
    private long mDirtyFlags = -1;

    public CarItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array of views, and the private constructor below reads
        // that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CarItemBinding(DataBindingComponent bindingComponent, @NonNull View root,
                           @NonNull Object[] bindings) {
        // Slots 1, 0, 3, 2 and 4 go to the base class as carImage, container, tagUpText,
        // tagBackground and tagDownText. Slots 5 to 8 are kept here.
        super(bindingComponent, root, 0,
                (SimpleDraweeView) bindings[1]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[3]
                , (SimpleDraweeView) bindings[2]
                , (TextView) bindings[4]
        );
        // Each view's tag is cleared once its reference is stored.
        this.carImage.setTag(null);
        this.loanDownText = (TextView) bindings[5];
        this.loanDownText.setTag(null);
        this.loanMonthText = (TextView) bindings[6];
        this.loanMonthText.setTag(null);
        this.chexiText = (TextView) bindings[7];
        this.chexiText.setTag(null);
        this.fullPriceText = (TextView) bindings[8];
        this.fullPriceText.setTag(null);
        this.container.setTag(null);
        this.tagUpText.setTag(null);
        this.tagBackground.setTag(null);
        this.tagDownText.setTag(null);
        // Links the root view to this binding.
        setRootTag(root);
        // Assigned before invalidateAll, so the full rebind that call requests has a listener to
        // attach.
        clickCallback = new TrackedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x10 passes every mask tested in executeBindings except 0x460, and the loan
            // branch adds 0x460's bits itself. A full rebind therefore refreshes every view.
            mDirtyFlags = 0x10L;
        }
        // Schedules executeBindings instead of running it now. Flags from several setters made
        // before it runs are ORed together, so they are handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still due. executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCarModel(@Nullable DetailCarModel carModel) {
        // The field is written before its bit is set, so a pass that sees the bit reads this
        // model. Observers are notified under the BR.model id.
        this.carModel = carModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    /**
     * A null value is unboxed as false later, which hides fullPriceText.
     */
    @Override
    public void setFullPriceVisible(@Nullable Boolean fullPriceVisible) {
        this.fullPriceVisible = fullPriceVisible;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fullPriceVisible);
        super.requestRebind();
    }

    @Override
    public void setLoanVisible(@Nullable Boolean loanVisible) {
        // A null value is unboxed as false later, which selects the no-loan texts and the ff8c4646
        // colour.
        this.loanVisible = loanVisible;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loanVisible);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setter that runs during the pass sets
        // a fresh bit and requests another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailCarModel carModelJava = carModel;
        View.OnClickListener clickListenerJava = clickListener;
        java.lang.Boolean fullPriceVisibleJava = fullPriceVisible;
        java.lang.Boolean loanVisibleJava = loanVisible;
        java.lang.String carModelTagTitleUpCarModelJava;
        java.lang.String carModelChexiCarModelJava;
        java.lang.String carModelTagTitleDownCarModelJava;
        java.lang.String carModelCarImgCarModelJava;
        java.lang.String carModelFullPricePayCarModelJava;
        java.lang.String carModelTagImageCarModelJava;
        int fullPriceVisiblejavaLangObjectNull;
        boolean loanVisiblejavaLangObjectNull;
        int loanDownTextAndroidColorNcCoreColorFFFF7414LoanDownTextAndroidColorNcCoreColorFF8c4646;
        java.lang.String loanDownTextAndroidStringNcCoreActivityLoanDownNoLoan;
        // Holds loanDownText's text. It stays null unless one of the loan branches below fills it.
        java.lang.String carModelLoanDownPaymentsJavaLangObjectNullLoanDownTextAndroidStringNcCoreActivityLoanDownNoLoanCarModelFullPricePayCarModelJava = null;
        java.lang.String carModelLoanMonthPayJavaLangObjectNullLoanMonthJavaCarModelLoanMonthPayCarModelJava = null;

        // Model fields are read only when the model changed or on a full rebind. With a null model
        // all six stay null, and the views are cleared with nulls.
        if ((dirtyFlags & 0x11L) != 0 && carModelJava != null) {
            carModelTagTitleUpCarModelJava = carModelJava.getTag_title_up();
            carModelChexiCarModelJava = carModelJava.getChexi();
            carModelTagTitleDownCarModelJava = carModelJava.getTag_title_down();
            carModelCarImgCarModelJava = carModelJava.getCar_img();
            carModelFullPricePayCarModelJava = carModelJava.fullprice_pay;
            carModelTagImageCarModelJava = carModelJava.getTag_bg_image();
        } else {
            carModelTagImageCarModelJava = null;
            carModelTagTitleUpCarModelJava = null;
            carModelCarImgCarModelJava = null;
            carModelChexiCarModelJava = null;
            carModelTagTitleDownCarModelJava = null;
            carModelFullPricePayCarModelJava = null;
        }
        // Uses mask 0x14, that is fullPriceVisible or a full rebind. safeUnbox turns null into
        // false, so null or false gives 8 (View.GONE) and true gives 0 (View.VISIBLE).
        if ((dirtyFlags & 0x14L) != 0) {

            boolean fullPriceVisibleUnboxed = safeUnbox(fullPriceVisibleJava);
            if ((dirtyFlags & 0x14L) != 0) {
                dirtyFlags |= fullPriceVisibleUnboxed ? 0x100L : 0x80L;
            }

            if (!fullPriceVisibleUnboxed) {
                fullPriceVisiblejavaLangObjectNull = 8;
            } else {
                fullPriceVisiblejavaLangObjectNull = 0;
            }
        } else {
            fullPriceVisiblejavaLangObjectNull = 0;
        }
        // Uses mask 0x19, that is the model, loanVisible or a full rebind. True adds 0x40 and
        // 0x400 so the two loan fields are read below. False adds 0x20 so fullprice_pay is read
        // instead.
        if ((dirtyFlags & 0x19L) != 0) {

            loanVisiblejavaLangObjectNull = safeUnbox(loanVisibleJava);
            if ((dirtyFlags & 0x19L) != 0) {
                if (loanVisiblejavaLangObjectNull) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                }
            }

            // Uses mask 0x18, which leaves out the model bit, so the colour depends only on
            // loanVisible. When only the model changed, the colour is left as it is.
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= loanVisiblejavaLangObjectNull ? 0x1000L : 0x800L;
            }

            if ((dirtyFlags & 0x18L) != 0) {
                // The colour is resolved against loanDownText: nc_core_color_ffff7414 when
                // loanVisible is true, nc_core_color_ff8c4646 otherwise.
                loanDownTextAndroidColorNcCoreColorFFFF7414LoanDownTextAndroidColorNcCoreColorFF8c4646 = getColorFromResource(loanDownText, loanVisiblejavaLangObjectNull ? R.color.nc_core_color_ffff7414 : R.color.nc_core_color_ff8c4646);
            } else {
                loanDownTextAndroidColorNcCoreColorFFFF7414LoanDownTextAndroidColorNcCoreColorFF8c4646 = 0;
            }
        } else {
            loanVisiblejavaLangObjectNull = false;
            loanDownTextAndroidColorNcCoreColorFFFF7414LoanDownTextAndroidColorNcCoreColorFF8c4646 = 0;
        }
        // Reads only the model fields that the chosen loan branch needs. Each read is skipped when
        // the model is null.
        if ((dirtyFlags & 0x460L) != 0) {
            if ((dirtyFlags & 0x40L) != 0) {
                if (carModelJava != null) {
                    // read carModel.loan_down_payments
                    carModelLoanDownPaymentsJavaLangObjectNullLoanDownTextAndroidStringNcCoreActivityLoanDownNoLoanCarModelFullPricePayCarModelJava = carModelJava.loan_down_payments;
                }
            }
            if ((dirtyFlags & 0x400L) != 0) {
                if (carModelJava != null) {
                    // read carModel.loan_month_pay
                    carModelLoanMonthPayJavaLangObjectNullLoanMonthJavaCarModelLoanMonthPayCarModelJava = carModelJava.loan_month_pay;
                }
            }
            // fullprice_pay is read again here because it may still be null. Example:
            // setLoanVisible(false) alone gives flags 0x8. The 0x11 test fails, so the value was
            // left null above. The loan branch then adds 0x20, and this read supplies it.
            if ((dirtyFlags & 0x20L) != 0) {
                if (carModelJava != null) {
                    // read carModel.fullprice_pay
                    carModelFullPricePayCarModelJava = carModelJava.fullprice_pay;
                }
            }
        }
        // Example: with loanVisible true, loanDownText shows loan_down_payments and loanMonthText
        // shows loan_month_pay. With false, loanDownText shows fullprice_pay and loanMonthText
        // shows the nc_core_activity_no_loan string.
        if ((dirtyFlags & 0x19L) != 0) {
            if (!loanVisiblejavaLangObjectNull) {
                carModelLoanDownPaymentsJavaLangObjectNullLoanDownTextAndroidStringNcCoreActivityLoanDownNoLoanCarModelFullPricePayCarModelJava = carModelFullPricePayCarModelJava;
            }
            loanDownTextAndroidStringNcCoreActivityLoanDownNoLoan = loanVisiblejavaLangObjectNull ? carModelLoanMonthPayJavaLangObjectNullLoanMonthJavaCarModelLoanMonthPayCarModelJava : loanMonthText.getResources().getString(R.string.nc_core_activity_no_loan);
        } else {
            loanDownTextAndroidStringNcCoreActivityLoanDownNoLoan = null;
            carModelLoanDownPaymentsJavaLangObjectNullLoanDownTextAndroidStringNcCoreActivityLoanDownNoLoanCarModelFullPricePayCarModelJava = null;
        }
        // Writes the values read at the model step. The two image strings go to
        // FrescoBindingAdapter.loadImage.
        if ((dirtyFlags & 0x11L) != 0) {
            FrescoBindingAdapter.loadImage(this.carImage, carModelCarImgCarModelJava);
            TextViewBindingAdapter.setText(this.chexiText, carModelChexiCarModelJava);
            TextViewBindingAdapter.setText(this.fullPriceText, carModelFullPricePayCarModelJava);
            TextViewBindingAdapter.setText(this.tagUpText, carModelTagTitleUpCarModelJava);
            FrescoBindingAdapter.loadImage(this.tagBackground, carModelTagImageCarModelJava);
            TextViewBindingAdapter.setText(this.tagDownText, carModelTagTitleDownCarModelJava);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.loanDownText, carModelLoanDownPaymentsJavaLangObjectNullLoanDownTextAndroidStringNcCoreActivityLoanDownNoLoanCarModelFullPricePayCarModelJava);
            TextViewBindingAdapter.setText(this.loanMonthText, loanDownTextAndroidStringNcCoreActivityLoanDownNoLoan);
        }
        // The colour is written under the same 0x18 mask that computed it.
        if ((dirtyFlags & 0x18L) != 0) {
            this.loanDownText.setTextColor(loanDownTextAndroidColorNcCoreColorFFFF7414LoanDownTextAndroidColorNcCoreColorFF8c4646);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.fullPriceText.setVisibility(fullPriceVisiblejavaLangObjectNull);
        }
        // The listener is attached only on a full rebind. Later setClickListener calls need no
        // reattachment, because dispatch reads the field at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.container.setOnClickListener(this.clickCallback);
        }
    }

    /**
     * Forwards the click to the clickListener current at click time and does nothing when it is
     * null. sourceId is not read.
     */
    @Override
    public final void dispatch(int sourceId, View view) {
        View.OnClickListener clickListenerJava = clickListener;
        boolean clickListenerJavaJavaLangObjectNull = (clickListenerJava) != (null);
        if (clickListenerJavaJavaLangObjectNull) {
            clickListenerJava.onClick(view);
        }
    }

    /**
     * The row registers no observable fields (localFieldCount 0), so there is no field change to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
