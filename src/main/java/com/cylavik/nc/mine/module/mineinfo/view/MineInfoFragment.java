package com.cylavik.nc.mine.module.mineinfo.view;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.core.event.NickNameChangedEvent;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;
import com.cylavik.nc.mine.R;
import com.cylavik.nc.mine.databinding.NcMineFragmentMineinfoBinding;
import com.cylavik.nc.mine.module.mineinfo.viewmodel.MineInfoViewModel;
import com.cylavik.nc.mine.network.model.MineInfoModel;
import com.cylavik.nc.mti.app.Mti;

import common.core.event.LoginEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import tech.cylavik.component.log.GLog;

/**
 * 我的头像、昵称模块(用户信息view层)
 */
public class MineInfoFragment extends ModuleFragment<MineInfoViewModel, NcMineFragmentMineinfoBinding> {

    public static final String TAG = "MineInfoFragment";

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registered when the view is created and unregistered in onDestroyImpl. Keep the two
        // paired.
        EventBus.getDefault().register(this);
        return doSyncInflate(inflater, R.layout.nc_mine_fragment_mineinfo, container);
    }

    @Override
    public void init() {
        // 初始化DataBinding
        mBinding.setClickListener(this);
        mBinding.setViewHolder(viewModel.mViewHolder);

        // 填充分割布局数据 // 自定义header
        try {
            viewModel.parseModel(getModuleArguments(), MineInfoModel.class);
            viewModel.initMineInfo(mBinding.headerLayout);
            viewModel.showInfoByStatus(mBinding.titleView);
            viewModel.updateRedPointShown();
            initMtiTag();

            MineInfoModel.SubTitle tip = viewModel.getTip();
            if (tip != null) {
                // While loading, the divider stands in for the subtitle.
                if (viewModel.isLoading()) {
                    mBinding.divider.setVisibility(View.VISIBLE);
                    mBinding.subtitleView.setVisibility(View.GONE);
                } else {
                    mBinding.divider.setVisibility(View.GONE);
                    mBinding.subtitleView.setVisibility(View.VISIBLE);
                    mBinding.subtitleView.setText(tip.mTitle);
                    // Color.parseColor throws on a null or malformed color. The catch below
                    // handles it, and tip.mTitle is already set.
                    mBinding.subtitleView.setTextColor(Color.parseColor(tip.mTextColor));
                }
            } else {
                mBinding.subtitleView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            GLog.error(TAG, e.getMessage());
        }
        mBinding.executePendingBindings();
    }

    //给布局添加mti统计
    private void initMtiTag() {
        MineInfoModel mineInfoModel = viewModel.getModel();
        // Stays empty when the model or its mVoData is missing.
        String position = "";
        if (mineInfoModel != null) {
            if (mineInfoModel.mVoData != null) {
                position = mineInfoModel.mVoData.componentPosition;
            }
        }

        Mti.getInstance().setViewTags(mBinding.infoLayout, viewModel.getPageKey(), viewModel.getModuleId(), position);
    }

    @Override
    public boolean onClickImpl(View v) {
        final int id = v.getId();
        // Only the info row opens the edit page, passing its mti position. super.onClickImpl still
        // runs for every click.
        if (id == R.id.rl_mineInfo) {
            String position = Mti.getInstance().getPosition(v);
            viewModel.intentModifyInfo(position);
        }
        return super.onClickImpl(v);
    }

    @Override
    protected MineInfoViewModel onCreateTopViewModel() {
        return new MineInfoViewModel(this, getContext());
    }

    @Subscribe
    public void onEventMainThread(LoginEvent loginEvent) {
        // Login and nickname changes both reload the name and avatar.
        updateUserNameAndAvatarOnEvent();
    }

    @Subscribe
    public void onEventMainThread(NickNameChangedEvent event) {
        updateUserNameAndAvatarOnEvent();
    }

    private void updateUserNameAndAvatarOnEvent() {
        // Events can arrive while the fragment is detached. Skip the update then.
        if (!isAdded()) {
            return;
        }
        if (viewModel != null) {
            viewModel.initNameAndHead();
        }
    }

    @Override
    public void onDestroyImpl() {
        super.onDestroyImpl();
        GLog.fatal(TAG, "onDestroyImpl");
        EventBus.getDefault().unregister(this);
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
