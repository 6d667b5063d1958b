/*
 * Gives empty bodies for all three seek bar callbacks, so a subclass overrides only the ones it
 * needs.
 */
package com.cylavik.nc.core.contract;

import android.widget.SeekBar;

/**
 * SeekBarChangeListener的适配器，方便使用
 */

public class SeekBarChangeAdapter implements SeekBar.OnSeekBarChangeListener {
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
