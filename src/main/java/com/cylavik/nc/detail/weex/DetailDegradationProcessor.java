/*
 * When Weex rendering falls back inside a RawActivity, it posts a DetailDegrationEvent on the
 * default EventBus. The event carries "weex", the extra payload and the order from the bundle.
 */
package com.cylavik.nc.detail.weex;

import android.content.Context;
import android.os.Bundle;

import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.weex.WeexDegradationProcessor;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

/**
 * detail降级处理器
 */
public class DetailDegradationProcessor implements WeexDegradationProcessor {

    @Override
    public void process(Bundle bundle, Context context) {
        if (context != null && context instanceof RawActivity) {
            // When the bundle is missing or lacks these keys, the event still goes out with order
            // -1 and a null payload.
            int order = -1;
            Serializable serializable = null;
            if (bundle != null) {
                order = bundle.getInt("order", -1);
                serializable = bundle.getSerializable("weex_extra");
            }
            EventBus.getDefault().post(new DetailDegrationEvent("weex", serializable, order));
        }
    }
}
