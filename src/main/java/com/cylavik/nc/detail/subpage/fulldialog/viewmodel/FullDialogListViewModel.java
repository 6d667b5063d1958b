/*
 * Loads dialog data through a repository and turns each result into a loading status and a
 * published model. The constructor subscribes to the repository's result LiveData for the given
 * owner. Each request method sets the shared status to loading before asking the repository. Every
 * result then arrives through onResourceChanged, which either publishes the model with extra
 * bodies appended or marks the status as failed.
 */
package com.cylavik.nc.detail.subpage.fulldialog.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.detail.network.model.FullDialogModel;
import com.cylavik.nc.detail.subpage.fulldialog.model.FullDialogRepository;
import com.cylavik.nc.detail.subpage.fulldialog.pojo.FullDialogViewHolder;

import common.core.mvvm.viewmodel.Resource;

import java.util.Iterator;

public class FullDialogListViewModel {

    private LifecycleOwner lifecycleOwner;
    private FullDialogRepository repository;
    public FullDialogViewHolder viewHolder = new FullDialogViewHolder();
    public MutableLiveData<FullDialogModel> dataLiveData = new MutableLiveData<>();

    public FullDialogListViewModel(LifecycleOwner lifecycleOwner){
        this.lifecycleOwner = lifecycleOwner;
        repository = new FullDialogRepository();
        // This must run after the repository is created, and results are delivered only while the
        // owner's lifecycle is active.
        observeResource();
    }

    private void observeResource() {
        repository.getResultLiveData().observe(lifecycleOwner, resource -> {
            onResourceChanged(resource);
        });
    }

    // status: 0 = success, 1 = loading, 2 = failed
    private void onResourceChanged(Resource<FullDialogModel> resource) {
        // A null resource is read as loading, so it fails the success test below and ends in the
        // failed state.
        int status = resource == null ? 1 : resource.status;
        FullDialogModel list = resource == null ? null : resource.data;
        if (status == 0 && list != null) {
            viewHolder.statusModel.mStatus.set(0);
            dataLiveData.setValue(appendSeparators(resource.data));
        } else {
            viewHolder.statusModel.mStatus.set(2);
        }
    }

    /**
     * Changes the list in place and returns the same object. Every non-null entry that still has a
     * successor gets one extra body of type 5, so entries A, B, C end up with one extra body on A
     * and on B, and none on C.
     */
    private FullDialogModel appendSeparators(FullDialogModel dataList) {
        Iterator<FullDialogModel.Data> iterator = dataList.dataList.iterator();
        while (iterator.hasNext()) {
            FullDialogModel.Data data = iterator.next();
            if (data != null) {
                if (iterator.hasNext()) {
                    data.bodyList.add(createSeparatorBody());
                }
            }
        }
        return dataList;
    }

    private FullDialogModel.Body createSeparatorBody() {
        FullDialogModel.Body body = new FullDialogModel.Body();
        body.type = 5;
        return body;
    }

    public void requestDialog(String dialogIds) {
        viewHolder.statusModel.mStatus.set(1);
        repository.loadFullDialog(dialogIds);
    }

    public void requestDialogByRange(int pageStart, int pageEnd) {
        viewHolder.statusModel.mStatus.set(1);
        repository.loadFullDialogByPage(pageStart, pageEnd);
    }

    public void requestDialogWithParams(String packageId, String tabId, String sceneId) {
        viewHolder.statusModel.mStatus.set(1);
        repository.loadFullDialogByParams(packageId, tabId, sceneId);
    }

}
