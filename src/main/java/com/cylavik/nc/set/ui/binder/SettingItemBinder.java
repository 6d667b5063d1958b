/*
 * Builds settings rows by hand: it inflates one ItemSettingBinding per SettingItem and sets that
 * item as its model, so each row reads the item's observables. Nothing happens for a null layout
 * or an empty list.
 */
package com.cylavik.nc.set.ui.binder;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.set.databinding.ItemSettingBinding;
import com.cylavik.nc.set.item.SettingItem;

import java.util.List;

public class SettingItemBinder {
    public static void bindItems(LinearLayout layout, List<SettingItem> items) {
        if (layout != null && !CommonUtils.isEmpty(items)) {
            Context context = layout.getContext();
            for (SettingItem item : items) {
                // Passing true attaches each row to layout in list order. Existing children stay,
                // so calling again appends more rows.
                ItemSettingBinding binding = ItemSettingBinding.inflate(LayoutInflater.from(context), layout, true);
                binding.setModel(item);
            }

        }
    }
}
