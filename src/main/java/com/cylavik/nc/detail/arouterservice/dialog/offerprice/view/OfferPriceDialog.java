/*
 * Dialog where the user enters an offer price for a car. The constructor builds and binds an
 * OfferPriceViewModel and starts its price request; on success the view model calls initPointcuts,
 * which fills the bindings, and during a submit it calls showErrorMessage, showResult and the
 * confirm-button toggles. The view model's status value drives the loading view, and a keyboard
 * listener lifts the dialog above the soft keyboard until onDismiss detaches it.
 */
package com.cylavik.nc.detail.arouterservice.dialog.offerprice.view;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;

import com.cylavik.nc.core.listener.OfferStatusListener;
import com.cylavik.nc.core.util.SoftKeyBoardListener;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.dialog.BaseDialogHelper;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.arouterservice.dialog.DialogDataResult;
import com.cylavik.nc.detail.arouterservice.dialog.offerprice.viewmodel.OfferPriceViewModel;
import com.cylavik.nc.detail.databinding.NcDetailDialogOfferPriceBinding;
import com.cylavik.nc.detail.network.model.OfferResultModel;
import com.orhanobut.dialogplus.DialogPlus;

public class OfferPriceDialog extends BaseDialogHelper implements DialogDataResult {
    private NcDetailDialogOfferPriceBinding binding;
    private OfferPriceViewModel viewModel;
    private OfferStatusListener statusListener;
    private SoftKeyBoardListener keyBoardListener;

    public OfferPriceDialog(Activity activity, String source, String city, String extraPrice, OfferStatusListener listener) {
        super(activity);
        viewModel = new OfferPriceViewModel(source, city, extraPrice);
        // binding is assigned only in createView and has no field initializer, so this relies on
        // the base constructor having inflated the view; an initializer would overwrite it once
        // super returns.
        binding.setViewModel(viewModel);
        binding.setClickListener(this);
        viewModel.dialogHolder.statusModel.mStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The view model sets 1 when a request starts, 0 on success and 2 on failure, so
                // only 1 shows the spinner and both outcomes hide it.
                if (sender instanceof ObservableInt && ((ObservableInt) sender).get() == 1) {      //显示加载中
                    binding.loadingView.showLoading();
                } else {
                    binding.loadingView.hideLoading();
                }
            }
        });

        keyBoardListener = SoftKeyBoardListener.attach(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void onKeyboardShown(int height) {
                View view = dialog.getHolderView();
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
                if (lp != null) {
                    // Adds the keyboard height as bottom margin so the content sits above the
                    // keyboard; a height of 700 gives a margin of 700.
                    lp.bottomMargin = height;
                    view.setLayoutParams(lp);
                }
            }

            @Override
            public void onKeyboardHidden(int height) {
                View view = dialog.getHolderView();
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
                lp.bottomMargin = 0;
                view.setLayoutParams(lp);
            }
        });
        // Set before the request starts so the success path through initViews can report an
        // existing offer.
        statusListener = listener;
        viewModel.requestOfferPrice(this);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        binding = NcDetailDialogOfferPriceBinding.inflate(inflater);
        return binding.getRoot();
    }


    @Override
    public void onDataFailed() {

    }

    @Override
    public void initPointcuts() {
        initViews();
    }

    @Override
    public void initViews() {
        // offerPriceStatus 1 marks an offer already made; only then is the price area enabled and
        // the listener told, e.g. offerPrice 8.5 becomes "8.5万".
        boolean isDialogPriceValid = viewModel.priceInfo.offerPriceStatus == 1;  //是否报价成功
        binding.setOfferPriceInfo(viewModel.priceInfo);
        binding.setOfferResult(viewModel.priceInfo.offerPriceInfo);
        binding.setPriceEnabled(isDialogPriceValid);
        if (statusListener != null && isDialogPriceValid) {
            statusListener.onStatusChanged(1, viewModel.priceInfo.offerPriceInfo.offerPrice + "万", "去看看");
        }
        binding.setSubmitEnabled(false);
    }


    @Override
    public void handleClick(View v) {
        int vID = v.getId();
        if (vID == R.id.tv_conform) {
            viewModel.submitOffer(binding.priceInput.getText().toString(), this);
        } else if (vID == R.id.iv_close) {
            dismiss();
        } else if (vID == R.id.tv_refresh) {
            if (viewModel != null) {
                viewModel.requestOfferPrice(this);
            }
        }
        // Runs after every click, including on other views, so the keyboard closes whichever
        // action was taken.
        Utils.hideSoftInput(getActivity(), binding.getRoot());
    }

    public void showErrorMessage(String message) {
        binding.setMessage(message);
        binding.setSubmitEnabled(true);
        // Applies the message now rather than on the next frame.
        binding.executePendingBindings();
    }

    public void hideLoading() {
        binding.setSubmitEnabled(false);
    }

    public void disableConfirmButton() {
        // Stops repeated taps while a bargain request is in flight; enableConfirmButton restores
        // it when the response arrives.
        binding.hintText.setClickable(false);
    }

    public void enableConfirmButton() {
        binding.hintText.setClickable(true);
    }

    public void showResult(OfferResultModel resultModel) {
        binding.setOfferResult(resultModel);
        binding.setPriceEnabled(true);
        if (statusListener != null) {
            // Same notification as initViews, whether the offer was loaded or just made.
            statusListener.onStatusChanged(1, resultModel.offerPrice + "万", "去看看");
        }
    }


    @Override
    public void onDismiss(DialogPlus dialogPlus) {
        super.onDismiss(dialogPlus);
        SoftKeyBoardListener.detach(keyBoardListener);
        Utils.hideSoftInput(getActivity(), binding.getRoot());
    }
}
