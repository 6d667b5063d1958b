package com.cylavik.im.dealersdk.chatpanel.wdiget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.cylavik.im.dealersdk.R;

/**
 * The dots under a paged panel: one a page, the current page's dot selected, following the pager.
 */
public class DotsPagerController {

    public void addDots(Context context, int pages, final ViewGroup indicator, ViewPager viewPager) {
        indicator.removeAllViews();
        if (pages <= 1) {
            return;
        }
        int size = (int) (6 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < pages; i++) {
            View dot = new View(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            dot.setBackgroundResource(R.drawable.im_dot_indicator);
            dot.setSelected(i == viewPager.getCurrentItem());
            indicator.addView(dot, params);
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < indicator.getChildCount(); i++) {
                    indicator.getChildAt(i).setSelected(i == position);
                }
            }
        });
    }
}
