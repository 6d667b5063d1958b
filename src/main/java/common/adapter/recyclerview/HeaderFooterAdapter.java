/*
 * Wraps another adapter and adds header views before its rows and footer views after them.
 * Positions run headers, then inner rows, then footers. Each header or footer is stored under its
 * own view type key, and onCreateViewHolder uses that key to find the view. Every other type, and
 * every position shifted down by the header count, goes to the inner adapter. Headers and footers
 * are never bound, and in grids they take the full row width.
 */
package common.adapter.recyclerview;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Keys are view types, counting up from 100000 for headers and 200000 for footers, and values
     * are the views. SparseArrayCompat keeps keys sorted, and each new key is one above the
     * largest, so keyAt(i) is the i-th item in the order added.
     */
    private SparseArrayCompat<View> headerViews = new SparseArrayCompat<>();
    private SparseArrayCompat<View> footerViews = new SparseArrayCompat<>();

    private RecyclerView.Adapter innerAdapter;

    public HeaderFooterAdapter(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A type found in neither map belongs to the inner adapter.
        if (headerViews.get(viewType) != null) {
            return ItemViewHolder.create(parent.getContext(), headerViews.get(viewType));
        }
        if (footerViews.get(viewType) != null) {
            return ItemViewHolder.create(parent.getContext(), footerViews.get(viewType));
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            // Headers occupy positions 0 to count-1, so the position indexes the map directly:
            // with two headers, position 1 gives keyAt(1), which is 100001.
            return headerViews.keyAt(position);
        }
        if (isFooterPosition(position)) {
            // Example: 2 headers and 5 inner rows put the first footer at 7, so position 8 gives
            // footer index 1, which is 200001.
            int footerIndex = position - getHeaderCount() - getInnerItemCount();
            return footerViews.keyAt(footerIndex);
        }
        // Inner rows are shifted by the header count: with 2 headers, position 2 is inner position
        // 0.
        return innerAdapter.getItemViewType(position - getHeaderCount());
    }

    private int getInnerItemCount() {
        return innerAdapter.getItemCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header and footer views are handed over ready-made, so there is nothing to bind.
        if (isHeaderPosition(position)) {
            return;
        }
        if (isFooterPosition(position)) {
            return;
        }
        // The same shift as in getItemViewType turns the outer position into the inner one.
        innerAdapter.onBindViewHolder(holder, position - getHeaderCount());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (isHeaderPosition(position)) {
            return;
        }
        if (isFooterPosition(position)) {
            return;
        }
        // Payloads go to the inner adapter unchanged, with the same position shift.
        innerAdapter.onBindViewHolder(holder, position - getHeaderCount(), payloads);
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + getFooterCount() + getInnerItemCount();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The inner adapter is attached through the helper, and the grid's span lookup is
        // replaced. Headers and footers span all columns; inner rows ask the earlier lookup with
        // their inner position.
        GridLayoutHelper.attachWithSpanSize(innerAdapter, recyclerView, new GridLayoutHelper.SpanSizeProvider() {
            @Override
            public int getSpanSize(GridLayoutManager gridManager, GridLayoutManager.SpanSizeLookup innerSpanSizeLookup, int position) {
                int itemViewType = getItemViewType(position);
                if (headerViews.get(itemViewType) != null) {
                    return gridManager.getSpanCount();
                }
                if (footerViews.get(itemViewType) != null) {
                    return gridManager.getSpanCount();
                }
                if (innerSpanSizeLookup != null) {
                    // The earlier lookup knows only inner positions, so the header count is taken
                    // off first.
                    return innerSpanSizeLookup.getSpanSize(position - getHeaderCount());
                }
                // Without an earlier lookup, each inner row takes one column.
                return 1;
            }
        });
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // The inner adapter sees every attached holder, headers and footers included.
        innerAdapter.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        // In staggered grids, headers and footers are made full width as they attach.
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            GridLayoutHelper.setFullSpan(holder);
        }
    }

    public boolean isHeaderPosition(int position) {
        return position < getHeaderCount();
    }

    public boolean isFooterPosition(int position) {
        // Any position at or past the end of the inner rows counts: with 2 headers and 5 rows,
        // that is 7 onward.
        return position >= getHeaderCount() + getInnerItemCount();
    }

    //Header
    public void addHeader(View view) {
        // The number passed with a header is 100000 for the first header and one more than the
        // largest number in use for each later one. Footers use 200000 the same way.
        headerViews.put(headerViews.size() == 0 ? 100000 : headerViews.keyAt(headerViews.size() - 1) + 1, view);
    }

    /**
     * indexOfValue compares views by identity; a view that is not a header changes nothing. The
     * remaining headers keep their keys.
     */
    public void removeHeader(View view) {
        int index = headerViews.indexOfValue(view);
        if (index >= 0) {
            headerViews.removeAt(index);
        }
    }

    public boolean containsHeader(View view) {
        int index = headerViews.indexOfValue(view);
        return index >= 0;
    }

    public void addFooter(View view) {
        // Footers are numbered like headers, from 200000 and then one above the largest key in
        // use.
        footerViews.put(footerViews.size() == 0 ? 200000 : footerViews.keyAt(footerViews.size() - 1) + 1, view);
    }

    public void removeFooter(View view) {
        int index = footerViews.indexOfValue(view);
        if (index >= 0) {
            footerViews.removeAt(index);
        }
    }

    /**
     * True only if this exact view instance is a footer.
     */
    public boolean containsFooter(View view) {
        int index = footerViews.indexOfValue(view);
        return index >= 0;
    }

    /**
     * The header count is also the offset of the first inner row.
     */
    public int getHeaderCount() {
        return headerViews.size();
    }

    public int getFooterCount() {
        return footerViews.size();
    }
}
