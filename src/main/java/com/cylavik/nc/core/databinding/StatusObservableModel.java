/*
 * Holds a display state as an observable int, one of five STATUS_ codes, starting at
 * STATUS_CONTENT.
 */
package com.cylavik.nc.core.databinding;

import androidx.databinding.ObservableInt;

import java.io.Serializable;

public class StatusObservableModel implements Serializable{
    public static final int STATUS_CONTENT = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_NO_WIFI = 2;
    public static final int STATUS_EMPTY = 3;
    public static final int STATUS_LOADING_CONTENT = 4;
    /**
     * Final, so observers keep one instance; change state with set.
     */
    public final ObservableInt mStatus = new ObservableInt(STATUS_CONTENT);
}
