/*
 * Shows a centered dialog built from an IndexCommentDialogModel, whose fields fill the layout
 * through data binding. A click on the submit id opens the model's buttonLink, sends a click event
 * and dismisses. The close id only dismisses. Show and click events are tracked against the index
 * page.
 */
package com.cylavik.nc.pop.comment;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.network.model.IndexCommentDialogModel;
import com.cylavik.nc.core.track.common.CommonClickTrack;
import com.cylavik.nc.core.track.common.CommonShowTrack;
import com.cylavik.nc.core.util.StatisticUtil;
import com.cylavik.nc.core.widget.dialog.BaseDialogHelper;
import com.cylavik.nc.pop.R;
import com.cylavik.nc.pop.databinding.NcPopDialogIndexCommentBinding;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

/**
 * index引导评论弹窗
 *
 */
public class IndexCommentDialog extends BaseDialogHelper {
    private IndexCommentDialogModel dialogModel;
    private NcPopDialogIndexCommentBinding binding;

    public IndexCommentDialog(Activity activity, IndexCommentDialogModel dialogModel) {
        super(activity, Gravity.CENTER, false);
        this.dialogModel = dialogModel;
        // initViews reads binding, so createView must already have run by the time the super
        // constructor returns. dialogModel is assigned first because initViews also reads it.
        initViews();
    }

    @Override
    public View createView(LayoutInflater inflater) {
        binding = NcPopDialogIndexCommentBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        // The root and the confirm button get the same page key and the model's mti as their
        // click-tracking data.
        StatisticUtil.trackClick(binding.getRoot(), PageKey.INDEX4.getPageKeyCode(), dialogModel.mti);
        StatisticUtil.trackClick(binding.confirmButton, PageKey.INDEX4.getPageKeyCode(), dialogModel.mti);
        binding.setModel(dialogModel);
        // Passing this dialog as the binding's click listener is what attaches it to the close and
        // confirm views.
        binding.setClickListener(this);
    }

    @Override
    public void handleClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_submit) {
            // The link is opened and the click is tracked before dismissing, with confirmButton as
            // the tracked view.
            DirectManager.getInstance().openUri(dialogModel.buttonLink);
            new CommonClickTrack(0, "", PageType.INDEX).withView(binding.confirmButton).send();
            dismiss();
        } else if (id == R.id.iv_close) {
            dismiss();
        }
    }

    @Override
    public void onShown() {
        super.onShown();
        // The show event is sent after the base class's onShown has run.
        new CommonShowTrack(0, "", PageType.INDEX).withView(binding.getRoot()).send();
    }
}
