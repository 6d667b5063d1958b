/*
 * Receives mapped and raw player event codes plus network status bundles.
 */
package com.cylavik.im.livepull.listener;

import android.os.Bundle;

/**
 * 播放器回调
 */

public interface LivePlayListener {

    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle param);

    void onTxPlayEvent(int event, Bundle bundle);
}
