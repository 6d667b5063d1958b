/*
 * Wraps another RecyclerView adapter and lays out every header view first, then the inner
 * adapter's rows, then every footer view, so wrapper position p maps to inner position p minus the
 * header count. Headers and footers sit in two sparse arrays keyed by their own view types. Each
 * adapter callback checks those arrays or position ranges first and hands everything else to the
 * inner adapter with the offset removed. Span handling for grids and staggered grids goes through
 * WrapperUtils so that the extra rows fill the width.
 */
package common.core.adapter.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * description: 支持HeaderView与FooterView的adapter封装
 */
public class HeaderAndFooterWrapper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Header types start at 100000 and footer types at 200000; an inner view type equal to a
     * registered header or footer key would be created as that header or footer instead of an
     * inner row.
     */
    public static final int BASE_ITEM_TYPE_HEADER = 100000;
    public static final int BASE_ITEM_TYPE_FOOTER = BASE_ITEM_TYPE_HEADER * 2;

    private SparseArrayCompat<View> headers = new SparseArrayCompat<>();
    private SparseArrayCompat<View> footers = new SparseArrayCompat<>();

    private RecyclerView.Adapter innerAdapter;

    public HeaderAndFooterWrapper(RecyclerView.Adapter dataAdapter) {
        this.innerAdapter = dataAdapter;
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return innerAdapter;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (headers.get(viewType) != null) {
            // Header and footer types map straight to their stored views, so the same View object
            // backs every holder made for that type.
            return ViewHolder.create(parent.getContext(), headers.get(viewType));

        } else if (footers.get(viewType) != null) {
            return ViewHolder.create(parent.getContext(), footers.get(viewType));
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            // Header keys are added as 100000 plus the count so far, so the key at index p is the
            // p-th header's type; with two headers, position 1 gives 100001.
            return headers.keyAt(position);
        } else if (isFooterPosition(position)) {
            // Example: 2 headers, 5 inner rows and 1 footer give 8 rows; position 7 maps to footer
            // index 7 - 2 - 5 = 0, which is type 200000.
            return footers.keyAt(position - getHeaderCount() - getInnerItemCount());
        }
        return innerAdapter.getItemViewType(position - getHeaderCount());
    }

    private int getInnerItemCount() {
        return innerAdapter.getItemCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (isHeaderPosition(position)) {
            return;
        } else if (isFooterPosition(position)) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Footers are hidden while the inner adapter is empty but still counted as rows; the
            // cast holds because footer holders come from ViewHolder.create in onCreateViewHolder.
            viewHolder.getRootView().setVisibility(innerAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE);
            return;
        }
        innerAdapter.onBindViewHolder(holder, position - getHeaderCount());
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + getFooterCount() + getInnerItemCount();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        WrapperUtils.wrapSpanSize(innerAdapter, recyclerView, new WrapperUtils.SpanSizeCallback() {
            @Override
            public int getSpanSize(GridLayoutManager manager, GridLayoutManager.SpanSizeLookup oldLookup,
                                   int position) {
                int viewType = getItemViewType(position);
                if (headers.get(viewType) != null) {
                    return manager.getSpanCount();
                } else if (footers.get(viewType) != null) {
                    return manager.getSpanCount();
                }
                // The previous lookup was written for inner positions, so the header offset is
                // removed before asking it.
                if (oldLookup != null)
                    return oldLookup.getSpanSize(position - getHeaderCount());
                return 1;
            }
        });

    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        innerAdapter.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        // Header and footer rows span all columns of a staggered grid, or take the full width in
        // other layouts.
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            WrapperUtils.setFullSpan(holder);
        }
    }

    /**
     * Position is an inner-adapter position; the wrapper row sits header-count places further
     * down, so inner position 3 with two headers refreshes wrapper row 5.
     */
    public void notifyInnerItemChanged(int position) {
        if (innerAdapter != null) {
            innerAdapter.notifyItemChanged(position);
        }
        notifyItemChanged(position + getHeaderCount());
    }

    private boolean isHeaderPosition(int position) {
        return position < getHeaderCount();
    }

    private boolean isFooterPosition(int position) {
        return position >= (getHeaderCount() + getInnerItemCount());
    }

    public void addHeaderView(View view) {
        // Keys grow with the count, so headers keep insertion order and the same view added twice
        // fills two rows; no change notification is sent.
        headers.put(headers.size() + BASE_ITEM_TYPE_HEADER, view);
    }

    public void addFooterView(View view) {
        footers.put(footers.size() + BASE_ITEM_TYPE_FOOTER, view);
    }

    public boolean containsFooterView(View view) {
        return footers.indexOfValue(view) >= 0;
    }

    public int getHeaderCount() {
        return headers.size();
    }

    public int getFooterCount() {
        return footers.size();
    }
}
