/*
 * Order entry provider: checkout forwards the caller's context and string parameter map unchanged
 * to CheckoutActivity.start, and init keeps no state.
 */
package com.cylavik.newcar.utils.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cylavik.nc.arouter.service.ICheckoutService;
import com.cylavik.nc.checkout.CheckoutActivity;

import java.util.Map;

/**
 * 下单入口服务实现类
 */
@Route(path = "/service/Checkout")
public class CheckoutServiceImpl implements ICheckoutService {

    @Override
    public void init(Context context) {

    }

    @Override
    public void checkout(Context context, Map<String, String> paramMap) {
        CheckoutActivity.start(context, paramMap);
    }
}
