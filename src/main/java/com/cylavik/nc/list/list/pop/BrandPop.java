/*
 * Runs a brand filter popup: a sticky list of the category's values with a custom header and a
 * letter side bar. The constructor builds every view and the adapter. loadFilter must be called
 * afterwards to fill the list: it takes a working copy of the shared FilterStore and marks the
 * values that copy already contains. Item clicks change only the copy. The reset button clears
 * this category's fields from the copy. The view button sends a tracking event, writes the copy
 * back into the shared store and notifies the tab listener. checkState.visible mirrors whether the
 * copy has any value from this category.
 */
package com.cylavik.nc.list.list.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.core.filter.FilterStore;
import com.cylavik.nc.core.filter.model.FilterCategory;
import com.cylavik.nc.core.filter.model.FilterOption;
import com.cylavik.nc.core.filter.model.FilterValue;
import com.cylavik.nc.core.network.model.CollectConfig;
import com.cylavik.nc.core.widget.SideBar;
import com.cylavik.nc.list.R2;
import com.cylavik.nc.list.binding.BrandHeaderBinding;
import com.cylavik.nc.list.binding.PopBrandBinding;
import com.cylavik.nc.list.list.ListFragment;
import com.cylavik.nc.list.list.model.ObservableState;
import com.cylavik.nc.list.track2.ListBrandClickTrack;
import com.cylavik.nc.list.widget.MultiSelectView;

import common.core.utils.preference.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

public class BrandPop extends BasePop {
    private PopBrandBinding binding;
    private BrandHeaderBinding headerBinding;

    private FilterCategory filter;
    private ListFragment listFragment;

    /**
     * The working copy that holds all edits made in the popup. The shared store changes only when
     * the view button is pressed.
     */
    private FilterStore filterManager;
    private CollectConfig collectConfig = new CollectConfig();

    private Context context;
    private BrandAdapter2 adapter;
    private ObservableState checkState;

    public BrandPop(FilterCategory filter, Context context, ListFragment listFragment) {
        this.filter = filter;
        this.context = context;
        this.listFragment = listFragment;
        this.checkState = new ObservableState();
        bindViews();
    }

    /**
     * The header and the side bar are set up here, once, from the category given to the
     * constructor.
     */
    private void bindViews() {
        binding = PopBrandBinding.inflate(LayoutInflater.from(context));
        // 在这里设置点击事件等等
        binding.resetViewBinding.setOnClickListener(this);
        binding.resetViewBinding.setState(checkState);
        initViews();
    }

    @Override
    public View createView(LayoutInflater inflater) {
        return binding.getRoot();
    }

    /**
     * If copying the shared store throws, the popup starts from an empty store, so no values are
     * marked.
     */
    public void loadFilter(int brandPos) {
        try {
            filterManager = FilterStore.getInstance().copy();
        } catch (Exception e) {
            filterManager = new FilterStore();
        }
        applyFilter();
    }

    private void applyFilter() {
        // Selection flags are set before the adapter is rebuilt, so the rows are bound with the
        // current state.
        markSelected();

        // 查看按钮是否可用
        boolean enabled = filterManager.containsAny(filter);
        checkState.visible.set(enabled);

        // 刷新界面
        adapter.setData(filter);
        adapter.notifyDataSetChanged();
    }

    /**
     * This only stores the new category. The list and the marks follow it on the next loadFilter.
     * The side bar entries built at construction are not rebuilt.
     */
    public void setFilter(FilterCategory filter) {
        this.filter = filter;
    }

    /**
     * 标记哪些选择的条件
     */
    private void markSelected() {
        for (FilterOption groupIndex : filter.children) {
            // Each value is selected only if the stored filter for the same field has a child with
            // an equal value. For example, stored brand values {x} mark x and clear every other
            // value in that group.
            FilterOption selected = filterManager.findFilter(groupIndex.fieldName);

            for (FilterValue filterIndex : groupIndex.children) {
                FilterValue another = null;
                if (selected != null) {
                    another = selected.findChildByValue(filterIndex.value);
                }

                if (another != null) {
                    filterIndex.selected = true;
                } else {
                    filterIndex.selected = false;
                }
            }
        }
    }

    protected void initViews() {
        initHeader();

        initAdapter();

        initSideBar();
    }

    private void initAdapter() {
        // Row selections are forwarded so that the working store and the button state follow each
        // click.
        adapter = new BrandAdapter2(context, new MultiSelectView.OnSelectListener() {
            @Override
            public void onItemSelected(FilterOption filter, FilterValue value) {
                BrandPop.this.onItemSelected(filter, value);
            }
        });
        binding.stickyList.setAdapter(adapter);
        binding.stickyList.setAreHeadersSticky(true);
        binding.stickyList.setDrawingListUnderStickyHeader(true);
    }

    /**
     * 告诉SideBar里面的内容
     */
    private void initSideBar() {
        if (filter == null || filter.children.size() <= 0) {
            return;
        }

        List<String> letters = new ArrayList<>();
        for (FilterOption filter : filter.children) {
            letters.add(filter.title);
        }

        binding.sideBar.setData(new ArrayList<>(letters));
        binding.sideBar.setTextView(binding.sideBarBinding.statusText);
        binding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String letter) {
                // The list also contains the header view added in initHeader, so the header view
                // count is added to the adapter index. For example, a group starting at index 0
                // with one header view selects list position 1.
                int position = adapter.getHeaderPosition(letter);
                if (position != -1) {
                    binding.stickyList.setSelection(position + binding.stickyList.getHeaderViewsCount());
                }
            }
        });
    }

    /**
     * 品牌列表的header
     */
    private void initHeader() {
        // 在PopBrandBinding里面添加一个HeaderBinding
        headerBinding = BrandHeaderBinding.inflate(LayoutInflater.from(context));
        headerBinding.setListFragment(listFragment);

        // The two text lines of the header come from stored preferences, and the header is always
        // configured with enabled set to false.
        String submitUrl = PreferenceHelper.getInstance().getString("collect_user_car_submit_uri");
        String reasons = PreferenceHelper.getInstance().getString("brand_collect_user_car_text");
        boolean enabled = false;
        collectConfig.primaryText.set(submitUrl);
        collectConfig.secondaryText.set(reasons);
        collectConfig.enabled.set(enabled);

        headerBinding.setConfig(collectConfig);

        binding.stickyList.addHeaderView(headerBinding.root);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Reset clears only the working copy. The view button first sends tracking from the copy,
        // then writes it into the shared store and then notifies the listener.
        if (id == R2.id.tv_reset) {
            resetFilter();
        } else if (id == R2.id.tv_view) {
            commitBrandFilter();

            // 复制到内存之中
            FilterStore.getInstance().copyFrom(filterManager);
            notifyTabClicked();
        }
    }

    /**
     * 提交品牌选择
     */
    private void commitBrandFilter() {
        // 使用品牌
        FilterOption brandFilter = filterManager.findFilter("brand");
        // The event is sent only when some value of this category is chosen and the copy holds a
        // "brand" filter.
        if (checkState.visible.get() && brandFilter != null) {
            new ListBrandClickTrack(listFragment, brandFilter.getTexts(), brandFilter.getValues())
                    .asyncCommit();
        }
    }

    private void notifyTabClicked() {
        if (listener != null) {
            // Calls onTabClicked with null, and does nothing when no listener is set.
            listener.onTabClicked(null);
        }
    }

    public void onItemSelected(FilterOption filter, FilterValue value) {
        try {
            // Any exception is printed and swallowed, so the row keeps its flipped flag while the
            // store and the button state may stay as they were.
            filterManager.updateFilter(filter, value);

            boolean enabled = filterManager.containsAny(this.filter);
            checkState.visible.set(enabled);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 重置过滤条件
     */
    private void resetFilter() {
        for (FilterOption filter : filter.children) {
            // Removing a field drops every stored value of that group. Clearing the flags together
            // with the removal keeps the rows in step with the store without another markSelected
            // pass.
            filterManager.removeFilter(filter.fieldName);

            for (FilterValue index : filter.children) {
                index.selected = false;
            }
        }
        adapter.notifyDataSetChanged();
        checkState.visible.set(false);
    }

}
