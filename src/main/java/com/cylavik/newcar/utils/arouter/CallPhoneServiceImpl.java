/*
 * Looks up a phone number for the selected city and dials it, showing a loading dialog while the
 * lookup runs; the result arrives through LiveData observed on the calling activity.
 */
package com.cylavik.newcar.utils.arouter;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.service.ICallPhoneService;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.util.CallPhoneHelper;

import common.core.mvvm.view.activity.BaseActivity;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.LoadingDialogUtil;

import tech.cylavik.component.log.GLog;

/**
 * 拨打电话
 */
@Route(path = "/service/callphone")
public class CallPhoneServiceImpl implements ICallPhoneService {

    @Override
    public void callPhone(BaseActivity activity) {
        LoadingDialogUtil.getInstance().show(activity);
        // Observation is tied to the activity's lifecycle, so results stop arriving once it is
        // destroyed; the lookup key is the selected city id as a string.
        CallPhoneHelper.getDynamicPhone(CityInfoHelper.getInstance().getSelectCityIdString())
                .liveData.observe(activity, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> stringResource) {
                handleDirectResult(stringResource);
            }

            private void handleDirectResult(Resource<String> data) {
                // The loading dialog is closed on every change whatever the result, and dialPhone
                // receives null when the resource itself is null.
                LoadingDialogUtil.getInstance().dismiss();
                String tel = data == null ? null : data.data;
                GLog.fatal("CallPhoneServiceImpl", "handleDirect:http--data=" + tel);
                CallPhoneHelper.dialPhone(tel);
            }
        });
    }

    @Override
    public void init(Context context) {
    }

}
