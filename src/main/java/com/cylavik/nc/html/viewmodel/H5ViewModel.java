/*
 * Empty view model that implements IViewModel and holds no state or behaviour.
 */
package com.cylavik.nc.html.viewmodel;

import common.core.mvvm.components.IViewModel;

public class H5ViewModel implements IViewModel {

}
