/*
 * Drives the feedback form. It derives the word counter and the submit-enabled flag from input
 * into holder, validates and submits through a FeedBackRepository it owns, and exposes that
 * repository's result LiveData for the page to observe. Submitting sets the holder status to 1,
 * and whoever handles the result resets it.
 */
package com.cylavik.nc.mine.feedback.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.mine.R;
import com.cylavik.nc.mine.feedback.model.FeedBackRepository;
import com.cylavik.nc.mine.feedback.pojo.FeedBackViewHolder;

import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.model.CommonModel;
import common.core.utils.TextUtil;
import common.core.utils.ToastUtil;

/**
 * 问题反馈VM
 */

public class FeedBackViewModel extends AndroidViewModel implements IViewModel {
    public FeedBackViewModel(Application application) {
        super(application);
    }

    public final FeedBackViewHolder holder = new FeedBackViewHolder();

    private FeedBackRepository repository = new FeedBackRepository();

    /**
     * Counts characters and treats null as 0. Zero hides the counter; 1 to 500 shows the count, so
     * 120 gives "120"; above 500 it shows the overshoot as a negative, so 520 gives "-20".
     */
    public void updateDescriptionCount(String inputString) {
        int count;
        if (inputString == null) {
            count = 0;
        } else {
            count = inputString.length();
        }

        if (count == 0) {
            holder.wordCountText.set("");
            holder.countVisible.set(false);
        }else if(count <=500) {
            holder.wordCountText.set(""+count);
            holder.countVisible.set(true);
        } else {
            holder.wordCountText.set(""+(500-count));
            holder.countVisible.set(true);
        }
    }

    public void updateSubmitEnabled(String phone, String inputString) {
        // Enabled only when the phone passes Utils.isMobileNumber and the description is
        // non-empty.
        if(!Utils.isMobileNumber(phone) || TextUtils.isEmpty(inputString)) {
            holder.submitEnabled.set(false);
        } else {
            holder.submitEnabled.set(true);
        }
    }

    public MutableLiveData<Resource<CommonModel>> getResultLiveData() {
        return repository.getResultLiveData();
    }

    /**
     * 提交数据
     * @param phone 手机号码
     * @param inputString 问题描述
     */
    public void submitFeedback(String phone, String inputString) {
        // Status is set to 1 only after validation passes, so a rejected submit never shows the
        // loading dialog.
        boolean validateInput = validateInput(phone,inputString);
        if(validateInput) {
            holder.status.mStatus.set(1);
            repository.submitFeedback(phone, inputString);
        }
    }

    /**
     * 校验数据
     * @param phone 手机号
     * @param inputString 问题描述
     * @return 校验成功或失败
     */
    private boolean validateInput(String phone, String inputString) {
        // Checks run in order (description, empty phone, phone format) and only the first failure
        // is toasted.
        if(TextUtils.isEmpty(inputString)) {
            ToastUtil.showShortToast(TextUtil.getString(R.string.nc_mine_feedback_please_submit_idea));
            return false;
        }

        if(TextUtils.isEmpty(phone)) {
            ToastUtil.showShortToast(TextUtil.getString(R.string.nc_mine_feedback_please_input_phone));
            return false;
        }

        if(!Utils.isMobileNumber(phone)) {
            ToastUtil.showShortToast((TextUtil.getString(R.string.nc_mine_feedback_please_input_correct_phone)));
            return false;
        }
        return true;
    }
}
