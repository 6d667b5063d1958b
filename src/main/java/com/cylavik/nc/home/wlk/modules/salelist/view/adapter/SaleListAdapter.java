/*
 * Binds each sale item to the adviser card layout. It fills the data-binding item, nests a
 * horizontal list of label tags, and reports exposure for the card and its buttons. It then wires
 * one or two outlined buttons whose clicks open the button's link and send a click track. The view
 * model is held through a weak reference, which the second button's listener checks before asking
 * it for a load keyed by the item's seller id. Both buttons are styled through bindButton, which
 * falls back to a resource color when the theme color cannot be parsed.
 */
package com.cylavik.nc.home.wlk.modules.salelist.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.databinding.NcHomeItemChoiceAdviserBinding;
import com.cylavik.nc.home.wlk.modules.salelist.model.SaleItemModel;
import com.cylavik.nc.home.wlk.modules.salelist.viewmodel.SaleListViewModel;
import com.cylavik.nc.home.wlk.statistic.IndexExposureInfoUtils;
import com.cylavik.nc.home.wlk.statistic.IndexStatisticUtils;
import com.cylavik.nc.home.wlk.statistic.SaleListItemClickTrack;
import com.cylavik.nc.mti.app.Mti;

import common.core.adapter.recyclerview.SingleTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;

import java.lang.ref.WeakReference;

public class SaleListAdapter extends SingleTypeAdapter<SaleItemModel> {

    /**
     * Read only inside the second button's click; if the reference has been cleared, the load is
     * skipped but the link still opens.
     */
    private WeakReference<SaleListViewModel> viewModelRef;
    /**
     * Outline width and corner radius in pixels, computed once per adapter from 1dp and 12dp and
     * shared by both buttons.
     */
    private int strokeWidth = DisplayUtil.dpToPx(1.0F);
    private int cornerRadius = DisplayUtil.dpToPx(12.0F);

    public SaleListAdapter(Context context, SaleListViewModel saleListViewModel) {
        super(context, R.layout.nc_home_item_choice_adviser);
        this.viewModelRef = new WeakReference<>(saleListViewModel);
    }

    @Override
    protected void convert(ViewHolder holder, final SaleItemModel item, int position) {
        if (holder == null || item == null) {
            return;
        }
        final NcHomeItemChoiceAdviserBinding binding = (NcHomeItemChoiceAdviserBinding) holder.getBinding();
        binding.setItem(item);
        // An item without buttons stops here, right after setItem, so its labels, exposure reports
        // and pending bindings are not handled for it.
        if (Utils.isListEmpty(item.buttonList)) {
            return;
        }
        // A new layout manager and SaleSloganAdapter are set on every bind, so a reused row shows
        // its current item's labels; nested scrolling is off for the inner horizontal list.
        binding.rvLabel.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.rvLabel.setNestedScrollingEnabled(false);
        binding.rvLabel.setAdapter(new SaleSloganAdapter(context, item.labelList));
        // 首页曝光上报
        IndexStatisticUtils.statisticXiaoshouList(binding.getRoot(), item.mti);
        IndexExposureInfoUtils.exposeIndexModuleC(binding.getRoot());

        // Index 0 exists here because the empty-list case returned above.
        IndexStatisticUtils.statisticXiaoshouList(binding.tvFirstButton, item.buttonList.get(0).mti);

        // The fragment used for click tracking is the first one in the activity's support fragment
        // manager, looked up once per bind and captured by both listeners; with no fragments,
        // clicks still open links but send no track.
        AppCompatActivity ctx = (AppCompatActivity) context;
        final Fragment fragment;
        if (ctx != null && ctx.getSupportFragmentManager() != null && !Utils.isListEmpty(ctx.getSupportFragmentManager().getFragments())) {
            fragment = ctx.getSupportFragmentManager().getFragments().get(0);
        } else {
            fragment = null;
        }

        bindButton(binding.tvFirstButton, item.buttonList.get(0), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is read from the item when the click happens, not when the row is
                // bound.
                DirectManager.getInstance().openApiCommand("", item.buttonList.get(0).link);
                if (fragment != null) {
                    new SaleListItemClickTrack(fragment, Mti.getInstance().buildMtiFromView(v), Mti.getInstance().getExtras(v)).send();
                }
            }
        });
        // The second button is bound only when there are at least two buttons; entries past index
        // 1 are not shown.
        if (item.buttonList.size() > 1) {
            IndexStatisticUtils.statisticXiaoshouList(binding.tvSecondButton, item.buttonList.get(1).mti);
            bindButton(binding.tvSecondButton, item.buttonList.get(1), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The load is requested before the link opens, with a fixed source string and
                    // this item's seller id.
                    SaleListViewModel viewModel = viewModelRef.get();
                    if (viewModel != null) {
                        viewModel.loadSaleList("newcar_app_qiyeweixin1", item.salerId);
                    }
                    DirectManager.getInstance().openApiCommand("", item.buttonList.get(1).link);
                    if (fragment != null) {
                        new SaleListItemClickTrack(fragment, Mti.getInstance().buildMtiFromView(v), Mti.getInstance().getExtras(v)).send();
                    }
                }
            });
        }
        // Applies the pending setItem binding now instead of on the next frame.
        binding.executePendingBindings();
    }

    /**
     * Sets text and listener, then builds a new rounded-rectangle outline drawable on every call.
     */
    private void bindButton(TextView button, SaleItemModel.ButtonListBean buttonBean, View.OnClickListener onClickListener) {
        button.setText(buttonBean.text);
        button.setOnClickListener(onClickListener);
        GradientDrawable gd = new GradientDrawable();//创建drawable
        gd.setCornerRadius(cornerRadius);
        gd.setShape(GradientDrawable.RECTANGLE);
        // parseColor throws for a malformed theme color such as "#12"; the catch then sends both
        // stroke and text to the same resource color, so border and text always match.
        try {
            gd.setStroke(strokeWidth, Color.parseColor(buttonBean.themeColor));
            button.setTextColor(Color.parseColor(buttonBean.themeColor));
        } catch (Exception e) {
            gd.setStroke(strokeWidth, ResourceUtil.getColor3(R.color.nc_core_color_ffff7414));
            button.setTextColor(ResourceUtil.getColor3(R.color.nc_core_color_ffff7414));
        }
        button.setBackground(gd);
    }

}
