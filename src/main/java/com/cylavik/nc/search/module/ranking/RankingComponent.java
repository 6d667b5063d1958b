/*
 * Plugs the ranking module into the component framework. The base class's view and view-model
 * hooks are answered by two protected factories that build a RankingView and a RankingViewModel
 * sharing the inherited lifecycleOwner. Subclasses can override either factory.
 */
package com.cylavik.nc.search.module.ranking;

import android.content.Context;

import com.cylavik.nc.search.module.ranking.view.RankingView;
import com.cylavik.nc.search.module.ranking.viewmodel.RankingViewModel;

import common.core.mvvm.components.BaseComponent;
import common.core.mvvm.components.IChildView;
import common.core.mvvm.components.IViewModel;

public class RankingComponent extends BaseComponent {
    @Override
    protected IChildView createView(Context context) {
        return createRankingView(context);
    }

    @Override
    protected IViewModel createViewModel() {
        return createRankingViewModel();
    }

    protected RankingView createRankingView(Context context) {
        return new RankingView(context, lifecycleOwner);
    }

    protected RankingViewModel createRankingViewModel() {
        return new RankingViewModel(lifecycleOwner);
    }
}
