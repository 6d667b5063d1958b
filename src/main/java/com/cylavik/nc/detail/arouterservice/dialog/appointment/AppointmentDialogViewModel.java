/*
 * Holds the appointment dialog's data and requests. load fetches appointment options for the city,
 * car and product and reports to a DialogDataResult; status 1, 0 and 2 in shopHolder mark loading,
 * success and failure. The dialog records the tapped row through setSelected and setSelectedItem.
 * submit sends a store appointment with the user's phone and, when the response carries a link,
 * opens it through DirectManager. Each request creates its own LiveData observed forever, so
 * results arrive through the observer rather than as return values.
 */
package com.cylavik.nc.detail.arouterservice.dialog.appointment;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.core.network.model.CluePlatformModel;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.detail.arouterservice.dialog.DialogDataResult;
import com.cylavik.nc.detail.arouterservice.dialog.appointment.track.AppointmentDialogClickTrack;
import com.cylavik.nc.detail.modules.shop.pojo.ShopDialogViewHolder;
import com.cylavik.nc.detail.network.DetailRetrofitRepository;
import com.cylavik.nc.detail.network.model.AppointmentInfoModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.Model;

import retrofit2.Call;

/**
 * 预约dialog的数据
 */
public class AppointmentDialogViewModel extends DetailRetrofitRepository {
    /**
     * Set only by a successful load; it is null until then and keeps the last good data when a
     * later load fails.
     */
    private AppointmentInfoModel appointmentInfo;
    private boolean selected;
    private AppointmentInfoModel.ListBean selectedItem;
    private String carId;
    private String productIdSecret;
    private String cityId;
    private String dealerId;
    private String sourceTag;
    /**
     * Public so the dialog can watch its status field and drive the loading view.
     */
    public ShopDialogViewHolder shopHolder = new ShopDialogViewHolder();

    public AppointmentDialogViewModel(String cityId, String carId, String productIdSecret, String dealerId, String sourceTag) {
        selected = false;
        this.dealerId = dealerId;
        this.carId = carId;
        this.productIdSecret = productIdSecret;
        this.sourceTag = sourceTag;
        this.cityId= cityId;
    }

    // 加载需要展示的列表信息
    public void load(DialogDataResult result) {
        Call call = detailKongApiService.getAppointOptions(cityId, carId, productIdSecret);
        MutableLiveData<Resource<AppointmentInfoModel>> data = new MutableLiveData<>();
        // 1: 加载中, 0: 成功, 2: 失败
        shopHolder.statusModel.mStatus.set(1);
        // observeForever must be called on the main thread, so load is main-thread only; with no
        // lifecycle owner the observer stays attached and can still call back after the dialog has
        // closed.
        data.observeForever((Observer<Resource<AppointmentInfoModel>>) resource -> onLoaded(result, resource));
        call.enqueue(new ApiCallback<>(data));
    }

    private void onLoaded(DialogDataResult result, Resource<AppointmentInfoModel> resource) {
        // A failed or empty response sets status 2 and calls onDataFailed, leaving appointmentInfo
        // unchanged.
        if (!resource.isSuccessful() || resource.data == null) {
            shopHolder.statusModel.mStatus.set(2);
            if (result != null) {
                result.onDataFailed();
            }
            return;
        }
        // Stored before initPointcuts is called, because initViews reads it back through
        // getAppointmentInfo.
        appointmentInfo = resource.data;
        shopHolder.statusModel.mStatus.set(0);
        if (result != null) {
            result.initPointcuts();
        }
    }

    public AppointmentInfoModel getAppointmentInfo() {
        return appointmentInfo;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelectedItem(AppointmentInfoModel.ListBean item) {
        this.selectedItem = item;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void submit(boolean isReturn, View view) {
        // With isReturn true, the constructor's dealer id and an empty store id are sent. With
        // false, a chosen row is required, and its cluePlatform replaces the dealer id and its
        // store id is used when a store is present.
        String dealerId = this.dealerId;
        String storeId = "";
        if (!isReturn) {
            if (selectedItem == null) {
                return;
            }
            if (selectedItem.store != null) {
                storeId = selectedItem.store.storeId;
            }
            dealerId = this.selectedItem.cluePlatform;
            // Type 0 is tracked as 上门, and any other type as 到店.
            new AppointmentDialogClickTrack(selectedItem.type == 0 ? "上门" : "到店")
                    .putViewMti(view)
                    .commit();
        } else {
            new AppointmentDialogClickTrack("跳过")
                    .putViewMti(view)
                    .commit();
        }
        // The phone is read at submit time, and the last argument is sent as an empty string.
        Call<Model<CluePlatformModel>> call = clueService.submitStoreAppointWithProduct(
                cityId,
                carId,
                UserHelper.getInstance().getPhone(),
                dealerId,
                storeId,
                sourceTag,
                "");
        MutableLiveData<Resource<CluePlatformModel>> data = new MutableLiveData<>();
        // Like load, this registers a new observer that stays attached, which again requires the
        // main thread.
        data.observeForever(AppointmentDialogViewModel::openLink);
        call.enqueue(new ApiCallback<>(data));
    }

    private static void openLink(Resource<CluePlatformModel> resource) {
        // Nothing happens on failure or when the body is missing; the link is opened with an empty
        // first argument.
        if (resource != null && resource.isSuccessful() && resource.data != null) {
            DirectManager.getInstance().openApiCommand("", resource.data.link);
        }
    }
}
