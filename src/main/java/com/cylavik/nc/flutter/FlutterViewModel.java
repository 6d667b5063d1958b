package com.cylavik.nc.flutter;

import common.core.mvvm.components.IViewModel;

/**
 * The Flutter page's view model: the page keeps its state on the Flutter side.
 */
public class FlutterViewModel implements IViewModel {
}
