/*
 * Shows a centered dialog whose data-bound layout is filled from a GuideSubmitSuccessModel, and
 * reports its show and click events to tracking. The constructor stores the model and callback and
 * prepares one tracking model that both events share. It then calls initViews, which binds the
 * model into the view that createView inflated. Unlike RetentionDialog, handleClick does not
 * dismiss the dialog itself; clicks are passed to the RetentionDialogCallback along with the
 * dialog instance.
 */
package com.cylavik.nc.login.choosecar.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.core.widget.dialog.BaseDialogHelper;
import com.cylavik.nc.core.widget.dialog.prompt.track.PromptDialogClickTrack;
import com.cylavik.nc.core.widget.dialog.prompt.track.PromptDialogShowTrack;
import com.cylavik.nc.login.R;
import com.cylavik.nc.login.choosecar.model.GuideSubmitSuccessModel;
import com.cylavik.nc.login.databinding.NcLoginDialogGuideSubmitSuccessBinding;
import com.cylavik.nc.track.PageKey;

import common.core.mvvm.agent.model.MTIModel;

/**
 * 提交成功后引导咨询的弹窗
 */
public class GuideSubmitSuccessDialog extends BaseDialogHelper {

    private GuideSubmitSuccessModel model;
    private RetentionDialogCallback callback;
    private MTIModel trackModel;
    private NcLoginDialogGuideSubmitSuccessBinding binding;

    /**
     * create dialog by Activity
     * @param activity activity
     * @param model dialog content
     * @param callback callback
     */
    public GuideSubmitSuccessDialog(Activity activity, GuideSubmitSuccessModel model, RetentionDialogCallback callback) {
        // The third argument is the cancelable flag, since RetentionDialog passes its own
        // cancelable value in that position; here it is fixed to false.
        super(activity, Gravity.CENTER, false);
        this.model = model;
        this.callback = callback;
        trackModel = new MTIModel();
        trackModel.setModule("windows");
        trackModel.setPosition("-");
        // initViews binds model, so it must run after model is assigned. It also reads binding,
        // which only createView assigns.
        initViews();
    }

    @Override
    public void onShown() {
        new PromptDialogShowTrack().withMtiModel(PageKey.CHOOSE_CAR.getPageKeyCode(), trackModel).commit();
    }

    @Override
    public View createView(LayoutInflater inflater) {
        binding = NcLoginDialogGuideSubmitSuccessBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        binding.setModel(model);
        binding.setClickListener(this);
    }

    @Override
    public void handleClick(View view) {
        String traceLabel = "";
        int viewId = view.getId();
        // With no callback, the method returns before the click event is committed. With a
        // callback, a click on any view other than the two handled ids fires no callback but still
        // commits the event, with the label left at its initial value.
        if (callback != null) {
            if (viewId == R.id.tv_need_consult) {
                callback.onPositive(this);
                traceLabel = "咨询";
            } else if (viewId == R.id.iv_close) {
                callback.onNegative(this);
                traceLabel = "关闭";
            }
        } else {
            return;
        }

        //点击埋点
        new PromptDialogClickTrack().withMtiModel(PageKey.CHOOSE_CAR.getPageKeyCode(), trackModel)
                .putParams("title", traceLabel)
                .commit();
    }
}
