/*
 * Shows one promotion module inside the dynamic module list. init has the view model parse the
 * module arguments into a PromotionModel, then binds that model, the arrow state and the content
 * text. The fragment is its own click listener: a click on the promotion alert row goes to the
 * view model with the host activity, and the base class then handles the click.
 */
package com.cylavik.nc.detail.modules.promotion.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentPromotionBinding;
import com.cylavik.nc.detail.modules.promotion.viewmodel.PromotionViewModel;
import com.cylavik.nc.detail.network.model.PromotionModel;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;

public class PromotionFragment extends ModuleFragment<PromotionViewModel, NcDetailFragmentPromotionBinding> {
    public static final String TAG = "PromotionFragment";

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return doAsyncInflate(inflater, R.layout.nc_detail_fragment_promotion, container);
    }

    @Override
    public void init() {
        mBinding.setClickListener(this);
        // Must run first, because the getters that follow read the parsed model.
        viewModel.parseModel(getModuleArguments(), PromotionModel.class);
        mBinding.setPromotion(viewModel.getModel());
        mBinding.setExpanded(viewModel.isShowArrow());
        initTextStyle();
    }

    /**
     * 设置内容区域的文字
     */
    private void initTextStyle() {
        mBinding.mContentText.setText(viewModel.getTextStyle());
    }

    @Override
    public boolean onClickImpl(View view) {
        if (view.getId() == R.id.ll_promotionAlert) {
            viewModel.promotionClick(getActivity());
        }

        // The base class still receives every click, including the promotion alert row, and its
        // result is what gets returned.
        return super.onClickImpl(view);
    }

    @Override
    protected PromotionViewModel onCreateTopViewModel() {
        return new PromotionViewModel(this);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public String getPageType() {
        return "";
    }
}
