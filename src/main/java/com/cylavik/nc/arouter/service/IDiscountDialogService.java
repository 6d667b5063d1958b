/*
 * ARouter provider interface that shows a discount dialog from title, subtitle, source and content
 * strings.
 */
package com.cylavik.nc.arouter.service;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IDiscountDialogService extends IProvider {
    void showDiscountDialog(String title, String subTitle, String source, String content);
}
