/*
 * Empty view model that fills the fragment's required top view-model slot.
 */
package com.cylavik.nc.set.modules.notification.viewmodel;

import common.core.mvvm.components.IViewModel;

public class NotificationSetViewModel implements IViewModel {

}
