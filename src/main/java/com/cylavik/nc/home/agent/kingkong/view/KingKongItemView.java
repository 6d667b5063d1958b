/*
 * Draws one icon cell. setItemData and bindModel fill the data binding, decide whether the corner
 * tag shows, adjust margins in a four-column layout and send tracking. The binding's selected flag
 * is true while the icon URL is absent from KongKimTagUtil's saved list. A click clears it, saves
 * the URL and hands the pre-click flag to KongKimViewModel, which opens the jump target. Each
 * click is first reported to the click aspect through a join point built once in the static block.
 */
package com.cylavik.nc.home.agent.kingkong.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.ShapeUtil;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.ab.statistic.StatisticManager;
import com.cylavik.nc.home.agent.base.view.BaseFrameLayout;
import com.cylavik.nc.home.agent.kingkong.model.KingKongModel;
import com.cylavik.nc.home.agent.kingkong.utils.KongKimTagUtil;
import com.cylavik.nc.home.agent.kingkong.viewmodel.KongKimViewModel;
import com.cylavik.nc.home.databinding.NcHomeLayoutKongKimItemViewBinding;
import com.cylavik.nc.home.wlk.statistic.IndexStatisticUtils;
import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 金刚位Item
 */
public class KingKongItemView extends BaseFrameLayout<KingKongModel> implements View.OnClickListener {

    /**
     * Describes onClick for the click aspect; it is built once when the class loads and reused for
     * every click.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    protected KingKongModel model;
    protected KongKimViewModel viewModel;

    static {
        initJoinPoints();
    }

    // 点击埋点切面所需的连接点
    private static void initJoinPoints() {
        Factory factory = new Factory("KingKongItemView.java", KingKongItemView.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.cylavik.nc.home.agent.kingkong.view.KingKongItemView",
                        "android.view.View", "v", "", "void"), 64);
    }

    public KingKongItemView(Context context) {
        super(context);
        initViews(context);
    }

    public KingKongItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public KingKongItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    protected NcHomeLayoutKongKimItemViewBinding binding;

    private void initViews(Context context) {
        // The context must be an AppCompatActivity with at least one fragment, otherwise this
        // throws; the first fragment is kept only for click tracking.
        viewModel = new KongKimViewModel(((AppCompatActivity) context).getSupportFragmentManager().getFragments().get(0));
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.nc_home_layout_kong_kim_item_view, this, true);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The aspect is called before any check, so every click is reported, even one on another
        // view or with no bound model.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        OnClickListenerAspect.getAspect().beforeClick(joinPoint);
        if (R.id.kong_kim_item_layout == v.getId()) {
            if (model == null) {
                return;
            }
            // Read before it is cleared, so the view model learns whether this tap dismissed the
            // tag.
            boolean selected = binding.getSelected();
            if (selected) {
                binding.setSelected(false);
                // Once saved, later binds of the same icon URL in the same city start unselected.
                KongKimTagUtil.saveItem(model.getIconUrl());
            }

            if (viewModel != null) {
                viewModel.onItemClick(v, model, selected);
            }
        }
    }

    public void bindModel(KingKongModel data) {
        if (data == null) {
            return;
        }
        setKongKim(data);
        // Runs before model is reassigned, so trackStatistic still sees the previous model's id.
        // The margin values are passed as total and index.
        trackStatistic(data, binding.getSelected(),
                data.getViewStyle().getMarginBottom(), data.getViewStyle().getMarginTop());
        model = data;
        //四列布局时按所在列调整外边距
        if (model.getViewStyle().getMarginBottom() == 4) {
            // Copies the container's current params so only the margins change.
            FrameLayout.LayoutParams params = new LayoutParams(binding.container.getLayoutParams());
            params.topMargin = DisplayUtil.dpToPx(10f);
            params.bottomMargin = DisplayUtil.dpToPx(16f);
            if (model.getViewStyle().getMarginTop() == 0) {
                params.leftMargin = DisplayUtil.dpToPx(16f);
            } else if (model.getViewStyle().getMarginTop() == model.getViewStyle().getMarginBottom() - 1) {
                params.rightMargin = DisplayUtil.dpToPx(16f);
            } else if (model.getViewStyle().getMarginTop() == 1) {
                params.leftMargin = DisplayUtil.dpToPx(4f);
            } else if (model.getViewStyle().getMarginTop() == 2) {
                params.rightMargin = DisplayUtil.dpToPx(4f);
            }
            binding.container.setLayoutParams(params);
        }
        IndexStatisticUtils.statisticIndexWithFlag(binding.getRoot(), model.getMtiModel(), model.isErwang);
        trackView(model, model.getViewStyle().getMarginBottom(), model.getViewStyle().getMarginTop());
    }

    @Override
    public void setItemData(KingKongModel data) {
        bindModel(data);
    }

    private void setKongKim(KingKongModel item) {
        if (item == null) {
            return;
        }

        // True only when the icon URL is non-empty and not yet in the saved list.
        binding.setSelected(KongKimTagUtil.isItemNotSaved(item.getIconUrl()));
        binding.setModel(item);
        bindTag(item.backgroundColor, item.text, item.textColor);
    }

    private void trackStatistic(KingKongModel model, boolean isSelected, int total, int index) {
        // Sent on the first bind, and afterwards only when the id differs from the bound model, so
        // rebinding the same id does not send it again.
        if (model != null && (this.model == null || !TextUtils.equals(this.model.getId(), model.getId()))) {
            StatisticManager.getInstance().trackPoint(-1, "homefragment", model.getTrackTag(), model.getId(), isSelected, total, index);
        }
    }

    private void trackView(KingKongModel model, int total, int index) {
        if (model == null) {
            return;
        }

        // Exposure is reported on every bind, unlike the tracking point above.
        StatisticManager.getInstance().exposeKingKong(binding.getRoot(), model, total, index);
    }

    protected void bindTag(String color, String text, String textColor) {

        // The tag is hidden for empty text or text longer than three characters.
        if (TextUtils.isEmpty(text) || text.length() > 3) {
            binding.titleView.setVisibility(GONE);
            return;
        }

        binding.titleView.setVisibility(VISIBLE);

        int textColorResId;

        // A missing or unparsable background colour falls back to the red resource colour; the
        // text colour below falls back to white the same way.
        try {
            textColorResId = Color.parseColor(color);
        } catch (Exception e) {
            textColorResId = ResourceUtil.getColor(R.color.nc_core_color_ffff4b4b);
        }

        int realTextColorRes;
        try {
            realTextColorRes = Color.parseColor(textColor);
        } catch (Exception e) {
            realTextColorRes = ResourceUtil.getColor(R.color.nc_core_color_ffffffff);
        }

        int strokeWidth = DisplayUtil.dpToPx(1.5f);

        int strokeColor = ResourceUtil.getColor(R.color.nc_core_color_ffffffff);

        int roundRadio = DisplayUtil.dpToPx(9.0f);
        int leftBottomRadio = DisplayUtil.dpToPx(2.0f);

        // The last x/y pair gets 2dp, while the other three corners use 9dp.
        float[] radii = new float[]{roundRadio, roundRadio, roundRadio, roundRadio, roundRadio, roundRadio, leftBottomRadio, leftBottomRadio};

        binding.titleView.setBackground(ShapeUtil.createRoundedShape(textColorResId, strokeWidth, strokeColor, radii));
        binding.titleView.setText(text);
        binding.titleView.setTextColor(realTextColorRes);
    }
}
