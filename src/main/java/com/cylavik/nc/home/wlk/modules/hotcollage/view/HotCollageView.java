/*
 * Shows a hot-collage module as a grid of cards whose widths follow each card's column span. init
 * inflates the layout, finds the host fragment and hooks the exposure helper to the grid.
 * setItemData then builds a fresh card adapter and grid manager for each model. The exposure
 * helper starts when the view is attached to a window and stops when it is detached.
 */
package com.cylavik.nc.home.wlk.modules.hotcollage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.base.view.BaseFrameLayout;
import com.cylavik.nc.home.databinding.NcHomeHotcollageLayoutBinding;
import com.cylavik.nc.home.wlk.modules.hotcollage.model.HotCollageModel;
import com.cylavik.nc.home.wlk.utils.HotCollageExposureEngineHelper;

/**
 * @Classname HotCollageView
 */
public class HotCollageView extends BaseFrameLayout<HotCollageModel> {
    private NcHomeHotcollageLayoutBinding binding;
    private HotCollageItemAdapter itemAdapter;
    private Fragment fragment;
    private HotCollageExposureEngineHelper exposureHelper;

    public HotCollageView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public HotCollageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HotCollageView(@NonNull final Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        exposureHelper = new HotCollageExposureEngineHelper();
        binding = NcHomeHotcollageLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // context must be an AppCompatActivity with at least one fragment added, otherwise the
        // cast or get(0) throws; the first fragment is used for click tracking and exposure.
        fragment = ((AppCompatActivity) context).getSupportFragmentManager().getFragments().get(0);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setNestedScrollingEnabled(false);
        exposureHelper.bindRecyclerView(binding.recyclerView, fragment);
    }

    @Override
    public void setItemData(final HotCollageModel item) {
        if (item == null) {
            return;
        }
        itemAdapter = new HotCollageItemAdapter(getContext(), R.layout.nc_home_hotcollage_item_layout);
        itemAdapter.setColumns(item.maxColumns);
        itemAdapter.setFragment(fragment);
        binding.recyclerView.setAdapter(itemAdapter);
        // maxColumns is the span count and each card spans its own columns, so with maxColumns 2
        // and card spans 1, 1, 2 the first two cards share a row and the third fills the next.
        GridLayoutManager manager = new GridLayoutManager(getContext(), item.maxColumns);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                try {
                    return item.items.get(position).columns;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return item.maxColumns;
            }
        });
        binding.recyclerView.setLayoutManager(manager);
        // Items are set last, after the adapter knows the row width and the layout manager is in
        // place.
        itemAdapter.setItems(item.items);
        binding.executePendingBindings();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateExposure(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        updateExposure(false);
    }

    private void updateExposure(boolean isStart){
        if (exposureHelper == null) {
            return;
        }
        if (isStart){
            exposureHelper.start();
        }else {
            exposureHelper.stop();
        }
    }
}
