/*
 * Fetches popup data for logged-in users. When a valid result arrives, an HTML5 popup rule decides
 * whether to show it, working with popupData as its field. The constructor subscribes to the view
 * model's result for the owner's lifecycle, and each request started by reset is handled through
 * that subscription.
 */
package com.cylavik.nc.pop.viewmodel;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.Observer;
import android.databinding.ObservableField;

import com.cylavik.nc.core.f.ConfigManager;
import com.cylavik.nc.core.network.model.PopupDialog;
import com.cylavik.nc.core.user.UserSession;
import com.cylavik.nc.pop.popup.display.Html5PopupRule;
import com.cylavik.nc.pop.popup.display.PopupRule;

import common.core.mvvm.components.ObservableHolder;
import common.core.mvvm.viewmodel2.Resource;

/**
 * 悬浮窗组件 -- 加入宿主，进行统一管理
 */

public class PopupComponent implements ObservableHolder<PopupDialog> {

    private ObservableField<PopupDialog> popupData = new ObservableField<>();
    private PopupViewModel viewModel = new PopupViewModel();

    public PopupComponent(LifecycleOwner owner) {
        observe(owner);
    }

    @Override
    public void reset() {
        // A downgraded configuration skips the request entirely, and so does a logged-out user
        // below.
        if (ConfigManager.isDowngraded()) {
            return;
        }
        if (UserSession.getInstance().isLoggedIn()) {
            viewModel.requestPopup();
        }
    }

    @Override
    public ObservableField<PopupDialog> getField() {
        return popupData;
    }

    /**
     * Each call adds another observer, so calling this again beyond the constructor would run the
     * rule once per observer for every result.
     */
    public void observe(LifecycleOwner owner) {
        viewModel.getResult().observe(owner, new Observer<Resource<PopupDialog>>() {
            @Override
            public void onChanged(Resource<PopupDialog> resource) {
                handleResult(resource);
            }
            public void handleResult(Resource<PopupDialog> resource) {
                // Only status 0 with non-null data is handled. Anything else, including a null
                // resource, is ignored and shows nothing.
                if (resource != null && resource.status == 0 && resource.data != null) {
                    PopupRule rule = new Html5PopupRule(resource.data, popupData);
                    if (rule.canShow()) {
                        rule.show();
                    }
                }
            }
        });
    }
}
