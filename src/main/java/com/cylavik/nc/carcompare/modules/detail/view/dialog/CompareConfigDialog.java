/*
 * Shows a dialog with a three-column grid of config entries, each displayed by its title, and
 * reports which entry the user taps. The list and the click listener are stored by the chained
 * setters and only read when show2 runs bindAdapter, so both should be set before show2.
 * createView inflates the layout, keeps the RecyclerView and gives it the grid layout and spacing.
 * ConfigAdapter renders each entry, and the item click handler looks the tapped entry up by
 * position in the same stored list.
 */
package com.cylavik.nc.carcompare.modules.detail.view.dialog;

import android.app.Activity;
import androidx.lifecycle.LifecycleOwner;
import android.content.Context;
import android.graphics.Color;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.carcompare.CarCompareIds;
import com.cylavik.nc.carcompare.binding.TextItemBinding;
import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel;
import com.cylavik.nc.core.util.DisplayUtil2;
import com.cylavik.nc.core.widget.GridItemDecoration;
import com.cylavik.nc.core.widget.dialog.BaseDialogHelper;

import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

import java.util.List;

public class CompareConfigDialog extends BaseDialogHelper{

    /**
     * Assigned in createView; bindAdapter and initRecyclerView dereference it, so they rely on
     * createView having run first.
     */
    private RecyclerView recyclerView;

    /**
     * Shared by reference between the adapter and the click handler, so a position from the
     * adapter indexes the same list that is displayed.
     */
    private List<CarCompareDetailModel.ConfigListBean> configList;

    /**
     * Read once per bindAdapter call; replacing it after show2 does not affect the adapter already
     * attached.
     */
    private OnConfigClickListener listener;

    public CompareConfigDialog(Activity activity, LifecycleOwner lifecycle) {
        super(activity);
    }

    /**
     * Receives the tapped position and the entry at that position in the stored list.
     */
    public interface OnConfigClickListener{
        void onConfigClick(int position , CarCompareDetailModel.ConfigListBean data);
    }

    /**
     * Returns this for chaining; the list is not shown until the next show2 builds a new adapter
     * from it.
     */
    public CompareConfigDialog setConfigList(List<CarCompareDetailModel.ConfigListBean> configList) {
        this.configList = configList;
        return this;
    }

    public CompareConfigDialog setOnConfigClickListener(OnConfigClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Renders one entry per cell by putting its title into the text binding of the single item
     * layout.
     */
    class ConfigAdapter extends SingleTypeAdapter<CarCompareDetailModel.ConfigListBean> {

        public ConfigAdapter(Context context, List<CarCompareDetailModel.ConfigListBean> data) {
            super(context, data, CarCompareIds.Layout2.nc_carcompare_item_dialog_config);
        }

        @Override
        protected void convert(ViewHolder holder, CarCompareDetailModel.ConfigListBean item, int pos) {
            // Null holders or entries are skipped and leave the cell unbound.
            if(holder == null || item == null){
                return;
            }
            holder.setTag(item);
            TextItemBinding binding = (TextItemBinding) holder.getBinding();
            binding.setText(item.title);
            // Applies the new text at once rather than on the next frame, so a recycled cell does
            // not briefly show the previous entry's title.
            binding.executePendingBindings();
        }
    }

    /**
     * Creates a new adapter on every show, so each call picks up the current list and listener.
     */
    private void bindAdapter(){
        ConfigAdapter adapter = new ConfigAdapter(getActivity() , configList);
        recyclerView.setAdapter(adapter);
        // With no listener set, no item click handler is installed and taps do nothing.
        if (listener != null){
            adapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, ViewHolder holder, int pos) {
                    // The adapter position indexes configList directly, e.g. tapping the fourth
                    // cell passes pos 3 and configList.get(3).
                    CarCompareDetailModel.ConfigListBean config = configList.get(pos);
                    listener.onConfigClick(pos , config);
                }

                @Override
                public boolean onItemLongClick(View v, ViewHolder holder, int pos) {
                    // Returning false leaves long presses unconsumed.
                    return false;
                }
            });
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    public void handleClick(View view) {

    }

    @Override
    public View createView(LayoutInflater inflater) {
        // Inflated without a parent; the dialog helper attaches the returned view.
        View rootView = inflater.inflate(CarCompareIds.Layout2.nc_carcompare_dialog_compare_config ,null);
        recyclerView = rootView.findViewById(CarCompareIds.IdRes.recyclerView);
        initRecyclerView();
        return rootView;
    }

    public void initRecyclerView(){
        // Three columns, so for example seven entries fill three rows, the last holding one cell.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // 14dp gaps both ways, drawn in white.
        recyclerView.addItemDecoration(new GridItemDecoration()
                .setHorizontalSpacing(DisplayUtil2.dipToPxDefault(14f))
                .setVerticalSpacing(DisplayUtil2.dipToPxDefault(14f))
                .setColor(Color.WHITE));
    }

    /**
     * Binds before the base class shows the dialog, so it opens with the latest list and listener.
     */
    @Override
    public void show2() {
        bindAdapter();
        super.show2();
    }
}
