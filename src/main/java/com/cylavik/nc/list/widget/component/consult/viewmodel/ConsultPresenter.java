/*
 * Drives a phone consult form over a ConsultState: validatePhone toggles submitEnabled from a
 * regex check, and submit sends a clue request only while that flag is set. The repository's clue
 * LiveData is observed from construction for the given lifecycle owner, and each response is fed
 * back into the state. A status of 0 clears the input before the result is stored.
 */
package com.cylavik.nc.list.widget.component.consult.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.cylavik.nc.core.network.HomeClueRepository;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.list.widget.component.consult.model.ConsultState;

import common.core.mvvm.components.ViewModelMarker;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.model.CommonModel;

public class ConsultPresenter implements ViewModelMarker {

    public final ConsultState state = new ConsultState();

    private HomeClueRepository repository = new HomeClueRepository();

    public ConsultPresenter(LifecycleOwner lifecycleOwner) {
        observeResult(lifecycleOwner);
    }

    /**
     * 监听结果
     * @param lifecycleOwner owner
     */
    private void observeResult(LifecycleOwner lifecycleOwner) {
        repository.getClueLiveData().observe(lifecycleOwner,
                new Observer<Resource<CommonModel>>() {

                    @Override
                    public void onChanged(Resource<CommonModel> resource) {
                        handleResult(resource);
                    }

                    public void handleResult(Resource<CommonModel> resource) {
                        // 成功清空输入框
                        int status = resource == null ? 1 : resource.status;
                        if (status == 0) {
                            state.inputText.set("");
                        }
                        state.result.set(resource);
                    }

                });
    }

    /**
     * @param phone 手机号
     */
    public void validatePhone(String phone) {
        if (!CommonUtils.isRegexMatch(phone)) {
            state.submitEnabled.set(false);
        } else {
            state.submitEnabled.set(true);
        }
    }

    public void submit(String phone, String carId, String sourceId) {
        // Relies on validatePhone having run for the current text; without it the flag keeps its
        // default false and nothing is sent.
        if (state.submitEnabled.get()) {
            repository.requestClue(phone, carId, sourceId);
        }
    }

}
