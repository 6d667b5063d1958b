/*
 * Holds the dialog's bound state: its load status, a visibility flag and a width in pixels.
 */
package com.cylavik.nc.detail.subpage.state;

import android.databinding.ObservableBoolean;

import com.cylavik.nc.core.databinding.StatusObservableModel;

/**
 * 全屏Dialog
 */
public class FullDialogState {
    public StatusObservableModel status = new StatusObservableModel();
    public ObservableBoolean isVisible = new ObservableBoolean();
    public int width;
}
