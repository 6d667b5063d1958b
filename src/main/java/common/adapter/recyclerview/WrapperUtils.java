/*
 * Helpers for adapters shown in grid or staggered layouts. One installs a span-size rule that can
 * defer to the grid's previous SpanSizeLookup; the other makes a staggered item span all columns.
 */
package common.adapter.recyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class WrapperUtils {

    public static void applySpanSizeCallback(RecyclerView.Adapter adapter, RecyclerView recyclerView, final SpanSizeCallback callback) {
        // Forwards the attach event to the given adapter before the lookup is replaced.
        adapter.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            // The new lookup keeps the old one and passes it to the callback, so the callback can
            // return the old span size for positions it does not handle.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return callback.getSpanSize(gridLayoutManager, spanSizeLookup, position);
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }

    public static void makeFullSpan(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Only StaggeredGridLayoutManager items are changed; other layout params are left
        // untouched.
        if (lp == null || !(lp instanceof StaggeredGridLayoutManager.LayoutParams)) return;
        ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
    }

    public interface SpanSizeCallback {
        int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position);
    }
}
