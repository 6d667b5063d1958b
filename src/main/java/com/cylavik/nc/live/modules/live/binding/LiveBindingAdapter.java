/*
 * Passes a like count to a LikeView and does nothing when the view is null.
 */
package com.cylavik.nc.live.modules.live.binding;

import com.cylavik.nc.core.widget.like.LikeView;

public class LiveBindingAdapter {

    public static void setLikeCount(LikeView likeView, int likeCount) {
        if (likeView == null) {
            return;
        }
        likeView.setLikeCount(likeCount);
    }
}
