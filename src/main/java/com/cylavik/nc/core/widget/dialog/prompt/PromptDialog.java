/*
 * Centered prompt dialog whose layout is data-bound to a PromptModel and whose clicks come back
 * through handleClick. The constructor stores the model and callback, then calls initViews, which
 * uses the binding that only createView assigns. Showing the dialog logs a show event. A submit
 * tap hands the dialog to the callback and logs a click event. Each event is sent only when the
 * model carries the matching tracking model.
 */
package com.cylavik.nc.core.widget.dialog.prompt;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.core.R;
import com.cylavik.nc.core.databinding.NcCoreDialogPromptBinding;
import com.cylavik.nc.core.widget.dialog.BaseDialogHelper;
import com.cylavik.nc.core.widget.dialog.prompt.track.PromptDialogClickTrack;
import com.cylavik.nc.core.widget.dialog.prompt.track.PromptDialogShowTrack;

/**
 * Prompt 样式弹窗
 */
public class PromptDialog extends BaseDialogHelper {
    private PromptClickCallback clickCallback;
    private PromptModel model;
    NcCoreDialogPromptBinding binding;

    public PromptDialog(Activity activity, boolean cancelable, PromptModel model, PromptClickCallback callback) {
        super(activity, Gravity.CENTER, cancelable);
        this.clickCallback = callback;
        this.model = model;
        initViews();
    }

    @Override
    public View createView(LayoutInflater inflater) {
        binding = NcCoreDialogPromptBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onShown() {
        super.onShown();
        // No show event is sent when the model or its showMti is null; the page key is passed
        // through as it is, even when null.
        if (model != null && model.showMti != null) {
            new PromptDialogShowTrack().withMtiModel(model.pageKey, model.showMti).track();
        }
    }

    @Override
    public void initViews() {
        binding.setModel(model);
        binding.setClickListener(this);
    }

    @Override
    public void handleClick(View v) {
        int id = v.getId();
        // Submit does not dismiss the dialog here: the callback receives the dialog and decides.
        // With no callback the tap does nothing, and the click event is logged only after a
        // callback has run.
        if (id == R.id.tv_submit) {
            if (clickCallback != null) {
                clickCallback.onButtonClick(this);
                //点击埋点
                if (model != null && model.clickMti != null) {
                    new PromptDialogClickTrack().withMtiModel(model.pageKey, model.clickMti).track();
                }
                return;
            }
        }
        // The close icon dismisses without calling the callback or logging any event.
        if (id == R.id.iv_close) {
            dismiss();
        }
    }
}
