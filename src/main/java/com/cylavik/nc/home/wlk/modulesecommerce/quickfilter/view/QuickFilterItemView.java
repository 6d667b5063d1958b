/*
 * One cell of the quick-filter grid, which binds a QuickFilterModel.QuickFilterItemModel into a
 * data-bound layout and styles its bubble tag. A click is passed with the item's text and link to
 * a QuickSelectViewModel built from the host activity's first fragment. setItemData ignores null
 * or equal items; otherwise refreshItem registers statistics and exposure on the container, binds
 * the item, colours the tag and flushes the binding at once.
 */
package com.cylavik.nc.home.wlk.modulesecommerce.quickfilter.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.base.view.BaseFrameLayout;
import com.cylavik.nc.home.databinding.NcHomeItemHomeQuickFilterBinding;
import com.cylavik.nc.home.wlk.modules.quickselect.viewmodel.QuickSelectViewModel;
import com.cylavik.nc.home.wlk.modulesecommerce.quickfilter.model.QuickFilterModel;
import com.cylavik.nc.home.wlk.statistic.IndexExposureInfoUtils;
import com.cylavik.nc.home.wlk.statistic.IndexStatisticUtils;
import com.cylavik.nc.track.PageKey;

public class QuickFilterItemView extends BaseFrameLayout<QuickFilterModel.QuickFilterItemModel> implements View.OnClickListener {

    private NcHomeItemHomeQuickFilterBinding binding;

    private QuickSelectViewModel quickSelectViewModel;

    public QuickFilterItemView(Context context) {
        super(context);
        initView(context);
    }

    public QuickFilterItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public QuickFilterItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Precondition: context must be an AppCompatActivity with at least one fragment already
        // added, otherwise the cast or get(0) throws during construction.
        Fragment currentFragment = ((AppCompatActivity) context).getSupportFragmentManager().getFragments().get(0);

        quickSelectViewModel = new QuickSelectViewModel(currentFragment);

        // Inflating with attachToParent true makes this view the layout's parent, so nothing is
        // added by hand.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.nc_home_item_home_quick_filter, this, true);

        setClipChildren(false);
        setClipToPadding(false);
        // The layout routes its click handler back to onClick below.
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A click before any item is bound does nothing.
        if (quickSelectViewModel != null && data != null) {
            quickSelectViewModel.openAndTrack(v, data.getText(), data.getLink());
        }
    }

    @Override
    public void setItemData(QuickFilterModel.QuickFilterItemModel data) {
        if (data == null || data.equals(this.data)) {
            return;
        }
        this.data = data;
        refreshItem();
    }

    private void refreshItem() {
        // Tracking is attached to the container with the item's mti and the INDEX4 page key, and
        // runs again on every accepted refresh.
        IndexStatisticUtils.statisticIndexForPage(binding.containerLayout, data.getMti(), PageKey.INDEX4.getPageKeyCode());
        IndexExposureInfoUtils.exposeEmptyA(binding.containerLayout);

        // The tag starts hidden on every refresh; the bubble block below only sets colours and
        // does not change its visibility.
        binding.tag.setVisibility(View.GONE);
        binding.setFilterItem(data);

        if (data.bubble != null) {
            // mutate gives this cell its own drawable state, so setting the colour does not
            // recolour other users of the same resource.
            GradientDrawable gradientDrawable = (GradientDrawable) ResourceUtil.getDrawable(R.drawable.nc_home_bg_quick_filter_icon_corner).mutate();
            if (TextUtils.isEmpty(data.bubble.bgImage)) {
                // 默认使用橘红色 #ff4d14
                gradientDrawable.setColor(ResourceUtil.getColor3(R.color.nc_core_color_ffff4d14));
            } else {
                // bgImage is read as a colour string; Color.parseColor throws
                // IllegalArgumentException if it is not one.
                gradientDrawable.setColor(Color.parseColor(data.bubble.bgImage));
            }
            binding.tag.setBackground(gradientDrawable);
            // When textColor is empty the tag keeps the text colour from the layout.
            if (!TextUtils.isEmpty(data.bubble.textColor)) {
                binding.tag.setTextColor(Color.parseColor(data.bubble.textColor));
            }
        }
        // Applies the new binding now rather than on the next frame, so the cell shows current
        // data before layout.
        binding.executePendingBindings();
    }
}
