/*
 * Holds the state of the attention list screen: a title bar text, a numeric status, a refreshing
 * flag and the latest list. loadAttentions starts the list request and passes each Resource that
 * the LiveData emits to handleResult. handleResult clears refreshing, sets status 0 or 2 and
 * publishes data only on success. requestCancel forwards to the cancel request and leaves
 * observing its result to the caller. All observation is tied to the LifecycleOwner given at
 * construction.
 */
package com.cylavik.nc.mine.attention.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.cylavik.nc.core.base.TitleBarModel;
import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.mine.R;
import com.cylavik.nc.mine.attention.api.AttentionListRequest;
import com.cylavik.nc.mine.attention.api.AttentionStatusRequest;
import com.cylavik.nc.mine.network.model.DataListModel;

import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;
import common.core.network.model.CommonModel;
import common.core.utils.StringUtils;

public class AttentionViewModel implements IViewModel {
    /**
     * Used as the owner for every observe call, so list observers are removed when this owner is
     * destroyed.
     */
    private LifecycleOwner lifecycleOwner;
    private AttentionListRequest listRequest;
    private AttentionStatusRequest statusRequest;

    public TitleBarModel titleBar = new TitleBarModel();
    public StatusObservableModel statusModel = new StatusObservableModel();
    public ObservableBoolean refreshing = new ObservableBoolean(false);

    /**
     * Set only on status 0 with non-null data, so a failed load keeps the previous list.
     */
    public MutableLiveData<DataListModel> listResult = new MutableLiveData<>();


    public AttentionViewModel(LifecycleOwner owner) {
        lifecycleOwner = owner;
        listRequest = new AttentionListRequest();
        statusRequest = new AttentionStatusRequest();
        titleBar.text.set(StringUtils.getString4(R.string.nc_mine_my_attention));
    }


    public void loadAttentions() {
        // Each call makes a new request with its own LiveData and registers a new observer;
        // earlier observers stay attached to their own LiveData.
        listRequest.loadAttentionList().liveData.observe(lifecycleOwner, new Observer<Resource<DataListModel>>() {
            @Override
            public void onChanged(Resource<DataListModel> dataListModelResource) {
                handleResult(dataListModelResource);
            }
        });
    }

    /**
     * Cancels the attention; returns null when appId is null or empty, the same as
     * loadAttentionStatus.
     */
    public LiveDataResult<CommonModel> requestCancel(String appId){
        return statusRequest.loadAttentionStatus(appId);
    }

    /**
     * refreshing is cleared on every outcome. Status 0 with data publishes it and sets status 0;
     * status 0 with null data, or any other status, sets status 2 and leaves listResult
     * unchanged.
     */
    private void handleResult(Resource<DataListModel> resource) {
        refreshing.set(false);
        if (resource.status == 0) {
            if (resource.data != null) {
                statusModel.mStatus.set(0);
                listResult.setValue(resource.data);
            } else {
                statusModel.mStatus.set(2);
            }
        } else {
            statusModel.mStatus.set(2);
        }
    }

}
