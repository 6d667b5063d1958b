package com.cylavik.nc.video.vod.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The view that the Tencent VOD player draws its video into, in the older player layout
 * ({@code VodTxBinding}'s player).
 */
public class TXPlayerView extends TXCloudVideoView {

    public TXPlayerView(Context context) {
        super(context);
    }

    public TXPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
