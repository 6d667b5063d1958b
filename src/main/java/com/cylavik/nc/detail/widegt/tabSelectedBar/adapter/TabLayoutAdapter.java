/*
 * Adapter for a tab strip. Each row is a data-bound tab item whose width and gravity are chosen
 * from the tab count and from flags on the shared TabBarHolder. setHolder and setWidth must be
 * called before the first bind: onBindViewHolder reads the holder's fields directly, and the width
 * stays 0 until it is set. A tap goes through selectItem, which makes the tapped item the only
 * selected one. It then refreshes all rows and notifies the listener when the selection actually
 * changed. setItems replaces the list but does not notify the adapter, so callers must refresh it
 * themselves.
 */
package com.cylavik.nc.detail.widegt.tabSelectedBar.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailTabItemBinding;
import com.cylavik.nc.detail.widegt.tabSelectedBar.listener.OnSelectedChanged;
import com.cylavik.nc.detail.widegt.tabSelectedBar.model.TabItem;
import com.cylavik.nc.detail.widegt.tabSelectedBar.pojo.TabBarHolder;

import java.util.ArrayList;
import java.util.List;

public class TabLayoutAdapter extends RecyclerView.Adapter {
    private List<TabItem> items;
    private Context context;
    /**
     * Enables equal-width layout for strips with more than two tabs, or with two tabs when
     * holder.enabled is false.
     */
    private boolean expandable;
    /**
     * Total strip width in px that the per-tab widths are split from.
     */
    private int width;
    private TabBarHolder holder;
    private OnSelectedChanged<TabItem> selectedListener;

    public TabLayoutAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
        expandable = false;
    }

    public void setHolder(TabBarHolder holder) {
        this.holder = holder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createTabViewHolder(parent, viewType);
    }

    public TabViewHolder createTabViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        NcDetailTabItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.nc_detail_tab_item, parent, false);
        return new TabViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Returns null for views not inflated through data binding. The item is read first, so
        // position must be valid even in that case.
        NcDetailTabItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        TabItem item = items.get(position);
        if (binding == null) return;
        binding.setTabItem(item);
        binding.setTabBarHolder(this.holder);
        binding.getRoot().setOnClickListener(v -> onItemClick(item, position, v));
        // Boldness follows the holder's showIndicator flag for every tab, not the selection.
        binding.tabTitleText.setTypeface(Typeface.defaultFromStyle(this.holder.showIndicator.get() ? Typeface.BOLD : Typeface.NORMAL));
        binding.tabTitleText.setBackground(getTabBackground(item));
        int itemCount = getItemCount();
        // One tab takes the full width. Two tabs with holder.enabled are split in halves.
        // Otherwise, if expandable, the width is divided equally. Otherwise the item keeps
        // whatever width its layout params already hold, which may come from an earlier bind of a
        // recycled view.
        if (itemCount == 1) {
            applySingleTabLayout(binding);
        } else if (itemCount == 2 && this.holder.enabled.get()) {
            applyDoubleTabLayout(position, binding);
        } else if (isExpandable()) {
            applyEqualTabLayout(itemCount, binding);
        }
        // Applies the binding changes now instead of on the next frame, so the row is complete
        // before it is laid out.
        binding.executePendingBindings();
    }

    private void onItemClick(TabItem item, int position, View view) {
        selectItem(item, position);
    }

    private void applySingleTabLayout(NcDetailTabItemBinding binding) {
        // Leaves 10 dp of slack so the ellipsized title fits inside its tab.
        setTitleMaxWidth(binding.tabTitleText, width - DisplayUtil.dpToPx(10));
        setLayoutWidthAndGravity(binding.tabItemLayout, width, Gravity.CENTER);
    }

    private void applyDoubleTabLayout(int index, NcDetailTabItemBinding binding) {
        int w = width / 2;
        setTitleMaxWidth(binding.tabTitleText, w - DisplayUtil.dpToPx(10));
        // The first tab is right-aligned with 25 dp right padding, and the second is left-aligned
        // with 25 dp left padding, so the two titles meet at the centre with a 50 dp gap. Example:
        // width 1080 gives 540 px per tab.
        int left = index == 0 ? 0 : DisplayUtil.dpToPx(25);
        int right = index == 1 ? 0 : DisplayUtil.dpToPx(25);
        binding.tabItemLayout.setPadding(left, 0, right, 0);
        int gravity = index == 0 ? Gravity.RIGHT : Gravity.LEFT;
        setLayoutWidthAndGravity(binding.tabItemLayout, w, gravity | Gravity.CENTER_VERTICAL);
    }

    private void applyEqualTabLayout(int itemCount, NcDetailTabItemBinding binding) {
        // Example: a width of 1080 with 3 tabs gives 360 px each, and the title max width is 360
        // minus 10 dp.
        int width = this.width / itemCount;
        setTitleMaxWidth(binding.tabTitleText, width - DisplayUtil.dpToPx(10));
        setLayoutWidthAndGravity(binding.tabItemLayout, width, Gravity.CENTER);
    }

    private void setLayoutWidthAndGravity(RelativeLayout layout, int width, int gravity) {
        ViewGroup.LayoutParams params = layout.getLayoutParams();
        params.width = width;
        layout.setLayoutParams(params);
        layout.setGravity(gravity);
    }

    private void setTitleMaxWidth(TextView titleText, int width) {
        titleText.setMaxWidth(width);
        titleText.setSingleLine(true);
        titleText.setEllipsize(TextUtils.TruncateAt.END);
    }

    private boolean isItemActive(TabItem tabItem) {
        int itemCount = getItemCount();
        if (itemCount == 1) {
            // A single tab shows as active only if it is selected and the holder is not hidden.
            // With several tabs, selection alone decides.
            return !holder.hidden.get() && tabItem.getSelected();
        } else {
            return tabItem.getSelected();
        }
    }

    private Drawable getTabBackground(TabItem tabItem) {
        return isItemActive(tabItem) ? ResourceUtil.getDrawable(R.drawable.nc_detail_tab_item) : ResourceUtil.getDrawable(R.drawable.nc_detail_tab_item_unselected);
    }

    public void setItems(List<TabItem> items) {
        // A null or empty list is ignored and the old items are kept.
        if (!Utils.isListEmpty(items)) {
            this.items.clear();
            this.items.addAll(items);
        }
    }

    public void setWidth(int width) {
        // Zero or negative widths fall back to the screen width.
        this.width = width <= 0 ? DisplayUtil.getScreenWidth() : width;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public boolean isExpandable() {
        return expandable;
    }

    public void setExpandable(boolean expandable) {
        this.expandable = expandable;
    }

    /**
     * Returns the first selected item, or null when there are no items or none is selected.
     */
    public TabItem getSelectedItem() {
        if (!Utils.isListEmpty(items)) {
            for (TabItem item : items) {
                if (item.getSelected()) {
                    return item;
                }
            }
        }
        return null;
    }

    private void selectItem(TabItem optionalItem, int position) {
        if (!Utils.isListEmpty(items)) {
            // The previous selection is captured before the flags change, so it can be compared
            // with the new one.
            TabItem imageText = getSelectedItem();
            for (TabItem green : items) {
                // After this loop only the tapped item is selected. Tapping the already-selected
                // tab leaves the flags unchanged.
                if (optionalItem == green && !green.getSelected()) {
                    green.setSelected(true);
                } else if (optionalItem != green && green.getSelected()) {
                    green.setSelected(false);
                }
            }
            optionalItem = getSelectedItem();
            // Rows refresh and the listener is called only if the selection changed, the new tab
            // has text, and a listener is set. Without a listener the rows are not refreshed
            // either. Example: A selected, tap B at 1 clears A, selects B, then calls
            // onItemSelected(B, 1).
            if (optionalItem != null
                    && !TextUtils.isEmpty(optionalItem.getText())
                    && imageText != optionalItem
                    && selectedListener != null) {
                notifyDataSetChanged();
                selectedListener.onItemSelected(optionalItem, position);
            }
        }
    }

    public void setOnSelectedChanged(OnSelectedChanged<TabItem> selectedListener) {
        this.selectedListener = selectedListener;
    }

    /**
     * Plain holder; rows reach their binding through DataBindingUtil.getBinding on itemView.
     */
    static class TabViewHolder extends RecyclerView.ViewHolder {

        public TabViewHolder(View itemView) {
            super(itemView);
        }
    }

}
