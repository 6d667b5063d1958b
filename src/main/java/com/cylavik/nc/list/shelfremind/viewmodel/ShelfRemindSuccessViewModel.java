/*
 * Backs the page shown after a shelf reminder succeeds. It sends the reminder request, turns the
 * result into the status model and remindResult, and shows a toast when an enquiry submitted here
 * completes. Both repositories are created in the constructor, and every observer it registers is
 * tied to the given lifecycleOwner. The enquiry result arrives through the clue repository's
 * LiveData, which is observed once at construction. The result does not come from submitConsult's
 * return.
 */
package com.cylavik.nc.list.shelfremind.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.core.network.HomeClueRepository;
import com.cylavik.nc.list.R;
import com.cylavik.nc.list.network.model.RemindSuccessListModel;
import com.cylavik.nc.list.shelfremind.model.ShelfRemindSuccessRepository;

import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.model.CommonModel;
import common.core.utils.TextUtil;
import common.core.utils.ToastUtil;

/**
 * 上架提醒成功ViewModel
 */
public class ShelfRemindSuccessViewModel implements IViewModel {
    private ShelfRemindSuccessRepository remindRepository;
    private HomeClueRepository clueRepository;
    /**
     * Every observer registered by this view model uses this owner, so callbacks stop when the
     * owner's lifecycle ends.
     */
    private LifecycleOwner lifecycleOwner;

    public StatusObservableModel statusModel = new StatusObservableModel();
    public ObservableBoolean loading = new ObservableBoolean(false);
    public MutableLiveData<RemindSuccessListModel> remindResult = new MutableLiveData<>();

    public ShelfRemindSuccessViewModel(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        remindRepository = new ShelfRemindSuccessRepository();
        clueRepository = new HomeClueRepository();
        // Subscribing here, before any submitConsult call, means the first enquiry result already
        // has an observer.
        observeConsultResult();
    }

    public void submitRemind(String brandId, String seriesId){
        // Each call observes the LiveData returned by this request and passes on only non-null
        // resources.
        remindRepository.requestRemindSuccess(brandId, seriesId).liveData.observe(lifecycleOwner, new Observer<Resource<RemindSuccessListModel>>() {
            @Override
            public void onChanged(Resource<RemindSuccessListModel> resource) {
                if (resource != null) {
                    handleRemindResult(resource);
                }
            }
        });
    }

    private void handleRemindResult(Resource<RemindSuccessListModel> resource){
        loading.set(false);
        // With status 0 and data present, mStatus becomes 0 and the data is published. With status
        // 0 but null data, or any other status, mStatus becomes 2 and remindResult keeps its old
        // value.
        if (resource.status == 0) {
            if (resource.data != null) {
                statusModel.mStatus.set(0);
                remindResult.setValue(resource.data);
            } else {
                statusModel.mStatus.set(2);
            }

        } else {
            statusModel.mStatus.set(2);
        }
    }

    private void observeConsultResult() {
        clueRepository.getClueLiveData().observe(lifecycleOwner, new Observer<Resource<CommonModel>>() {
            @Override
            public void onChanged(Resource<CommonModel> resource) {
                // A null resource and any non-zero status both show the failure toast. The return
                // stops the success toast from following it.
                if (resource == null || resource.status != 0) {
                    ToastUtil.showShortToast(TextUtil.getString4(R.string.nc_list_submit_failed));
                    return;
                }
                ToastUtil.showShortToast(TextUtil.getString4(R.string.nc_list_car_direct_consultation_result));
            }
        });
    }

    // 提交我要询价
    public void submitConsult(String type, String phone, String city) {
        // Returns nothing; the outcome reaches the observer registered in observeConsultResult.
        clueRepository.requestClue(type, phone, city);
    }
}
