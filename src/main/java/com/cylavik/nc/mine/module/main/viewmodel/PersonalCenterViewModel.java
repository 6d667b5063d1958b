package com.cylavik.nc.mine.module.main.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.cylavik.nc.bizcore.messagecenter.MessageCenterManager;
import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.core.util.TimeIntervalHelper;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.mine.R;
import com.cylavik.nc.mine.event.PersonalCenterDispatchEvent;
import com.cylavik.nc.mine.module.mineinfo.view.MineInfoFragment;
import com.cylavik.nc.mine.module.placeholder.model.ImageAssemblyLine;
import com.cylavik.nc.mine.network.PersonalCenterRepository;
import com.cylavik.nc.mine.network.model.Misc;
import com.shizhefei.view.multitype.provider.FragmentData;

import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @overview 个人中心页viewModel
 */
public class PersonalCenterViewModel implements IViewModel {
    // 默认占位图
    public static final int placeholderImage = R.drawable.nc_mine_ic_placeholder;
    public StatusObservableModel statusModel;
    public ObservableBoolean loading;
    public MutableLiveData<Resource<List<FragmentData>>> fragmentsLiveData;
    public MutableLiveData<Resource<Misc>> miscLiveData;
    // 页面是否已经请求过
    public boolean requested = false;
    // 数据仓库
    private PersonalCenterRepository repository;
    private int tabIndex = 0;

    // 上一次检查的时间点
    private long lastTimestamp = 0;

    public PersonalCenterViewModel() {
        statusModel = new StatusObservableModel();
        loading = new ObservableBoolean(false);
        fragmentsLiveData = new MutableLiveData<>();
        miscLiveData = new MutableLiveData<>();
        repository = new PersonalCenterRepository();
        tabIndex = 0;
        repository.setDispatchType(tabIndex);
    }

    /**
     * A null owner or observer is ignored silently, with no subscription.
     */
    public void observeFragments(LifecycleOwner lifecycleOwner, Observer<Resource<List<FragmentData>>> observer) {
        if (lifecycleOwner != null && observer != null) {
            fragmentsLiveData.observe(lifecycleOwner, observer);
        }
    }

    public void observeMisc(LifecycleOwner lifecycleOwner, Observer<Resource<Misc>> observer) {
        if (lifecycleOwner != null && observer != null) {
            miscLiveData.observe(lifecycleOwner, observer);
        }
    }

    /**
     * Keeps the repository's dispatch type in step with the tab. A null repository is skipped
     * here; loadData recreates it later.
     */
    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
        if (repository != null) {
            repository.setDispatchType(tabIndex);
        }
    }

    public void setStatus(int status) {
        if (statusModel != null && statusModel.mStatus != null) {
            statusModel.mStatus.set(status);
        }
    }

    /**
     * 获取个人中心tab页的fragments
     */
    public List<FragmentData> getTabFragments(Context context) {
        // The order is fixed: user info first, then the placeholder image.
        List<FragmentData> fragmentDataList = new ArrayList<>();
        FragmentData fragmentData = createUserInfoFragment();
        if (fragmentData != null) {
            fragmentDataList.add(fragmentData);
        }
        // 创建占位图
        ImageAssemblyLine imageAssemblyLine = new ImageAssemblyLine(context, placeholderImage);
        FragmentData data = imageAssemblyLine.createFragmentData("placeholder_image");
        if (data != null) {
            fragmentDataList.add(data);
        }
        return fragmentDataList;
    }

    /**
     * 获取title bar的按钮
     */
    public List<Misc.ButtonBean> getTitleButtons() {
        List<Misc.ButtonBean> buttons = new ArrayList<>();
        buttons.add(new Misc.ButtonBean(R.drawable.nc_mine_personal_center_titlebar_settings, "setting", "newcar://openapi/openSetting"));
        return buttons;
    }

    public FragmentData createUserInfoFragment() {
        return new FragmentData(MineInfoFragment.class, "userInfo");
    }

    public Disposable loadData() {
        ensureRepository();
        // loadData runs only once per instance. Later calls return null without posting or
        // requesting, so callers must accept a null Disposable. Set requested back to false to
        // allow a reload.
        if (requested) {
            return null;
        }
        requested = true;
        // The dispatch event carries the tabIndex in effect now, so setTabIndex must be called
        // before the first loadData to change it.
        EventBus.getDefault().post(PersonalCenterDispatchEvent.forAltTarget(tabIndex));
        // Results arrive through fragmentsLiveData and miscLiveData. The returned Disposable only
        // lets the caller cancel the request.
        return repository.loadData(Utils.getLoginOrRecentPhone(), fragmentsLiveData, miscLiveData);
    }

    /**
     * When hasStop is false, nothing is checked. Otherwise the check uses a 1000 ms interval from
     * lastTimestamp.
     */
    public void startTimeCheck(boolean hasStop) {
        if (hasStop) {
            new TimeIntervalHelper() {
                @Override
                public void onIntervalElapsed(long currentTime) {
                    MessageCenterManager.getInstance().getRepository().fetchUnreadCount();
                    // lastTimestamp moves forward only after a refresh, so the interval is counted
                    // from the last actual refresh.
                    lastTimestamp = currentTime;
                }

                @Override
                public void onWithinInterval(long currentTime) {
                }
            }.checkInterval(lastTimestamp, 1000L);
        }
    }

    private void ensureRepository() {
        if (repository == null) {
            repository = new PersonalCenterRepository();
        }
    }
}
