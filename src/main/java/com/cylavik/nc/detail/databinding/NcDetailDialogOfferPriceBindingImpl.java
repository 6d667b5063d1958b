/*
 * Binds the offer-price dialog layout: a 21-slot view tree whose texts, visibilities and click
 * handlers are driven by seven variables plus an observable status read from the view model, with
 * an included no-wifi layout bound as a child. Each setter stores its value, sets one dirty bit
 * under the instance lock and requests a rebind. executeBindings then takes and clears the bits
 * and updates only the views whose bits are set. Bit 0x200 marks a full pass and is part of every
 * mask, so invalidateAll, which the constructor calls, refreshes everything including fixed
 * styling. The child binding is invalidated, checked, given the lifecycle owner and executed
 * together with this one.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

public class NcDetailDialogOfferPriceBindingImpl extends NcDetailDialogOfferPriceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the ConstraintLayout, includes the no-wifi layout, whose binding occupies slot
        // 17 of the 21-entry bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"nc_detail_layout_no_wifi"},
            new int[] {17},
            new int[] {R.layout.nc_detail_layout_no_wifi});
        // Views that have an id but no binding expression get fixed slots 18 to 20, so mapBindings
        // can still hand them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 18);
        sViewsWithIds.put(R.id.et_price, 19);
        sViewsWithIds.put(R.id.loading_view, 20);
    }
    private final android.widget.FrameLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    private final android.widget.RelativeLayout mboundView16;

    /**
     * mapBindings walks the root's tagged views into a 21-element array (slots 0 to 20), which the
     * private constructor then casts into fields.
     */
    public NcDetailDialogOfferPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private NcDetailDialogOfferPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: id 0 is the view model's status
        // ObservableInt and id 1 is the included no-wifi binding. Each array slot is cast to the
        // view type the layout placed there.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (com.cylavik.nc.detail.databinding.NcDetailLayoutNoWifiBinding) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (common.core.widget.LoadingView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each view.
        this.closeButton.setTag(null);
        this.icon.setTag(null);
        this.buttonLayout.setTag(null);
        this.priceLayout.setTag(null);
        this.resultLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.hintText.setTag(null);
        this.confirmText.setTag(null);
        this.cancelText.setTag(null);
        this.errorText.setTag(null);
        this.unitText.setTag(null);
        this.resultText.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first, full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        noWifiLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noWifiLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.offerResult == variableId) {
            setOfferResult((com.cylavik.nc.detail.network.model.OfferResultModel) variable);
        }
        else if (BR.submitEnabled == variableId) {
            setSubmitEnabled((boolean) variable);
        }
        else if (BR.priceEnabled == variableId) {
            setPriceEnabled((boolean) variable);
        }
        else if (BR.message == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (BR.offerPriceInfo == variableId) {
            setOfferPriceInfo((com.cylavik.nc.detail.network.model.OfferPriceInfoModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.cylavik.nc.detail.arouterservice.dialog.offerprice.viewmodel.OfferPriceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setOfferResult(com.cylavik.nc.detail.network.model.OfferResultModel OfferResult) {
        this.mOfferResult = OfferResult;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.offerResult);
        super.requestRebind();
    }
    @Override
    public void setSubmitEnabled(boolean SubmitEnabled) {
        this.mSubmitEnabled = SubmitEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.submitEnabled);
        super.requestRebind();
    }
    @Override
    public void setPriceEnabled(boolean PriceEnabled) {
        this.mPriceEnabled = PriceEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.priceEnabled);
        super.requestRebind();
    }
    @Override
    public void setMessage(java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    @Override
    public void setOfferPriceInfo(com.cylavik.nc.detail.network.model.OfferPriceInfoModel OfferPriceInfo) {
        this.mOfferPriceInfo = OfferPriceInfo;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.offerPriceInfo);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.cylavik.nc.detail.arouterservice.dialog.offerprice.viewmodel.OfferPriceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        noWifiLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDialogHolderStatusModelMStatus((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelNoWifiLayout((com.cylavik.nc.detail.databinding.NcDetailLayoutNoWifiBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all change counts. It sets bit 0x1, so the next pass re-reads the status and the
     * visibilities; a change reported for a single property id returns false.
     */
    private boolean onChangeViewModelDialogHolderStatusModelMStatus(androidx.databinding.ObservableInt ViewModelDialogHolderStatusModelMStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A BR._all change of the included binding sets bit 0x2 and reports that a rebind is needed.
     */
    private boolean onChangeViewModelNoWifiLayout(com.cylavik.nc.detail.databinding.NcDetailLayoutNoWifiBinding ViewModelNoWifiLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        android.view.View.OnClickListener clickListener = mClickListener;
        // These locals start at 0, 0.0 or null. Each one is written to a view only under the same
        // mask that computed it.
        int viewModelIsSubmitEnabledViewVISIBLEViewGONE = 0;
        com.cylavik.nc.detail.network.model.OfferPriceInfoModel offerPriceInfo = mOfferPriceInfo;
        boolean priceEnabled = mPriceEnabled;
        java.lang.String viewModelDiscountPriceDiscountPrice = null;
        java.lang.String viewModelOfferPriceDiscountOfferDiscountTitle = null;
        double offerResultSpecialPrice = 0.0;
        com.cylavik.nc.detail.network.model.OfferResultModel offerResult = mOfferResult;
        com.cylavik.nc.detail.arouterservice.dialog.offerprice.viewmodel.OfferPriceViewModel viewModel = mViewModel;
        int viewModelPriceEnabledViewGONEViewVISIBLE = 0;
        boolean submitEnabled = mSubmitEnabled;
        java.lang.String offerResultTitle = null;
        java.lang.String viewModelDiscountPriceDiscountTip = null;
        com.cylavik.nc.detail.modules.shop.pojo.ShopDialogViewHolder viewModelDialogHolder = null;
        java.lang.String offerResultCarTitle = null;
        int viewModelPriceEnabledViewVISIBLEViewGONE = 0;
        double offerPriceInfoSpecialPrice = 0.0;
        double offerResultOfferPrice = 0.0;
        java.lang.String viewModelTitleAndroidStringOfferPriceTitle = null;
        java.lang.String message = mMessage;
        com.cylavik.nc.core.databinding.StatusObservableModel viewModelDialogHolderStatusModel = null;
        java.lang.String viewModelDiscountPriceDiscountText1 = null;
        java.lang.String offerPriceInfoTitle = null;
        java.lang.String offerPriceInfoSuccessSubtitle = null;
        java.lang.String offerPriceInfoSubTitle = null;
        java.lang.String offerPriceInfoSuccessTitle = null;
        androidx.databinding.ObservableInt viewModelDialogHolderStatusModelMStatus = null;
        int viewModelDialogHolderStatusModelMStatusInt0ViewGONEViewVISIBLE = 0;
        int viewModelDialogHolderStatusModelMStatusInt2ViewGONEViewVISIBLE = 0;
        boolean viewModelDialogHolderStatusModelMStatusInt1 = false;
        boolean viewModelDialogHolderStatusModelMStatusInt2 = false;
        int viewModelDialogHolderStatusModelMStatusGet = 0;

        // Runs when the offer result changed or on a full pass. With a null offerResult the price
        // values stay 0.0 and the title strings stay null, and both format helpers are still
        // called with 0.0.
        if ((dirtyFlags & 0x208L) != 0) {

                if (offerResult != null) {
                    // read offerResult.offerPrice
                    offerResultOfferPrice = offerResult.offerPrice;
                    // read offerResult.title
                    offerResultTitle = offerResult.title;
                    // read offerResult.carTitle
                    offerResultCarTitle = offerResult.carTitle;
                    // read offerResult.specialPrice
                    offerResultSpecialPrice = offerResult.specialPrice;
                }


                // read OfferPriceUtils.formatWanPrice(offerResult.offerPrice)
                viewModelTitleAndroidStringOfferPriceTitle = com.cylavik.nc.detail.arouterservice.dialog.offerprice.OfferPriceUtils.formatWanPrice(offerResultOfferPrice);
                // read OfferPriceUtils.discountPriceText(offerResult.specialPrice)
                viewModelDiscountPriceDiscountText1 = com.cylavik.nc.detail.arouterservice.dialog.offerprice.OfferPriceUtils.discountPriceText(offerResultSpecialPrice);
        }
        // submitEnabled true gives VISIBLE and false gives GONE, for both icon and confirmText.
        if ((dirtyFlags & 0x210L) != 0) {
                if((dirtyFlags & 0x210L) != 0) {
                    if(submitEnabled) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read submitEnabled ? View.VISIBLE : View.GONE
                viewModelIsSubmitEnabledViewVISIBLEViewGONE = ((submitEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when priceEnabled, offerPriceInfo or a full pass is dirty, because the shown texts
        // depend on both values.
        if ((dirtyFlags & 0x2a0L) != 0) {
                if((dirtyFlags & 0x220L) != 0) {
                    if(priceEnabled) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                // select which offerPriceInfo texts are read below
                if((dirtyFlags & 0x2a0L) != 0) {
                    // Example: priceEnabled true sets 0x20000 and 0x80000, so the block below
                    // reads successTitle and successSubtitle. False sets 0x10000 and 0x40000, so
                    // title and subTitle are read instead.
                    if(priceEnabled) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }

                // The visibilities depend only on priceEnabled, so they are skipped when only
                // offerPriceInfo changed. The two layouts are always opposite: true hides
                // buttonLayout and shows resultLayout.
                if ((dirtyFlags & 0x220L) != 0) {
                    // read priceEnabled ? View.GONE : View.VISIBLE
                    viewModelPriceEnabledViewGONEViewVISIBLE = ((priceEnabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read priceEnabled ? View.VISIBLE : View.GONE
                    viewModelPriceEnabledViewVISIBLEViewGONE = ((priceEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // A null offerPriceInfo leaves specialPrice at 0.0, which is still passed to
        // discountPriceTip.
        if ((dirtyFlags & 0x280L) != 0) {

                if (offerPriceInfo != null) {
                    // read offerPriceInfo.specialPrice
                    offerPriceInfoSpecialPrice = offerPriceInfo.specialPrice;
                }


                // read OfferPriceUtils.discountPriceTip(offerPriceInfo.specialPrice)
                viewModelDiscountPriceDiscountTip = com.cylavik.nc.detail.arouterservice.dialog.offerprice.OfferPriceUtils.discountPriceTip(offerPriceInfoSpecialPrice);
        }
        // Runs for a status change, a new view model or a full pass. Each link of
        // viewModel.dialogHolder.statusModel.mStatus is null-checked, so a missing link leaves the
        // status at 0.
        if ((dirtyFlags & 0x301L) != 0) {


                if (viewModel != null) {
                    // read viewModel.dialogHolder
                    viewModelDialogHolder = viewModel.dialogHolder;
                }
                if (viewModelDialogHolder != null) {
                    // read viewModel.dialogHolder.statusModel
                    viewModelDialogHolderStatusModel = viewModelDialogHolder.statusModel;
                }
                if (viewModelDialogHolderStatusModel != null) {
                    // read viewModel.dialogHolder.statusModel.mStatus
                    viewModelDialogHolderStatusModelMStatus = viewModelDialogHolderStatusModel.mStatus;
                }
                // Registers local field 0 to the ObservableInt just read, so its later changes
                // reach onFieldChange and set bit 0x1. This call runs even when the chain gave
                // null.
                updateRegistration(0, viewModelDialogHolderStatusModelMStatus);


                if (viewModelDialogHolderStatusModelMStatus != null) {
                    // read viewModel.dialogHolder.statusModel.mStatus.get()
                    viewModelDialogHolderStatusModelMStatusGet = viewModelDialogHolderStatusModelMStatus.get();
                }


                // read viewModel.dialogHolder.statusModel.mStatus.get() == 2
                viewModelDialogHolderStatusModelMStatusInt2 = (viewModelDialogHolderStatusModelMStatusGet) == (2);
                // Worked cases: status 1 shows mboundView16 and hides the no-wifi root, and status
                // 2 does the reverse. Any other value, including the 0 from a null chain, hides
                // both.
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewModelDialogHolderStatusModelMStatusInt2) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                // read viewModel.dialogHolder.statusModel.mStatus.get() == 1
                viewModelDialogHolderStatusModelMStatusInt1 = (viewModelDialogHolderStatusModelMStatusGet) == (1);
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewModelDialogHolderStatusModelMStatusInt1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read viewModel.dialogHolder.statusModel.mStatus.get() == 1 ? View.VISIBLE : View.GONE
                viewModelDialogHolderStatusModelMStatusInt2ViewGONEViewVISIBLE = ((viewModelDialogHolderStatusModelMStatusInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.dialogHolder.statusModel.mStatus.get() == 2 ? View.VISIBLE : View.GONE
                viewModelDialogHolderStatusModelMStatusInt0ViewGONEViewVISIBLE = ((viewModelDialogHolderStatusModelMStatusInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Reads only the texts whose selection bit was set above. With a null offerPriceInfo, all
        // four stay null.
        if ((dirtyFlags & 0xf0000L) != 0) {

                if ((dirtyFlags & 0x80000L) != 0 && offerPriceInfo != null) {
                    // read offerPriceInfo.successSubtitle
                    offerPriceInfoSuccessSubtitle = offerPriceInfo.successSubtitle;
                }

                if ((dirtyFlags & 0x40000L) != 0 && offerPriceInfo != null) {
                    // read offerPriceInfo.subTitle
                    offerPriceInfoSubTitle = offerPriceInfo.subTitle;
                }

                if ((dirtyFlags & 0x10000L) != 0 && offerPriceInfo != null) {
                    // read offerPriceInfo.title
                    offerPriceInfoTitle = offerPriceInfo.title;
                }

                if ((dirtyFlags & 0x20000L) != 0 && offerPriceInfo != null) {
                    // read offerPriceInfo.successTitle
                    offerPriceInfoSuccessTitle = offerPriceInfo.successTitle;
                }
        }
        // resultText takes successTitle and subtitleText takes successSubtitle when priceEnabled
        // is true; otherwise they take title and subTitle. A null offerPriceInfo yields null
        // texts.
        if ((dirtyFlags & 0x2a0L) != 0) {

                    if (priceEnabled) {
                        // read offerPriceInfo.successTitle
                        viewModelOfferPriceDiscountOfferDiscountTitle = offerPriceInfoSuccessTitle;
                        // read offerPriceInfo.successSubtitle
                        viewModelDiscountPriceDiscountPrice = offerPriceInfoSuccessSubtitle;
                    }
                    else {
                        // read offerPriceInfo.title
                        viewModelOfferPriceDiscountOfferDiscountTitle = offerPriceInfoTitle;
                        // read offerPriceInfo.subTitle
                        viewModelDiscountPriceDiscountPrice = offerPriceInfoSubTitle;
                    }
        }
        // One listener serves the close button, the title text and the included layout.
        if ((dirtyFlags & 0x204L) != 0) {
            this.closeButton.setOnClickListener(clickListener);
            this.noWifiLayout.setClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            this.icon.setVisibility(viewModelIsSubmitEnabledViewVISIBLEViewGONE);
            this.confirmText.setVisibility(viewModelIsSubmitEnabledViewVISIBLEViewGONE);
        }
        // Applies the status-driven visibilities computed above.
        if ((dirtyFlags & 0x301L) != 0) {
            this.noWifiLayout.getRoot().setVisibility(viewModelDialogHolderStatusModelMStatusInt0ViewGONEViewVISIBLE);
            this.mboundView16.setVisibility(viewModelDialogHolderStatusModelMStatusInt2ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            this.buttonLayout.setVisibility(viewModelPriceEnabledViewGONEViewVISIBLE);
            this.resultLayout.setVisibility(viewModelPriceEnabledViewVISIBLEViewGONE);
        }
        // Only the full-pass bit reaches this block, since no variable feeds it. It applies fixed
        // colour resources through applyUiStyleValues, with the same two numeric arguments, on
        // priceLayout, resultLayout and titleText.
        if ((dirtyFlags & 0x200L) != 0) {
            com.cylavik.nc.core.binding.ViewBindingAdapter.applyUiStyleValues(this.priceLayout, getColorFromResource(priceLayout, R.color.nc_core_color_ffff7414_10), 0, 4);
            com.cylavik.nc.core.binding.ViewBindingAdapter.applyUiStyleValues(this.resultLayout, getColorFromResource(resultLayout, R.color.nc_core_color_fff5f5f5), 0, 4);
            com.cylavik.nc.core.binding.ViewBindingAdapter.applyUiStyleValues(this.titleText, getColorFromResource(titleText, R.color.nc_core_color_ffff7414), 0, 4);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelDiscountPriceDiscountPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultText, viewModelOfferPriceDiscountOfferDiscountTitle);
        }
        // priceText shows the formatted offerPrice and errorText the discount text of
        // specialPrice. cancelText shows carTitle and unitText shows title.
        if ((dirtyFlags & 0x208L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelTitleAndroidStringOfferPriceTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelText, offerResultCarTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorText, viewModelDiscountPriceDiscountText1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, offerResultTitle);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelDiscountPriceDiscountTip);
        }
        // confirmText's text follows message, while its visibility follows submitEnabled.
        if ((dirtyFlags & 0x240L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmText, message);
        }
        // Runs the included binding's own pending updates at the end of every pass, after this
        // pass has set its click listener and root visibility.
        executeBindingsOn(noWifiLayout);
    }
    /**
     * Dirty bits: 0x1 status ObservableInt changed, 0x2 included layout changed, 0x4
     * clickListener, 0x8 offerResult, 0x10 submitEnabled, 0x20 priceEnabled, 0x40 message, 0x80
     * offerPriceInfo, 0x100 viewModel, 0x200 full pass. The constructor's invalidateAll replaces
     * this all-ones start value with 0x200.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
