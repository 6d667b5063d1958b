package com.cylavik.nc.core.widget.recycler;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.util.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 提供测算垂直方向偏移量计算的功能
 */
public class OffsetLinearLayoutManager extends LinearLayoutManager {
    /**
     * Heights keyed by adapter position, as each item was last measured in a layout pass.
     */
    private Map<Integer, Integer> childHeights = new HashMap<>();

    public OffsetLinearLayoutManager(Context context) {
        super(context);
    }


    /**
     * Runs after every layout, so the laid-out items' entries are overwritten each pass and those
     * of items not laid out remain.
     */
    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        //保存每个itemView的高度
        for (int i = 0, size = getChildCount(); i < size; i++) {
            View view = getChildAt(i);
            childHeights.put(view == null ? i : getPosition(view), view == null ? 0 : view.getHeight());
        }
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        // With no children or no recorded heights the offset is reported as 0.
        if (getChildCount() == 0 || Utils.isMapEmpty(childHeights)) {
            return 0;
        }

        try {
            int firstVisibleItemPosition = findFirstVisibleItemPosition();
            View firstVisibleItem = findViewByPosition(firstVisibleItemPosition);
            // A first item at Y = -30 gives +30; adding stored heights 100 and 120 for positions 0
            // and 1 yields 250.
            int itemOffset = firstVisibleItem == null ? 0 : -(int) firstVisibleItem.getY();
            for (int i = 0; i < firstVisibleItemPosition; i++) {
                itemOffset += childHeights.get(i) == null ? 0 : childHeights.get(i);
            }
            return itemOffset;
        } catch (Exception e) {
            return 0;
        }
    }
}
