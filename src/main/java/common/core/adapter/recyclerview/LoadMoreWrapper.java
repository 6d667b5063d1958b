/*
 * Wraps an inner adapter and appends one load-more row after its rows when loading more is enabled
 * and a load-more view or layout id has been given. The row gets a reserved view type and is built
 * from the view if one is set, or else inflated from the layout id. It is never bound and spans
 * the full row in grid and staggered layouts. Every other position goes straight to the inner
 * adapter unchanged, since nothing is placed before the inner rows.
 */
package common.core.adapter.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class LoadMoreWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private RecyclerView.Adapter innerAdapter;
    private View loadMoreView;
    /**
     * Zero means no layout id was set.
     */
    private int loadMoreLayoutId;
    private boolean loadMoreEnabled;

    public LoadMoreWrapper(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
    }

    public void setLoadMoreView(View loadMoreView) {
        this.loadMoreView = loadMoreView;
    }

    public void setLoadMoreLayoutId(int loadMoreLayoutId) {
        this.loadMoreLayoutId = loadMoreLayoutId;
    }

    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        // Only stores the flag; getItemCount changes with it, but no change notification is sent.
        this.loadMoreEnabled = loadMoreEnabled;
    }

    private boolean isLoadMoreEnabled() {
        // Both a source for the row and the flag are required; enabled with neither a view nor a
        // layout id adds no row.
        return (loadMoreView != null || loadMoreLayoutId != 0) && loadMoreEnabled;
    }

    private boolean isLoadMorePosition(int position) {
        return isLoadMoreEnabled() && position >= innerAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isLoadMorePosition(position)) {
            // Reserved type for the load-more row; the inner adapter must not use this value, or
            // its rows would be built as load-more rows.
            return Integer.MAX_VALUE - 2;
        }
        return innerAdapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == Integer.MAX_VALUE - 2) {
            // A supplied view wins over the layout id when both are set.
            if (loadMoreView != null) {
                return ViewHolder.create(parent.getContext(), loadMoreView);
            } else {
                return ViewHolder.create(parent.getContext(), parent, loadMoreLayoutId);
            }
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isLoadMorePosition(position)) {
            // The load-more row carries no data, so nothing is bound.
            return;
        }
        innerAdapter.onBindViewHolder(holder, position);
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        WrapperUtils.wrapSpanSize(innerAdapter, recyclerView, new WrapperUtils.SpanSizeCallback() {
            @Override
            public int getSpanSize(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup
                    oldLookup, int position) {
                if (isLoadMorePosition(position)) {
                    return layoutManager.getSpanCount();
                }
                if (oldLookup != null) {
                    // No offset is needed, because the inner rows keep their positions.
                    return oldLookup.getSpanSize(position);
                }
                return 1;
            }
        });
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        innerAdapter.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        if (isLoadMorePosition(position)) {
            // Only the staggered case is handled here; grid layouts get the full width through the
            // span lookup installed on attach.
            setFullSpan(holder);
        }
    }

    private void setFullSpan(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp != null
                && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
            p.setFullSpan(true);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 20 inner rows with the row enabled give 21, and position 20 is the load-more
        // row.
        return innerAdapter.getItemCount() + (isLoadMoreEnabled() ? 1 : 0);
    }

}
