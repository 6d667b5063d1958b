/*
 * Handles coupon claiming in the live room. A free coupon (need_buy 0) is claimed through
 * CouponViewModel, whose result LiveData the view reads through getCouponResult. A paid coupon
 * (need_buy 1) opens its buy URL after guaguaUid is merged into the URL's formData JSON. When the
 * user is logged out, claimCoupon stores the coupon and opens login, and a later
 * onLoginStateChanged(true) claims a stored free coupon. For a paid coupon, three flags follow
 * EventBus events, and the coupon is handled again only after both a Record and a successful
 * OperationResult arrive. These events are received only between registerEvents and
 * unregisterEvents.
 */
package com.cylavik.nc.live.modules.live.presenter;

import android.arch.lifecycle.MutableLiveData;
import android.databinding.ObservableBoolean;
import android.net.Uri;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;

import com.cylavik.nc.arouter.entry.OpenApiDispatcher;
import com.cylavik.nc.arouter.navigation.RouteNavigator;
import com.cylavik.nc.arouter.track.ClueInfo;
import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.core.e.OperationResult;
import com.cylavik.nc.core.network.model.Coupon;
import com.cylavik.nc.core.user.UserSession;
import com.cylavik.nc.live.LiveResources;
import com.cylavik.nc.live.helper.LiveHelper;
import com.cylavik.nc.live.modules.live.viewmodel2.CouponViewModel;

import common.core.mvvm.components.ViewModelMarker;
import common.core.model.Record;
import common.core.mvvm.viewmodel2.Resource;
import common.core.network.model.CommonModel;
import common.core.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class CouponPresenter implements ViewModelMarker {

    // 优惠券
    private CouponViewModel viewModel;
    private Fragment fragment;

    /**
     * Set when a paid coupon is claimed while logged out; the Record and OperationResult handlers
     * ignore their events unless it is set.
     */
    private boolean waitingForPurchase;
    /**
     * pendingShow and purchased are set by two separate events, and tryFinishPurchase needs both
     * of them, in either order.
     */
    private boolean pendingShow;
    private boolean purchased;
    private Coupon coupon;
    public final StatusObservableModel status = new StatusObservableModel();
    public ObservableBoolean loggedIn = new ObservableBoolean(false);

    public CouponPresenter(Fragment fragment) {
        this.fragment = fragment;
        this.viewModel = new CouponViewModel();
        // Syncs loggedIn with the session at creation; coupon is still null here, so no claim
        // starts.
        checkLoginState();
    }

    private void checkLoginState() {
        if (UserSession.getInstance().isLoggedIn()) {
            onLoginStateChanged(true);
        } else {
            onLoginStateChanged(false);
        }
    }

    public void claimCoupon(Coupon coupon) {
        this.coupon = coupon;
        if (this.coupon == null) {
            return;
        }
        // A need_buy value other than 0 or 1 is stored but otherwise ignored.
        if (this.coupon.need_buy == 0 ||
                this.coupon.need_buy == 1) {
            if (loggedIn.get()) {
                proceedCoupon(this.coupon);
            } else {
                // Only paid coupons arm the purchase flow; a stored free coupon is claimed instead
                // when onLoginStateChanged(true) is called.
                if (this.coupon.need_buy == 1) {
                    waitingForPurchase = true;
                }
                RouteNavigator.openLogin(true);
            }
        }
    }

    private void proceedCoupon(Coupon coupon) {
        handleCoupon(coupon);
    }

    public MutableLiveData<Resource<CommonModel>> getCouponResult() {
        return viewModel.getResult();
    }

    public void handleCoupon(Coupon coupon) {
        if (coupon == null) {
            return;
        }
        if (coupon.need_buy == 1) {
            String buyUrl = appendGuaguaUid(coupon.buy_url);
            OpenApiDispatcher.getInstance().open(buyUrl);
        } else if (coupon.need_buy == 0) {
            // Status 1 is set before the request is sent; the outcome arrives later on the
            // LiveData returned by getCouponResult.
            status.mStatus.set(1);
            viewModel.receiveCoupon(coupon);
        }
    }

    public void clearCoupon() {
        coupon = null;
    }

    public void onLoginStateChanged(boolean loggedIn) {
        if (loggedIn) {
            this.loggedIn.set(true);
        } else {
            this.loggedIn.set(false);
        }

        // needBuy stays 0 when no coupon is stored; handleCoupon then returns on the null coupon,
        // so a login with nothing pending claims nothing.
        int needBuy = 0;
        if (coupon != null) {
            needBuy = coupon.need_buy;
        }
        // 已登录时直接领取免费优惠券
        if (loggedIn && needBuy == 0) {
            handleCoupon(coupon);
        }
    }

    public void registerEvents() {
        EventBus.getDefault().register(this);
    }

    public void unregisterEvents() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(Record event) {
        if (waitingForPurchase) {
            pendingShow = true;
            tryFinishPurchase();
        }
    }

    @Subscribe
    public void onEvent(ClueInfo event) {
        // A ClueInfo event drops the pending purchase, so later Record or OperationResult events
        // no longer complete it.
        waitingForPurchase = false;
    }

    @Subscribe
    public void onEvent(OperationResult event) {
        if (waitingForPurchase) {
            if (event.success) {
                purchased = true;
                tryFinishPurchase();
            } else {
                // A failed result only shows a toast; waitingForPurchase stays set, so a later
                // success can still complete the flow.
                ToastUtils.showResId(LiveResources.LiveResourceStrings.nc_live_buy_coupon_failed);
            }
        }
    }

    private void tryFinishPurchase() {
        // Example: a Record arrives and sets pendingShow, but purchased is still false, so nothing
        // runs; a successful OperationResult then sets purchased, all three flags are cleared, and
        // handleCoupon runs again on the stored coupon.
        if (pendingShow && purchased) {
            pendingShow = false;
            purchased = false;
            waitingForPurchase = false;
            proceedCoupon(coupon);
        }
    }

    private String appendGuaguaUid(String buyUrl) {
        // The URL comes back unchanged when it is empty, when it has no formData parameter, or
        // when formData is not valid JSON.
        if (TextUtils.isEmpty(buyUrl)) {
            return buyUrl;
        }

        Uri uri = Uri.parse(buyUrl);
        String formData = uri.getQueryParameter("formData");
        if (TextUtils.isEmpty(formData)) {
            return buyUrl;
        }

        try {
            JSONObject jsonObject = new JSONObject(formData);
            // formData is parsed as a JSON object, gains or overwrites its guaguaUid key, and is
            // written back into the same query parameter.
            jsonObject.put("guaguaUid", LiveHelper.getGuaguaUid());
            formData = jsonObject.toString();
            buyUrl = replaceQueryParam(buyUrl, "formData", formData);
        } catch (JSONException err) {
            err.printStackTrace();
        }
        return buyUrl;
    }

    private String replaceQueryParam(String url, String key, String value) {
        Uri u = Uri.parse(url);
        // The rebuilt URL keeps the scheme, host, path and the other query parameters, with key
        // set to value.
        Uri.Builder builder = u.buildUpon().clearQuery();
        // getQueryParameterNames yields each name once, in order of first appearance, so a
        // repeated key collapses into one entry with the new value, while other repeated names
        // keep all of their values.
        for (String name : u.getQueryParameterNames()) {
            if (name.equals(key)) {
                builder.appendQueryParameter(key, value);
            } else {
                for (String v : u.getQueryParameters(name)) {
                    builder.appendQueryParameter(name, v);
                }
            }
        }
        return builder.build().toString();
    }

}
