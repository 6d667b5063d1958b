/*
 * An empty view model with no state or behaviour of its own.
 */
package com.cylavik.nc.detail.modules.evaluate.viewmodel;

import common.core.mvvm.components.IViewModel;

public class CheckEvaluateBigImageViewModel implements IViewModel {
}
