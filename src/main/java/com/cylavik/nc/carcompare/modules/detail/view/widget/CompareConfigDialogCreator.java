/*
 * Builds a dialog that lays out the given config entries in a three-column grid, each cell showing
 * its title, and reports taps on a cell to a listener together with its position and entry.
 * Callers chain setConfigList and setOnConfigClickListener, then call show2, which builds the
 * adapter from the current list before the base show runs. createView inflates the layout, keeps
 * the RecyclerView and applies the grid layout and spacing through initViews. initPointcuts
 * dereferences that RecyclerView, so createView must have run before show2 reaches it.
 */
package com.cylavik.nc.carcompare.modules.detail.view.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.carcompare.R;
import com.cylavik.nc.carcompare.databinding.NcCarcompareItemDialogConfigBinding;
import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.widget.GridItemDecoration;
import com.cylavik.nc.core.widget.dialog.BaseDialogHelper;

import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

import java.util.List;

/**
 * 参数筛选器
 */
public class CompareConfigDialogCreator extends BaseDialogHelper {

    /**
     * Assigned only in createView; both initViews and initPointcuts depend on it being set.
     */
    private RecyclerView recyclerView;
    /**
     * The adapter renders this list and the click handler indexes into it, so a tapped position
     * maps to the entry shown in that cell.
     */
    private List<CarCompareDetailModel.ConfigListBean> configList;
    private OnConfigClickListener configClickListener;

    public CompareConfigDialogCreator(Activity activity, LifecycleOwner lifecycleOwner) {
        super(activity);
    }

    /**
     * Returns this for chaining; the list is only read when show2 next builds the adapter.
     */
    public CompareConfigDialogCreator setConfigList(List<CarCompareDetailModel.ConfigListBean> configList) {
        this.configList = configList;
        return this;
    }

    public CompareConfigDialogCreator setOnConfigClickListener(OnConfigClickListener listener) {
        this.configClickListener = listener;
        return this;
    }

    /**
     * Each call creates a fresh adapter from configList and replaces the RecyclerView's previous
     * one; taps are wired only if a listener was set before this point.
     */
    private void initPointcuts() {
        CompareConfigDialogCreator.ConfigAdapter adapter = new ConfigAdapter(getActivity(), configList);
        recyclerView.setAdapter(adapter);
        if (configClickListener != null) {
            adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, ViewHolder holder, int position) {
                    // The position comes from the adapter built on this same list, so the lookup
                    // matches the tapped cell.
                    CarCompareDetailModel.ConfigListBean bean = configList.get(position);
                    configClickListener.onConfigClick(position, bean);
                }

                @Override
                public boolean onItemLongClick(View view, ViewHolder holder, int position) {
                    // Returning false leaves long presses unconsumed.
                    return false;
                }
            });
        }
    }

    @Override
    public void handleClick(View view) {

    }

    @Override
    public View createView(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.nc_carcompare_dialog_compare_config, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        initViews();
        return view;
    }

    @Override
    public void initViews() {
        // Three columns per row, with 14dp white gaps horizontally and vertically between cells.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // addItemDecoration stacks decorations, so calling initViews twice on the same
        // RecyclerView would double the spacing.
        recyclerView.addItemDecoration(new GridItemDecoration()
                .setHorizontalSpacing(DisplayUtil.dpToPx(14.0F))
                .setVerticalSpacing(DisplayUtil.dpToPx(14.0F))
                .setColor(Color.WHITE));
    }

    @Override
    public void show2() {
        // Attaching the adapter before the base show means the grid already has its data when the
        // dialog appears.
        initPointcuts();
        super.show2();
    }

    class ConfigAdapter extends SingleTypeAdapter<CarCompareDetailModel.ConfigListBean> {

        public ConfigAdapter(Context context, List<CarCompareDetailModel.ConfigListBean> elements) {
            super(context, elements, R.layout.nc_carcompare_item_dialog_config);
        }

        @Override
        protected void convert(ViewHolder holder, CarCompareDetailModel.ConfigListBean item, int position) {
            // A null holder or entry leaves that cell unbound instead of throwing.
            if (holder == null || item == null) {
                return;
            }
            // The entry is stored as the holder's tag so handlers reading the view can recover the
            // bean.
            holder.setTag(item);
            final NcCarcompareItemDialogConfigBinding binding = (NcCarcompareItemDialogConfigBinding) holder.getBinding();
            binding.setContent(item.title);
            // Applies the title binding at once rather than on the next frame, so a recycled cell
            // never briefly shows the previous title.
            binding.executePendingBindings();
        }

    }

    public interface OnConfigClickListener {
        void onConfigClick(int position, CarCompareDetailModel.ConfigListBean bean);
    }
}
