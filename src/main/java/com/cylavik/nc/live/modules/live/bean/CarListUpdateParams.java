/*
 * Describes one update to a car list and is built only through the static factories, because the
 * constructor is private. The type code picks the case: 1 adds and 2 removes a car at position, 3
 * carries a whole live model, and 4 carries text with flag taken from isAnchor. Fields a case does
 * not set keep their defaults, so position stays -1 outside add and remove.
 */
package com.cylavik.nc.live.modules.live.bean;

import com.cylavik.nc.core.network.model.Car;
import com.cylavik.nc.live.network.model.LiveModel;

public class CarListUpdateParams {

    private CarListUpdateParams() {

    }

    public static CarListUpdateParams forLiveModel(LiveModel liveModel) {
        CarListUpdateParams params = new CarListUpdateParams();
        params.type = 3;
        params.liveModel = liveModel;
        return params;
    }

    public static CarListUpdateParams forCarAdd(Car car, int index) {
        CarListUpdateParams params = new CarListUpdateParams();
        params.type = 1;
        params.car = car;
        params.position = index;
        return params;
    }

    public static CarListUpdateParams forCarRemove(Car car, int index) {
        CarListUpdateParams params = new CarListUpdateParams();
        params.type = 2;
        params.car = car;
        params.position = index;
        return params;
    }

    public static CarListUpdateParams forText(String text, boolean isAnchor) {
        CarListUpdateParams params = new CarListUpdateParams();
        params.type = 4;
        params.text = text;
        params.flag = isAnchor;
        return params;
    }

    public int type;

    public Car car;

    public int position = -1;

    public String text;

    public boolean flag;

    public LiveModel liveModel;

}
