/*
 * Shows a dialog with a three-column grid of configuration titles, and reports a tapped cell's
 * position and title to a caller-supplied listener. Callers chain setTitles and setListener, then
 * call show2, which builds the adapter before the base dialog is shown. createView inflates the
 * layout, keeps its RecyclerView, sets up the grid and, when there is a host activity, records a
 * click binding and a show event. The adapter and the grid both work on the RecyclerView that
 * createView assigns.
 */
package com.cylavik.nc.detail.modules.configdetail.modules.allconfig;

import android.app.Activity;
import androidx.lifecycle.LifecycleOwner;
import android.content.Context;
import android.graphics.Color;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.widget.GridItemDecoration;
import com.cylavik.nc.core.widget.dialog.BaseDialogHelper;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemDialogConfigBinding;
import com.cylavik.nc.detail.subpage.configdetail.ConfigDetailActivity;
import com.cylavik.nc.detail.modules.configdetail.track.ConfigActivityShowTrack;
import com.cylavik.nc.detail.track.ClickTracker;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.PageKey;

import common.core.adapter.recyclerview.ItemViewHolder;
import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;
import common.core.mvvm.model.TrackParams;

import java.util.ArrayList;

/**
 * 全部配置dialog
 */
public class AllConfigDialog extends BaseDialogHelper {

    private static boolean loaded = false;

    /**
     * Assigned only in createView; setupAdapter and setupLayoutManager both dereference it, so
     * createView must have run before either of them.
     */
    public RecyclerView recyclerView;

    /**
     * The list passed to setTitles is kept by reference, not copied. It backs both the adapter
     * cells and the click lookup, so an index in the grid maps to the same index here.
     */
    private ArrayList<String> titles;

    private OnConfigItemClickListener listener;

    public AllConfigDialog(Activity activity, LifecycleOwner lifecycle) {
        super(activity);
    }

    public AllConfigDialog setTitles(ArrayList<String> titles) {
        this.titles = titles;
        return this;
    }


    public AllConfigDialog setListener(OnConfigItemClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * A new adapter is built on each call, so every show2 binds the titles as they are at that
     * moment. The click bridge is attached only if a listener was already set; a listener set
     * afterwards takes effect only at the next show2.
     */
    private void setupAdapter() {
        ConfigTitleAdapter adapter = new ConfigTitleAdapter(getActivity(), titles);
        recyclerView.setAdapter(adapter);
        if(listener != null) {
            adapter.setListener(new MultiTypeAdapter.ItemEventListener() {
                @Override
                public void onItemClick(View view, ItemViewHolder itemViewHolder, int position) {
                    // The adapter position indexes straight into titles, so tapping the third cell
                    // (position 2) reports titles.get(2) along with position 2.
                    String title = titles.get(position);
                    listener.onItemClick(position, title);
                }

                @Override
                public boolean onItemLongClick(View view, ItemViewHolder itemViewHolder, int position) {
                    // Long presses are not handled by this dialog.
                    return false;
                }
            });
        }
    }

    public void bindView(View view) {

    }

    @Override
    public void initViews() {
    }

    @Override
    public void handleClick(View view) {
    }

    @Override
    public View createView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.nc_detail_dialog_config, null);

        // Kept in the field so that setupLayoutManager, called below, and the later setupAdapter
        // can reach the list.
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

        //统计
        ConfigDetailActivity activity = (ConfigDetailActivity) getActivity();

        // Tracking is skipped when there is no host activity; otherwise the cast above requires
        // the host to be a ConfigDetailActivity.
        if(activity != null) {
            TrackParams trackParams = new TrackParams();
            trackParams.setModule("199");
            //点击统计点
            ClickTracker.trackClickWithKey(view, PageKey.CONFIG.getPageKeyCode(), trackParams);
            // The show event carries the activity's product id secret, plus a label and extras
            // that Mti builds from the inflated view. It is committed through asyncCommit.
            ConfigActivityShowTrack configActivityShowTrack = new ConfigActivityShowTrack(activity, activity.getProductIdSecret(), Mti.getInstance().buildMtiFromView(view), Mti.getInstance().getExtras(view));
            configActivityShowTrack.asyncCommit();
        }



        setupLayoutManager();

        return view;
    }

    /**
     * Three columns with 14dp gaps in both directions. RecyclerView stacks item decorations, so a
     * second call to this method would add another GridItemDecoration on top of the first.
     */
    public void setupLayoutManager()
    {
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.addItemDecoration(new GridItemDecoration()
                .setHorizontalSpacing(DisplayUtil.dpToPx(14.0F))
                .setVerticalSpacing(DisplayUtil.dpToPx(14.0F))
                .setColor(Color.WHITE));
    }

    /**
     * The adapter has to be attached before the base class shows the dialog, so that the grid has
     * its items when it appears.
     */
    @Override
    public void show2() {
        setupAdapter();
        super.show2();
    }

    /**
     * Binds each title string to one cell of the shared item layout through data binding.
     */
    class ConfigTitleAdapter extends SingleTypeAdapter<String> {

        public ConfigTitleAdapter(Context context, ArrayList<String> items) {
            super(context, items, R.layout.nc_detail_item_dialog_config);
        }

        @Override
        protected void convert(ViewHolder holder, String value, int position) {
            // A missing holder leaves the cell unbound; an empty title shows an empty cell.
            if(holder == null) {
                return;
            }
            NcDetailItemDialogConfigBinding binding = (NcDetailItemDialogConfigBinding) holder.getBinding();
            binding.setText(TextUtils.isEmpty(value) ? "" : value);
            // Applies the binding at once rather than on the next frame, so a recycled cell does
            // not briefly show its previous title.
            holder.getBinding().executePendingBindings();
        }

    }

    /**
     * position is the adapter index, and title is the entry of the dialog's titles at that index.
     */
    public interface OnConfigItemClickListener {

        void onItemClick(int position,  String title);
    }
}
