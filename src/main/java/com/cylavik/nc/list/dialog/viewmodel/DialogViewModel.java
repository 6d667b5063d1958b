/*
 * Empty view model that CustomDialogFragment returns as its top view model.
 */
package com.cylavik.nc.list.dialog.viewmodel;

import common.core.mvvm.components.IViewModel;

public class DialogViewModel implements IViewModel {
}
