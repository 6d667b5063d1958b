/*
 * Sets the like count on a LikeView and does nothing when the view is null.
 */
package com.cylavik.nc.live.modules.live.view2;

import com.cylavik.nc.core.widget.like.LikeView;

/**
 * 点赞工具类
 */
public class LikeViewHelper {

    /**
     * 更新点赞数量
     *
     * @param likeCount 点赞数量
     */
    public static void updateLikeCount(LikeView likeView, int likeCount) {
        if (likeView == null) {
            return;
        }
        likeView.setLikeCount(likeCount);
    }

}
