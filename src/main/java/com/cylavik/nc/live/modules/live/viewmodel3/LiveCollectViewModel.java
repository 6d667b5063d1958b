/*
 * Toggles a car's favourite state and reports each outcome to the view. toggleCollect either sends
 * a collect or uncollect request through the repository or, for a logged-out user, opens login;
 * the LiveInfoManager callback set up in observeData performs the collect when its result is 1.
 * Results arrive through two LiveData observers, which update carModel.collectionFlag, push a
 * LiveAction to viewCallback and post a FlagMessage with code 2. The requesting flag is shared by
 * the request and result paths and blocks a new toggle until a result clears it. register and
 * unregister pair the EventBus subscription.
 */
package com.cylavik.nc.live.modules.live.viewmodel3;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import android.text.TextUtils;

import com.cylavik.nc.arouter.navigation.RouteNavigator;
import com.cylavik.nc.core.contract.ViewUpdater;
import com.cylavik.nc.core.e.FlagMessage;
import com.cylavik.nc.core.network.model.Car;
import com.cylavik.nc.core.network.model.CollectModel;
import com.cylavik.nc.core.network.collect.GZCollectRepository;
import com.cylavik.nc.core.user.UserSession;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.live.LiveResources;
import com.cylavik.nc.live.helper.LiveHelper;
import com.cylavik.nc.live.modules.live.model.LiveAction;
import com.cylavik.nc.live.modules.live.utils.LiveInfoManager;

import common.core.mvvm.components.ViewModelMarker;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.StringUtils;
import common.core.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import tech.cylavik.component.log.GLog;

public class LiveCollectViewModel implements ViewModelMarker {
    private ViewUpdater<LiveAction> viewCallback;
    private final GZCollectRepository collectRepository;
    private LifecycleOwner lifecycleOwner;
    /**
     * Each observer is created once by its getter, so the same instance is handed to observe.
     */
    private Observer<Resource<CollectModel>> favoriteObserver;
    private Observer<Resource<CollectModel>> cancelObserver;

    /**
     * Car and source of the latest toggle; the result handlers read them, so a second toggle must
     * not start while requesting is true.
     */
    private Car carModel;
    private int source;
    /**
     * True from the moment a collect or uncollect request is sent until its observer handles the
     * result, or until the LiveInfoManager callback reports no live data.
     */
    private boolean requesting;
    /**
     * Guards against a second EventBus registration, which greenrobot EventBus rejects with an
     * exception.
     */
    private boolean registered;


    public LiveCollectViewModel(ViewUpdater<LiveAction> viewCallback, LifecycleOwner lifecycleOwner) {
        collectRepository = new GZCollectRepository();
        this.viewCallback = viewCallback;
        this.lifecycleOwner = lifecycleOwner;
        this.requesting = false;
        observeData();
    }

    private void observeData() {
        // Without an owner neither the repository observers nor the LiveInfoManager callback are
        // attached, so results never reach this instance.
        if (lifecycleOwner == null) {
            GLog.e("CarListDialogViewModel", "lifecycleOwner is null, can't invoke observe().");
            return;
        }
        collectRepository.getCollectData().observe(lifecycleOwner, getFavoriteObserver());
        collectRepository.getUncollectData().observe(lifecycleOwner, getCancelObserver());
        // A null live model only clears requesting; otherwise the view is refreshed from the live
        // model and, when result is 1, the stored car is collected.
        LiveInfoManager.getInstance().addCallback((result, live) -> {
            if (live == null) {
                requesting = false;
                return;
            }
            if (viewCallback != null) {
                viewCallback.onViewUpdate(LiveAction.ofLiveModel(live));
            }
            if (result == 1) {
                doCollect();
            }
        });
    }

    public void register() {
        if (!registered) {
            registered = true;
            EventBus.getDefault().register(this);
        }
    }

    public void unregister() {
        if (registered) {
            EventBus.getDefault().unregister(this);
            registered = false;
        }
    }

    /**
     * Ignored while a request is in flight. A logged-out user is sent to login with
     * LiveInfoManager loading set, and the car and source are kept for the later collect.
     */
    public void toggleCollect(int source, Car model) {
        if (model == null || requesting) {
            return;
        }
        this.source = source;
        this.carModel = model;
        if (!UserSession.getInstance().isLoggedIn()) {
            LiveInfoManager.getInstance().setLoading(true);
            RouteNavigator.openLogin(true);
        } else {
            collectOrCancel();
        }
    }

    //收藏
    private void doCollect() {
        requesting = true;
        collectRepository.collect(carModel.chekuanId, carModel.carId, "newcar_app_zhiboshoucang", CommonUtils.getCurrentPhone(), LiveHelper.getSceneId());
    }

    private Observer<Resource<CollectModel>> getFavoriteObserver() {
        if (favoriteObserver == null) {
            favoriteObserver = resource -> onCollectResult(resource);
        }
        return favoriteObserver;
    }

    /**
     * On failure the flag is cleared and the response message is shown, or the failure string when
     * no resource arrived. On success the car is flagged, the view gets a single-item action and
     * other subscribers get FlagMessage code 2 with enabled true.
     */
    private void onCollectResult(Resource<CollectModel> resource) {
        if (resource == null || !resource.isSuccessful()) {
            requesting = false;
            ToastUtils.showShort(messageOf(resource, StringUtils.getString4(LiveResources.LiveResourceStrings.nc_live_fav_failed)));
            return;
        }
        showError(resource, LiveResources.LiveResourceStrings.nc_live_fav);
        if (carModel != null) {
            carModel.collectionFlag = true;
        }
        if (viewCallback != null) {
            viewCallback.onViewUpdate(LiveAction.ofSingleItem(carModel, source));
        }
        EventBus.getDefault().post(new FlagMessage(2, true, "OK", carModel.chekuanId));
        requesting = false;
    }

    //取消收藏
    private void doCancel() {
        requesting = true;
        collectRepository.uncollect(carModel.chekuanId, carModel.carId);
    }

    private Observer<Resource<CollectModel>> getCancelObserver() {
        if (cancelObserver == null) {
            cancelObserver = resource -> onCancelResult(resource);
        }
        return cancelObserver;
    }

    /**
     * Mirrors onCollectResult for cancelling, but clears the car's flag, sends a multi-item action
     * and posts enabled false.
     */
    private void onCancelResult(Resource<CollectModel> resource) {
        if (resource == null || !resource.isSuccessful()) {
            requesting = false;
            ToastUtils.showShort(messageOf(resource, StringUtils.getString4(LiveResources.LiveResourceStrings.nc_live_fav_canceled_failed)));
            return;
        }
        showError(resource, LiveResources.LiveResourceStrings.nc_live_fav_canceled);
        if (carModel != null) {
            carModel.collectionFlag = false;
        }
        if (viewCallback != null) {
            viewCallback.onViewUpdate(LiveAction.ofMultiItem(carModel, source));
        }
        EventBus.getDefault().post(new FlagMessage(2, false, "OK", carModel.chekuanId));
        requesting = false;
    }

    /**
     * Chooses by the car's current flag: a favourited car is uncollected, any other is collected.
     */
    private void collectOrCancel() {
        if (carModel.collectionFlag) {
            doCancel();
        } else {
            doCollect();
        }
    }

    @Subscribe
    public void onEventMainThread(FlagMessage m) {
        // Code 2 is what this class posts after a result, so those messages are skipped; any other
        // message becomes a text action built from its extra and enabled values.
        if (m.code == 2) {
            return;
        }
        if (viewCallback != null) {
            viewCallback.onViewUpdate(LiveAction.ofText(m.extra, m.enabled));
        }
    }

    /**
     * Only a missing resource falls back to the default; a present resource supplies its own
     * message field.
     */
    private String messageOf(Resource<CollectModel> resource, String defaultMessage) {
        return (resource == null) ? defaultMessage : resource.message;
    }

    /**
     * Prefers the message in the response data, else the given string resource; it is called on
     * the success paths.
     */
    private void showError(Resource<CollectModel> resource, int messageResId) {
        if (resource != null && resource.data != null && !TextUtils.isEmpty(resource.data.message)) {
            ToastUtils.showShort(resource.data.message);
        } else {
            ToastUtils.showResId(messageResId);
        }
    }
}
