/*
 * Builds and restyles the tab views of the buy-note strip. setData must run before createTabView,
 * because createTabView sizes each tab from the count and width that setData stores. Each created
 * view keeps its binding as a tag. updateTabView reads that tag back to set the selected state and
 * bold or normal text.
 */
package com.cylavik.nc.detail.modulesrevision.buynoteV3.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.core.util.DisplayUtil2;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.databinding.SectionBuyNoteBinding;
import com.cylavik.nc.detail.network.model.ContentListModel;
import com.cylavik.nc.detail.widegt.video.listener.TabCreator;

import java.util.List;

/**
 * 买车须知的item配置器
 */
public class BuyNoteItemAdapter implements TabCreator<ContentListModel> {

    /**
     * Stays 0 until setData gets a non-empty list, and with 0 applyWidth leaves the layout's width
     * unchanged.
     */
    private int itemCount = 0;
    private int itemWidth;

    @Override
    public View createTabView(Context context, ContentListModel tab) {
        SectionBuyNoteBinding binding = SectionBuyNoteBinding.inflate(LayoutInflater.from(context));
        // Storing the binding under this key lets updateTabView find it later from the view alone.
        binding.getRoot().setTag(DetailResources.ViewIds.nc_detail_buy_note_tag_binding, binding);
        binding.setBuyNote(tab.title);
        binding.setSelected(false);
        applyWidth(binding.container, itemWidth);
        return binding.getRoot();
    }

    @Override
    public boolean updateTabView(View tabView, boolean checked) {
        Object tag = tabView.getTag(DetailResources.ViewIds.nc_detail_buy_note_tag_binding);
        if (tag instanceof SectionBuyNoteBinding) {
            SectionBuyNoteBinding binding = (SectionBuyNoteBinding) tag;
            binding.setSelected(checked);
            binding.noteText.setTypeface(checked ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
            // Applies the selected change at once instead of waiting for the next frame.
            binding.executePendingBindings();
        }
        // Returns true even when the tag holds no binding and nothing changed.
        return true;
    }

    public void setData(List<ContentListModel> contentList) {
        // An empty list returns early and keeps the previous count and width.
        if (CommonUtils.isEmpty(contentList)) {
            return;
        }
        itemCount = contentList.size();
        // Subtracts 26dp of fixed margins from the screen width and splits the rest evenly, so a
        // 1080px screen at 3x density gives (1080-48-30)/3 = 334px per item.
        itemWidth = (DisplayUtil2.getScreenWidth() - DisplayUtil2.dipToPxDefault(16.0F) - DisplayUtil2.dipToPxDefault(10.0F)) / itemCount;
    }

    // 一到两项时只限最大宽度并加左右25dp内边距，多于两项时固定宽度
    private void applyWidth(ConstraintLayout layout, int width) {
        if (itemCount == 1 || itemCount == 2) {
            layout.setMaxWidth(width);
            layout.setPadding(DisplayUtil2.dipToPxDefault(25.0F), 0, DisplayUtil2.dipToPxDefault(25.0F), 0);
        } else if (itemCount > 2) {
            layout.setMaxWidth(width);
            layout.setMinWidth(width);
        }
    }
}
