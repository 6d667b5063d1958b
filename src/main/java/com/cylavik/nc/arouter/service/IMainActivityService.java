/*
 * ARouter provider interface that reports, through five boolean queries, whether the main tabs and
 * the floating view are shown.
 */
package com.cylavik.nc.arouter.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IMainActivityService extends IProvider {

    boolean isHomeTabShown();

    boolean isFindTabShown();

    boolean isSellTabShown();

    boolean isMineTabShown();

    boolean isFloatingShown();

}
