/*
 * Exposes an online-service load result to a page as LiveData. The constructor forwards each
 * repository result into resultLiveData, and loadOnlineData requests data for pageType's page
 * index and sourceKey. Results therefore arrive through that observer, not as a return value.
 */
package com.cylavik.nc.bizcore.widget.onlineservice.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.bizcore.widget.onlineservice.utils.OnlineServiceUtils;
import com.cylavik.nc.core.network.model.onlineview.OnlineModel;
import com.cylavik.nc.core.network.onlineview.OnlineViewRepository;
import com.cylavik.nc.track.PageType;

import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;

public class OnlineViewModel implements IViewModel {
    private final MutableLiveData<Resource<OnlineModel>> resultLiveData = new MutableLiveData<>();
    private final OnlineViewRepository repository = new OnlineViewRepository();
    private PageType pageType;
    private String sourceKey;

    public OnlineViewModel(LifecycleOwner owner, PageType pageType, String sourceKey) {
        // Forwarding follows owner's lifecycle, so results published while owner is inactive are
        // delivered once it is active again.
        repository.getResourceLiveData().observe(owner, resultLiveData::setValue);
        this.pageType = pageType;
        this.sourceKey = sourceKey;
    }

    public MutableLiveData<Resource<OnlineModel>> getResultLiveData() {
        return resultLiveData;
    }

    public void loadOnlineData() {
        repository.fetchOnlineView(OnlineServiceUtils.getPageIndex(pageType), sourceKey);
    }
}
