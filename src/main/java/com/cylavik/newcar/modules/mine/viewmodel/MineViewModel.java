/*
 * Gives the mine page its observable display state for data binding and sends order and profile
 * requests to two repositories built from the application. Order results can come from the
 * LiveData that getOrders returns or from getOrderResult, which exposes the order repository's own
 * LiveData. Profile info has only the LiveData returned by each call.
 */
package com.cylavik.newcar.modules.mine.viewmodel;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.cylavik.newcar.modules.mine.repository.MineInfoRepository;
import com.cylavik.newcar.modules.mine.repository.MineOrderRepository;
import com.cylavik.newcar.network.model.MineModel;
import com.cylavik.newcar.network.model.MineOrderModel;

import common.core.mvvm.viewmodel.Resource;

public class MineViewModel extends AndroidViewModel {

    /**
     * These defaults are what the page shows before any data loads: the login hint, the promotion
     * text, no unread messages, an order count of zero, a visible banner and no refresh running.
     */
    public ObservableField<String> loginHint = new ObservableField<>("点击头像登录");
    public ObservableField<String> promotionText = new ObservableField<>("0到1成首付买新车");
    public ObservableBoolean hasUnreadMessage = new ObservableBoolean(false);
    public ObservableInt orderCount = new ObservableInt(0);
    public ObservableBoolean showBanner = new ObservableBoolean(true);
    public ObservableBoolean isRefreshing = new ObservableBoolean(false);

    private MineInfoRepository mineInfoRepository;
    private MineOrderRepository orderRepository;

    public MineViewModel(Application application) {
        super(application);
        mineInfoRepository = new MineInfoRepository(application);
        orderRepository = new MineOrderRepository(application);
    }

    public MutableLiveData<Resource<MineOrderModel>> getOrderResult() {
        return orderRepository.getOrderLiveData();
    }

    /**
     * userId is passed to the repository unchanged; each call returns the LiveData for that
     * request.
     */
    public LiveData<Resource<MineOrderModel>> getOrders(String userId) {
        return orderRepository.requestOrders(userId);
    }

    public LiveData<Resource<MineModel>> getMineInfo() {
        return mineInfoRepository.requestMineInfo();
    }
}
