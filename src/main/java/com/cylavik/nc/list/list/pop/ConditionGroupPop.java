/*
 * Shows one filter category as a multi-select list and edits a private copy of the shared filter
 * store rather than the store itself. Selections from the adapter update the copy and toggle the
 * state flag that the reset/view bar observes; reset clears the category's fields from the copy.
 * Confirming reports the category's values to the tracker, writes the copy back into the shared
 * store and notifies the listener. Each bind replaces the copy with a fresh one, so edits left
 * unconfirmed when the popup closed are dropped.
 */
package com.cylavik.nc.list.list.pop;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.core.filter.FilterStore;
import com.cylavik.nc.core.filter.model.FilterCategory;
import com.cylavik.nc.core.filter.model.FilterOption;
import com.cylavik.nc.core.filter.model.FilterValue;
import com.cylavik.nc.core.widget.ListDividerDecoration;
import com.cylavik.nc.list.R2;
import com.cylavik.nc.list.binding.PopConditionGroupBinding;
import com.cylavik.nc.list.list.ListFragment;
import com.cylavik.nc.list.list.model.ObservableState;
import com.cylavik.nc.list.track2.ListUnnamedClickTrack;
import com.cylavik.nc.list.widget.MultiSelectView;

public class ConditionGroupPop extends BasePop {
    private ListFragment fragment;
    private ListUnnamedClickTrack tracker;
    private PopConditionGroupBinding binding;
    private ObservableState stateModel;
    private MultiSelectAdapter adapter;
    private Context context;
    private FilterCategory conditionGroup;
    private FilterStore conditionStore;

    public ConditionGroupPop(Context context, ListFragment fragment, FilterCategory list) {
        this.context = context;
        this.fragment = fragment;
        conditionGroup = list;
        stateModel = new ObservableState();
        // If copying the shared store throws, the popup starts from an empty store, so every value
        // shows as unselected.
        try {
            this.conditionStore = FilterStore.getInstance().copy();
        } catch (Exception e) {
            this.conditionStore = new FilterStore();
        }
        // Must run after the fields above are set; it creates the adapter that bind later
        // refreshes.
        initViews();
    }

    /**
     * Rewrites the selected flag of every value in the category from the copy: a value is selected
     * only when the copy holds an option with the same field name that contains that value, so
     * flags left over from earlier edits are overwritten.
     */
    private void syncChecked() {
        for (FilterOption option : conditionGroup.children) {
            FilterOption backup = conditionStore.findFilter(option.fieldName);
            for (FilterValue value : option.children) {
                FilterValue check = backup != null ? backup.findChildByValue(value.value) : null;
                if (check != null) {
                    value.selected = true;
                } else {
                    value.selected = false;
                }
            }
        }
    }

    private void initViews() {
        binding = PopConditionGroupBinding.inflate(LayoutInflater.from(context));
        //根布局
        binding.rootLayout.setOnClickListener(this);
        //重置查看按钮
        binding.resetViewBinding.setOnClickListener(this);
        binding.resetViewBinding.setViewModel(stateModel);

        initialize();
    }

    @Override
    public View createView(LayoutInflater inflater) {
        return binding.getRoot();
    }

    /**
     * 用于埋点的参数，在该类之外
     * 在显示的时候创建新的实例对象
     *
     * @param tracker
     */
    public void bind(ListUnnamedClickTrack tracker, int position) {
        // Takes a fresh copy of the shared store and re-syncs the list; commitParams later writes
        // to the tracker given here, so bind must come before a confirm click.
        this.tracker = tracker;
        try {
            this.conditionStore = FilterStore.getInstance().copy();
        } catch (Exception e) {
            this.conditionStore = new FilterStore();
        }
        refreshAdapter();
    }

    public void setConditionGroup(FilterCategory conditionGroup) {
        this.conditionGroup = conditionGroup;
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R2.id.tv_reset) {
            reset();
        } else if (i == R2.id.tv_view) {
            // Order matters: tracking reads the copy before it replaces the shared store, and the
            // listener is told only after the store holds the new selection.
            commitParams();
            FilterStore.getInstance().copyFrom(conditionStore);
            notifyTabClicked();
        } else if (i == R2.id.container) {
            if (listener != null) {
                listener.onPopBackClicked();
            }
        }
    }

    private void commitParams() {
        for (FilterOption option : conditionGroup.children) {
            FilterOption backup = conditionStore.findFilter(option.fieldName);
            if (backup != null) {
                tracker.putParams(backup.fieldName, backup.getValues());
                tracker.putParams(backup.fieldName + "_title", backup.getTexts());
            }
        }
        // 上报
        if (stateModel.visible.get()) {
            tracker.asyncCommit();
        }
    }


    private void initRecyclerView() {
        //Recycler设置
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        ListDividerDecoration decoration = new ListDividerDecoration(context, 0,
                1, ContextCompat.getColor(context, R2.color.nc_list_color_divider));
        binding.recyclerView.addItemDecoration(decoration);
    }

    private void initAdapter() {
        adapter = new MultiSelectAdapter(context, new MultiSelectView.OnSelectListener() {
            @Override
            public void onItemSelected(FilterOption option, FilterValue value) {
                onItemChecked(option, value);
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Applies one toggle to the copy and recomputes whether any of the category's options remain
     * set; on failure the trace is printed and the flag keeps its previous value.
     */
    public void onItemChecked(FilterOption option, FilterValue value) {
        try {
            conditionStore.updateFilter(option, value);
            boolean visible = conditionStore.containsAny(conditionGroup);
            stateModel.visible.set(visible);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    protected void initialize() {
        initRecyclerView();
        initAdapter();
    }

    /**
     * Clears only this category's fields from the copy, leaving other categories and the shared
     * store untouched until confirmed.
     */
    private void reset() {
        for (FilterOption option : conditionGroup.children) {
            conditionStore.removeFilter(option.fieldName);
            for (FilterValue value : option.children) {
                value.selected = false;
            }
        }
        adapter.setFilter(conditionGroup);
        adapter.notifyDataSetChanged();
        stateModel.visible.set(false);
    }

    private void notifyTabClicked() {
        if (listener != null) {
            // The extra map is always null here.
            listener.onTabClicked(null);
        }
    }

    private void refreshAdapter() {
        syncChecked();
        boolean visible = conditionStore.containsAny(conditionGroup);
        stateModel.visible.set(visible);
        adapter.setFilter(conditionGroup);
        adapter.notifyDataSetChanged();
    }

}
