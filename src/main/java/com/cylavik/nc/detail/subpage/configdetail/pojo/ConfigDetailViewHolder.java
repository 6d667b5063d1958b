/*
 * Holder whose single status model is created along with each instance.
 */
package com.cylavik.nc.detail.subpage.configdetail.pojo;

import com.cylavik.nc.core.databinding.StatusObservableModel;

public class ConfigDetailViewHolder {
    public StatusObservableModel status = new StatusObservableModel();
}
