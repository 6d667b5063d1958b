/*
 * Helps adapters give grid items the right width. setupGridSpan first runs the adapter's own
 * attach hook, then replaces a GridLayoutManager's span lookup with one that asks a provider for
 * each position's span. The provider also gets the previous lookup, so it can defer to it.
 * setFullSpan marks a staggered-grid item as spanning every column.
 */
package common.core.adapter.recyclerview;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.ViewGroup;

/**
 * 网格适配 span 的辅助类。
 *
 */
public class GridSpanHelper {
    public interface SpanSizeProvider {
        /**
         * 获取网格项当前 span 大小。
         * @param gm 网格布局管理器
         * @param oldSpanSizeLookup 原 span 大小处理器
         * @param position 当前项位置
         */
        int getSpanSize2(GridLayoutManager gm, GridLayoutManager.SpanSizeLookup oldSpanSizeLookup, int position);
    }

    /**
     * Only a GridLayoutManager is changed; with any other layout manager, nothing happens after
     * the adapter's attach call.
     */
    public static void setupGridSpan(RecyclerView.Adapter adapter, RecyclerView recyclerView, final SpanSizeProvider provider) {
        adapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            final GridLayoutManager gm = (GridLayoutManager) lm;
            // The old lookup is captured before it is replaced, so the provider can still delegate
            // to it.
            final GridLayoutManager.SpanSizeLookup oldSpanSizeLookup = gm.getSpanSizeLookup();
            gm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return provider.getSpanSize2(gm, oldSpanSizeLookup, position);
                }
            });
            gm.setSpanCount(gm.getSpanCount());
        }
    }

    public static void setFullSpan(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams flp = holder.itemView.getLayoutParams();
        // Only staggered-grid layout params carry a full-span flag; items under other managers are
        // left as they are.
        if (flp != null && flp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) flp).setFullSpan(true);
        }
    }
}
