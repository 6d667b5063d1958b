/*
 * Empty class implementing ViewModelMarker; it declares no state or behavior.
 */
package com.cylavik.nc.html.component;

import common.core.mvvm.components.ViewModelMarker;

public class HtmlComponent implements ViewModelMarker {
}
