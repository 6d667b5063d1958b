/*
 * Plugs the promotion card into the component framework: BaseComponent gets its view and view
 * model from these two factories, and both receive the same inherited lifecycleOwner, so the
 * view's observation and the view model's forwarding of repository data follow one lifecycle.
 */
package com.cylavik.nc.search.module.promotion;

import android.content.Context;

import com.cylavik.nc.search.module.promotion.view.PromotionView;
import com.cylavik.nc.search.module.promotion.viewmodel.PromotionViewModel2;

import common.core.mvvm.components.BaseComponent;
import common.core.mvvm.components.IChildView;
import common.core.mvvm.components.ViewModelMarker;

/**
 * 推广组件 - 直播 + 福利
 */

public class PromotionComponent extends BaseComponent {
    @Override
    protected IChildView createView(Context context) {
        return new PromotionView(context, lifecycleOwner);
    }

    @Override
    protected ViewModelMarker createViewModel() {
        return new PromotionViewModel2(lifecycleOwner);
    }
}
