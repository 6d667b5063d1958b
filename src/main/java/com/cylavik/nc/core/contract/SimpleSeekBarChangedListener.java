/*
 * Implements every SeekBar.OnSeekBarChangeListener callback with an empty body, so a subclass
 * overrides only the callbacks it needs and the rest do nothing.
 */
package com.cylavik.nc.core.contract;

import android.widget.SeekBar;

public class SimpleSeekBarChangedListener implements SeekBar.OnSeekBarChangeListener {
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
