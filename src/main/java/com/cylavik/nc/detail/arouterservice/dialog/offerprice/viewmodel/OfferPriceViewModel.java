/*
 * Loads and submits a user's offer price for a car. requestOfferPrice fetches the current price
 * data into priceInfo and drives dialogHolder's status (1 loading, 0 done, 2 failed); submitOffer
 * checks the input against priceInfo's bottom and special prices, then requestBargainPrice posts
 * it and onBargainResult shows the result, uploads a clue with the price and records a success or
 * failure track. Each request gets its own LiveData fed by an ApiCallback and observed forever.
 */
package com.cylavik.nc.detail.arouterservice.dialog.offerprice.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.core.network.model.CluePlatformModel;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.detail.arouterservice.dialog.DialogDataResult;
import com.cylavik.nc.detail.arouterservice.dialog.offerprice.OfferPriceUtils;
import com.cylavik.nc.detail.arouterservice.dialog.offerprice.track.OfferClickTrack;
import com.cylavik.nc.detail.arouterservice.dialog.offerprice.view.OfferPriceDialog;
import com.cylavik.nc.detail.modules.main.model.DetailRepository;
import com.cylavik.nc.detail.modules.shop.pojo.ShopDialogViewHolder;
import com.cylavik.nc.detail.network.model.OfferPriceInfoModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.Model;
import common.core.utils.TextUtil;
import common.core.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

import tech.cylavik.component.log.GLog;

public class OfferPriceViewModel extends DetailRepository {
    private String carId;
    private String sourceId;
    private String extraPrice = "";
    public OfferPriceInfoModel priceInfo;
    public ShopDialogViewHolder dialogHolder = new ShopDialogViewHolder();
    private final String invalidPriceMessage = "请输入正确的价格";
    private final int invalidPriceCode = 60080009;

    /**
     * The first argument is sent as the car id with the clue upload, the second as the source id
     * in both price requests.
     */
    public OfferPriceViewModel(String carId, String sourceId, String extraPrice) {
        this.carId = carId;
        this.sourceId = sourceId;
        if (TextUtil.isNotEmpty(extraPrice)) {
            // Null or empty input keeps the "" default, so the requests never receive null.
            this.extraPrice = extraPrice;
        }
    }

    public void requestOfferPrice(DialogDataResult resultListener) {
        Call<Model<OfferPriceInfoModel>> call = detailKongApiService.getOfferPrice(sourceId, extraPrice);
        MutableLiveData<Resource<OfferPriceInfoModel>> liveData = new MutableLiveData<>();
        // Set before enqueueing so the loading view shows for the whole request.
        dialogHolder.statusModel.mStatus.set(1);
        liveData.observeForever(new Observer<Resource<OfferPriceInfoModel>>() {
            @Override
            public void onChanged(Resource<OfferPriceInfoModel> offerPriceInfoModelResource) {
                onPriceResult(resultListener, offerPriceInfoModelResource);
            }
        });
        call.enqueue(new ApiCallback<>(liveData));
    }

    private void onPriceResult(DialogDataResult resultListener, Resource<OfferPriceInfoModel> resource) {
        if (resource.isSuccessful() && resource.data != null) {
            // priceInfo is stored before initPointcuts because the dialog's initViews reads it.
            priceInfo = resource.data;
            dialogHolder.statusModel.mStatus.set(0);
            if (resultListener != null) {
                resultListener.initPointcuts();
            }
        } else {
            dialogHolder.statusModel.mStatus.set(2);
            if (resultListener != null) {
                resultListener.onDataFailed();
            }
        }
    }

    public void submitOffer(String price, OfferPriceDialog dialog) {
        // Ignores submits until the first price load has succeeded, since the range checks need
        // priceInfo.
        if (priceInfo == null) {
            return;
        }
        if (TextUtils.isEmpty(price)) {
            ToastUtil.showShortToast(invalidPriceMessage);
            new OfferClickTrack("出价失败").asyncCommit();
            return;
        }
        try {
            double originPrice = Double.valueOf(price);
            // Accepts only bottomPrice <= price <= specialPrice: with 10 and 12, input 9.5 warns
            // low, 12.5 warns high, and 11 is sent.
            if (priceInfo.bottomPrice > originPrice) {
                dialog.showErrorMessage(OfferPriceUtils.lowPriceWarning(priceInfo.bottomPrice));
                new OfferClickTrack("出价失败").asyncCommit();
            } else if (priceInfo.specialPrice < originPrice) {
                new OfferClickTrack("出价失败").asyncCommit();
                dialog.showErrorMessage(OfferPriceUtils.highPriceWarning(priceInfo.specialPrice));
            } else {
                dialog.hideLoading();
                requestBargainPrice(price, dialog);
            }
        } catch (NumberFormatException e) {
            // Non-numeric input such as "abc" only shows the toast; unlike the empty case, no
            // failure track is sent.
            ToastUtil.showShortToast(invalidPriceMessage);
        }
    }

    private void uploadOffPrice(String cluePlatform, String offerPrice) {
        JSONObject object = new JSONObject();
        try {
            // The raw input string is stored, not the parsed number.
            object.put("offPrice", offerPrice);
        } catch (JSONException e) {
            GLog.v("OfferPriceViewModel", e.getMessage());
        }
        Call<Model<CluePlatformModel>> call = clueService.submitStoreAppoint(carId, UserHelper.getInstance().getPhone(), cluePlatform, "", object.toString());
        MutableLiveData<Resource<CluePlatformModel>> resultLiveData = new MutableLiveData<>();
        // Nothing observes this LiveData, so the upload result is not acted on.
        call.enqueue(new ApiCallback<>(resultLiveData));
    }

    private void requestBargainPrice(String price, OfferPriceDialog offerPriceDialog) {
        Call<Model<OfferPriceInfoModel>> call = detailKongApiService.insertOfferPrice(price, sourceId, extraPrice);
        MutableLiveData<Resource<OfferPriceInfoModel>> liveData = new MutableLiveData<>();
        // Stays disabled until onBargainResult runs, which re-enables it first whatever the
        // outcome.
        offerPriceDialog.disableConfirmButton();
        liveData.observeForever(new Observer<Resource<OfferPriceInfoModel>>() {
            @Override
            public void onChanged(Resource<OfferPriceInfoModel> offerPriceInfoModelResource) {
                onBargainResult(offerPriceDialog, price, offerPriceInfoModelResource);
            }
        });
        call.enqueue(new ApiCallback<>(liveData));
    }

    private void onBargainResult(OfferPriceDialog offerPriceDialog, String price, Resource<OfferPriceInfoModel> resource) {
        offerPriceDialog.enableConfirmButton();
        // A response counts as failed unless it succeeded and carries offerPriceInfo; the server's
        // message is shown as is.
        if (!resource.isSuccessful() || resource.data == null || resource.data.offerPriceInfo == null) {
            ToastUtil.showShortToast(resource.message);
            new OfferClickTrack("出价失败").asyncCommit();
            return;
        }
        // Checked only after the success test, so a response with this code is rejected even with
        // full data.
        if (resource.code == invalidPriceCode) {
            ToastUtil.showShortToast(invalidPriceMessage);
            new OfferClickTrack("出价失败").asyncCommit();
            return;
        }
        offerPriceDialog.showResult(resource.data.offerPriceInfo);
        // The clue upload uses the string the user typed, paired with the clue platform from the
        // result.
        uploadOffPrice(resource.data.offerPriceInfo.cluePlatform, price);
        new OfferClickTrack("出价成功").asyncCommit();
    }

}
