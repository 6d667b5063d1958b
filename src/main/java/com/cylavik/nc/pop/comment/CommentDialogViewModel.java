/*
 * Popup view model that asks the repository for comment-dialog data and shows the dialog when a
 * usable result arrives. The constructor subscribes to the repository's LiveData with the given
 * lifecycle owner. dismiss starts a load for logged-in users. onResourceChanged turns a result
 * with status 0 and non-null data into a CommentDialogControl that shares commentDialogField.
 */
package com.cylavik.nc.pop.comment;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.core.network.model.IndexCommentDialogModel;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.pop.popup.factory.CommentDialogControl;

import common.core.mvvm.components.IPopupViewModel;
import common.core.mvvm.viewmodel.Resource;

public class CommentDialogViewModel implements IPopupViewModel<IndexCommentDialogModel> {

    private ObservableField<IndexCommentDialogModel> commentDialogField = new ObservableField<>();
    private CommentDialogRepository repository = new CommentDialogRepository();

    public CommentDialogViewModel(LifecycleOwner owner) {
        // Observation starts here, so a load started later by dismiss is delivered to
        // onResourceChanged while the owner is active.
        observe(owner);
    }

    public void observe(LifecycleOwner owner) {
        repository.getCommentDialogLiveData().observe(owner, this::onResourceChanged);
    }

    private void onResourceChanged(Resource resource) {
        if (resource == null) {
            return;
        }
        // A non-zero status or missing data drops the result, and no dialog is shown.
        if (resource.status != 0 || resource.data == null) {
            return;
        }
        // 满足展示条件时展示弹窗
        new CommentDialogControl((IndexCommentDialogModel) resource.data, commentDialogField).show();
    }

    @Override
    public void dismiss() {
        // A logged-out user never triggers the request, so no dialog can follow.
        if (UserHelper.getInstance().isLoggedIn()) {
            repository.loadCommentDialog();
        }
    }

    @Override
    public ObservableField<IndexCommentDialogModel> getContent() {
        return commentDialogField;
    }
}
