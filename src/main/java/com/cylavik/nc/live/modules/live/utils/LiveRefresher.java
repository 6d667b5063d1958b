/*
 * Process-wide singleton that reloads live-room data through a LiveViewModel and fans each result
 * out to registered RefreshResult listeners. bind must come first: it creates the view model for a
 * lifecycle owner, observes its live data and registers on EventBus, so a LoginEvent triggers a
 * refresh. Each result carries a type, 1 when a login-triggered refresh was pending and 2
 * otherwise, and the pending flag is cleared after every result. release undoes bind, drops all
 * listeners and unregisters from EventBus.
 */
package com.cylavik.nc.live.modules.live.utils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.cylavik.nc.arouter.event.LoginCancelEvent;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.live.R;
import com.cylavik.nc.live.modules.live.viewmodel.LiveViewModel;
import com.cylavik.nc.live.network.model.LiveModel;
import com.cylavik.nc.live.utils.LiveUtils;

import common.core.event.LoginEvent;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LiveRefresher {

    /**
     * Listeners stay until release. addResultListener does not check for duplicates, so a listener
     * added twice is called twice per result.
     */
    private List<RefreshResult> results = new ArrayList<>();
    /**
     * Only changes the type reported with the next result. It is cleared by a result, a login
     * cancel, or a refresh attempted while unbound.
     */
    private boolean pendingLoginRefresh;

    private LifecycleOwner lifecycleOwner;
    private LiveViewModel viewModel;
    /**
     * True from observeLiveData until release. bind also reads it to decide whether EventBus
     * registration already happened.
     */
    private boolean observing;

    private static final class Holder {
        /**
         * Holder-class idiom: the JVM creates INSTANCE lazily and thread-safely on the first
         * getInstance call.
         */
        private static final LiveRefresher INSTANCE = new LiveRefresher();
    }

    private LiveRefresher() {

    }

    public static LiveRefresher getInstance() {
        return LiveRefresher.Holder.INSTANCE;
    }

    public void bind(LifecycleOwner lifecycleOwner) {
        // Every bind replaces the owner and view model and observes the new live data. EventBus
        // registration happens only when not already observing, which avoids a double register.
        if (viewModel != null) {
            viewModel.release();
        }
        this.lifecycleOwner = lifecycleOwner;
        viewModel = new LiveViewModel(this.lifecycleOwner, true);
        if (!observing) {
            observeLiveData();
            EventBus.getDefault().register(this);
        } else {
            observeLiveData();
        }
    }

    public void release() {
        observing = false;
        if (viewModel != null) {
            viewModel.release();
        }
        if (results != null) {
            results.clear();
        }
        lifecycleOwner = null;
        viewModel = null;
        EventBus.getDefault().unregister(this);
    }

    public void addResultListener(RefreshResult listener) {
        if (listener != null) {
            results.add(listener);
        }
    }

    public void refresh() {
        // With no bound view model nothing is requested, and the pending flag is dropped so a
        // later unrelated result is not reported as type 1.
        if (viewModel == null || !observing) {
            pendingLoginRefresh = false;
            return;
        }
        String groupId = LiveUtils.getGroupId();
        String sceneId = LiveUtils.getSceneId();
        // The result arrives later through the observer set in observeLiveData, not as a return
        // value.
        viewModel.checkAndRequestLive(groupId, sceneId);
    }

    public void setPendingLoginRefresh(boolean pendingLoginRefresh) {
        this.pendingLoginRefresh = pendingLoginRefresh;
    }

    @Subscribe
    public void onEventMainThread(LoginEvent event) {
        // Every login triggers a refresh; with no bind in effect, refresh only clears the pending
        // flag.
        refresh();
    }

    @Subscribe
    public void onEventMainThread(LoginCancelEvent event) {
        // Cancelling login only clears the flag; no request is made.
        if (pendingLoginRefresh) {
            pendingLoginRefresh = false;
        }
    }

    private int getRefreshType() {
        return pendingLoginRefresh ? 1 : 2;
    }

    private void observeLiveData() {
        if (viewModel != null) {
            observing = true;
            // Each bind adds a new observer on the new view model's live data, tied to the
            // lifecycle of the owner passed to bind.
            viewModel.getLiveData().observe(lifecycleOwner, new Observer<Resource<LiveModel>>() {
                @Override
                public void onChanged(Resource<LiveModel> resource) {
                    handleResult(resource);
                }

                public void handleResult(Resource<LiveModel> resource) {
                    // Failure covers a null resource, an unsuccessful one, or a successful one
                    // with no data. Listeners then get a null model and a toast is shown.
                    boolean success = resource != null && resource.isSuccessful() && resource.data != null;
                    int type = getRefreshType();
                    if (success) {
                        dispatchResult(type, resource.data);
                    } else {
                        dispatchResult(type, null);
                        ToastUtil.showShortToastRes(R.string.nc_live_live_refresh_failed);
                    }
                    // Reset only after dispatch, so listeners still see type 1 for the
                    // login-triggered result.
                    pendingLoginRefresh = false;
                }
            });
        }
    }

    private void dispatchResult(int type, LiveModel model) {
        if (Utils.isListEmpty(results)) {
            return;
        }
        for (RefreshResult item : results) {
            if (item != null) {
                item.onResult(type, model);
            }
        }
    }

    public interface RefreshResult {
        void onResult(int type, LiveModel liveModel);
    }
}
