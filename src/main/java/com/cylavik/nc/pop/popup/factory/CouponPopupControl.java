/*
 * Gates the coupon popup and records why it did or did not qualify. On top of the base find-tab
 * check, the model must be valid and unexpired, and the response must arrive within 10 seconds of
 * the request start. Tracking marks a qualifying coupon, a hidden find tab (code 4) and a late
 * response (code 3).
 */
package com.cylavik.nc.pop.popup.factory;

import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.cylavik.nc.core.network.model.HomePopupModel;
import com.cylavik.nc.pop.track.HomeCouponShouldShowTrack;
import com.cylavik.nc.pop.track.HomeCouponShowFailTrack;

import java.util.Calendar;

public class CouponPopupControl extends BaseHomePopupControl {

    private long startTime;

    public CouponPopupControl(HomePopupModel model, long startTime, ObservableField<HomePopupModel> field) {
        super(model, field);
        this.startTime = startTime;
    }

    @Override
    public boolean canShow() {
        //如果url为空则设置为默认占位图，防止无图不弹
        if (model != null && TextUtils.isEmpty(model.imageUrl)) {
            // With the placeholder set, the base show publishes immediately instead of looking up
            // the image.
            model.imageUrl = "https://img.cdn.example/default_coupon.png";
        }
        if (isModelValid() && model.isValid() && !isExpired()) {
            new HomeCouponShouldShowTrack(model.imageUrl, model.imageLink).track();
        }
        if (!isMainPageShowing()) {
            new HomeCouponShowFailTrack(4).track();
        }

        // super.canShow returns false for a null model before isMainPageResumed is reached, so
        // model is non-null there.
        return super.canShow() && isMainPageResumed();
    }

    private boolean isMainPageResumed() {
        if (!model.isValid()) { return false; }
        if (isExpired()) {
            return false;
        } else if (markShown()) {
            new HomeCouponShowFailTrack(3).track();
            return false;
        }
        return true;
    }

    private boolean markShown() {
        // Example: a startTime of 1,000 and a current time of 12,500 give 11,500 ms. That is above
        // 10,000, so the popup is rejected and tracked as code 3.
        return (Calendar.getInstance().getTime().getTime() - startTime) > 10000L;
    }

}
