package com.cylavik.nc.mine.attention.viewmodel;

import android.arch.lifecycle.j;
import android.databinding.ObservableBoolean;

import com.cylavik.nc.core.base.TitleBarObservables;
import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.mine.R2;
import com.cylavik.nc.mine.attention.api.AttentionListRequest;
import com.cylavik.nc.mine.attention.api.AttentionStatusRequest;
import com.cylavik.nc.mine.network.model.DataListModel;

import common.core.mvvm.components.ViewModelMarker;
import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiRequest;
import common.core.network.model.CommonModel;
import common.core.utils.StringUtils;

public class AttentionViewModel implements ViewModelMarker {
    private android.arch.lifecycle.g lifecycleOwner;
    private AttentionListRequest listRequest;
    private AttentionStatusRequest statusRequest;

    public TitleBarObservables titleBar = new TitleBarObservables();
    public StatusObservableModel statusModel = new StatusObservableModel();
    public ObservableBoolean loading = new ObservableBoolean(false);

    public j<DataListModel> attentionList = new j<>();


    public AttentionViewModel(android.arch.lifecycle.g owner) {
        lifecycleOwner = owner;
        listRequest = new AttentionListRequest();
        statusRequest = new AttentionStatusRequest();
        titleBar.title.set(StringUtils.getString(R2.string.nc_mine_my_attention));
    }


    /**
     * Each call starts a new request and adds a new observer tied to lifecycleOwner; every result
     * goes to handleResult.
     */
    public void loadAttentionList() {
        listRequest.loadAttentionList().liveData.a(lifecycleOwner, new android.arch.lifecycle.k<Resource<DataListModel>>() {
            @Override
            public void onChanged(Resource<DataListModel> dataListModelResource) {
                handleResult(dataListModelResource);
            }
        });
    }

    /**
     * Returns null when appId is null or empty, the same as loadAttentionStatus.
     */
    public ApiRequest<CommonModel> requestStatus(String appId){
        return statusRequest.loadAttentionStatus(appId);
    }

    /**
     * loading is cleared on every outcome. Status 0 with data publishes it and sets status 0;
     * status 0 with null data, or any other status, sets status 2 and leaves attentionList
     * unchanged.
     */
    private void handleResult(Resource<DataListModel> resource) {
        loading.set(false);
        if (resource.status == 0) {
            if (resource.data != null) {
                statusModel.mStatus.set(0);
                attentionList.b(resource.data);
            } else {
                statusModel.mStatus.set(2);
            }
        } else {
            statusModel.mStatus.set(2);
        }
    }

}
