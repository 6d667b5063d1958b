/*
 * Creates and restyles the tab views of a buy-note section strip. Each tab view stores its binding
 * as a view tag, so updateTabState can find it and switch the highlight and bold text. The
 * available width is split evenly across the items, and how it is applied depends on whether there
 * are one or two tabs or more than two.
 */
package com.cylavik.nc.detail.modulesrevision.buynoteV3.util;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailSectionBuynoteBinding;
import com.cylavik.nc.detail.network.model.ContentListModel;
import com.cylavik.nc.detail.widegt.video.contract.SectionTabCreator;

import java.util.List;

/**
 * Builds buy-note section tabs. setItems must run before createTabView, because the count and width
 * are read when each tab is created.
 */
public class BuynoteSectionTabCreator implements SectionTabCreator<ContentListModel> {

    /**
     * Stays zero until setItems receives a non-empty list. With zero, applyLayoutWidth leaves the
     * container's width unchanged.
     */
    private int itemCount = 0;
    private int itemWidth;

    @Override
    public View createTabView(Context context, ContentListModel item) {
        NcDetailSectionBuynoteBinding binding = NcDetailSectionBuynoteBinding.inflate(LayoutInflater.from(context));
        // Storing the binding on the root view lets updateTabState restyle the tab without
        // inflating it again.
        binding.getRoot().setTag(R.id.nc_detail_buy_note_tag_binding, binding);

        binding.setText(item.title);
        binding.setHighlighted(false);
        applyLayoutWidth(binding.container, itemWidth);

        return binding.getRoot();
    }

    @Override
    public boolean updateTabState(View view, boolean selected) {
        // Views without this tag are left alone, yet the method still reports true.
        Object tag = view.getTag(R.id.nc_detail_buy_note_tag_binding);
        if (tag instanceof NcDetailSectionBuynoteBinding) {
            NcDetailSectionBuynoteBinding binding = (NcDetailSectionBuynoteBinding) tag;
            binding.setHighlighted(selected);
            binding.noteText.setTypeface(selected ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
            // Applies the highlight change immediately instead of waiting for the next binding
            // pass.
            binding.executePendingBindings();
        }
        return true;
    }

    public void setItems(List<ContentListModel> items) {
        if (Utils.isListEmpty(items)) {
            // An empty or null list keeps the previous count and width.
            return;
        }

        int len = items.size();
        itemCount = len;

        // The screen width minus 26dp is split evenly. For example, 1080px at 3x density gives
        // 1080 - 48 - 30 = 1002, and three items get 334px each.
        int maxWidth = DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(16.0F) - DisplayUtil.dpToPx(10.0F);
        itemWidth = maxWidth / len;
    }

    private void applyLayoutWidth(ConstraintLayout container, int width) {
        // With one or two tabs only a maximum width plus 25dp side padding is set, so a tab can be
        // narrower. With more than two, the min and max are equal and every tab gets exactly the
        // computed width.
        if (itemCount == 1 || itemCount == 2) {
            container.setMaxWidth(width);
            container.setPadding(DisplayUtil.dpToPx(25.0F), 0, DisplayUtil.dpToPx(25.0F), 0);
        } else if (itemCount > 2) {
            container.setMaxWidth(width);
            container.setMinWidth(width);
        }
    }
}
