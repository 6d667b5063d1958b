/*
 * Builds the filter and sort popup windows for the list screen and keeps one instance of each
 * popup, creating it on first use and reusing it afterwards. show picks a popup by tab index,
 * prepares it with a fresh tracker and wraps its view in a new PopupWindow that the caller
 * displays; setData pushes new filter sections into popups already created. Only one window is
 * held at a time, and showing another dismisses the previous one.
 */
package com.cylavik.nc.list.list.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.cylavik.nc.list.carlist.FilterOptions;
import com.cylavik.nc.list.list.ListFragment;
import com.cylavik.nc.list.track2.ListUnnamedClickTrack;

public class PopManager {
    private Context context;
    private ListFragment fragment;
    private LayoutInflater inflater;
    private ConditionGroupPop groupPop;
    // 列表数据
    private FilterOptions popData;
    private ConditionGroupPop extraGroupPop;
    private BrandPop conditionPop;
    private SortPop sortPop;

    private PopupWindow popupWindow;
    private BasePop.PopListener listener;
    private PopupWindow.OnDismissListener dismissListener;
    // 显示当前Pop
    private BasePop currentPop;
    // 显示当前pop的高度
    private int height = -1;
    private ListUnnamedClickTrack tracker;

    public PopManager(Context context, ListFragment fragment) {
        this.context = context;
        this.fragment = fragment;
        inflater = LayoutInflater.from(context);
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Returns null when no data is set, when the index is not 0, 1, 4 or 5, or when the matching
     * section of the data is null.
     */
    public PopupWindow show(int index, int position) {
        if (popupWindow != null && popupWindow.isShowing()) {
            dismiss();
        }
        if (popData == null) {
            return null;
        }

        // Clearing currentPop first keeps an unmatched index from wrapping the popup shown last
        // time.
        popupWindow = null;
        currentPop = null;
        tracker = null;

        // Each showing gets a new tracker, so parameters collected for one popup do not carry over
        // to the next.
        tracker = new ListUnnamedClickTrack(fragment);

        switch (index) {
            case 0:
                showConditionPop(position);
                break;
            case 1:
                showFirstGroup(position);
                break;
            case 4:
                showSortPop();
                break;
            case 5:
                showSecondGroup(position);
                break;
            default:
                break;
        }

        if (currentPop != null) {
            View popView = currentPop.createView(inflater);
            if (listener != null) {
                currentPop.setListener(listener);
            }
            if (height != -1) {
                // Width -1 is match parent; height -2 in the branch below is wrap content.
                popupWindow = new PopupWindow(popView, -1, height);
            } else {
                popupWindow = new PopupWindow(popView, -1, -2);
            }
            // Focusable plus outside-touchable with a background set lets a tap outside or the
            // back key close the window, which then calls the dismiss listener.
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#7F333333")));
            popupWindow.setOnDismissListener(dismissListener);
        }

        return popupWindow;
    }

    // 筛选
    private void showSecondGroup(int position) {
        tracker.setEventId("95709108");
        boolean show = popData != null && popData.more != null;
        if (show) {
            // Both group popups are ConditionGroupPop, but separate instances bound to different
            // categories and event ids.
            if (extraGroupPop == null) {
                extraGroupPop = new ConditionGroupPop(context, fragment, popData.more);
            }
            extraGroupPop.bind(tracker, position);
            currentPop = extraGroupPop;
        }
    }

    private void showSortPop() {
        boolean show = popData != null && popData.sort != null;
        if (show) {
            if (sortPop == null) {
                sortPop = new SortPop(popData.sort, context, fragment);
            }
            sortPop.refreshItems();
            currentPop = sortPop;
        }
    }

    private void showConditionPop(int position) {
        boolean show = popData != null && popData.brand != null;
        if (show) {
            if (conditionPop == null) {
                conditionPop = new BrandPop(popData.brand, context, fragment);
            }
            conditionPop.loadFilter(position);
            currentPop = conditionPop;
        }
    }

    // 筛选
    private void showFirstGroup(int position) {
        tracker.setEventId("95577322");
        boolean show = popData != null && popData.level != null;
        if (show) {
            if (groupPop == null) {
                groupPop = new ConditionGroupPop(context, fragment, popData.level);
            }
            groupPop.bind(tracker, position);
            currentPop = groupPop;
        }
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            // The field is cleared only when the window was showing; a window created but never
            // shown stays referenced.
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    public void setListener(BasePop.PopListener listener) {
        this.listener = listener;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
        dismissListener = listener;
    }

    // 筛选
    public void setData(FilterOptions data) {
        popData = data;
        updatePops();
    }

    /**
     * Only popups already built are updated; the others read the new data when first created in
     * show.
     */
    private void updatePops() {
        if (conditionPop != null) {
            conditionPop.setFilter(popData.brand);
        }
        if (groupPop != null) {
            groupPop.setConditionGroup(popData.level);
        }

        if (sortPop != null) {
            sortPop.setFilterData(popData.sort);
        }

        if (extraGroupPop != null) {
            extraGroupPop.setConditionGroup(popData.more);
        }
    }

    // 获取当前显示的pop
    public BasePop getCurrentPop() {
        return currentPop;
    }
}
