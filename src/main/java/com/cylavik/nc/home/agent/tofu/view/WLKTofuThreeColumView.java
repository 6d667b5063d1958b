/*
 * Changes only the image aspect ratio of the three-column view and inherits everything else. It
 * uses the item's own ratio when it is above a tiny epsilon. Otherwise it falls back to the
 * parent's two values swapped.
 */
package com.cylavik.nc.home.agent.tofu.view;

import android.content.Context;
import android.util.AttributeSet;

import com.cylavik.nc.home.databinding.NcHomeItemHomeAgentTofu61SubLayoutBinding;
import com.cylavik.nc.home.net.model.TofuItem;

/**
 * 三栏展示的Tofu卡片，图片比例优先使用数据中给出的比例
 */
public class WLKTofuThreeColumView extends ItemTofuThreeColumnView {
    public WLKTofuThreeColumView(Context context) {
        super(context);
    }

    public WLKTofuThreeColumView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WLKTofuThreeColumView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void applyAspectRatio(NcHomeItemHomeAgentTofu61SubLayoutBinding binding, TofuItem item) {
        // Example: a ratio of 0 with highlight gives 1.05, and a ratio of 0 without highlight
        // gives 1.33.
        if (item.aspectRatio > 0.0000001f) {
            binding.imageView.setAspectRatio(item.aspectRatio);
        } else {
            if (isLargeRatio) {
                binding.imageView.setAspectRatio(1.05f);
            } else {
                binding.imageView.setAspectRatio(1.33f);
            }
        }
    }
}
