/*
 * Binds each suggestion row. It tags the holder with its item and attaches tracking data. The row
 * then shows either the plain name or, when the item carries title labels, a name padded past the
 * label flow layout once the row has been laid out.
 */
package com.cylavik.nc.search.module.searchsuggestion.view;

import android.content.Context;

import com.cylavik.nc.core.network.model.search.SCBean;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.search.R;
import com.cylavik.nc.search.databinding.NcSearchItemSuggestionBinding;
import com.cylavik.nc.search.statistic.SearchStatisticUtils;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

public class SearchSuggestionAdapter extends SingleTypeAdapter<SCBean> {

    public SearchSuggestionAdapter(Context context) {
        super(context, R.layout.nc_search_item_suggestion);
    }

    @Override
    protected void convert(ViewHolder holder, SCBean item, final int position) {
        // The tag lets the posted alignment below check that this holder still shows the same item
        // after it has been recycled for another row.
        holder.setTag(item);
        SearchStatisticUtils.bindMti(holder.getRootView(), item.getMti());
        final NcSearchItemSuggestionBinding binding = (NcSearchItemSuggestionBinding) holder.getBinding();
        binding.setItem(item);
        boolean selected = !Utils.isListEmpty(item.getTitleLabels());
        binding.setSelected(selected);
        if (selected) {
            // Posting waits for layout, because the flow layout's width and height are only known
            // after it.
            binding.container.post(() -> {
                if (holder.getTag() == item) {
                    alignTitle(binding, item);
                }
            });
        } else {
            binding.textView.setText(item.getName());
        }
        binding.executePendingBindings();
    }

    // Pads the title with blanks so that it starts after the flow layout
    private static void alignTitle(NcSearchItemSuggestionBinding binding, SCBean item) {
        String baseSpace = ResourceUtil.getString(com.cylavik.nc.core.R.string.nc_core_blank);
        int width = binding.flowLayout.getWidth();
        int expectedWidth = width + DisplayUtil.dpToPx(2f);
        String padding = "";
        // Adds one blank at a time until the padding is at least 2dp wider than the flow layout.
        // For example, a 60px layout at 3x density needs 66px, so with 10px blanks seven are added
        // (70px).
        while (DisplayUtil.measureTextWidth(binding.textView.getPaint(), padding) < expectedWidth) {
            padding += baseSpace;
        }
        String result = padding + item.getName();
        binding.textView.setText(result);
        int flowLayoutHeight = binding.flowLayout.getHeight();
        int lineHeight = binding.textView.getLineHeight();
        // Half the gap between the text line height and the flow layout height, clamped at 0 and
        // passed to the binding in dp; a 48px line and a 36px layout give 6px.
        int index = Math.max(0, (lineHeight - flowLayoutHeight) / 2);
        binding.setIndex(DisplayUtil.pxToDp((float) index));
    }
}
