package com.cylavik.nc.list.carlist;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of the older car list ("car/list"): what its callers read of it is a coupon of its
 * coupon groups, which the want-car form lists and the list's coupon row claims.
 */
public class CarListResponse {

    public static class CouponGroup {

        public static class Coupon {
            @SerializedName("coupon_id")
            private String couponId;
            @SerializedName("clue_platform")
            private String platform;
            @SerializedName("car_id")
            private long carId;

            public String getCouponId() {
                return couponId;
            }

            public String getPlatform() {
                return platform;
            }

            public long getCarId() {
                return carId;
            }
        }
    }
}
