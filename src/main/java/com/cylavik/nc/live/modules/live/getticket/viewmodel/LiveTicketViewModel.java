/*
 * Handles coupon clicks by deciding whether a coupon is claimed directly, bought through a link,
 * or deferred until the user logs in. need_buy 0 claims through the repository, whose LiveData the
 * page observes through getResultLiveData. need_buy 1 opens the buy URL after adding guaguaUid to
 * its formData JSON. For a logged-out buy, pendingBuy is set and the login page opens; the
 * EventBus handlers then wait for both a LoginEvent and a successful RegisterEvent before
 * retrying. The handlers only run between registerEventBus and unregisterEventBus.
 */
package com.cylavik.nc.live.modules.live.getticket.viewmodel;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.arouter.event.LoginCancelEvent;
import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.core.event.RegisterEvent;
import com.cylavik.nc.core.network.model.Coupon;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.live.R;
import com.cylavik.nc.live.modules.live.getticket.model.LiveTicketRepository;
import com.cylavik.nc.live.utils.LiveUtils;

import common.core.event.LoginEvent;
import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.model.CommonModel;
import common.core.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveTicketViewModel implements IViewModel {

    public ObservableBoolean loggedIn = new ObservableBoolean(false);

    @NonNull
    public final StatusObservableModel statusModel = new StatusObservableModel();

    private LiveTicketRepository repository;

    private Coupon coupon;

    /**
     * loginDone and registerDone are only set while pendingBuy is true, and buyCouponIfReady
     * resets all three once both have arrived.
     */
    private boolean loginDone;
    private boolean registerDone;
    private boolean pendingBuy;

    private Fragment fragment;

    public LiveTicketViewModel(Fragment fragment) {
        this.fragment = fragment;
        repository = new LiveTicketRepository();
        // coupon is still null here, so the claim step in setLoggedIn reaches handleCoupon(null),
        // which returns at once.
        checkLoginState();
    }

    private void checkLoginState() {
        if (UserHelper.getInstance().isLoggedIn()) {
            setLoggedIn(true);
        } else {
            setLoggedIn(false);
        }
    }

    public void onCouponClick(final Coupon coupon) {

        // The coupon is stored before the null check, so a null click also drops a coupon kept
        // from an earlier click. need_buy values other than 0 and 1 are ignored.
        this.coupon = coupon;
        if (this.coupon == null) {
            return;
        }

        if (this.coupon.need_buy == 0 || this.coupon.need_buy == 1) {
            if (loggedIn.get()) {
                retryCoupon(this.coupon);
            } else {
                // 需要先购买
                if (this.coupon.need_buy == 1) {
                    // Only buy coupons are flagged; a logged-out claim coupon is claimed instead
                    // when setLoggedIn(true) later runs while it is still stored.
                    pendingBuy = true;
                }
                ArouterUtil.openLoginPage(true);
            }
        }
    }

    private void retryCoupon(Coupon coupon) {
        handleCoupon(coupon);
    }

    public MutableLiveData<Resource<CommonModel>> getResultLiveData() {
        return repository.getResultLiveData();
    }

    /**
     * Acts without checking login itself.
     */
    public void handleCoupon(final Coupon coupon) {
        if (coupon == null) {
            return;
        }

        if (coupon.need_buy == 1) {// 购买优惠券

            String url = appendUidToBuyUrl(coupon.buy_url);
            DirectManager.getInstance().openUri(url);

        } else if (coupon.need_buy == 0) { // 领取优惠券
            // Status is set to 1 before the request is enqueued; the result arrives through
            // getResultLiveData.
            statusModel.mStatus.set(1);
            repository.requestCoupon(coupon);
        }
    }


    public void clearCoupon() {
        coupon = null;
    }

    public void setLoggedIn(boolean loggedIn) {
        if (loggedIn) {
            this.loggedIn.set(true);
        } else {
            this.loggedIn.set(false);
        }
        // 未购买 + 已登陆，领取优惠券
        int needBuy = coupon != null ? coupon.need_buy : 0;
        if (loggedIn && needBuy == 0) {
            handleCoupon(coupon);
        }

    }

    public void registerEventBus() {
        EventBus.getDefault().register(this);
    }

    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(LoginEvent event) {
        if (pendingBuy) {
            loginDone = true;
            buyCouponIfReady();
        }
    }

    @Subscribe
    public void onEvent(LoginCancelEvent event) {
        // Drops the pending buy, so later login or register events are ignored until another
        // logged-out buy click.
        pendingBuy = false;
    }

    @Subscribe
    public void onEvent(RegisterEvent event) {
        if (pendingBuy) {
            if (event.succeeded) {
                // 注册付费成功
                registerDone = true;
                buyCouponIfReady();
            } else {
                // The failure keeps pendingBuy set, so a later successful registration can still
                // complete the buy.
                ToastUtil.showShortToastRes(R.string.nc_live_buy_coupon_failed);
            }
        }
    }

    private void buyCouponIfReady() {
        // Both events must arrive, in either order. The flags are reset before the retry, so a
        // repeated event does not start a second purchase, and a coupon cleared in the meantime
        // makes handleCoupon return.
        if (loginDone && registerDone) {
            loginDone = false;
            registerDone = false;
            pendingBuy = false;
            retryCoupon(coupon);
        }
    }

    private String appendUidToBuyUrl(String buyUrl) {
        // Null or empty URLs, and URLs without formData, come back unchanged.
        if (TextUtils.isEmpty(buyUrl)) {
            return buyUrl;
        }
        Uri uri = Uri.parse(buyUrl);
        String formData = uri.getQueryParameter("formData");
        if (TextUtils.isEmpty(formData)) {
            return buyUrl;
        }

        try {
            // Invalid formData JSON is caught and the original URL returned; put replaces any
            // existing guaguaUid value.
            JSONObject json = new JSONObject(formData);
            json.put("guaguaUid", LiveUtils.getGuaguaUid());
            buyUrl = appendQuery(buyUrl, "formData", json.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return buyUrl;
    }

    /**
     * Sets key to value and keeps the other parameters. For example, "pay?formData={"a":1}&from=x"
     * becomes "pay?formData=" followed by the encoded JSON with guaguaUid added, then "&from=x".
     */
    private String appendQuery(String url, String key, String value) {
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon().clearQuery();
        for (String name : uri.getQueryParameterNames()) {
            // A key that appears several times comes back once with the new value. An absent key
            // is not added, which the caller rules out by checking formData first.
            if (name.equals(key)) {
                builder.appendQueryParameter(key, value);
            } else {
                for (String v : uri.getQueryParameters(name)) {
                    builder.appendQueryParameter(name, v);
                }
            }
        }
        return builder.build().toString();
    }

}
