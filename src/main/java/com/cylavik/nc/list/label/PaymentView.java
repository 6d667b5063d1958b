/*
 * Rebuilds a horizontal row of labels, one LableLayout per FilterValueWithField, then updates the
 * list view model's loading flag from the result. Every call first removes all existing children,
 * so the row reflects only the latest list.
 */
package com.cylavik.nc.list.label;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cylavik.nc.core.f.ConfigFacade;
import com.cylavik.nc.core.filter.model.FilterValueWithField;
import com.cylavik.nc.core.widget.LabelContainer;
import com.cylavik.nc.core.widget.LableLayout;
import com.cylavik.nc.list.R;
import com.cylavik.nc.list.list.viewmodel.ListViewModel;

import java.util.List;

public class PaymentView {

    public static void setLabels(LinearLayout rootLayout, List<FilterValueWithField> valueList, LabelContainer labelContainer, ListViewModel listViewModel) {
        // A null or empty list falls to the else branch, which only clears the row, leaving it
        // with no children.
        if (valueList != null && valueList.size() > 0) {
            rootLayout.removeAllViews();
            int normalMargin = rootLayout.getContext().getResources().getDimensionPixelSize(R.dimen.nc_list_order_label_item_margin);
            LinearLayout.LayoutParams normalLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            normalLp.setMargins(normalMargin, 0, 0, 0);
            int firstMargin = rootLayout.getContext().getResources().getDimensionPixelSize(R.dimen.nc_core_margin2);
            LinearLayout.LayoutParams firstLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            firstLp.setMargins(firstMargin, 0, 0, 0);
            // the last label keeps room on its right for the shadow
            int lastWidth = rootLayout.getContext().getResources().getDimensionPixelSize(R.dimen.nc_list_order_label_shawdow_width);
            LinearLayout.LayoutParams lastLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lastLp.setMargins(normalMargin, 0, lastWidth, 0);
            // Example with three values: index 0 gets firstLp, index 1 gets normalLp and index 2
            // gets lastLp. With a single value, index 0 matches the first branch, so it gets
            // firstLp and no right margin.
            for (int i = 0; i < valueList.size(); i++) {
                FilterValueWithField valueItem = valueList.get(i);
                LableLayout labelLayout = new LableLayout(rootLayout.getContext(), valueItem, labelContainer);
                if (i == 0) {
                    labelLayout.setLayoutParams(firstLp);
                } else if (i == valueList.size() - 1) {
                    labelLayout.setLayoutParams(lastLp);
                } else {
                    // All middle labels share this one LayoutParams object.
                    labelLayout.setLayoutParams(normalLp);
                }
                rootLayout.addView(labelLayout);
            }
        } else {
            rootLayout.removeAllViews();
        }
        // listViewModel is dereferenced on every path, so it must be non-null. When the search
        // downgrade switch is on the flag is always false; otherwise it is true only when at least
        // one label was added.
        if(ConfigFacade.isDowngradeForSearch()) {
            listViewModel.isLoading.set(false);
        }else{
            listViewModel.isLoading.set(rootLayout.getChildCount() > 0);
        }
    }
}
