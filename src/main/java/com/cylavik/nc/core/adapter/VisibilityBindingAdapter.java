package com.cylavik.nc.core.adapter;

/**
 * The older bindings' name of {@link ViewBindingAdapter} for a view's visibility.
 */
public class VisibilityBindingAdapter extends ViewBindingAdapter {
}
