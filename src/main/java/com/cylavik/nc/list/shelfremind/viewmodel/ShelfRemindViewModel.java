/*
 * Exposes shelf-reminder car-list data and a consultation submit to a bound view. Loading goes
 * through the repository, whose live data is observed on the given lifecycle owner and mapped onto
 * the status model and remindData. Consultation results arrive through the clue repository's live
 * data, observed once from the constructor, and are reported as toasts.
 */
package com.cylavik.nc.list.shelfremind.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.databinding.ObservableBoolean;
import androidx.annotation.Nullable;

import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.core.network.HomeClueRepository;
import com.cylavik.nc.list.R;
import com.cylavik.nc.list.carlist.CarListResult;
import com.cylavik.nc.list.shelfremind.repository.ShelfRemindRepository;

import common.core.mvvm.components.ViewModelMarker;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.model.CommonModel;
import common.core.utils.StringUtils;
import common.core.utils.ToastUtils;

public class ShelfRemindViewModel implements ViewModelMarker {
    public StatusObservableModel status = new StatusObservableModel();
    public ObservableBoolean loading = new ObservableBoolean(false);
    public MutableLiveData<CarListResult> remindData = new MutableLiveData<>();
    private LifecycleOwner lifecycleOwner;
    private ShelfRemindRepository repository;
    private HomeClueRepository consultModel;

    /**
     * The consult observer is registered here, so results of any later submitConsult call are
     * caught, and both observers stop with this owner's lifecycle.
     */
    public ShelfRemindViewModel(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;

        repository = new ShelfRemindRepository();
        consultModel = new HomeClueRepository();

        observeConsultResult();
    }

    public void loadRemindData(String type, String price) {
        // Each call creates a fresh request and live data, so a new observer is attached per load,
        // and null emissions are ignored.
        repository.requestRemindData(type, price).liveData.observe(lifecycleOwner, new Observer<Resource<CarListResult>>() {
            @Override
            public void onChanged(@Nullable final Resource<CarListResult> resource) {
                if (resource != null) {
                    onRemindLoaded(resource);
                }
            }
        });
    }

    /**
     * The loading flag is cleared for any non-null result. Status becomes 0 only when the call
     * reported status 0 with a body. A missing body or any other status gives 2, and remindData
     * keeps its previous value.
     */
    private void onRemindLoaded(Resource<CarListResult> resource) {
        loading.set(false);
        if (resource.status == 0) {
            if (resource.data != null) {
                status.mStatus.set(0);
                remindData.setValue(resource.data);
            } else {
                // 数据为空
                status.mStatus.set(2);
            }
        } else {
            status.mStatus.set(2);
        }
    }

    private void observeConsultResult() {
        consultModel.getClueLiveData().observe(lifecycleOwner, new Observer<Resource<CommonModel>>() {
            @Override
            public void onChanged(@Nullable Resource<CommonModel> commonResource) {
                // A null result counts as a failure, so it shows the submit-failed message.
                if (commonResource != null && commonResource.status == 0) {
                    ToastUtils.showShort(StringUtils.getString(R.string.nc_list_car_direct_consultation_result));
                } else {
                    ToastUtils.showShort(StringUtils.getString(R.string.nc_list_submit_failed));
                }
            }
        });
    }

    public void submitConsult(String phone, String areaCode, String business) {
        consultModel.requestClue(phone, areaCode, business);
    }
}
