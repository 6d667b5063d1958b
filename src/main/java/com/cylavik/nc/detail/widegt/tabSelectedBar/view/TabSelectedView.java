/*
 * Tab bar view that shows TabItem entries in a horizontal RecyclerView that does not scroll, and
 * hands clicks to its SelectedViewModel. The constructor inflates and binds the layout;
 * onInitExecute then pushes the bar below the status bar, binds this view and the model's holder
 * into the layout, and builds the adapter. setTabItems and setTabStyle act on that adapter, so it
 * must exist first, while padding and decoration changes show only on the next rebind. Selection
 * and title bar clicks travel adapter or layout, then this view, then the view model, then the
 * model's listener.
 */
package com.cylavik.nc.detail.widegt.tabSelectedBar.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailTabSelectedBinding;
import com.cylavik.nc.detail.widegt.tabSelectedBar.adapter.TabLayoutAdapter;
import com.cylavik.nc.detail.widegt.tabSelectedBar.listener.TabTitleBarListener;
import com.cylavik.nc.detail.widegt.tabSelectedBar.model.TabItem;
import com.cylavik.nc.detail.widegt.tabSelectedBar.viewmodel.SelectedViewModel;

import common.core.mvvm.components.BaseView;
import common.core.utils.SystemBarUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选项卡
 */
public class TabSelectedView extends BaseView<SelectedViewModel> implements TabTitleBarListener {


    private NcDetailTabSelectedBinding binding;

    private TabLayoutAdapter adapter;
    /**
     * Kept so that each new adapter built by setupRecyclerView, such as on rebind, starts with the
     * last non-empty list given to setTabItems.
     */
    private List<TabItem> tabItems = new ArrayList<>();

    // 分隔线
    private RecyclerView.ItemDecoration itemDecoration;

    // tabsView与父容器之间的边距
    private int tabViewPadding = 0;

    private Context viewContext;

    /**
     * @param context 框架上下文
     */
    public TabSelectedView(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated with no parent, so no layout params are made for the root view here.
        View rootView = inflater.inflate(R.layout.nc_detail_tab_selected, null);
        binding = DataBindingUtil.bind(rootView);
        this.viewContext = context;
    }


    /**
     * Reads viewModel.holder both for the binding and in setupRecyclerView, so viewModel must be
     * set before this runs.
     */
    @Override
    public void onInitExecute() {
        super.onInitExecute();
        applyStatusBarMargin();
        binding.setTabTitleBarListener(this);
        binding.setTabBarHolder(viewModel.holder);
        setupRecyclerView();
    }

    /**
     * 再绑定。
     */
    public void rebind() {
        // Same steps as onInitExecute without the status bar margin; because it builds a fresh
        // adapter, it also picks up a changed tabViewPadding or decoration.
        binding.setTabTitleBarListener(this);
        binding.setTabBarHolder(viewModel.holder);
        setupRecyclerView();
    }

    /**
     * 创建{@link RecyclerView}
     */
    private void setupRecyclerView() {

        RecyclerView tabRecyclerView = binding.tabRecyclerView;
        // A new adapter each call, fed the saved tabItems and the shared holder so it shows the
        // same data as the last one.
        adapter = new TabLayoutAdapter(viewContext);
        // 设置子项
        adapter.setItems(tabItems);
        adapter.setHolder(viewModel.holder);
        adapter.setOnSelectedChanged(this);
        // 设置项的宽度
        int itemWidth = DisplayUtil.getScreenWidth() - tabViewPadding * 2 - DisplayUtil.dpToPx(16f);
        // Screen width less the padding on both sides and 16dp; for example a 1080px screen, 24px
        // padding and density 3 (16dp = 48px) gives 1080 - 48 - 48 = 984px.
        adapter.setWidth(itemWidth);
        // Horizontal scrolling is turned off, so the tabs are meant to fit the width given above.
        LinearLayoutManager layoutManager = new LinearLayoutManager(viewContext) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        layoutManager.setAutoMeasureEnabled(true);
        // Removing before adding keeps repeated setup calls from stacking the same decoration;
        // with none set, nothing is added.
        if (itemDecoration != null) {
            tabRecyclerView.removeItemDecoration(itemDecoration);
            tabRecyclerView.addItemDecoration(itemDecoration);
        }
        tabRecyclerView.setLayoutManager(layoutManager);
        tabRecyclerView.setAdapter(adapter);
    }

    /**
     * 设置tab样式
     *
     * @param tabStyle tab样式
     */
    public void setTabStyle(boolean tabStyle) {
        // Before onInitExecute there is no adapter, so the style is dropped, not stored for later.
        if (adapter != null) {
            adapter.setExpandable(tabStyle);
        }
    }

    /**
     * 设置选项卡的数据集
     *
     * @param items 数据源
     */
    public void setTabItems(List<TabItem> items) {
        // Null or empty lists are ignored and the current tabs stay.
        if (Utils.isListEmpty(items)) {
            return;
        }
        // The adapter is used without a null check, so setupRecyclerView must already have run.
        tabItems = items;
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    private void applyStatusBarMargin() {
        if (SystemBarUtils.isSupported()) {
            int statusBarHeight = SystemBarUtils.getStatusBarHeight(viewContext);
            // The cast assumes tabBarLayout sits inside a LinearLayout; a top margin equal to the
            // status bar height keeps the tabs below it.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.tabBarLayout.getLayoutParams();
            layoutParams.topMargin = statusBarHeight;
            binding.tabBarLayout.setLayoutParams(layoutParams);
        }
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    @Override
    public void onItemSelected(TabItem item, int position) {
        // Goes on to the view model, which passes it to its listener only if one is set.
        viewModel.dispatchItemSelected(item, position);
    }

    @Override
    public void onTitleBarClick() {
        viewModel.dispatchTitleBarClick();
    }

    /**
     * 设置item的分隔线
     *
     * @param itemDecoration divider
     */
    public void setDecoration(RecyclerView.ItemDecoration itemDecoration) {
        this.itemDecoration = itemDecoration;
    }

    /**
     * 设置tabsView与父容器的边距
     *
     * @param tabViewPadding tabsView与父容器单侧的边距
     */
    public void setTabViewPadding(int tabViewPadding) {
        this.tabViewPadding = tabViewPadding;
    }

}
