/*
 * Holds the consult form state, sends the clue-platform request through DetailRepository and
 * handles its LiveData result. submit requests only while submitEnabled is true, passing the
 * selected city and the saved store id. onPlatformResult updates phone, commitPending and jumpUrl
 * on success, then always sets submitResult last; the view's callback on that field therefore sees
 * the other fields already updated.
 */
package com.cylavik.nc.detail.widegt.consult.viewmodel;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.core.network.model.CluePlatformModel;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.core.location.CitySelectionStore;
import com.cylavik.nc.core.user.UserSession;
import com.cylavik.nc.detail.modules.main.model.DetailRepository;
import com.cylavik.nc.detail.statistic.event.detailparams.DetailFromSubmitAltEvent;
import com.cylavik.nc.detail.widegt.consult.state.ConsultState;

import common.core.mvvm.components.ViewModelMarker;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.LoadingManager;
import common.core.utils.preference.PreferenceHelper;

public class ConsultViewModel implements ViewModelMarker {

    public ConsultState state = new ConsultState();

    public String chekuanId;

    public String platform;

    private DetailRepository detailModel = new DetailRepository();

    // 咨询来源
    private int trackFrom;

    public ConsultViewModel(LifecycleOwner owner, int trackFrom) {
        this.trackFrom = trackFrom;
        // The LiveData is observed from construction on, so results are delivered only while the
        // given owner's lifecycle is active.
        observeData(owner);
    }

    public void observeData(LifecycleOwner owner) {
        detailModel.getCluePlatformLiveData().observe(owner, this::onPlatformResult);
    }

    private void onPlatformResult(Resource<CluePlatformModel> data) {
        if (data != null && data.status == 0 && data.data != null) {
            // A number is saved as recent only if it is not null and differs from the session
            // user's phone.
            if (state.phone.get() != null && !state.phone.get().equals(UserSession.getInstance().getPhone())) {
                CommonUtils.saveRecentPhoneNum(state.phone.get());
            }

            state.phone.set("");
            state.commitPending.set(true);
            state.jumpUrl.set(data.data.link);
            new DetailFromSubmitAltEvent(trackFrom).asyncCommit();
        }

        // Set for every result, including failures and null, so the view closes and reports each
        // time.
        state.submitResult.set(data);
    }

    public void setConsultParams(String chekuanId, String title, String content, String placeholder, String buttonText, String platform, boolean showShopAndPhone) {
        this.chekuanId = chekuanId;
        this.platform = platform;
        state.title.set(title);
        state.content.set(content);
        state.placeholder.set(placeholder);
        state.buttonText.set(buttonText);
        state.showShopAndPhone.set(showShopAndPhone);
        // For example, showShopAndPhone true starts with submit disabled until a valid phone is
        // typed; false enables it at once.
        state.submitEnabled.set(!showShopAndPhone);
    }

    public void onPhoneChanged(String phone) {
        // Submit is enabled exactly when CommonUtils.isRegexMatch accepts the text.
        if (!CommonUtils.isRegexMatch(phone)) {
            setSubmitEnabled(false);
        } else {
            setSubmitEnabled(true);
        }
    }

    public void setSubmitEnabled(boolean enable) {
        state.submitEnabled.set(enable);
    }

    public void submit(Context context, String phone) {
        if(!state.submitEnabled.get()) {
            return;
        }

        LoadingManager.getInstance().show(context);

        // An empty string is sent when no store id is saved or the shop was cleared in
        // onShopSelected.
        String storeId = PreferenceHelper.getInstance().getString("store_id", "");
        detailModel.fetchCluePlatform(phone, CitySelectionStore.getInstance().getSelectCityId(), chekuanId, platform, storeId, "");
    }
}
