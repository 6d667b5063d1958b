/*
 * Top-level fragment of the unpurchased-car module that picks a child layout from the server
 * model. init parses the module arguments into UnpurchasedCarModel and, by voData.showType, loads
 * UnpurchasedCarOldFragment with the whole model, loads UnpurchasedCarBannerFragment with only the
 * banner bean, or hides the container. Children get their model in a Bundle under ARG_MODEL, and
 * visibility changes go to whichever child exists.
 */
package com.cylavik.nc.mine.module.unpurchased.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;
import com.cylavik.nc.mine.R;
import com.cylavik.nc.mine.databinding.NcMineFragmentUnpurchasedCarContainerBinding;
import com.cylavik.nc.mine.module.unpurchased.viewmodel.UnpurchasedCarContainerViewModel;
import com.cylavik.nc.mine.network.model.UnpurchasedCarModel;

import java.io.Serializable;

import tech.cylavik.component.log.GLog;

/**
 * 总容器fragment
 */
public class UnpurchasedCarContainerFragment extends ModuleFragment<UnpurchasedCarContainerViewModel, NcMineFragmentUnpurchasedCarContainerBinding> {

    private static final String TAG = "UnpurchasedCarContainerFragment";
    /**
     * Bundle key both children read their model from.
     */
    public static final String ARG_MODEL = "argument_model";
    /**
     * Values compared with voData.showType in init.
     */
    public static final int TYPE_OLD = 0;
    public static final int TYPE_BANNER = 1;
    private UnpurchasedCarOldFragment oldFragment;
    private UnpurchasedCarBannerFragment bannerFragment;

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return doSyncInflate(inflater, R.layout.nc_mine_fragment_unpurchased_car_container, container);
    }

    @Override
    protected UnpurchasedCarContainerViewModel onCreateTopViewModel() {
        return new UnpurchasedCarContainerViewModel();
    }

    @Override
    public void init() {
        viewModel.parseModel(getModuleArguments(), UnpurchasedCarModel.class);
        UnpurchasedCarModel model = viewModel.getModel();
        // No model or voData hides the whole module instead of leaving an empty container.
        if (model == null || model.voData == null) {
            hideModule();
            return;
        }

        int showType = model.voData.showType;
        if (showType == TYPE_OLD) {
            initOldModule(model);
        } else if (showType == TYPE_BANNER && model.voData.banner != null
                && !Utils.isListEmpty(model.voData.banner.bannerItems)) {
            // The banner bean is handed over alone, so page key and module id are copied onto it
            // before it is serialized into the child's arguments.
            model.voData.banner.pageKey = viewModel.getPageKey();
            model.voData.banner.moduleId = viewModel.getModuleId();
            initBannerModule(model.voData.banner);
        } else {
            hideModule();
        }
    }

    private void hideModule() {
        if (mBinding != null && mBinding.container != null) {
            mBinding.container.setVisibility(View.GONE);
        }
    }

    private void initOldModule(UnpurchasedCarModel model) {
        oldFragment = newFragment(getContext(), UnpurchasedCarOldFragment.class, createBundle(model));
        loadFragment(oldFragment);
    }

    private void initBannerModule(UnpurchasedCarModel.VoData.BannerBean model) {
        bannerFragment = newFragment(getContext(), UnpurchasedCarBannerFragment.class, createBundle(model));
        loadFragment(bannerFragment);
    }

    private <T extends Serializable> Bundle createBundle(T model) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_MODEL, model);
        return bundle;
    }

    private <F extends RawFragment> void loadFragment(F fragment) {
        if (fragment != null) {
            // replace swaps out any child already in content_container; commitAllowingStateLoss
            // avoids the IllegalStateException that commit throws after state is saved, at the
            // risk of this change being lost on restore.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.content_container, fragment)
                    .commitAllowingStateLoss();
        } else {
            GLog.e(TAG, "loadFragment() failed, fragment == null");
        }
    }

    @Override
    protected void onVisibilityImpl(boolean isVisible) {
        super.onVisibilityImpl(isVisible);
        // Either field may be null, since a child is created only for its own show type.
        if (oldFragment != null) {
            oldFragment.setUserVisibleHintImpl(isVisible);
        }
        if (bannerFragment != null) {
            bannerFragment.setUserVisibleHintImpl(isVisible);
        }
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
