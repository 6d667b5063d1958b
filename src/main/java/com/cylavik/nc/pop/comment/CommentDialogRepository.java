/*
 * Holds the comment-popup request result as LiveData and starts that request on demand. Callers
 * observe the LiveData first and then call loadCommentDialog.
 */
package com.cylavik.nc.pop.comment;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.core.network.core.CoreRepository;
import com.cylavik.nc.core.network.model.IndexCommentDialogModel;

import common.core.mvvm.viewmodel.Resource;

public class CommentDialogRepository extends CoreRepository {
    /**
     * There is one instance per repository, so every load reports into the stream that
     * getCommentDialogLiveData returns.
     */
    private final MutableLiveData<Resource<IndexCommentDialogModel>> commentDialogLiveData = new MutableLiveData<>();

    public MutableLiveData<Resource<IndexCommentDialogModel>> getCommentDialogLiveData() {
        return commentDialogLiveData;
    }

    public void loadCommentDialog() {
        // The callback is handed this repository's own LiveData. coreApi comes from
        // CoreRepository.
        coreApi.getCommentPop().enqueue(new ApiCallback<>(commentDialogLiveData));
    }
}
