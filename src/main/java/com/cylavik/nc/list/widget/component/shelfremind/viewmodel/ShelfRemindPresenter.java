/*
 * Backs the shelf-remind submit form with a ConsultState: it prefills the phone, enables submit
 * from a regex check, and posts a want-car request. Results arrive through the request object's
 * LiveData, which is observed from construction. A result with code 0 clears the input; every
 * non-null result is stored, and null ones are ignored.
 */
package com.cylavik.nc.list.widget.component.shelfremind.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import android.text.TextUtils;

import com.cylavik.nc.core.location.CitySelectionStore;
import com.cylavik.nc.core.user.UserSession;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.list.wantcar.repository.WantCarRequest;
import com.cylavik.nc.list.widget.component.consult.model.ConsultState;

import common.core.mvvm.components.ViewModelMarker;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.model.CommonModel;

public class ShelfRemindPresenter implements ViewModelMarker {

    public final ConsultState consultState = new ConsultState();

    private final WantCarRequest wantCarRepository = new WantCarRequest();

    public ShelfRemindPresenter(LifecycleOwner lifecycleOwner) {
        observeResult(lifecycleOwner);
    }

    private void observeResult(LifecycleOwner lifecycleOwner) {
        // Prefers the logged-in user's phone; when that is null or empty, the last phone saved by
        // submit is shown instead.
        String userPhone = UserSession.getInstance().getPhone();
        if (TextUtils.isEmpty(userPhone)) {
            consultState.inputText.set(CommonUtils.getRecentPhoneNum());
        } else {
            consultState.inputText.set(userPhone);
        }
        wantCarRepository.getResult().observe(lifecycleOwner, new Observer<Resource<CommonModel>>() {
            @Override
            public void onChanged(Resource<CommonModel> resource) {
                handleResult(resource);
            }

            public void handleResult(Resource<CommonModel> resource) {
                // 成功清空输入框
                if (resource != null) {
                    // Unlike ConsultPresenter, this checks code rather than status and never
                    // stores a null result.
                    if (resource.code == 0) {
                        consultState.inputText.set("");
                    }
                    consultState.result.set(resource);
                }
            }
        });
    }

    /**
     * @param phone 手机号
     */
    public void validatePhone(String phone) {
        if (!CommonUtils.isRegexMatch(phone)) {
            consultState.submitEnabled.set(false);
        } else {
            consultState.submitEnabled.set(true);
        }
    }

    public void submit(String phone, String carId, String sourceId) {
        if (consultState.submitEnabled.get()) {
            // Only a phone that differs from the session's is remembered, so it can prefill the
            // field later when the session has no phone.
            if (!phone.equals(UserSession.getInstance().getPhone())) {
                CommonUtils.saveRecentPhoneNum(phone);
            }
            // The city id is read from the current city selection at submit time, not at
            // construction.
            wantCarRepository.submitWantCar(phone,
                    CitySelectionStore.getInstance().getSelectCityIdString(), "0", carId, sourceId);
        }
    }
}
