/*
 * Keeps one shared manager for live-room real-time data. bind attaches a fresh LiveRoomViewModel
 * to a lifecycle owner and observes its results. refresh asks that view model to rejoin the room,
 * using the group and scene ids from LiveHelper. Each result is passed to every registered
 * LoadCallback, tagged 1 if a request was flagged through setLoading and 2 otherwise, and the flag
 * is then cleared. Record events on the EventBus trigger a refresh, and ClueInfo events clear the
 * flag. bind must come before refresh; after release, refresh does nothing until the next bind.
 */
package com.cylavik.nc.live.modules.live.utils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.cylavik.nc.arouter.track.ClueInfo;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.live.R;
import com.cylavik.nc.live.helper.LiveHelper;
import com.cylavik.nc.live.modules.live.viewmodel3.LiveRoomViewModel;
import com.cylavik.nc.live.network.model.LiveModel;
import common.core.model.Record;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间实时数据管理器
 */
public class LiveInfoManager {
    /**
     * The holder class is only loaded on the first getInstance call, so the single instance is
     * created lazily and once, by the JVM's class initialization rules.
     */
    private static final class SingletonHolder {
        private static final LiveInfoManager instance = new LiveInfoManager();
    }

    public static LiveInfoManager getInstance() {
        return SingletonHolder.instance;
    }

    // 观察者生命周期
    private LifecycleOwner instance;

    private LiveRoomViewModel viewModel;

    /**
     * True while a flagged request is pending. It decides whether the next result is reported as
     * type 1 or 2, and it is cleared after every result, by refresh when it cannot run, and by
     * ClueInfo events.
     */
    private boolean loading;

    /**
     * Set by observeData and cleared by release. It gates refresh and tells bind whether the
     * EventBus registration and the old view model are still live.
     */
    private boolean registered;

    /**
     * Callbacks survive rebinding; only release empties the list, so a callback added twice is
     * called twice per result.
     */
    private List<LoadCallback> callbacks = new ArrayList<>();

    private LiveInfoManager() {

    }

    /**
     * 直播管理器与lifecycle绑定
     *
     * @param lifecycleOwner 生命周期持有者
     */
    public void bind(LifecycleOwner lifecycleOwner) {
        this.instance = lifecycleOwner;
        // Every bind replaces and observes the view model, releasing the previous one if still bound.
        // EventBus registration runs only while registered is false: on the first bind, or the
        // first bind after release.
        boolean wasRegistered = registered;
        if (wasRegistered && viewModel != null) {
            viewModel.release();
        }
        this.viewModel = new LiveRoomViewModel(instance, true);

        observeData();
        if (!wasRegistered) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        // Cleared first so that any refresh after release just resets loading; the viewModel field
        // is not nulled, so this flag is the only guard.
        registered = false;

        if (viewModel != null) {
            viewModel.release();
        }

        if (callbacks != null) {
            callbacks.clear();
        }

        EventBus.getDefault().unregister(this);
    }

    /**
     * 添加数据监听器
     */
    public void addCallback(LoadCallback callback) {
        if (callback != null) {
            callbacks.add(callback);
        }
    }

    /**
     * 刷新直播间实时数据
     */
    public void refresh() {
        // Without a live binding no request is sent, and the pending flag is dropped so a later
        // result is not reported as type 1.
        if (viewModel != null && registered) {
            String groupId = LiveHelper.getGroupId();
            String sceneId = LiveHelper.getSceneId();
            viewModel.joinRoomWithToken(groupId, sceneId);
        } else {
            loading = false;
        }
    }

    /**
     * 设置当前数据请求状态
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * 自动刷新
     */
    @Subscribe
    public void onEventMainThread(Record event) {
        // Any Record posted on the bus triggers a refresh; it has no effect while unbound.
        refresh();
    }

    /**
     * 重置请求状态
     */
    @Subscribe
    public void onEventMainThread(ClueInfo event) {
        if (loading) {
            loading = false;
        }
    }

    private void observeData() {
        if (viewModel == null) {
            return;
        }

        // Set before observing so refresh works as soon as bind returns.
        registered = true;
        viewModel.getLiveData().observe(instance, new Observer<Resource<LiveModel>>() {
            @Override
            public void onChanged(Resource<LiveModel> resource) {
                handleResult(resource);
            }

            public void handleResult(Resource<LiveModel> resource) {
                // Failure covers a null resource, an unsuccessful one, or one without data;
                // callbacks still get the load type with null data before the toast.
                boolean success = resource != null && resource.isSuccessful() && resource.data != null;
                // Read before loading is reset below. For example, after setLoading(true) the next
                // result goes out as type 1, and the one after it, unflagged, as type 2.
                int loadType = getLoadType();
                if (success) {
                    dispatchResult(loadType, resource.data);
                } else {
                    dispatchResult(loadType, null);
                    ToastUtils.showResId(R.string.nc_live_live_refresh_failed);
                }
                loading = false;
            }
        });
    }

    // 数据回调
    private void dispatchResult(int type, LiveModel data) {
        if (CommonUtils.isEmpty(callbacks)) {
            return;
        }

        for (LoadCallback callback : callbacks) {
            if (callback != null) {
                callback.onResult(type, data);
            }
        }
    }

    private int getLoadType() {
        if (loading) {
            return 1;
        } else {
            return 2;
        }
    }

    public interface LoadCallback {

        void onResult(int type, LiveModel data);
    }
}
