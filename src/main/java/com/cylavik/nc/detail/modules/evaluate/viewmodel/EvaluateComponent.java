/*
 * Empty type that only carries the ViewModelMarker interface.
 */
package com.cylavik.nc.detail.modules.evaluate.viewmodel;

import common.core.mvvm.components.ViewModelMarker;

public class EvaluateComponent implements ViewModelMarker {
}
