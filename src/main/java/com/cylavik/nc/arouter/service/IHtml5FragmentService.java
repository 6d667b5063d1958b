/*
 * ARouter provider interface that decides from an OrderStatus whether the HTML5 fragment can be
 * shown.
 */
package com.cylavik.nc.arouter.service;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.cylavik.nc.core.network.model.OrderStatus;

public interface IHtml5FragmentService extends IProvider {

    boolean canShowHtml5Fragment(OrderStatus orderStatus);
}
