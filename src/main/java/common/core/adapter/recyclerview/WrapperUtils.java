/*
 * Helps wrapping adapters make their extra rows fill a whole row. For a grid layout manager it
 * replaces the span lookup with one that asks the caller's callback. For a holder it sets layout
 * params so the row spans every column or fills the width.
 */
package common.core.adapter.recyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 包装adapter时处理GridLayoutManager的span与StaggeredGridLayoutManager的整行显示
 */
public class WrapperUtils {
    public interface SpanSizeCallback {
        int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup,
                        int position);
    }

    public static void wrapSpanSize(RecyclerView.Adapter adapter, final RecyclerView recyclerView,
                                    final SpanSizeCallback callback) {
        // The inner adapter is attached first, so any span lookup it installs becomes the old
        // lookup passed to the callback.
        adapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // Each call wraps whatever lookup is installed, so attaching again nests a new lookup
            // around the previous one.
            final GridLayoutManager.SpanSizeLookup oldLookup = gridLayoutManager.getSpanSizeLookup();

            gridLayoutManager.setSpanSizeLookup(
                    new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            return callback.getSpanSize(gridLayoutManager, oldLookup, position);
                        }
                    });


            int spanCount = gridLayoutManager.getSpanCount();
            gridLayoutManager.setSpanCount(spanCount);
        }
    }

    public static void setFullSpan(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Holders not yet given layout params are left as they are.
        if (lp == null) {
            return;
        }
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
            p.setFullSpan(true);
        } else {
            // Outside staggered grids, the row is only widened to match its parent.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            holder.itemView.setLayoutParams(lp);
        }
    }
}
