/*
 * Fills a recommended-car item from a car model, a click listener and two Boolean switches. Each
 * setter stores its value, ORs its own dirty bit and requests a rebind: 0x1 for the model, 0x2 for
 * the listener, 0x4 for showLoanInfo, 0x8 for hasLoan, and 0x10 for a full refresh.
 * executeBindings then recomputes only the views whose inputs changed. The price and
 * monthly-payment texts depend on both the model and hasLoan, while the price color depends on
 * hasLoan alone. A container click goes through a callback object that forwards to whatever
 * listener is current at click time.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

public class NcDetailItemRecommendBindingImpl extends NcDetailItemRecommendBinding implements com.cylavik.nc.detail.generated.callback.OnClickListener.Listener {

    /**
     * There are no includes and no views kept only by id; all nine views are found through binding
     * tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.TextView mPriceText;
    private final android.widget.TextView mMonthPayText;
    private final android.widget.TextView mSeriesText;
    private final android.widget.TextView mFullPriceText;
    // listeners
    private final android.view.View.OnClickListener mContainerClickCallback;

    public NcDetailItemRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: the container at 0, the car image at 1, the tag background at 2, the two tag
        // texts at 3 and 4, and the four private texts at 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private NcDetailItemRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.carImage.setTag(null);
        this.mPriceText = (android.widget.TextView) bindings[5];
        this.mPriceText.setTag(null);
        this.mMonthPayText = (android.widget.TextView) bindings[6];
        this.mMonthPayText.setTag(null);
        this.mSeriesText = (android.widget.TextView) bindings[7];
        this.mSeriesText.setTag(null);
        this.mFullPriceText = (android.widget.TextView) bindings[8];
        this.mFullPriceText.setTag(null);
        this.container.setTag(null);
        this.tagTitleUp.setTag(null);
        this.tagBackground.setTag(null);
        this.tagTitleDown.setTag(null);
        setRootTag(root);
        // listeners
        mContainerClickCallback = new com.cylavik.nc.detail.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough: the top-level masks in executeBindings (0x11, 0x14, 0x19,
                // 0x18 and 0x10) all include it, so one bit refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The model is registered under BR.model even though its setter is setCarModel, so callers
        // of setVariable must pass BR.model.
        if (BR.model == variableId) {
            setCarModel((com.cylavik.nc.detail.network.model.DetailCarModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.showLoanInfo == variableId) {
            setShowLoanInfo((java.lang.Boolean) variable);
        }
        else if (BR.hasLoan == variableId) {
            setHasLoan((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarModel(com.cylavik.nc.detail.network.model.DetailCarModel CarModel) {
        this.mCarModel = CarModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // This bit marks the binding dirty, but no view update tests 0x2; a new listener takes
            // effect through the click callback, which reads the field when clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setShowLoanInfo(java.lang.Boolean ShowLoanInfo) {
        this.mShowLoanInfo = ShowLoanInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showLoanInfo);
        super.requestRebind();
    }

    @Override
    public void setHasLoan(java.lang.Boolean HasLoan) {
        this.mHasLoan = HasLoan;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hasLoan);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.detail.network.model.DetailCarModel carModel = mCarModel;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.Boolean showLoanInfo = mShowLoanInfo;
        boolean showLoanInfoGetValue = false;
        java.lang.String carModelCar_img = null;
        java.lang.String carModelTag_bg_image = null;
        java.lang.String fullPrice = null;
        java.lang.String carModelTag_title_down = null;
        java.lang.String loanDownPayment = null;
        java.lang.String carModelTag_title_up = null;
        java.lang.Boolean hasLoan = mHasLoan;
        java.lang.String loanMonthPay = null;
        java.lang.String carModelChexi = null;
        boolean hasLoanGetValue = false;
        int showLoanInfoVisibility = 0;
        int hasLoanTextColor = 0;
        java.lang.String hasLoanPrice = null;
        java.lang.String hasLoanMonthPay = null;

        // The mask 0x11 means the model changed or a full refresh is due; with a null model all
        // six strings stay null, which clears the images and the tag texts.
        if ((dirtyFlags & 0x11L) != 0) {

                if (carModel != null) {
                    // read carModel.tag_title_up
                    carModelTag_title_up = carModel.getTag_title_up();
                    // read carModel.chexi
                    carModelChexi = carModel.getChexi();
                    // read carModel.tag_title_down
                    carModelTag_title_down = carModel.getTag_title_down();
                    // read carModel.car_img
                    carModelCar_img = carModel.getCar_img();
                    // read carModel.fullprice_pay
                    fullPrice = carModel.fullprice_pay;
                    // read carModel.tag_bg_image
                    carModelTag_bg_image = carModel.getTag_bg_image();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {


            // read ViewDataBinding.safeUnbox(showLoanInfo)
            showLoanInfoGetValue = ViewDataBinding.safeUnbox(showLoanInfo);
            if((dirtyFlags & 0x14L) != 0) {
                if(showLoanInfoGetValue) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read showLoanInfo ? View.VISIBLE : View.GONE
                showLoanInfoVisibility = ((showLoanInfoGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The mask 0x19 is set by a change to the model, to hasLoan or by a full refresh, because
        // the price texts below read both inputs.
        if ((dirtyFlags & 0x19L) != 0) {


            // read ViewDataBinding.safeUnbox(hasLoan)
            hasLoanGetValue = ViewDataBinding.safeUnbox(hasLoan);
            if((dirtyFlags & 0x19L) != 0) {
                if(hasLoanGetValue) {
                        // These derived bits choose which model fields are read below: 0x40 and
                        // 0x400 request the down payment and the monthly pay, while 0x20 requests
                        // the full price.
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
            // The mask 0x18 leaves out the model bit, because the text color depends only on
            // hasLoan; a change to the model alone keeps the current color.
            if((dirtyFlags & 0x18L) != 0) {
                if(hasLoanGetValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                // read hasLoan ? @color/nc_core_color_ffff7414 : @color/nc_core_color_ff8c4646
                hasLoanTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(mPriceText, ((hasLoanGetValue) ? (R.color.nc_core_color_ffff7414) : (R.color.nc_core_color_ff8c4646)));
            }
        }
        // 0x460 is 0x400 | 0x40 | 0x20, so this block runs only when the hasLoan branch above set
        // one of those bits; each read also checks carModel for null.
        if ((dirtyFlags & 0x460L) != 0) {

                if ((dirtyFlags & 0x40L) != 0 && carModel != null) {
                    // read carModel.loan_down_payments
                    loanDownPayment = carModel.loan_down_payments;
                }
                if ((dirtyFlags & 0x400L) != 0 && carModel != null) {
                    // read carModel.loan_month_pay
                    loanMonthPay = carModel.loan_month_pay;
                }
                // Rereads fullprice_pay for the case where only hasLoan changed: the block guarded
                // by 0x11 was then skipped, and fullPrice would otherwise still be null.
                if ((dirtyFlags & 0x20L) != 0 && carModel != null) {
                    // read carModel.fullprice_pay
                    fullPrice = carModel.fullprice_pay;
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // read hasLoan ? loan_down_payments : fullprice_pay
            hasLoanPrice = ((hasLoanGetValue) ? (loanDownPayment) : (fullPrice));
            // read hasLoan ? loan_month_pay : @string/nc_core_activity_no_loan
            hasLoanMonthPay = ((hasLoanGetValue) ? (loanMonthPay) : (mMonthPayText.getResources().getString(R.string.nc_core_activity_no_loan)));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.carImage, carModelCar_img);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSeriesText, carModelChexi);
            // The full-price text shows fullprice_pay whatever hasLoan is; only its visibility
            // comes from showLoanInfo, further below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mFullPriceText, fullPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagTitleUp, carModelTag_title_up);
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.tagBackground, carModelTag_bg_image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagTitleDown, carModelTag_title_down);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPriceText, hasLoanPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mMonthPayText, hasLoanMonthPay);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mPriceText.setTextColor(hasLoanTextColor);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Only the full-price text is hidden; the price and monthly-pay texts stay visible
            // whichever way showLoanInfo is set.
            this.mFullPriceText.setVisibility(showLoanInfoVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The callback is attached only on a full refresh; later listener changes reach it
            // through mClickListener without reattaching it.
            this.container.setOnClickListener(mContainerClickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        android.view.View.OnClickListener clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // A null listener makes the click do nothing instead of throwing.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): carModel
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): showLoanInfo
        flag 3 (0x8L): hasLoan
        flag 4 (0x10L): null
    flag mapping end*/
}
