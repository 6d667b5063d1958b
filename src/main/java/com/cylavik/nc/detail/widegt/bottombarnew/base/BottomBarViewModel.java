/*
 * Keeps the bottom bar's button data and the view models of its buttons. submitCarInfo asks the
 * repository for module data. observeButtons subscribes to the repository's result, copies a
 * non-empty bottom-bar list into buttons and publishes it through liveButtons to the caller's
 * observer. dispatchNextAction routes a follow-up action to the button view model whose action
 * matches.
 */
package com.cylavik.nc.detail.widegt.bottombarnew.base;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.modules.main.model.DetailRepository;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;

import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;

import java.util.ArrayList;
import java.util.List;

public class BottomBarViewModel implements IViewModel {

    private List<Misc.BtnListBean> buttons;
    private MutableLiveData<List<Misc.BtnListBean>> liveButtons;
    private DetailRepository repository;

    private List<BottomBarButtonViewModel> buttonModels;

    public BottomBarViewModel() {
        buttons = new ArrayList<>();
        liveButtons = new MutableLiveData<>();
        buttonModels = new ArrayList<>();
        repository = new DetailRepository();
    }

    public void observeButtons(LifecycleOwner owner, Observer<List<Misc.BtnListBean>> observer) {
        repository.getNetModuleLiveData().observe(owner, resource -> handleDetailResource(resource));
        liveButtons.observe(owner, observer);
    }

    private void handleDetailResource(Resource resource) {
        // Only a successful result with a non-empty bottom-bar list updates the buttons; failures
        // and empty lists keep the current buttons.
        if (resource.isSuccessful() && resource.data != null) {
            if (((NetModuleData)resource.data).getMisc() != null && !Utils.isListEmpty(((Misc)((NetModuleData)resource.data).getMisc()).getBottomBar())) {
                setButtons(((Misc)((NetModuleData)resource.data).getMisc()).getBottomBar());
            }
        }
    }

    public void setButtons(List<Misc.BtnListBean> buttons) {
        // Null or empty input is ignored rather than clearing the bar.
        if (Utils.isListEmpty(buttons)) {
            return;
        }
        this.buttons.clear();
        this.buttons.addAll(buttons);
        // The same list instance is posted each time, and LiveData.setValue must be called on the
        // main thread.
        liveButtons.setValue(this.buttons);
    }

    /**
     * 设置底bar按钮的view model
     *
     * @param models 数据
     */
    public void setButtonModels(List<BottomBarButtonViewModel> models) {
        // An empty list is ignored, so the models set earlier stay in place.
        if (Utils.isListEmpty(models)) {
            return;
        }
        this.buttonModels.clear();
        this.buttonModels.addAll(models);
    }

    /**
     * 给底bar按钮分发action
     *
     * @param actions 目标按钮的action
     * @param action  下一步动作
     */
    public void dispatchNextAction(String actions, String action, Bundle bundle) {
        for (int i = 0; i < buttonModels.size(); i++) {
            BottomBarButtonViewModel viewModel = buttonModels.get(i);
            String btnAction = viewModel.getAction();
            // Only the first model whose non-empty action equals actions gets doNextAction; if two
            // buttons both have "enquiry", only the earlier one receives it, and if none match,
            // nothing happens.
            if (!TextUtils.isEmpty(btnAction) && btnAction.equals(actions)) {
                viewModel.doNextAction(action, bundle);
                break;
            }
        }
    }


    /**
     * 提交当前车型信息
     */
    public void submitCarInfo(int srcType, String carId, String productIdSecret, String skuIdSecret, String carColorId) {
        repository.requestModuleByCodeAndEnv(srcType, carId, productIdSecret, skuIdSecret, carColorId);
    }

}
