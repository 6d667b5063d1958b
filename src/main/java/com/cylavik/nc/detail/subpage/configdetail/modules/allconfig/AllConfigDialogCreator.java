/*
 * Builds a dialog that lists configuration section titles in a three-column grid and reports which
 * title was tapped. createView inflates the layout, keeps the RecyclerView, records page tracking
 * and a show event when the host is a ConfigDetailActivity, then sets up the grid. The title list
 * and click listener are only read in show2, where a new adapter is built before the base class
 * shows the dialog. Callers therefore set the titles and the listener before calling show2.
 */
package com.cylavik.nc.detail.subpage.configdetail.modules.allconfig;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.widget.GridItemDecoration;
import com.cylavik.nc.core.widget.dialog.BaseDialogHelper;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemDialogConfigBinding;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.subpage.configdetail.ConfigDetailActivity;
import com.cylavik.nc.detail.subpage.configdetail.track.AllConfigDialogShowTrack;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.PageKey;

import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;
import common.core.mvvm.agent.model.MTIModel;

import java.util.ArrayList;

public class AllConfigDialogCreator extends BaseDialogHelper {

    /**
     * Assigned in createView; it stays null until that method has run.
     */
    public RecyclerView recyclerView;

    public interface OnConfigClickListener {
        /**
         * 点击信息item
         */
        void onConfigClick(int position, String title);
    }

    /**
     * The same list object is handed to the adapter and read in the click handler, so a position
     * from the grid indexes it directly.
     */
    private ArrayList<String> titles;

    private OnConfigClickListener clickListener;

    static {
        // The flag is a static field of a superclass, so this assignment, made once when this
        // class loads, changes it for every class that reads it.
        postHideConsultEvent = false;
    }

    public AllConfigDialogCreator(Activity activity, LifecycleOwner lifecycleOwner) {
        super(activity);
    }

    public AllConfigDialogCreator setTitles(ArrayList<String> titles) {
        this.titles = titles;
        return this;
    }

    public AllConfigDialogCreator setClickListener(OnConfigClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Builds a new adapter from the current titles on each call, so titles set after construction
     * but before show2 are the ones shown.
     */
    private void initPointcuts() {
        ConfigAdapter configAdapter = new ConfigAdapter(getActivity(), titles);
        recyclerView.setAdapter(configAdapter);
        // With no listener set, taps on a title do nothing.
        if (clickListener != null) {
            configAdapter.setOnItemClickListener(new MultiTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, ViewHolder holder, int position) {
                    // Position 2 in the grid gives titles.get(2), the third title, which is passed
                    // on together with its position.
                    final String title = titles.get(position);
                    clickListener.onConfigClick(position, title);
                }

                @Override
                public boolean onItemLongClick(View view, ViewHolder holder, int position) {
                    // Returning false leaves long presses unhandled.
                    return false;
                }
            });
        }
    }

    @Override
    public View createView(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.nc_detail_dialog_config, null);
        recyclerView = rootView.findViewById(R.id.recyclerView);

        // The cast throws ClassCastException if the dialog is built from any other activity type.
        ConfigDetailActivity activity = (ConfigDetailActivity) getActivity();
        if (activity != null) {
            MTIModel mtiModel = new MTIModel();
            // Marks the tracked page with module "199", the same module id that AllConfigFragment
            // uses.
            mtiModel.setModule("199");
            DetailStatisticUtils.trackPage(rootView, PageKey.CONFIG.getPageKeyCode(), mtiModel);
            String productIdSecret = activity.getProductIdSecret();
            // The show event is sent when the view is created, carrying the mti data built from
            // the root view that was just tagged above.
            new AllConfigDialogShowTrack(activity, productIdSecret,
                    Mti.getInstance().buildMtiFromView(rootView),
                    Mti.getInstance().getExtras(rootView)).commit();
        }
        initViews();
        return rootView;
    }

    @Override
    public void initViews() {
        // Three columns, so six titles fill two rows, with 14dp white spacing between cells in
        // both directions.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridItemDecoration()
                .setHorizontalSpacing(DisplayUtil.dpToPx(14.0F))
                .setVerticalSpacing(DisplayUtil.dpToPx(14.0F))
                .setColor(Color.WHITE));
    }

    @Override
    public void show2() {
        // The adapter and listener must exist before the base class shows the dialog, so they are
        // set up first.
        initPointcuts();
        super.show2();
    }

    @Override
    public void handleClick(View v) {
    }

    class ConfigAdapter extends SingleTypeAdapter<String> {

        public ConfigAdapter(Context context, ArrayList<String> mItems) {
            super(context, mItems, R.layout.nc_detail_item_dialog_config);
        }

        @Override
        protected void convert(ViewHolder viewHolder, String viewModel, int position) {
            // A null holder or an empty title returns early, so that cell keeps whatever binding
            // it had before.
            if (viewHolder == null || TextUtils.isEmpty(viewModel)) {
                return;
            }
            NcDetailItemDialogConfigBinding binding = (NcDetailItemDialogConfigBinding) viewHolder.getBinding();
            binding.setText(viewModel);
            // Forces the binding to apply now, so a recycled cell shows the new text at once
            // instead of on the next frame.
            viewHolder.getBinding().executePendingBindings();
        }
    }
}
