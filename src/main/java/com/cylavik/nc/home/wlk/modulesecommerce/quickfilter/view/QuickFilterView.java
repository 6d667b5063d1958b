/*
 * Renders a QuickFilterModel as a vertical stack of rows, each a horizontal LinearLayout of
 * equal-width QuickFilterItemView cells with a divider between cells. The constructor adds only a
 * placeholder. Each new, non-equal model removes every child, inflates the layout again and
 * rebuilds all rows and cells from scratch; no views are reused.
 */
package com.cylavik.nc.home.wlk.modulesecommerce.quickfilter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.base.view.BaseFrameLayout;
import com.cylavik.nc.home.databinding.NcHomeQuickFilterBinding;
import com.cylavik.nc.home.wlk.modulesecommerce.quickfilter.model.QuickFilterModel;

import common.core.utils.GsonUtil;

import java.util.List;

public class QuickFilterView extends BaseFrameLayout<QuickFilterModel> {
    private NcHomeQuickFilterBinding binding;

    public QuickFilterView(Context context) {
        super(context);
        initView(context);
    }

    public QuickFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public QuickFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public void setItemData(QuickFilterModel data) {
        if (data == null || data.equals(this.data)) {
            return;
        }
        this.data = data;
        GsonUtil.getInstance().toJson(this.data);
        inflateLayout();
    }

    private void inflateLayout() {
        // Drops the placeholder or the previous layout, so only one inflated root is ever
        // attached.
        removeAllViews();
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.nc_home_quick_filter, this, true);
        renderContent();
    }

    private void renderContent() {
        renderRows(data);
    }

    private void renderRows(QuickFilterModel model) {
        List<List<QuickFilterModel.QuickFilterItemModel>> rows = model.getList();
        // Cleared before the empty check, so an empty or absent list leaves the content area
        // blank.
        binding.contentLayout.removeAllViews();

        if (Utils.isListEmpty(rows)) {
            return;
        }

        binding.contentLayout.setClipToPadding(false);
        binding.contentLayout.setClipChildren(false);

        // One LayoutParams instance is shared by all rows: full width, height of the row's
        // content.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        for (List<QuickFilterModel.QuickFilterItemModel> rowItem : rows) {
            if (Utils.isListEmpty(rowItem)) {
                // 使用continue，防止出现“空行”
                continue;
            }
            // 添加行布局
            View rowView = createRow(rowItem);
            binding.contentLayout.addView(rowView, params);
        }
    }

    /**
     * Width 0 with weight 1 splits the space left after dividers evenly; a row of 4 items gets 3
     * dividers and each cell a quarter of the rest.
     */
    private View createRow(List<QuickFilterModel.QuickFilterItemModel> rowItem) {
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setClipToPadding(false);
        linearLayout.setClipChildren(false);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Dividers go only between cells, never before the first or after the last.
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(getContext(), R.drawable.nc_home_divider_white_12));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.weight = 1;

        for (QuickFilterModel.QuickFilterItemModel itemModel : rowItem) {
            QuickFilterItemView view = new QuickFilterItemView(getContext());
            // A fresh cell has no data yet, so its setItemData never skips the first bind.
            view.setItemData(itemModel);
            linearLayout.addView(view, params);
        }
        return linearLayout;
    }

    private void initView(Context context) {
        // Placeholder content shown until the first setItemData inflates the real layout. The
        // template engine's render parent stands here as a plain empty view: the engine's renderer
        // is out of the build.
        View emptyParentView = new FrameLayout(getContext());
        addView(emptyParentView);
        setClipChildren(false);
        setClipToPadding(false);
    }

}
