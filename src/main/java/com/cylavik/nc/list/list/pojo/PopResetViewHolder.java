/*
 * Holds one observable checked flag, starting false, for data-bound views to watch.
 */
package com.cylavik.nc.list.list.pojo;

import androidx.databinding.ObservableBoolean;

public class PopResetViewHolder {
    public ObservableBoolean checked = new ObservableBoolean(false);
}
