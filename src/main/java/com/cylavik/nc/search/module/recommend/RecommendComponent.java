/*
 * Wires the recommendation block together by building a RecommendView and a RecommendViewModel
 * that both receive the inherited lifecycleOwner; the typed factory methods let a subclass swap
 * either piece while createView and createViewModel keep the base signatures.
 */
package com.cylavik.nc.search.module.recommend;

import android.content.Context;

import com.cylavik.nc.search.module.recommend.view.RecommendView;
import com.cylavik.nc.search.module.recommend.viewmodel.RecommendViewModel;

import common.core.mvvm.components.BaseComponent;
import common.core.mvvm.components.IChildView;
import common.core.mvvm.components.IViewModel;

public class RecommendComponent extends BaseComponent {
    @Override
    protected IChildView createView(Context context){
        return createRecommendView(context);
    }
    @Override
    protected IViewModel createViewModel(){
        return createRecommendViewModel();
    }
    protected RecommendView createRecommendView(Context context){
        return new RecommendView(context,lifecycleOwner);
    }
    protected RecommendViewModel createRecommendViewModel(){
        return new RecommendViewModel(lifecycleOwner);
    }
}
