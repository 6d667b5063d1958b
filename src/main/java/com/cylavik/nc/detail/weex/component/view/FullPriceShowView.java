/*
 * Inflates a layout holding a RecyclerView, sets that list up as a three-column vertical grid that
 * does not take part in nested scrolling, and hands it out through getRecycleView.
 */
package com.cylavik.nc.detail.weex.component.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.detail.R;

public class FullPriceShowView extends FrameLayout {
    private RecyclerView recyclerView;
    LayoutInflater inflater;

    public FullPriceShowView(Context context) {
        super(context);
        initView(context);
    }

    public FullPriceShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FullPriceShowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context) {
        inflater = LayoutInflater.from(context);
        // With attachToRoot true, inflate returns this view, so findViewById searches the newly
        // added layout; the cast requires rv_content to be a RecyclerView.
        recyclerView = (RecyclerView)inflater.inflate(
                R.layout.nc_detail_component_full_price,
                this, true).findViewById(R.id.rv_content);
        // Three spans per row line up with the position-modulo-3 rules in MatchFullLeftType,
        // MatchFullPriceType and MatchFullRightType.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {});
        recyclerView.setNestedScrollingEnabled(false);
    }

    public RecyclerView getRecycleView() {
        return recyclerView;
    }

}
