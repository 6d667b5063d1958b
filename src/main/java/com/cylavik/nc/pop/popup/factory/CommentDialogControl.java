/*
 * Controls the index comment dialog. canShow depends only on
 * BizConfigUtils.isIndexCommentDialogShown. show publishes the model and stores getUserDialogKey
 * under key_show_index_comment_dialog.
 */
package com.cylavik.nc.pop.popup.factory;

import androidx.databinding.ObservableField;

import com.cylavik.nc.core.network.model.IndexCommentDialogModel;
import com.cylavik.nc.core.util.BizConfigUtils;

import common.core.utils.preference.SharePreferenceManager;

public class CommentDialogControl implements IPopupControl {

    private IndexCommentDialogModel model;
    private ObservableField<IndexCommentDialogModel> field;

    public CommentDialogControl(IndexCommentDialogModel model, ObservableField<IndexCommentDialogModel> field) {
        this.model = model;
        this.field = field;
    }

    @Override
    public boolean canShow() {
        return !BizConfigUtils.isIndexCommentDialogShown();
    }

    @Override
    public void show() {
        // canShow is repeated here, so a direct call to show does nothing once the flag reads as
        // shown.
        if (model != null && canShow()) {
            field.set(model);
            SharePreferenceManager.getInstance().putString3("key_show_index_comment_dialog", BizConfigUtils.getUserDialogKey());
        }
    }

}
