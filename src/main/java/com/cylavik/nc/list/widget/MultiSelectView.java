/*
 * A LinearLayout that inflates a data-bound layout and sets up its RecyclerView as a vertical
 * three-column grid with spacing taken from a dimension resource; each constructor funnels into
 * that same setup. Beyond that it only stores a click listener for others to read back.
 */
package com.cylavik.nc.list.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cylavik.nc.core.filter.model.FilterOption;
import com.cylavik.nc.core.filter.model.FilterValue;
import com.cylavik.nc.core.widget.GridSpacingItemDecoration;
import com.cylavik.nc.list.R;
import com.cylavik.nc.list.databinding.NcListViewMultiSelectBinding;

public class MultiSelectView extends LinearLayout {
    private NcListViewMultiSelectBinding binding;
    private OnConditionItemClickListener listener;

    private int spanCount = 0;

    public MultiSelectView(Context context) {
        super(context);
        initView(context);
    }

    public MultiSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MultiSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Passing this with attach set to true makes the inflated layout a child of this view.
        binding = DataBindingUtil.inflate(inflater, R.layout.nc_list_view_multi_select, this, true);
        // GridSpacingItemDecoration below is given the same column count of 3, so the two values
        // should change together.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(3,
                getContext().getResources().getDimensionPixelSize(
                        R.dimen.nc_list_price_tag_divider_height), true));
        // Tells RecyclerView that item changes do not alter its own size, so it can skip a full
        // relayout on adapter updates.
        binding.recyclerView.setHasFixedSize(true);
    }

    public OnConditionItemClickListener getListener() {
        return listener;
    }

    public void setListener(OnConditionItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Declares no methods; it serves only as the listener type held by this view.
     */
    public interface OnConditionItemClickListener {
    }

    /**
     * Callback carrying the filter option and the value chosen within it.
     */
    public interface OnSelectListener {
        void onItemSelected(FilterOption option, FilterValue value);
    }

}
