/*
 * Holds the data-binding state of the filter page: a title, summary text and unlimited flag each
 * for price, down payment and monthly payment, plus the matching car count. Counting is delegated
 * to a ListRepository created with the application. ChoosePop observes getTotalResult and ignores
 * the LiveData returned by fetchTotal.
 */
package com.cylavik.newcar.modules.list.pop;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.cylavik.newcar.modules.list.repository.ListRepository;
import com.cylavik.newcar.network.model.TotalModel;

import common.core.mvvm.viewmodel.Resource;

import java.util.Map;

public class ChoosePopViewModel extends AndroidViewModel {
    // 筛选
    public ObservableField<String> priceTitle = new ObservableField<>("车价 / 万元");
    public ObservableField<String> priceText = new ObservableField<>("不限");
    /**
     * True while the price range spans every tick; ChoosePop then leaves price out of requests and
     * submitted filters.
     */
    public ObservableBoolean priceUnlimited = new ObservableBoolean(true);

    public ObservableField<String> downPaymentTitle = new ObservableField<>("首付 / 元");

    public ObservableField<String> downPaymentText = new ObservableField<>("不限");
    /**
     * Set by ChoosePop when the first down-payment tag is selected; while true, downpay is left
     * out of requests.
     */
    public ObservableBoolean downPaymentUnlimited = new ObservableBoolean(true);

    public ObservableField<String> monthPaymentTitle = new ObservableField<>("月付 / 元");
    public ObservableField<String> monthPaymentText = new ObservableField<>("不限");
    public ObservableBoolean monthPaymentUnlimited = new ObservableBoolean(true);

    /**
     * Seeded by ChoosePop from its static last count, then updated on each successful fetch.
     */
    public ObservableInt totalCount = new ObservableInt(0);

    private ListRepository listRepository;

    public ChoosePopViewModel(Application application) {
        super(application);
        listRepository = new ListRepository(application);
    }
    public MutableLiveData<Resource<TotalModel>> getTotalResult() {
        return listRepository.getTotalResult();
    }
    public LiveData<Resource<TotalModel>> fetchTotal(Map<String, String> param) {
        return listRepository.fetchTotal(param);
    }
}
