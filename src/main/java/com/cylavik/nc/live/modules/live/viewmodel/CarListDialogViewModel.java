/*
 * Toggles the favorite state of one car in the live room's car list and reports each result to the
 * view and to other screens. toggleAttention records the car and its position. When logged in it
 * sends the opposite collect request; when logged out it opens login and flags a pending refresh,
 * and the refresher's later result updates the list and, for type 1, favorites the stored car.
 * Results arrive through the repository's LiveData observed on the lifecycle owner, and the
 * requesting flag blocks a new toggle until one settles. Successful results are also posted on
 * EventBus with result code 2, which this class's own subscriber ignores.
 */
package com.cylavik.nc.live.modules.live.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.core.contract.ViewUpdater;
import com.cylavik.nc.core.event.AttentionResultEvent;
import com.cylavik.nc.core.network.collect.GZCollectRepository;
import com.cylavik.nc.core.network.model.Car;
import com.cylavik.nc.core.network.model.CollectModel;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.live.R;
import com.cylavik.nc.live.modules.live.bean.CarListUpdateParams;
import com.cylavik.nc.live.modules.live.utils.LiveRefresher;
import com.cylavik.nc.live.network.model.LiveModel;
import com.cylavik.nc.live.utils.LiveUtils;

import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.TextUtil;
import common.core.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import tech.cylavik.component.log.GLog;

/**
 * 直播间车源附近点击关注
 */
public class CarListDialogViewModel implements IViewModel {

    private LifecycleOwner lifecycleOwner;
    private ViewUpdater<CarListUpdateParams> viewUpdater;
    private final GZCollectRepository repository;
    /**
     * Created lazily and cached, so the same instances are passed to observe.
     */
    private Observer<Resource<CollectModel>> favObserver, cancelObserver;
    /**
     * Target of the pending request, kept across the login round trip so the refresher callback
     * can favorite the same car.
     */
    private Car car;
    private int position;
    /**
     * True from sending a request until its result, or a null refresh result, arrives;
     * toggleAttention returns early while it is set.
     */
    private boolean requesting;
    /**
     * Guards register and unregister, because EventBus throws when the same subscriber is
     * registered twice.
     */
    private boolean registered;

    public CarListDialogViewModel(ViewUpdater<CarListUpdateParams> updater, LifecycleOwner lifecycleOwner) {
        repository = new GZCollectRepository();
        this.viewUpdater = updater;
        this.lifecycleOwner = lifecycleOwner;
        requesting = false;
        initObservers();
    }

    private void initObservers() {
        // Without an owner nothing is observed and no refresher listener is added, so request
        // results never reach this class.
        if (lifecycleOwner == null) {
            GLog.e("CarListDialogViewModel",
                "lifecycleOwner is null, can't invoke observe().");
            return;
        }
        repository.getCollectData().observe(lifecycleOwner, getFavObserver());
        repository.getUncollectData().observe(lifecycleOwner, getCancelObserver());
        LiveRefresher.getInstance().addResultListener(new LiveRefresher.RefreshResult() {
            @Override
            public void onResult(int type, LiveModel liveModel) {
                // A null model clears requesting and skips the list update.
                if (liveModel == null) {
                    requesting = false;
                    return;
                }
                if (viewUpdater != null) {
                    viewUpdater.onViewUpdate(CarListUpdateParams.forLiveModel(liveModel));
                }
                // Type 1 favorites the car stored before login, whatever its current flag, instead
                // of toggling it.
                if (type == 1) {
                    requestFavorite();
                }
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

    public void toggleAttention(int position, Car car) {
        if (car == null || requesting) {
            return;
        }
        // Stored before the login check so the refresher callback can reach this car after login.
        this.position = position;
        this.car = car;
        if (!UserHelper.getInstance().isLoggedIn()) {
            LiveRefresher.getInstance().setPendingLoginRefresh(true);
            ArouterUtil.openLoginPage(true);
        } else {
            toggleFavorite();
        }
    }

    private void requestFavorite() {
        requesting = true;
        // The collect call also passes a fixed source tag, the login or recent phone number and
        // the live scene id.
        repository.collect(car.chekuanId, car.carId,
            "newcar_app_zhiboshoucang", Utils.getLoginOrRecentPhone(), LiveUtils.getSceneId());
    }

    /**
     * 收藏结果
     */
    private Observer<Resource<CollectModel>> getFavObserver() {
        if (favObserver == null) {
            favObserver = this::onFavoriteResult;
        }
        return favObserver;
    }

    private void onFavoriteResult(Resource<CollectModel> resource) {
        // On failure the resource's message is shown, or the default text when the resource itself
        // is null; requesting is cleared so the user can retry.
        if (resource == null || !resource.isSuccessful()) {
            requesting = false;
            ToastUtil.showShortToast(resolveMessage(resource,
                TextUtil.getString4(R.string.nc_live_fav_failed)));
        } else {
            showResultToast(resource, R.string.nc_live_fav);
            if (car != null) {
                car.collectionFlag = true;
            }
            if (viewUpdater != null) {
                viewUpdater.onViewUpdate(CarListUpdateParams.forCarAdd(car, position));
            }
            // Result code 2 marks events from this class, which lets the subscriber below skip its
            // own posts.
            EventBus.getDefault().post(new AttentionResultEvent(2,
                true, "OK", car.chekuanId));
            requesting = false;
        }
    }

    private void requestCancelFavorite() {
        requesting = true;
        repository.uncollect(car.chekuanId, car.carId);
    }

    /**
     * 取消收藏结果
     */
    private Observer<Resource<CollectModel>> getCancelObserver() {
        if (cancelObserver == null) {
            cancelObserver = this::onCancelResult;
        }
        return cancelObserver;
    }

    /**
     * 处理取消收藏结果
     */
    private void onCancelResult(Resource<CollectModel> resource) {
        if (resource == null || !resource.isSuccessful()) {
            requesting = false;
            ToastUtil.showShortToast(resolveMessage(resource,
                TextUtil.getString4(R.string.nc_live_fav_canceled_failed)));
        } else {
            showResultToast(resource, R.string.nc_live_fav_canceled);
            if (car != null) {
                car.collectionFlag = false;
            }
            if (viewUpdater != null) {
                viewUpdater.onViewUpdate(CarListUpdateParams.forCarRemove(car, position));
            }
            EventBus.getDefault().post(new AttentionResultEvent(2,
                false, "OK", car.chekuanId));
            requesting = false;
        }
    }

    private void toggleFavorite() {
        if (car.collectionFlag) {
            requestCancelFavorite();
        } else {
            requestFavorite();
        }
    }

    /**
     * No thread mode is given, so EventBus calls this on the posting thread. Events with any other
     * result code update the text for the attention id they carry.
     */
    @Subscribe
    public void onEventMainThread(AttentionResultEvent event) {
        if (event.resultCode == 2) {
            return;
        }
        if (viewUpdater != null) {
            viewUpdater.onViewUpdate(
                CarListUpdateParams.forText(event.attentionId, event.success));
        }
    }

    private String resolveMessage(Resource<CollectModel> resource, String defaultMessage) {
        // Example: a failed resource with message "busy" shows "busy"; a null resource shows the
        // default.
        return resource == null ? defaultMessage : resource.message;
    }

    private void showResultToast(Resource<CollectModel> resource, int resId) {
        // Prefers the message in the response data and falls back to the given string resource
        // when that message is missing or empty.
        if (resource == null || resource.data == null || TextUtils.isEmpty(resource.data.message)) {
            ToastUtil.showShortToastRes(resId);
        } else {
            ToastUtil.showShortToast(resource.data.message);
        }
    }
}
