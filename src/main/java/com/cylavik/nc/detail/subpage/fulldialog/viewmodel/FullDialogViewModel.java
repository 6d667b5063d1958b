/*
 * Loads the full-screen dialog model through FullDialogRepository and exposes it for display. The
 * constructor subscribes to the repository result, so each load method only sets the state to
 * loading and starts a repository call. A successful result gets separator bodies inserted between
 * its data groups and is posted to dialogLiveData, while any other result marks the state as
 * failed.
 */
package com.cylavik.nc.detail.subpage.fulldialog.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.detail.network.model.FullDialogModel;
import com.cylavik.nc.detail.subpage.repository.FullDialogRepository;
import com.cylavik.nc.detail.subpage.state.FullDialogState;

import common.core.mvvm.viewmodel.Resource;

import java.util.Iterator;

/**
 * 全景dialog viewModel
 */

public class FullDialogViewModel {
    public MutableLiveData<FullDialogModel> dialogLiveData = new MutableLiveData<>();
    public FullDialogState state = new FullDialogState();
    private FullDialogRepository repository;
    private LifecycleOwner lifecycle;

    public FullDialogViewModel(LifecycleOwner lifecycle) {
        this.lifecycle = lifecycle;
        this.repository = new FullDialogRepository();
        // Subscribing here means the results of every later load call are delivered, tied to the
        // given owner's lifecycle.
        observeResult();
    }

    private void observeResult() {
        repository.getResult().observe(lifecycle, resource -> onResultChanged(resource));
    }

    // mStatus: 0 成功，1 加载中，2 失败
    private void onResultChanged(Resource<FullDialogModel> resource) {
        int status = (resource == null) ? 1 : resource.status;
        // Success needs status 0 and non-null data; a null resource or any other status sets
        // mStatus to 2.
        if (resource != null && status == 0 && resource.data != null) {
            state.status.mStatus.set(0);
            dialogLiveData.setValue(appendSeparators(resource.data));
        } else {
            state.status.mStatus.set(2);
        }
    }

    /**
     * 通过clueId 和 type
     */
    public void loadDetail(String clueId, int type) {
        // Marks the state as loading before the request, so it stays at 1 until onResultChanged
        // sets 0 or 2.
        state.status.mStatus.set(1);
        repository.loadByIdAndType(clueId, type);
    }

    /**
     * 通过cluesource 和 sourceid
     */
    public void loadDetailByIds(int cluesource, int sourceid) {
        state.status.mStatus.set(1);
        repository.loadByPair(cluesource, sourceid);
    }

    /**
     * 通过clueid，source，type
     */
    public void loadDetailByParams(String clueId, String source, String type) {
        state.status.mStatus.set(1);
        repository.loadByThreeKeys(clueId, source,type);
    }

    /**
     * 隔断元素之间添加分隔样式
     */
    private FullDialogModel appendSeparators(FullDialogModel detailModel) {
        // Edits the model in place: each non-null group except the last gets a separator body
        // appended. With three groups, the first two get one each, and a null group is skipped but
        // still counts as a following group.
        Iterator<FullDialogModel.Data> iterable = detailModel.dataList.iterator();
        while (iterable.hasNext()) {
            FullDialogModel.Data data = iterable.next();
            if (data == null) {
                continue;
            }
            if (iterable.hasNext()) {
                data.bodyList.add(createSeparatorBody());
            }
        }
        return detailModel;
    }

    /**
     * 添加样式分隔，一个element
     */
    private FullDialogModel.Body createSeparatorBody() {
        FullDialogModel.Body body = new FullDialogModel.Body();
        // Type 5 marks the separator style, and only the type is assigned here.
        body.type = 5;
        return body;
    }
}
