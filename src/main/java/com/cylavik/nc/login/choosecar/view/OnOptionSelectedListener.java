/*
 * Callback that both adapters use to report a newly chosen option item.
 */
package com.cylavik.nc.login.choosecar.view;

import com.cylavik.nc.login.choosecar.model.ChooseCarModel;

/**
 * 选项被选中监听
 */
public interface OnOptionSelectedListener {

    void onOptionSelected(ChooseCarModel.ChooseItem item);

}
