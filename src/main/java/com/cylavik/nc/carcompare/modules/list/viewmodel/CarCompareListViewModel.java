/*
 * Backs the compare-list screen. Requests go through a CarCompareListRepository built in the
 * constructor, and results reach the caller only when the caller's Observer watches the repository
 * call's liveData under the caller's LifecycleOwner, so no method returns a result directly.
 * statusModel holds a status that getCarCompareList sets before fetching. The join helpers turn
 * CompareItemModel lists into comma-separated id strings, which openCompareDetail forwards in an
 * Intent to DirectManager.
 */
package com.cylavik.nc.carcompare.modules.list.viewmodel;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.carcompare.modules.list.model.CarCompareListRepository;
import com.cylavik.nc.carcompare.modules.list.model.CompareItemModel;
import com.cylavik.nc.carcompare.network.model.CarCompareListModel;
import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.core.util.Utils;

import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.model.CommonModel;

import java.util.Collections;
import java.util.List;

import tech.cylavik.component.log.GLog;

public class CarCompareListViewModel implements IViewModel {
    /**
     * Status holder exposed to callers; setStatus is the only method here that writes its mStatus
     * value.
     */
    public StatusObservableModel statusModel = new StatusObservableModel();

    public void setStatus(int status) {
        statusModel.mStatus.set(status);
    }

    private CarCompareListRepository repository;

    public CarCompareListViewModel() {
        this.repository = new CarCompareListRepository();
    }

    /**
     * 删除对比列表车辆
     */
    public void deleteCarCompare(String carId, LifecycleOwner lifecycleOwner,
                                 Observer<Resource<CommonModel>> observer) {
        // A null or empty carId returns silently, with no log, so the observer is never called.
        if (TextUtils.isEmpty(carId)) {
            return;
        }
        // Without both an owner and an observer the result could not be delivered, so the method
        // logs and stops before touching the repository.
        if (lifecycleOwner == null || observer == null) {
            GLog.e("CarCompareListViewModel",
                    "CarCompareListViewModel : deleteCarCompare # lifecycleOwner == null || observer == null");
            return;
        }
        // Passes the id to repository.searchCompareList and attaches the observer to that call's
        // liveData for the owner's lifecycle.
        repository.searchCompareList(carId).liveData.observe(lifecycleOwner, observer);
    }

    /**
     * 拉取车辆对比列表
     */
    public void getCarCompareList(LifecycleOwner lifecycleOwner,
                                  Observer<Resource<CarCompareListModel>> observer) {
        if (lifecycleOwner == null || observer == null) {
            GLog.e("CarCompareListViewModel",
                    "CarCompareListViewModel : getCarCompareList # lifecycleOwner == null || observer == null");
            return;
        }

        // Status becomes 1 before the request is made; nothing in this method changes it
        // afterwards.
        setStatus(1);

        repository.fetchCompareList().liveData.observe(lifecycleOwner, observer);
    }

    /**
     * 从List中取xxx,xxx,xxx
     * 按照SelectIndex排序
     */
    public String sortAndJoinCarIds(List<CompareItemModel> carIds) {
        StringBuilder selectedBigCarIds = new StringBuilder();

        if (!Utils.isListEmpty(carIds)) {
            // Sorts the caller's own list in place by ascending selectIndex, so the caller sees
            // the new order too. Example: ids c, a, b with selectIndex 2, 0, 1 become a, b, c, and
            // the method returns "a,b,c".
            Collections.sort(carIds, (o1, o2) -> o1.selectIndex - o2.selectIndex);
            for (CompareItemModel carIdList: carIds) {
                if (carIdList != null) {
                    selectedBigCarIds.append(carIdList.carId).append(",");
                }
            }
        }

        String carIdsStr = selectedBigCarIds.toString();
        // Drops the single trailing comma; a null or empty list gives an empty string.
        if (!TextUtils.isEmpty(carIdsStr) && carIdsStr.endsWith(",")) {
            carIdsStr = carIdsStr.substring(0, carIdsStr.length() - 1);
        }
        return carIdsStr;
    }

    /**
     * Keeps the list's existing order with no sort, skipping null items and empty carIds. Example:
     * a, null item, empty id, b gives "a,b"; a null or empty list returns "" early.
     */
    public String joinCarIds(List<CompareItemModel> carIds) {
        StringBuilder selectedBigCarIds = new StringBuilder();

        if (Utils.isListEmpty(carIds)) {
            return "";
        }

        for (CompareItemModel compareItemModel : carIds) {
            if (compareItemModel != null && !TextUtils.isEmpty(compareItemModel.carId)) {
                selectedBigCarIds.append(compareItemModel.carId).append(",");
            }
        }

        String carIdsStr = selectedBigCarIds.toString();
        if (carIdsStr.length() > 0 && carIdsStr.endsWith(",")) {
            carIdsStr = carIdsStr.substring(0, carIdsStr.length() - 1);
        }

        return carIdsStr;
    }

    public void openCompareDetail(String carIds) {
        // The ids travel inside a Bundle under "params", next to the action name, and
        // DirectManager receives the whole intent.
        Bundle bundle = new Bundle();
        bundle.putString("carIds", carIds);
        Intent intent = new Intent();
        intent.putExtra("params", bundle);
        intent.putExtra("action", "openCarCompareDetail");
        DirectManager.getInstance().handleIntent(intent);
    }


}
