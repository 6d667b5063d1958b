package com.cylavik.newcar.modules.list.pop;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cylavik.newcar.network.model.OptionModel;
import com.cylavik.newcar.utils.NValue;

/**
 * The drop-down popups of the car list's tabs: 0 the sort, 1 the brands, 2 the down payments of
 * the options. A choice is kept in FilterManager under the option's field name (the tab's key
 * when it has none; an option without a value takes the filter off) and told to the tab
 * listener; a click below the choices closes the popup.
 */
public class PopupWindowManager {

    private static final String[] TAB_KEYS = {"sort", "brand", "downpay"};

    private final Activity activity;
    private PopupCallback.TabListener tabListener;
    private PopupWindow.OnDismissListener onDismissListener;
    private OptionModel optionModel;
    private PopupWindow current;

    /** host: the page that shows the popups (the car list). */
    public PopupWindowManager(Activity activity, Fragment host) {
        this.activity = activity;
    }

    public void setTabListener(PopupCallback.TabListener tabListener) {
        this.tabListener = tabListener;
    }

    public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public void setOptionModel(OptionModel optionModel) {
        this.optionModel = optionModel;
    }

    /** The popup of the tab at position, or null when the options have none for it. */
    public PopupWindow getPopupWindow(int position) {
        OptionModel.OptionGroup group = groupAt(position);
        if (activity == null || group == null || group.mChild == null || group.mChild.isEmpty()) {
            return null;
        }
        final String tabKey = TAB_KEYS[position];
        final boolean sort = position == 0;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        ScrollView scrollView = new ScrollView(activity);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        scrollView.addView(list);
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        View below = new View(activity);
        below.setBackgroundColor(0x66000000);
        below.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(below, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        boolean anyChosen = false;
        for (OptionModel.OptionItem option : group.mChild) {
            String field = TextUtils.isEmpty(option.mFieldName) ? tabKey : option.mFieldName;
            anyChosen |= FilterManager.getInstance().getParams().get(field) != null;
        }
        for (final OptionModel.OptionItem item : group.mChild) {
            final String key = TextUtils.isEmpty(item.mFieldName) ? tabKey : item.mFieldName;
            NValue chosen = FilterManager.getInstance().getParams().get(key);
            final String name = sort && !TextUtils.isEmpty(item.mSortTitle) ? item.mSortTitle : item.mText;
            TextView row = new TextView(activity);
            row.setText(item.mText);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, activity.getResources().getDisplayMetrics());
            row.setPadding(padding, padding, padding, padding);
            boolean selected = chosen != null ? TextUtils.equals(chosen.value, item.mValue)
                    : (sort && item.mDefault && !anyChosen);
            row.setTextColor(selected ? 0xFFFF5A37 : 0xFF333333);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(item.mValue)) {
                        FilterManager.getInstance().getParams().remove(key);
                    } else {
                        FilterManager.getInstance().getParams().put(key, new NValue(name, item.mValue));
                    }
                    if (tabListener != null) {
                        tabListener.onTabClicked(FilterManager.getInstance().getParams());
                    }
                }
            });
            list.addView(row);
        }

        current = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        current.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        current.setOutsideTouchable(true);
        current.setOnDismissListener(onDismissListener);
        return current;
    }

    private OptionModel.OptionGroup groupAt(int position) {
        if (optionModel == null) {
            return null;
        }
        switch (position) {
            case 0:
                return optionModel.mSort;
            case 1:
                return optionModel.mBrand;
            case 2:
                return optionModel.mDownPayment;
            default:
                return null;
        }
    }

    /** Closes the popup that is showing, if one is. */
    public void dismiss() {
        if (current != null && current.isShowing()) {
            current.dismiss();
        }
        current = null;
    }
}
