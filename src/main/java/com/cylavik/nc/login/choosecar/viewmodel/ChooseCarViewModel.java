/*
 * Drives a car-choosing screen. startLoading begins a fetch whose result reaches observers of
 * getResultLiveData, and the caller then passes the loaded model to setChooseCarModel.
 * setChooseCarModel stores the model and warms the Fresco bitmap cache with the images of its
 * consultDialog, the same object the guide-submit dialog is later built from. Each dialog helper
 * returns early when the activity is null or finishing, and the guide-submit dialog also needs a
 * model to have been set. submit packs the selections, phone and flag into SubmitParams and hands
 * back the repository's result, while the tracking getters each build a fresh MTIModel tagged with
 * one module name.
 */
package com.cylavik.nc.login.choosecar.viewmodel;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.request.ImageRequest;
import com.cylavik.nc.arouter.service.ICheckCityService;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.widget.dialog.prompt.PromptClickCallback;
import com.cylavik.nc.core.widget.dialog.prompt.PromptDialog;
import com.cylavik.nc.core.widget.dialog.prompt.PromptModel;
import com.cylavik.nc.login.R;
import com.cylavik.nc.login.choosecar.dialog.GuideSubmitSuccessDialog;
import com.cylavik.nc.login.choosecar.dialog.RetentionDialog;
import com.cylavik.nc.login.choosecar.dialog.RetentionDialogCallback;
import com.cylavik.nc.login.choosecar.model.ChooseCarModel;
import com.cylavik.nc.login.choosecar.model.GuideSubmitSuccessModel;
import com.cylavik.nc.login.choosecar.model.SubmitParams;
import com.cylavik.nc.login.choosecar.network.ChooseCarRepository;
import com.cylavik.nc.login.choosecar.network.SubmitRepository;
import com.cylavik.nc.login.choosecar.pojo.ChooseCarHolder;
import com.cylavik.nc.track.PageKey;

import common.core.base.Common;
import common.core.mvvm.agent.model.MTIModel;
import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;
import common.core.network.model.CommonModel;

import java.util.Map;

public class ChooseCarViewModel implements IViewModel {

    /**
     * Public and shared with the screen. Both startLoading and submit (when addClue is true) set
     * statusModel.mStatus to 1, and nothing in this class sets it back.
     */
    public ChooseCarHolder holder = new ChooseCarHolder();
    private ChooseCarRepository chooseCarRepository;
    private SubmitRepository submitRepository;
    /**
     * Stays null until setChooseCarModel receives a non-null model. While it is null,
     * showGuideSubmitSuccessDialog shows nothing and no images are prefetched.
     */
    private ChooseCarModel chooseCarModel;

    public ChooseCarViewModel() {
        chooseCarRepository = new ChooseCarRepository();
        submitRepository = new SubmitRepository();
    }

    /**
     * Nothing is returned here: the fetched model arrives asynchronously through the repository's
     * LiveData exposed by getResultLiveData.
     */
    public void startLoading() {
        holder.statusModel.mStatus.set(1);
        chooseCarRepository.fetchChooseCar();
    }

    /**
     * Hands out the repository's own LiveData, so an observer attached here sees the results of
     * every later startLoading call.
     */
    public MutableLiveData<Resource<ChooseCarModel>> getResultLiveData() {
        return chooseCarRepository.getLiveData();
    }

    public boolean isNotLoggedIn() {
        return !UserHelper.getInstance().isLoggedIn();
    }


    /**
     * Null is accepted and clears the stored model, which turns showGuideSubmitSuccessDialog back
     * into a no-op.
     */
    public void setChooseCarModel(ChooseCarModel model) {
        this.chooseCarModel = model;
        if(chooseCarModel != null) {
            prefetchImages(chooseCarModel.consultDialog);
        }
    }

    /**
     * Issues up to three prefetches: consultPic and promptIcon always, and the consultant photo
     * only when consultant is non-null. Each uses the context held by Common rather than an
     * activity.
     */
    private void prefetchImages(GuideSubmitSuccessModel dialogModel) {
        if(dialogModel == null) {
            return;
        }
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        ImageRequest imageRequest = ImageRequest.fromUri(dialogModel.consultPic);
        ImageRequest promptImagRequest = ImageRequest.fromUri(dialogModel.promptIcon);
        imagePipeline.prefetchToBitmapCache(imageRequest, Common.getInstance().getContext());
        imagePipeline.prefetchToBitmapCache(promptImagRequest, Common.getInstance().getContext());
        if(dialogModel.consultant != null) {
            ImageRequest userImageRequest = ImageRequest.fromUri(dialogModel.consultant.photo);
            imagePipeline.prefetchToBitmapCache(userImageRequest, Common.getInstance().getContext());
        }
    }


    /**
     * Both flags are passed unchanged into the RetentionDialog, and the callback is attached
     * before show2 is called.
     */
    public void showRetentionDialog(Activity activity, boolean isCloseNeedFinish, boolean hasConsult,
                            RetentionDialogCallback clickCallback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        RetentionDialog dialog = new RetentionDialog(activity, isCloseNeedFinish, hasConsult);
        dialog.setCallback(clickCallback);
        dialog.show2();
    }

    public void showGuideSubmitSuccessDialog(Activity activity,
                                             RetentionDialogCallback clickCallback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Without a stored model this returns silently, so the caller gets no dialog and no
        // callback.
        if(chooseCarModel != null) {
            GuideSubmitSuccessDialog dialog = new GuideSubmitSuccessDialog(activity,
                    chooseCarModel.consultDialog, clickCallback);
            dialog.show2();
        }

    }



    public void showConsultSuccessDialog(Activity activity, PromptClickCallback clickCallback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // getConsultSucceedModel is called twice, so the click and the show events each get their
        // own MTIModel instance.
        PromptModel promptModel = new PromptModel.PromptBuilder()
                .setTitle("咨询成功")
                .setContent("稍后会有专属顾问联系您，请保持电话畅通")
                .setButton("知道了")
                .setImageRes(R.drawable.nc_core_submit_success)
                .setClickMti(getConsultSucceedModel())
                .setShowMti(getConsultSucceedModel())
                .setPageKey(PageKey.CHOOSE_CAR.getPageKeyCode()).build();
        PromptDialog dialog = new PromptDialog(activity, false, promptModel, clickCallback);
        dialog.show2();
    }

    /**
     * Only the addClue path raises the shared status, and the status is not reset here. The
     * returned LiveDataResult is the caller's only way to learn the outcome.
     */
    public LiveDataResult<CommonModel> submit(Map<String, String> params, String phone, boolean addClue) {
        if(addClue) {
            holder.statusModel.mStatus.set(1);
        }
        SubmitParams submitParams = new SubmitParams();
        submitParams.preferableSelections = params;
        submitParams.phone = phone;
        submitParams.addClue = addClue;
        return submitRepository.submit(submitParams);
    }

    public void checkCity() {
        // The service is looked up by its route path through ARouter. If that lookup yields null,
        // the check is skipped without any error.
        ICheckCityService checkCityService = (ICheckCityService) ARouter.getInstance().build("/service/checkCity").navigation();
        if (checkCityService != null) {
            checkCityService.checkCity();
        }
    }



    /**
     * Every call returns a new MTIModel with only its module set, so a caller can modify one
     * without affecting the others.
     */
    public MTIModel getHelpmeGuoModel() {
        MTIModel model = new MTIModel();
        model.setModule("helpme_guo");
        return model;
    }

    public MTIModel getHelpmeWanliuModel() {
        MTIModel model = new MTIModel();
        model.setModule("helpme_wanliu");
        return model;
    }

    public MTIModel getHelpmeSubmitModel() {
        MTIModel model = new MTIModel();
        model.setModule("helpme_submit");
        return model;
    }

    public MTIModel getRetentionAlertModel() {
        MTIModel model = new MTIModel();
        model.setModule("retentionAlert");
        return model;
    }

    public MTIModel getInputPhoneModel() {
        MTIModel model = new MTIModel();
        model.setModule("inputPhone");
        return model;
    }

    public MTIModel getOptionItemModel() {
        MTIModel model = new MTIModel();
        model.setModule("optionItem");
        return model;
    }

    public MTIModel getConsultSucceedModel() {
        MTIModel model = new MTIModel();
        model.setModule("consultSucceed");
        return model;
    }

}
