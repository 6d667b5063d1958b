/*
 * Hosts the particular-configuration module list in a RecyclerView and tracks which items are
 * exposed. onCreateViewIpl registers the module table and inflates the layout; init then builds
 * the adapter and layout manager, attaches a ConfigExposureEngineHelper to the list and feeds the
 * adapter the view model's fragment data. Visibility changes start or stop that helper, and
 * clickActionButton scrolls the list back to its first item.
 */
package com.cylavik.nc.detail.subpage.configdetail.modules.particularconfig;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.recycler.ScrollCompatLinearLayoutManager;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentParticularConfigBinding;
import com.cylavik.nc.detail.modules.main.model.DetailModuleTable;
import com.cylavik.nc.detail.subpage.configdetail.model.ParticularConfigModuleTable;
import com.cylavik.nc.detail.subpage.configdetail.track.ConfigExposureEngineHelper;
import com.cylavik.nc.detail.subpage.configdetail.viewmodel.ParticularConfigViewModel;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;
import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;
import com.shizhefei.view.multitype.ItemBinderFactory;
import com.shizhefei.view.multitype.provider.FragmentData;

import common.core.base.ThreadManager;

import java.util.List;

public class ParticularConfigFragment extends ModuleFragment<ParticularConfigViewModel, NcDetailFragmentParticularConfigBinding> {

    private static final String TAG = "ParticularConfigFragment";
    private List<NetModuleData.ModuleData> modules;
    private ParticularConfigAdapter<FragmentData> adapter;
    private ConfigExposureEngineHelper mConfigExposureEngineHelper;
    private ScrollCompatLinearLayoutManager manager;

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ParticularConfigModuleTable.registerModules();
        return doAsyncInflate(inflater, R.layout.nc_detail_fragment_particular_config, container);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    protected ParticularConfigViewModel onCreateTopViewModel() {
        return new ParticularConfigViewModel(this);
    }

    @Override
    public void init() {
        initView();
    }

    private void initView() {
        // A new helper is made on each initView call, while the adapter below is created only the
        // first time and then reused with the ItemBinderFactory it was built with.
        mConfigExposureEngineHelper = new ConfigExposureEngineHelper();
        ItemBinderFactory binderFactory = new ItemBinderFactory(getFragmentManager());
        if (adapter == null) {
            adapter = new ParticularConfigAdapter<>(binderFactory);
        }
        mConfigExposureEngineHelper.bindRecyclerView(mBinding.recyclerView, this);
        mBinding.recyclerView.setRecycledViewPool(pool);
        Utils.setupRecyclerView(mBinding.recyclerView);
        // Up to 60 off-screen item views are kept in the view cache before going to the recycled
        // view pool, so scrolling back to them needs no rebind.
        mBinding.recyclerView.setItemViewCacheSize(60);
        manager = new ScrollCompatLinearLayoutManager(getContext());
        manager.setInitialPrefetchItemCount(6);
        mBinding.recyclerView.setLayoutManager(manager);
        mBinding.recyclerView.setAdapter(adapter);
        adapter.b(viewModel.getFragmentDataList(), true);
        // 延迟100ms执行一次曝光检查
        ThreadManager.postDelayed(() -> mConfigExposureEngineHelper.checkNow(), 100);

    }

    /**
     * Returns the index of the first adapter item whose b() equals the class DetailModuleTable
     * maps key to and whose c() gives order for "order" through getInt, or -1 when none matches;
     * items with a null b() or c() are skipped. A missing "order" reads as -1, so passing order -1
     * also matches items without one.
     */
    private int findDataPos(String key, int order) {
        List<FragmentData> data = adapter.c();
        for (int i = 0; i < data.size(); i++) {
            FragmentData item = data.get(i);
            if (item != null && item.c() != null && item.b() != null && item.b().equals(DetailModuleTable.getFragmentClass(key))) {
                int orderTemp = item.c().getInt("order", -1);
                if (order == orderTemp) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    protected void onVisibilityImpl(boolean isVisible) {
        super.onVisibilityImpl(isVisible);
        // The helper is null until init has run, so visibility changes before that are ignored.
        if (mConfigExposureEngineHelper != null) {
            if (isVisible) {
                mConfigExposureEngineHelper.start();
            } else {
                mConfigExposureEngineHelper.stop();
            }
        }
    }

    public void clickActionButton() {
        // Offset 0 puts item 0 flush with the top of the list; before initView, manager is null
        // and the call does nothing.
        if (manager != null) {
            manager.scrollToPositionWithOffset(0, 0);
        }
    }

    @Override
    public String getPageType() {
        return "";
    }

    @Override
    public void onDestroyViewImpl() {
        super.onDestroyViewImpl();
    }
}
