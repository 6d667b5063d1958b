/*
 * Holds the title bar and loading status models that the brand selection layout and fragment bind
 * to.
 */
package com.cylavik.nc.list.brandselect.pojo;

import com.cylavik.nc.core.base.TitleBarModel;
import com.cylavik.nc.core.databinding.StatusObservableModel;

public class BrandSelectViewHolder {

    public final TitleBarModel titleBar = new TitleBarModel();

    public final StatusObservableModel status = new StatusObservableModel();
}
