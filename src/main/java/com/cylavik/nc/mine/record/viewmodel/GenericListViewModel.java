/*
 * Drives a list screen: getData marks the shared status as loading and asks the repository for the
 * list. The observers installed by initBind turn the repository's LiveData result into adapter
 * items plus a status value, and each status change starts or stops the loading view. The status
 * ObservableInt in mViewHolder is the state both halves share: 1 while a request runs, 0 after a
 * non-empty list arrives, 2 for any other result. initBind should run before getData, or the
 * change to 1 fires before the status callback exists and the loading view never starts.
 */
package com.cylavik.nc.mine.record.viewmodel;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;
import com.cylavik.nc.mine.network.model.GenericListModel;
import com.cylavik.nc.mine.record.model.GenericListRepository;
import com.cylavik.nc.mine.record.pojo.GenericListViewHolder;
import com.cylavik.nc.mine.record.view.GenericListAdapter;

import common.core.mvvm.viewmodel.Resource;
import common.core.widget.LoadingView;

public class GenericListViewModel extends BaseModuleViewModel<GenericListModel> {


    private static final String TAG = "GenericListViewModel";
    private GenericListRepository mGenericListRepository = new GenericListRepository();

    public GenericListViewHolder mViewHolder = new GenericListViewHolder();

    /**
     * 请求列表数据
     */
    public void getData(String jumpLink){
        // Set before the request so the status callback from initBind shows the loading view;
        // setting 1 while the value is already 1 fires no change.
        mViewHolder.statusModel.mStatus.set(1);
        mGenericListRepository.requestList(jumpLink);
    }


    public void initBind(Fragment fragment, LoadingView loadingView, GenericListAdapter adapter){
        mGenericListRepository.getLiveData().observe(fragment, new Observer<Resource<GenericListModel>>() {
            @Override
            public void onChanged(Resource<GenericListModel> resource) {
                applyResource(resource);
            }

            private void applyResource(Resource<GenericListModel> resource) {
                // Success needs status 0, a body and a non-empty list. A successful reply with an
                // empty list falls to status 2 like an error, and the adapter keeps its old items.
                if (resource!=null && resource.status==0 && resource.data!=null &&  !Utils.isListEmpty(resource.data.list)) {
                    mViewHolder.statusModel.mStatus.set(0);
                    if(adapter!=null){
                        adapter.setItems(resource.data.list);
                        adapter.notifyDataSetChanged();
                    }
                }else{
                    mViewHolder.statusModel.mStatus.set(2);
                }
            }
        });

        mViewHolder.statusModel.mStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Only value 1 keeps the loading view running; 0 and 2, and any sender that is not
                // an ObservableInt, stop it.
                if(sender instanceof ObservableInt){
                    if(((ObservableInt)sender).get() == 1){
                        loadingView.startLoading();
                    }else{
                        loadingView.stopLoading();
                    }
                }else{
                    loadingView.stopLoading();
                }
            }
        });
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
