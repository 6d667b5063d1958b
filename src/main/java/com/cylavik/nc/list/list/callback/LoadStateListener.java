/*
 * Callback that receives one boolean telling whether loading is in progress.
 */
package com.cylavik.nc.list.list.callback;

public interface LoadStateListener {
    void onLoadingChanged(boolean isLoading);
}
