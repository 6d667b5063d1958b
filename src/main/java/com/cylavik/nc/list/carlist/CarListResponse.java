package com.cylavik.nc.list.carlist;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.CarModel;

import java.util.List;

/**
 * The answer of the older car list ("car/list"): what its callers read of it is a coupon of its
 * coupon groups, which the want-car form lists and the list's coupon row claims.
 */
public class CarListResponse {

    public static class CouponGroup {

        /** The row, counted in cars, before which the group is shown. */
        @SerializedName("position")
        private int position;
        @SerializedName("title")
        private String title;
        @SerializedName("cars")
        private List<CarModel> cars;

        public int getPosition() {
            return position;
        }

        public String getTitle() {
            return title;
        }

        public List<CarModel> getCars() {
            return cars;
        }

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
