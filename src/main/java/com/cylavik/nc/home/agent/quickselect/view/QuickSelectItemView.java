/*
 * Renders one QuickSelectModel through a data-binding layout and pads itself by its grid position.
 * It reports exposure on every bind and forwards clicks to a QuickSelectViewModel. The outer and
 * inner indices are read from the ViewStyle margin left and top set by the repository.
 */
package com.cylavik.nc.home.agent.quickselect.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.ab.statistic.StatisticManager;
import com.cylavik.nc.home.agent.base.view.BaseFrameLayout;
import com.cylavik.nc.home.agent.quickselect.model.QuickSelectModel;
import com.cylavik.nc.home.agent.quickselect.viewmodel.QuickSelectViewModel;
import com.cylavik.nc.home.databinding.NcHomeItemHomeAgentQuickSelectBinding;

public class QuickSelectItemView extends BaseFrameLayout<QuickSelectModel> implements View.OnClickListener {

    private NcHomeItemHomeAgentQuickSelectBinding binding;
    private QuickSelectModel model;
    private QuickSelectViewModel viewModel;

    public QuickSelectItemView(Context context) {
        super(context);
        initViews(context);
    }

    public QuickSelectItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        AppCompatActivity activity = (AppCompatActivity) context;
        // Uses the first fragment in the activity's support fragment manager. The context must be
        // an AppCompatActivity with at least one fragment, else the cast or get(0) throws.
        Fragment fg = activity.getSupportFragmentManager().getFragments().get(0);
        viewModel = new QuickSelectViewModel(fg);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.nc_home_item_home_agent_quick_select, this, true);
        // The layout's click handler is this view, so layout clicks reach onClick.
        binding.setClickHandler(this);
    }

    @Override
    public void onClick(View v) {
        if (viewModel != null) {
            // A click before the first bind would dereference a null model. The outer and inner
            // indices go along with the item.
            viewModel.handleItemClick(model.item, model.getViewStyle().getMarginLeft(), model.getViewStyle().getMarginTop());
        }
    }

    public void bind(QuickSelectModel model) {
        this.model = model;
        setQuickSelect(this.model);
        // Exposure is sent on every bind, so each rebind reports again.
        int leftRight = model.getViewStyle().getMarginLeft();
        int topBottom = model.getViewStyle().getMarginTop();
        trackExposure(this, this.model.item, leftRight, topBottom);
    }

    @Override
    public void setItemData(QuickSelectModel data) {
        bind(data);
    }

    private void setQuickSelect(final QuickSelectModel model) {
        if (model == null) {
            return;
        }

        // Top padding is 10dp. Bottom padding is 20dp when margin left equals margin right, else
        // 10dp; for example, left 1 and right 2 give 10dp.
        binding.container.setPadding(0, DisplayUtil.dpToPx(10.0F),
                0, DisplayUtil.dpToPx((model.getViewStyle().getMarginLeft() == model.getViewStyle().getMarginRight() ? 20.0F : 10.0F)));
        binding.setItem(model.item);
    }

    private void trackExposure(View v, QuickSelectModel.Item item, int leftRight, int topBottom) {
        // An item of null skips exposure tracking.
        if (item == null) {
            return;
        }

        StatisticManager.getInstance().exposeQuickSelect(v, item, leftRight, topBottom);
    }
}
