/*
 * Shows a row of equal-width tabs, one view per data item, and tracks which tab is selected. The
 * views come from a SectionTabCreator. Until one is set, addTab and tab selection throw
 * NullPointerException. Each tab view carries a Tab tag holding its index, its selected flag and
 * its data. A tap goes through onClick into selectTab, which restyles the old and new tabs through
 * the creator and then tells the listener the previous and new index.
 */
package com.cylavik.nc.detail.widegt.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.databinding.NcDetailLayoutSectionBinding;
import com.cylavik.nc.detail.widegt.video.contract.OnSectionTabChangedListener;
import com.cylavik.nc.detail.widegt.video.contract.SectionTabCreator;
import com.cylavik.nc.detail.widegt.video.model.Tab;

import java.util.ArrayList;
import java.util.List;

/**
 * 结构化的TAB，提供数据和效果的分隔
 */

public class SectionLayout<T> extends FrameLayout implements View.OnClickListener {

    private NcDetailLayoutSectionBinding binding;
    private List<T> tabs = new ArrayList<>();
    /**
     * -1 means no tab is selected. It is the value before any selection and after setTabs.
     */
    private int currentTab = -1;
    private SectionTabCreator<T> tabCreator;
    private OnSectionTabChangedListener tabChangedListener;
    /**
     * One params object is shared by every tab view. Its width of 0 with weight 1 makes the tabs
     * split the row equally.
     */
    private LinearLayout.LayoutParams tabLayoutParams;

    public SectionLayout(@NonNull Context context) {
        this(context, null);
    }

    public SectionLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = NcDetailLayoutSectionBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /**
     * 添加一项
     *
     * @param tab tab数据对象
     */
    public void addTab(T tab) {
        if (tabCreator == null) {
            // This throws even for a null tab, because the creator check comes first.
            throw new NullPointerException("No creator specified! please setTabCreator first.");
        }
        if (binding != null && tab != null) {
            View tabView = tabCreator.createTabView(getContext(), tab);
            // If the creator returns null, the item is skipped entirely and takes no index.
            if (tabView != null) {
                // The index is the child count before the view is added. For example, the third
                // tab added gets index 2, which matches its position in both the container and the
                // tabs list.
                tabView.setTag(new Tab(getTabsCount(), false, tab));
                tabView.setOnClickListener(this);
                binding.container.addView(tabView, getTabLayoutParams());
                this.tabs.add(tab);
            }
        }
    }

    /**
     * 重新设置tabs
     */
    public void setTabs(List<T> tabs) {
        if (binding == null) {
            return;
        }
        // currentTab is reset here, so it never points at a tab of the old list.
        this.currentTab = -1;
        this.tabs.clear();
        binding.container.removeAllViews();
        if (Utils.isListEmpty(tabs)) {
            return;
        }
        // Each item goes through addTab, so null items are skipped. No tab is selected afterwards
        // until setCurrentTab is called.
        for (T tab : tabs) {
            addTab(tab);
        }
    }

    /**
     * 获取当前tab的数量
     */
    public int getTabsCount() {
        // This counts container children rather than data items. The two counts match because
        // addTab adds to both together.
        if (binding == null || binding.container == null) {
            return 0;
        }
        return binding.container.getChildCount();
    }

    /**
     * 获取tab的View
     */
    public View getTabView(int index) {
        if (getTabsCount() < 1 || !isValidTabIndex(index)) {
            return null;
        }
        return binding.container.getChildAt(index);
    }

    public T getTab(int index) {
        int count = tabs == null ? 0 : tabs.size();
        // The data list has its own bounds check: any index outside 0 to size minus 1 returns
        // null.
        if (count < 1 || index < 0 || index > count - 1) {
            return null;
        }
        return tabs.get(index);
    }

    /**
     * 设置当前选中的tab
     */
    public void setCurrentTab(int index) {
        selectTab(index, false);
    }

    private void selectTab(int index, boolean user) {
        if (tabCreator == null) {
            throw new NullPointerException("No creator specified! please setTabCreator first.");
        }
        // Reselecting the current tab, or passing an index outside the tabs, does nothing and
        // fires no callback.
        if (isValidTabIndex(index) && currentTab != index) {
            // When nothing is selected, currentTab is -1 and getTabView returns null for it, so
            // only the new tab is restyled.
            updateTabSelection(currentTab, false);
            updateTabSelection(index, true);
            if (tabChangedListener != null) {
                // currentTab still holds the old index at this point, so the listener receives the
                // old index and then the new one; on a first selection the old index is -1.
                tabChangedListener.onSectionTabChanged(currentTab, index, user);
            }
            this.currentTab = index;
        }
    }

    /**
     * 获取当前索引值
     */
    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * 设置选中状态改变监听
     *
     * @param tabChangedListener 监听
     */
    public void setSectionTabChangedListener(OnSectionTabChangedListener tabChangedListener) {
        this.tabChangedListener = tabChangedListener;
    }

    /**
     * 指定一个创建TabView的代理对象，并且操作TabView样式的代理对象都是自己
     *
     * @param tabCreator 创建代理对象
     */
    public void setTabCreator(SectionTabCreator<T> tabCreator) {
        this.tabCreator = tabCreator;
    }

    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        if (tag instanceof Tab) {
            // Taps pass user=true so the listener can tell them apart from setCurrentTab, which
            // passes false.
            this.selectTab(((Tab) tag).index, true);
        }
    }

    private boolean isValidTabIndex(int index) {
        return index > -1 && index < getTabsCount();
    }

    /**
     * 更新某个TabView的样式状态
     *
     * @param index      tab索引
     * @param isSelected 是否被选中
     */
    private void updateTabSelection(int index, boolean isSelected) {
        View tabView = getTabView(index);
        if (tabView != null) {
            setTabSelected(tabView, isSelected);
            // The tag's flag is updated before the creator restyles the view, so the creator can
            // read the new state from the tag.
            tabCreator.updateTabState(tabView, isSelected);
        }
    }

    private void setTabSelected(View tabView, boolean selected) {
        Object tag = tabView.getTag();
        if (tag instanceof Tab) {
            ((Tab) tag).selected = selected;
            tabView.setTag(tag);
        }
    }

    private LinearLayout.LayoutParams getTabLayoutParams() {
        if (tabLayoutParams == null) {
            tabLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        }
        return tabLayoutParams;
    }

}
