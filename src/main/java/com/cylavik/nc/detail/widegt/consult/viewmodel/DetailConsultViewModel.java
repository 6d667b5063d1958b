/*
 * Drives a phone-number consult form. bindConsultInfo fills the texts in a shared ViewHolder,
 * validateInput switches the isSubmitting flag, and submitClue sends the number, the source id and
 * a stored store id through DetailRepository. The constructor observes the repository's clue
 * LiveData, which feeds handleResource. On a status-0 result with data, handleResource saves a new
 * phone number, clears the input, puts the returned link into inputValue and fires a submit track.
 * Every result, including null, ends up in clueResource for the view.
 */
package com.cylavik.nc.detail.widegt.consult.viewmodel;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.core.network.model.CluePlatformModel;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.modules.main.model.DetailRepository;
import com.cylavik.nc.detail.statistic.track.bottombar.ConsultClueSubmitTrack;
import com.cylavik.nc.detail.widegt.consult.pojo.ViewHolder;

import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.LoadingDialogUtil;
import common.core.utils.preference.SharePreferenceManager;

public class DetailConsultViewModel implements IViewModel {

    public ViewHolder viewHolder = new ViewHolder();

    private DetailRepository repository;

    public String carId;
    public String sourceId;
    
    /**
     * Passed to ConsultClueSubmitTrack on each completed submission.
     */
    private int position;

    public DetailConsultViewModel(LifecycleOwner lifecycleOwner, int position) {
        repository = new DetailRepository();
        this.position = position;

        observeData(lifecycleOwner);
    }

    public void observeData(LifecycleOwner lifecycleOwner) {
        repository.getClueResult().observe(lifecycleOwner, resource -> handleResource(resource));
    }

    private void handleResource(Resource resource) {
        // A null resource is mapped to status 1. It skips the success branch but is still stored
        // in clueResource below.
        int status = resource == null ? 1 : resource.status;
        if (status == 0) {
            if (resource != null && resource.data != null) {
                //保存
                if (viewHolder.phoneInput.get() != null && !viewHolder.phoneInput.get().equals(UserHelper.getInstance().getPhone())) {
                    // Only a number that differs from the logged-in user's own phone is saved to
                    // the recent list.
                    Utils.saveRecentPhoneNum(viewHolder.phoneInput.get());
                }
                viewHolder.phoneInput.set("");
                viewHolder.isPhoneRequired.set(true);
                viewHolder.inputValue.set(((CluePlatformModel) resource.data).link);

                // 埋点
                new ConsultClueSubmitTrack(position).asyncCommit();
            }
        }
        viewHolder.clueResource.set(resource);
    }

    public void bindConsultInfo(String carId, String title, String subTitle, String input, String btn,
                                 String sourceId, boolean  isNeedLogin) {
        this.carId = carId;
        this.sourceId = sourceId;

        viewHolder.titleText.set(title);
        viewHolder.subtitleText.set(subTitle);
        viewHolder.buttonText.set(btn);
        viewHolder.phoneHint.set(input);
        viewHolder.isLoggedInRequired.set(isNeedLogin);
        // isSubmitting also acts as the submit-enabled flag, so submission starts enabled only
        // when login is not required.
        viewHolder.isSubmitting.set(!isNeedLogin);
    }

    /**
     * For example, an input that fails Utils.isMobileNumber clears the flag, and submitClue then
     * sends nothing until a valid number is entered.
     */
    public void validateInput(String phoneNum) {
        // 校验手机号码
        if (!Utils.isMobileNumber(phoneNum)) {
            setSubmitEnabled(false);
        } else {
            setSubmitEnabled(true);
        }
    }

    public void setSubmitEnabled(boolean enabled) {
        viewHolder.isSubmitting.set(enabled);
    }

    public void submitClue(Context context, String phoneNum) {
        // Sends only while the flag is set. The loading dialog is shown here, and the reply
        // arrives later through handleResource.
        if (viewHolder.isSubmitting.get()) {
            LoadingDialogUtil.getInstance().show(context);
            // When the store_id preference is missing, an empty string is sent.
            String storeId = SharePreferenceManager.getInstance().getString("store_id", "");
            repository.submitClue(phoneNum, sourceId, storeId);
        }
    }
}
