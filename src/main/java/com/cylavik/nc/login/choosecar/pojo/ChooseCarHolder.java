/*
 * Holds the status model that the choose-car screen binds and updates.
 */
package com.cylavik.nc.login.choosecar.pojo;

import com.cylavik.nc.core.databinding.StatusObservableModel;

public class ChooseCarHolder {
    public StatusObservableModel statusModel = new StatusObservableModel();
}
