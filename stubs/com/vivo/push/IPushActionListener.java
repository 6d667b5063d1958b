package com.vivo.push;

/**
 * Stand-in for the vivo push SDK (not served by any registry); push is not rebuilt here.
 */
public interface IPushActionListener {
    void onStateChanged(int state);
}
