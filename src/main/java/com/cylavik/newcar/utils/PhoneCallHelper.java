package com.cylavik.newcar.utils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.util.CallPhoneHelper;
import com.cylavik.newcar.network.BaseNetworkModel;
import com.cylavik.statistic.StatisticTrack;

import common.core.mvvm.viewmodel.Resource;

/**
 * The older screens' phone calls: a city's service number, from the older ApiService, and the
 * call itself, which the program's CallPhoneHelper dials.
 */
public class PhoneCallHelper extends BaseNetworkModel {

    private PhoneCallHelper() {
        super();
    }

    public static LiveData<Resource<String>> getServicePhone(String cityId) {
        PhoneCallHelper helper = new PhoneCallHelper();
        return helper.enqueue(helper.apiService.getServicePhone(cityId), new MutableLiveData<Resource<String>>());
    }

    /**
     * Commits track with the number, then opens the dialer on it (the fixed service number when
     * phone is empty).
     */
    public static void callPhone(String phone, StatisticTrack track) {
        if (track != null) {
            track.putParam("phone", phone).commit();
        }
        CallPhoneHelper.dialPhone(phone);
    }
}
