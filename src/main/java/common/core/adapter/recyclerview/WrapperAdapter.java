/*
 * Wraps another adapter and adds header views before its items and footer views after them.
 * Positions run as headers, then inner items shifted by the header count, then footers. The view
 * type of a header or footer is its key in one of two sparse arrays, starting at 100000 and
 * 200000, and holders for them wrap the stored views directly. On attach, header and footer rows
 * get the full span of a grid, and on window attach they are marked full span in a staggered grid.
 */
package common.core.adapter.recyclerview;

import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class WrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Keys grow with the array size and the array is sorted by key, so keyAt(i) is the i-th header
     * added.
     */
    private SparseArrayCompat<View> headerViews = new SparseArrayCompat<>();
    private SparseArrayCompat<View> footerViews = new SparseArrayCompat<>();
    private RecyclerView.Adapter innerAdapter;

    public WrapperAdapter(RecyclerView.Adapter adapter) {
        innerAdapter = adapter;
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return innerAdapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer keys are checked before delegating, so an inner view type equal to one
        // of those keys would be treated as a header or footer.
        if (headerViews.get(viewType) != null) {
            return ItemViewHolder.from(parent.getContext(), headerViews.get(viewType));
        } else if (footerViews.get(viewType) != null) {
            return ItemViewHolder.from(parent.getContext(), footerViews.get(viewType));
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            // Example: with 2 headers, positions 0 and 1 give types 100000 and 100001.
            return headerViews.keyAt(position);
        } else if (isFooterPosition(position)) {
            // Example: 2 headers and 5 inner items put position 7 at footer index 0, which is type
            // 200000.
            return footerViews.keyAt(position - getHeaderCount() - getInnerItemCount());
        }
        return innerAdapter.getItemViewType(position - getHeaderCount());
    }

    private int getInnerItemCount() {
        return innerAdapter.getItemCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header views arrive already built, so nothing is bound. Footer holders, created through
        // ItemViewHolder.from, are hidden while the inner adapter is empty and shown otherwise.
        if (isHeaderPosition(position)) {
            return;
        } else if (isFooterPosition(position)) {
            ((ItemViewHolder) holder).getRootView()
                    .setVisibility(innerAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
            return;
        }
        // The inner adapter sees its own positions, with the header count subtracted.
        innerAdapter.onBindViewHolder(holder, position - getHeaderCount());
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + getFooterCount() + getInnerItemCount();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // GridSpanHelper runs the inner adapter's attach hook, and the lookup it installs works in
        // this wrapper's positions.
        GridSpanHelper.setupGridSpan(innerAdapter, recyclerView, new GridSpanHelper.SpanSizeProvider() {
            @Override
            public int getSpanSize2(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup oldLookup, int position) {
                // The position is a wrapper position, so the type comes from this adapter, not the
                // inner one.
                int viewType = getItemViewType(position);
                if (headerViews.get(viewType) != null || footerViews.get(viewType) != null) {
                    return layoutManager.getSpanCount();
                }
                // Inner items use the lookup that was on the manager before, at their inner
                // position; without one, each item takes a single span.
                return oldLookup != null ? oldLookup.getSpanSize(position - getHeaderCount()) : 1;
            }
        });
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // The inner adapter is told about every holder, headers and footers included.
        innerAdapter.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            GridSpanHelper.setFullSpan(holder);
        }
    }

    /**
     * index is an inner position. Example: with 2 headers, index 3 notifies the inner adapter at 3
     * and this adapter at 5.
     */
    public void notifyItemChangedAt(int index) {
        if (innerAdapter != null) {
            innerAdapter.notifyItemChanged(index);
        }
        notifyItemChanged(index + getHeaderCount());
    }

    private boolean isHeaderPosition(int position) {
        return position < getHeaderCount();
    }

    private boolean isFooterPosition(int position) {
        // Any position at or past headers plus inner items counts as a footer.
        return position >= getHeaderCount() + getInnerItemCount();
    }

    public void addHeaderView(View view) {
        // The key is 100000 plus the count so far, so the third header gets 100002; adding the
        // same view twice gives it two positions.
        headerViews.put(headerViews.size() + 100000, view);
    }

    public void addFooterView(View view) {
        footerViews.put(footerViews.size() + 200000, view);
    }

    /**
     * indexOfValue compares views by identity.
     */
    public boolean hasFooterView(View v) {
        return footerViews.indexOfValue(v) >= 0;
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    public int getFooterCount() {
        return footerViews.size();
    }
}
