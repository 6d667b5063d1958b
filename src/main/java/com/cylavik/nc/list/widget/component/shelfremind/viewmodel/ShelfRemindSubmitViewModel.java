/*
 * Backs the shelf reminder form: it prefills the phone, validates it, and sends a consult request
 * with the selected city and the car id. The constructor takes the context from the owner, creates
 * both repositories and starts observing them, so results of requestConsult reach submitResource
 * and entrance data reaches entranceResource for the view. submit runs only when phoneValid is
 * true, blanks masked numbers before sending and remembers numbers that differ from the user's
 * own.
 */
package com.cylavik.nc.list.widget.component.shelfremind.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.network.WxFlowRepository;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.user.model.EntranceModel;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.list.wantcar.model.CarIntentRepository;
import com.cylavik.nc.list.widget.component.consult.pojo.ViewHolder;

import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.model.CommonModel;

/**
 * @description 提交留资的ViewModel
 */
public class ShelfRemindSubmitViewModel implements IViewModel {
    private final CarIntentRepository carIntentRepository;
    private WxFlowRepository wxFlowRepository;
    private Context context;

    /**
     * 视图和数据助手类
     */
    public final ViewHolder viewHolder = new ViewHolder();

    public ShelfRemindSubmitViewModel(LifecycleOwner lifecycleOwner) {
        // The owner must be a Fragment or this cast throws ClassCastException; getContext returns
        // null when the fragment is not attached.
        context = ((Fragment) lifecycleOwner).getContext();
        carIntentRepository = new CarIntentRepository();
        wxFlowRepository = new WxFlowRepository();
        observeData(lifecycleOwner);
    }

    private void observeData(LifecycleOwner lifecycleOwner) {
        // The prefill prefers the user's masked phone; when that is empty, the recently saved
        // number is used instead.
        String phone = UserHelper.getInstance().getMaskPhone();
        if (TextUtils.isEmpty(phone)) {
            viewHolder.phone.set(Utils.getRecentPhoneNum());
        } else {
            viewHolder.phone.set(phone);
        }

        carIntentRepository.getConsultResult().observe(lifecycleOwner, new Observer<Resource<CommonModel>>() {
            @Override
            public void onChanged(final Resource<CommonModel> listResource) {
                // Null results are ignored, so submitResource keeps its last value and the view's
                // callback does not fire.
                if (listResource != null) {
                    // A code of 0 clears the phone before the result is published to the holder.
                    if (listResource.code == 0) {
                        viewHolder.phone.set("");
                    }
                    viewHolder.submitResource.set(listResource);
                }
            }
        });
        wxFlowRepository.getEntranceLiveData().observe(lifecycleOwner, new Observer<Resource<EntranceModel>>() {
            @Override
            public void onChanged(final Resource<EntranceModel> listResource) {
                setEntranceResource(listResource);
            }
        });
    }

    /**
     * 校验电话合法性
     *
     * @param phone
     */
    public void validatePhone(String phone) {
        if (!Utils.isMobileNumber(phone)) {
            viewHolder.phoneValid.set(false);
        } else {
            viewHolder.phoneValid.set(true);
        }
    }

    /**
     * 提交
     *
     * @param phone
     * @param carId
     */
    public void submit(String phone, String carId, String source) {
        if (viewHolder.phoneValid.get()) {
            // 当拥有比如手机私密号的时候，不将默认手机号上传
            if (!TextUtils.isEmpty(phone) && phone.contains("*")) {
                // For example "ab*cd" becomes "", which then skips the save below, but the request
                // is still sent with the empty phone.
                phone = "";
            }
            // Only a non-empty number that differs from the logged-in user's phone is saved, and
            // that saved number feeds the fallback prefill in observeData.
            if (!TextUtils.isEmpty(phone) && !phone.equals(UserHelper.getInstance().getPhone())) {
                Utils.saveRecentPhoneNum(phone);
            }
            // The city id comes from the currently selected city, and the third argument is always
            // "0".
            carIntentRepository.requestConsult(phone, CityInfoHelper.getInstance().getSelectCityIdString(), "0", carId, source);
        }
    }

    private void setEntranceResource(Resource<EntranceModel> resource) {
        // Stored as delivered, including null.
        viewHolder.entranceResource.set(resource);
    }
}
