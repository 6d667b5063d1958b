/*
 * Lets a wrapping adapter decide how many grid columns each row takes. attachWithSpanSize first
 * attaches the inner adapter, then replaces the GridLayoutManager's span lookup with one that asks
 * a SpanSizeProvider. The provider also receives the lookup that was in place before, so it can
 * defer to it. setFullSpan covers StaggeredGridLayoutManager, where a row widens through its
 * layout params instead.
 */
package common.adapter.recyclerview;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.ViewGroup;

public class GridLayoutHelper {

    public static void attachWithSpanSize(RecyclerView.Adapter adapter, RecyclerView recyclerView, SpanSizeProvider spanSizeProvider) {
        // The inner adapter attaches first, so any lookup it installs is the one captured below as
        // the default.
        adapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            final GridLayoutManager.SpanSizeLookup defaultSpanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // position is the wrapping adapter's position; the provider shifts it when it
                    // defers to the earlier lookup.
                    return spanSizeProvider.getSpanSize(gridLayoutManager, defaultSpanSizeLookup, position);
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }

    /**
     * Only layout params of StaggeredGridLayoutManager are changed; null or other params leave the
     * holder as it is.
     */
    public static void setFullSpan(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams == null || !(layoutParams instanceof StaggeredGridLayoutManager.LayoutParams)) {
            return;
        }
        ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
    }

    /**
     * Receives the grid manager, the lookup that was in place before wrapping, and the outer
     * position, and returns the number of columns for that row.
     */
    public interface SpanSizeProvider {
        int getSpanSize(GridLayoutManager gridLayoutManager, GridLayoutManager.SpanSizeLookup spanSizeLookup, int position);
    }
}
