/*
 * Shows a scrolling list of configuration modules and reports which items become visible. The view
 * is inflated asynchronously, then init builds the list: it attaches an exposure helper to the
 * RecyclerView, sets a linear layout manager, and fills the adapter from the view model. The
 * exposure helper is shared by several methods: init creates it, and visibility changes later call
 * it to show or hide. A click scrolls the list back to the top.
 */
package com.cylavik.nc.detail.modules.configdetail.modules.particularconfig;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.recycler.ScrollCompatLinearLayoutManager;
import com.cylavik.nc.detail.DetailResource;
import com.cylavik.nc.detail.databinding.ParticularConfigBinding;
import com.cylavik.nc.detail.modules.configdetail.helper.ExposureEngineHelper;
import com.cylavik.nc.detail.modules.configdetail.viewmodel.ParticularConfigViewModel;
import com.cylavik.nc.detail.modules.main.helper.ModuleTagHelper;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;
import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;
import com.cylavik.nc.dynamicmodule.provider.FragmentProvider;
import com.shizhefei.view.multitype.provider.FragmentData;

import common.core.base.ThreadManager;

import java.util.List;

public class ParticularConfigFragment extends ModuleFragment<ParticularConfigViewModel, ParticularConfigBinding> {
    private static final String TAG = "ParticularConfigFragment";
    private List<NetModuleData.ModuleData> modules;
    /**
     * Created only once, so a recreated view reuses the same adapter instead of building a new
     * one.
     */
    private ParticularConfigAdapter<FragmentData> adapter;
    /**
     * Stays null until init runs, which is why the visibility callback checks it first.
     */
    private ExposureEngineHelper mConfigExposureEngineHelper;
    /**
     * Kept as a field so onClickImpl can scroll the list without reading it back from the
     * RecyclerView.
     */
    private ScrollCompatLinearLayoutManager manager;
    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before inflation starts, so the manager is prepared before init fills the list.
        com.cylavik.nc.detail.modules.configdetail.manager.ConfigDetailManager.prepare();
        return doAsyncInflate(inflater, DetailResource.layout.nc_detail_fragment_particular_config, container);
    }

    @Override
    public void init() {
        initView();
    }

    private void initView() {
        mConfigExposureEngineHelper = new ExposureEngineHelper();
        // Child module fragments are created through this fragment's FragmentManager.
        FragmentProvider fragmentProvider = new FragmentProvider(getFragmentManager());
        if (adapter == null) {
            adapter = new ParticularConfigAdapter<>(fragmentProvider);
        }
        mBinding.setFragment(this);
        // Attached before the adapter and layout manager are set, so the helper is already
        // watching the list when the first items appear.
        mConfigExposureEngineHelper.attach(mBinding.recyclerView,this);//曝光上报
        mBinding.recyclerView.setRecycledViewPool(pool);
        EmptyCheckUtils.initRecyclerView(mBinding.recyclerView);
        // Keeps up to 60 off-screen item views cached before they fall back to the shared pool set
        // above.
        mBinding.recyclerView.setItemViewCacheSize(60);
        manager = new ScrollCompatLinearLayoutManager(getContext());
        manager.setInitialPrefetchItemCount(6);
        mBinding.recyclerView.setLayoutManager(manager);
        mBinding.recyclerView.setAdapter(adapter);
        // The second argument is passed as true together with the view model's full data list.
        adapter.setData(viewModel.getDataList(), true);
        // Runs the first exposure check 100 ms later instead of at once, after the data has been
        // handed to the adapter.
        ThreadManager.postDelayed(() -> mConfigExposureEngineHelper.checkExposure(), 100);
    }

    private int findDataPos(String data, int order) {
        List<FragmentData> list = adapter.getData();
        for(int i = 0; i < list.size(); i++) {
            FragmentData fd = list.get(i);
            if(fd == null || fd.c() == null || fd.b() == null) {
                continue;
            }

            if(fd.b().equals(ModuleTagHelper.getTag(data)) && order == fd.c().getInt("order", -1)) {
                return i;
            }
        }

        return -1;
    }

    @Override
    protected ParticularConfigViewModel onCreateTopViewModel() {
        return new ParticularConfigViewModel(this);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public String getPageType() {
        return "";
    }

    @Override
    public boolean onClickImpl(View v) {
        if (manager != null) {
            // Jumps straight to item 0 with no offset, then lets the base class handle the click
            // as usual.
            manager.scrollToPositionWithOffset(0,0);
        }
        return super.onClickImpl(v);
    }

    @Override
    protected void onVisibilityImpl(boolean isVisibleToUser) {
        super.onVisibilityImpl(isVisibleToUser);
        if (mConfigExposureEngineHelper != null) {
            if(isVisibleToUser) {
                mConfigExposureEngineHelper.onShow();
            } else {
                mConfigExposureEngineHelper.onHide();
            }
        }
    }

    @Override
    public void onDestroyViewImpl() {
        super.onDestroyViewImpl();
    }
}
