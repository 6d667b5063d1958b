/*
 * Page-level state that pairs the title-bar observables with a load status for the brand selection
 * screen.
 */
package com.cylavik.nc.list.brandselect.model;

import com.cylavik.nc.core.base.TitleBarObservables;
import com.cylavik.nc.core.databinding.StatusObservableModel;

public class BrandSelectState {
    public final TitleBarObservables base = new TitleBarObservables();
    public final StatusObservableModel status = new StatusObservableModel();
}
