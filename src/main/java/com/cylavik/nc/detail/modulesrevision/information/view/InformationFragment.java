/*
 * Shows the information section of the detail page as a module fragment. init parses the module
 * arguments into an InformationModel and binds it. It then sets up a flexbox RecyclerView whose
 * adapter is InformationAdapter, which shows at most two rows, with the article and video row
 * types registered on it. Finally it loads the entries and reports section exposure. Clicks on the
 * more button open the header's link and are then passed to the base class.
 */
package com.cylavik.nc.detail.modulesrevision.information.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentInformationBinding;
import com.cylavik.nc.detail.modulesrevision.information.model.InformationModel;
import com.cylavik.nc.detail.modulesrevision.information.viewmodel.InformationViewModel;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;
import com.cylavik.nc.track.PageKey;

import common.core.adapter.recyclerview.MultiTypeAdapter;

/**
 * 详情页 资讯
 */
public class InformationFragment extends ModuleFragment<InformationViewModel, NcDetailFragmentInformationBinding> {

    private static final String TAG = "InformationFragment";

    private RecyclerView rvContainer;
    private MultiTypeAdapter<InformationModel.InfoList> multiTypeAdapter;
    private VideoItemType videoItemType;

    @Override
    public void init() {
        // Must run first: every later call to getModel reads the model this parse produces.
        viewModel.parseModel(getModuleArguments(), InformationModel.class);
        mBinding.setInformation(viewModel.getModel());
        rvContainer = mBinding.recyclerView;
        // Items are laid out horizontally.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext(), FlexDirection.ROW);
        // SPACE_BETWEEN pushes the items of a row to both edges, with the free space between them.
        flexboxLayoutManager.setJustifyContent(JustifyContent.SPACE_BETWEEN);
        flexboxLayoutManager.setAlignItems(AlignItems.FLEX_START);
        rvContainer.setLayoutManager(flexboxLayoutManager);
        multiTypeAdapter = new InformationAdapter(getContext());
        // The adapter chooses a row type by calling isForViewType on the registered types, which
        // match "article" and "video" respectively.
        multiTypeAdapter.registerItemViewType(new ArticalItemType());
        videoItemType = new VideoItemType();
        multiTypeAdapter.registerItemViewType(videoItemType);
        rvContainer.setAdapter(multiTypeAdapter);
        // With no parsed model, the list stays empty and no exposure is reported.
        if (viewModel.getModel() != null) {
            multiTypeAdapter.addAll(viewModel.getModel().infoList);
            DetailListExposureInfoUtils.exposeWithModel(mBinding.getRoot(), "", PageKey.INFO_LIST.getPageKeyCode(), viewModel.getModel().mti);
        }
        // Routes bound clicks to onClickImpl below.
        mBinding.setClickListener(this);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation goes through doAsyncInflate in the base class instead of inflating directly.
        return doAsyncInflate(inflater, R.layout.nc_detail_fragment_information, container);
    }

    @Override
    protected InformationViewModel onCreateTopViewModel() {
        return new InformationViewModel();
    }

    /**
     * 跳转到资讯列表页
     */
    @Override
    public boolean onClickImpl(View view) {
        // Any exception, for example a null model or header, is caught and dropped, so the click
        // then just opens nothing.
        if (view.getId() == R.id.tv_more_button) {
            try {
                DirectManager.getInstance().openUri(viewModel.getModel().header.buttonLink);
            } catch (Exception e) {

            }
        }
        // Passes every click on to the base class, including the more-button click.
        return super.onClickImpl(view);
    }

    @Override
    public String getPageType() {
        return "";
    }
}
