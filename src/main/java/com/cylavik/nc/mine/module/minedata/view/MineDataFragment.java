package com.cylavik.nc.mine.module.minedata.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.core.util.EventBusUtils;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;
import com.cylavik.nc.mine.R;
import com.cylavik.nc.mine.databinding.NcMineFragmentMinedataBinding;
import com.cylavik.nc.mine.module.minedata.MineDataItemClickListener;
import com.cylavik.nc.mine.module.minedata.viewmodel.MineDataViewModel;
import com.cylavik.nc.mine.network.model.MineDataModel;
import com.cylavik.nc.mine.track.GeneralExposureInfoUtils;
import com.cylavik.nc.mine.track.minedata.MineDataClickTrack;
import com.cylavik.nc.mti.app.Mti;

import common.core.event.LoginEvent;
import common.core.event.LogoutEvent;

import org.greenrobot.eventbus.Subscribe;

/**
 * 我的数据栏
 */
public class MineDataFragment extends ModuleFragment<MineDataViewModel, NcMineFragmentMinedataBinding> implements MineDataItemClickListener {
    public static final String TAG = "MineDataFragment";

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return doSyncInflate(inflater, R.layout.nc_mine_fragment_minedata, container);
    }

    @Override
    public void init() {
        // The model must be parsed before showList, which reads it.
        viewModel.parseModel(getModuleArguments(), MineDataModel.class);
        setViewWithMti();

        mBinding.setViewHolder(viewModel.mViewHolder);
        mBinding.setItemClickListener(this);
        viewModel.showList();

        //主动曝光
        GeneralExposureInfoUtils.exposePlain(mBinding.getRoot());
        mBinding.executePendingBindings();

        //注册订阅
        EventBusUtils.register(this);
    }

    private void setViewWithMti() {
        String pageName = viewModel.getPageKey();
        String moduleName = viewModel.getModuleId();
        Mti.getInstance().setViewTags(mBinding.containerLayout, pageName, moduleName);
        Mti.getInstance().setViewTags(mBinding.getRoot(), pageName, moduleName);
    }

    @Override
    protected MineDataViewModel onCreateTopViewModel() {
        return new MineDataViewModel();
    }

    @Subscribe
    public void onEventMainThread(LoginEvent event) {
        // Only the login started from the collect tile carries this flag. After that login, the
        // navigation to the remembered lastStat resumes.
        if ("personalCenter_mineData_collect".equals(event.mFlag) && viewModel != null) {
            viewModel.directToLinkPage(getContext(), viewModel.lastStat);
        }
    }

    @Subscribe
    public void onEventMainThread(LogoutEvent event) {
        if (viewModel != null) {
            // Forget the pending stat on logout, so a later unrelated login does not reopen it.
            viewModel.lastStat = null;
        }
    }

    @Override
    public void click(MineDataModel.Stat data) {
        if (viewModel != null) {
            viewModel.directToLinkPage(getApplication(), data);
        }

        // data is dereferenced here without a check, so click expects a non-null stat.
        new MineDataClickTrack(this, data.mRow, data.mColumn, data.mTitle, generateMtiString(data)).send();
    }

    private String generateMtiString(MineDataModel.Stat data) {
        // Empty strings stand in when the viewModel or the stat is missing.
        String pageKey = "";
        String moduleId = "";
        if (viewModel != null) {
            pageKey = viewModel.getPageKey();
            moduleId = viewModel.getModuleId();
        }
        String componentId = "";
        if (data !=null) {
            componentId = data.componentPosition;
        }
        return Mti.getInstance().buildMti(pageKey, moduleId, componentId);
    }

    /**
     * 退出页面时需要取消订阅
     */
    @Override
    public void onDestroyPage() {
        super.onDestroyPage();
        EventBusUtils.unregister(this);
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
