/*
 * Shows three items side by side from a cell model, turning each item's JSON dataModel string into
 * a TofuItem for one slot. setItemData must run before any click is handled, because it stores the
 * parsed items, the id and name lists and the position indexes that onClick reads later. Each slot
 * goes through the same steps: bind the item, set a placeholder image, apply colors and the image
 * aspect ratio, set tag visibility, then tag it for statistics. Exposure is reported to the shared
 * TofuItemViewModel only after the positions are chosen. Each click passes an AspectJ join point
 * to OnClickListenerAspect before it is sent to the view model by view id.
 */
package com.cylavik.nc.home.agent.tofu.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.ShapeUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.indicator.LineScaleIndicator;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.base.view.BaseFrameLayout;
import com.cylavik.nc.home.agent.tofu.model.Tofu61SubCellModel;
import com.cylavik.nc.home.agent.tofu.model.Tofu61SubItemModel;
import com.cylavik.nc.home.agent.tofu.viewmodel.TofuItemViewModel;
import com.cylavik.nc.home.databinding.NcHomeItemHomeAgentTofu61SubLayoutBinding;
import com.cylavik.nc.home.databinding.NcHomeItemHomeAgentTofu61ThreeLayoutBinding;
import com.cylavik.nc.home.net.model.TofuItem;
import com.cylavik.nc.home.wlk.statistic.IndexStatisticUtils;
import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import common.core.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 三栏排列的Tofu卡片
 */
public class ItemTofuThreeColumnView extends BaseFrameLayout<Tofu61SubCellModel> implements View.OnClickListener {

    private NcHomeItemHomeAgentTofu61ThreeLayoutBinding binding;
    private TofuItemViewModel viewModel;
    /**
     * Hold the itemId and itemName of every sub item, in order. Indexes 0 to 2 are valid only
     * after a successful setItemData.
     */
    private List<String> titles = new ArrayList<>(3);
    private List<String> subtitles = new ArrayList<>(3);
    private boolean isCompact;
    /**
     * Protected because the subclass reads it in its own applyAspectRatio.
     */
    protected boolean isLargeRatio;
    private boolean hasBanner;
    /**
     * These are the positions sent with exposure and click events. They stay 0 until setItemData
     * assigns them.
     */
    private int leftIndex;
    private int midIndex;
    private int rightIndex;
    private TofuItem leftItem;
    private TofuItem midItem;
    private TofuItem rightItem;

    public ItemTofuThreeColumnView(Context context) {
        super(context);
        initViews(context);
    }

    public ItemTofuThreeColumnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ItemTofuThreeColumnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        binding = NcHomeItemHomeAgentTofu61ThreeLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        binding.thirdSubLayout.setClickListener(this);
        binding.secondSubLayout.setClickListener(this);
        binding.firstSubLayout.setClickListener(this);
        // The context must be an AppCompatActivity, or the cast throws. At least one fragment must
        // already be attached when the view is built, or get(0) throws.
        viewModel = new TofuItemViewModel(((AppCompatActivity) context).getSupportFragmentManager().getFragments().get(0));
    }

    @Override
    public void setItemData(Tofu61SubCellModel bean) {
        // Fewer than three items returns early and leaves the earlier binding, lists and positions
        // as they were.
        if (bean == null || Utils.isListEmpty(bean.items) || bean.items.size() < 3) {
            return;
        }
        hasBanner = bean.isEnabled;
        isCompact = bean.isCompact;
        isLargeRatio = bean.isHighlighted;
        // The layout's compact variable takes isHighlighted, not isCompact. isCompact only affects
        // the positions chosen below.
        binding.setCompact(isLargeRatio);

        // Only the first three items are shown. Any extra items still add their id and name to the
        // lists below.
        leftItem = GsonUtil.getInstance().fromJson(bean.items.get(0).dataModel, TofuItem.class);
        midItem = GsonUtil.getInstance().fromJson(bean.items.get(1).dataModel, TofuItem.class);
        rightItem = GsonUtil.getInstance().fromJson(bean.items.get(2).dataModel, TofuItem.class);

        // Clearing before refilling keeps indexes 0 to 2 matched to the current items when a
        // reused view is bound again.
        titles.clear();
        subtitles.clear();
        for (Tofu61SubItemModel subItemModel : bean.items) {
            titles.add(subItemModel.itemId);
            subtitles.add(subItemModel.itemName);
        }

        binding.firstSubLayout.setItem(leftItem);
        applyPlaceholder(binding.firstSubLayout, leftItem);
        applyTextColors(binding.firstSubLayout, leftItem);
        applyTagVisibility(binding.firstSubLayout, leftItem);
        IndexStatisticUtils.statisticIndex(binding.firstSubLayout.getRoot(), leftItem.mti);

        binding.secondSubLayout.setItem(midItem);
        applyPlaceholder(binding.secondSubLayout, midItem);
        applyTextColors(binding.secondSubLayout, midItem);
        applyTagVisibility(binding.secondSubLayout, midItem);
        IndexStatisticUtils.statisticIndex(binding.secondSubLayout.getRoot(), midItem.mti);

        binding.thirdSubLayout.setItem(rightItem);
        applyPlaceholder(binding.thirdSubLayout, rightItem);
        applyTextColors(binding.thirdSubLayout, rightItem);
        applyTagVisibility(binding.thirdSubLayout, rightItem);
        IndexStatisticUtils.statisticIndex(binding.thirdSubLayout.getRoot(), rightItem.mti);

        // A banner takes precedence and gives 3, 4, 5. Compact with highlight gives 2, 3, 4,
        // compact without highlight gives 5, 6, 7, and any other case gives 2, 3, 4. Example:
        // isEnabled false, isCompact true, isHighlighted false gives 5, 6, 7.
        if (hasBanner) {
            leftIndex = 3;
            midIndex = 4;
            rightIndex = 5;
        } else if (isCompact) {
            if (isLargeRatio) {
                leftIndex = 2;
                midIndex = 3;
                rightIndex = 4;
            } else {
                leftIndex = 5;
                midIndex = 6;
                rightIndex = 7;
            }
        } else {
            leftIndex = 2;
            midIndex = 3;
            rightIndex = 4;
        }
        // Exposure reports the item name (from subtitles), not the id.
        viewModel.onItemExposure(binding.firstSubLayout.getRoot(), subtitles.get(0), leftItem, leftIndex);
        viewModel.onItemExposure(binding.secondSubLayout.getRoot(), subtitles.get(1), midItem, midIndex);
        viewModel.onItemExposure(binding.thirdSubLayout.getRoot(), subtitles.get(2), rightItem, rightIndex);
    }

    /**
     * Sets the placeholder only when the URL is empty. Nothing here resets the image when a URL is
     * present.
     */
    private void applyPlaceholder(NcHomeItemHomeAgentTofu61SubLayoutBinding binding, TofuItem tofuItem) {
        if (TextUtils.isEmpty(tofuItem.imageUrl)) {
            binding.imageView.setImageResource(R.drawable.nc_core_zhanwei_tofu_sub_item_corner);
        }
    }

    /**
     * 设置文字颜色、图片比例以及标语样式
     */
    private void applyTextColors(NcHomeItemHomeAgentTofu61SubLayoutBinding subLayout, TofuItem item) {
        // An empty color string leaves the view's current color unchanged. Unlike the slogan
        // colors below, these parses have no try block.
        if (!TextUtils.isEmpty(item.titleTextColor)) {
            subLayout.titleView.setTextColor(Color.parseColor(item.titleTextColor));
        }

        if (!TextUtils.isEmpty(item.descTextColor)) {
            subLayout.subtitleView.setTextColor(Color.parseColor(item.descTextColor));
        }
        // The call can be overridden, so a subclass can change the ratio rule.
        applyAspectRatio(subLayout, item);

        subLayout.sloganView.setText(item.slogan);
        int sloganTextColor;
        // Falls back to the white color resource both when no color is given and when parsing
        // throws.
        try {
            if (!TextUtils.isEmpty(item.sloganTextColor)) {
                sloganTextColor = Color.parseColor(item.sloganTextColor);
            } else {
                sloganTextColor = ResourceUtil.getColor3(R.color.nc_core_color_ffffffff);
            }
        } catch (Exception e) {
            sloganTextColor = ResourceUtil.getColor3(R.color.nc_core_color_ffffffff);
        }
        subLayout.sloganView.setTextColor(sloganTextColor);
        int bgColor;
        // Falls back to the ffff7414 color resource when the value is empty or cannot be parsed.
        try {
            if (!TextUtils.isEmpty(item.sloganBgColor)) {
                bgColor = Color.parseColor(item.sloganBgColor);
            } else {
                bgColor = ResourceUtil.getColor3(R.color.nc_core_color_ffff7414);
            }
        } catch (Exception e) {
            bgColor = ResourceUtil.getColor3(R.color.nc_core_color_ffff7414);
        }
        int strokeColor = ResourceUtil.getColor3(R.color.nc_core_color_ffffffff);
        // These values are passed to ShapeUtil as corner radii. The first four are 0, and the last
        // four are 4dp converted to pixels.
        int cornor = DisplayUtil.dpToPx(4.0f);
        float[] cornors = {
                0, 0,
                0, 0,
                cornor, cornor,
                cornor, cornor
        };
        subLayout.sloganView.setBackground(ShapeUtil.createRoundedShape(bgColor, 0,
                strokeColor, cornors));
    }

    /**
     * Public so the subclass can override it. Here the item is ignored: highlighted cards get
     * 1.33, and all others get 1.05.
     */
    public void applyAspectRatio(NcHomeItemHomeAgentTofu61SubLayoutBinding subLayout, TofuItem item) {

        if (isLargeRatio) {
            subLayout.imageView.setAspectRatio(1.33f);
        } else {
            subLayout.imageView.setAspectRatio(1.05f);
        }
    }

    /**
     * Type 0 hides all three tags. For other types, liveStatus 2 shows the live tag, 3 or 4 shows
     * the animated indicator, and 5 shows the countdown tag. Any other status keeps whatever
     * visibility a reused view already had.
     */
    private void applyTagVisibility(NcHomeItemHomeAgentTofu61SubLayoutBinding subLayout, TofuItem item) {
        if (item.type == 0) {
            subLayout.liveTag.setVisibility(GONE);
            subLayout.liveIndicator.setVisibility(GONE);
            subLayout.countdownTag.setVisibility(GONE);
        } else {
            switch (item.liveStatus) {
                case 2:
                    subLayout.liveTag.setVisibility(VISIBLE);
                    subLayout.liveIndicator.setVisibility(GONE);
                    subLayout.countdownTag.setVisibility(GONE);
                    break;
                case 3:
                case 4:
                    subLayout.liveTag.setVisibility(GONE);
                    subLayout.liveIndicator.setVisibility(VISIBLE);
                    subLayout.countdownTag.setVisibility(GONE);
                    // A new indicator is created and started each time a slot is bound with status
                    // 3 or 4, and it replaces the container's background.
                    LineScaleIndicator lineScaleIndicator = new LineScaleIndicator();
                    subLayout.indicatorContainer.setBackground(lineScaleIndicator);
                    lineScaleIndicator.start();
                    break;
                case 5:
                    subLayout.liveTag.setVisibility(GONE);
                    subLayout.liveIndicator.setVisibility(GONE);
                    subLayout.countdownTag.setVisibility(VISIBLE);
                    break;
                default:
                    // 其他状态不改变标签的显示
                    break;
            }
        }
    }

    /**
     * Built once in the static initializer. It describes the onClick execution that is handed to
     * the click aspect.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    private static void initPointcut() {
        Factory factory = new Factory("ItemTofuThreeColumnView.java", ItemTofuThreeColumnView.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.cylavik.nc.home.agent.tofu.view.ItemTofuThreeColumnView", "android.view.View", "v",
                "", "void"), 230);
    }

    static {
        initPointcut();
    }

    @Override
    public void onClick(View v) {
        // beforeClick runs on every click, even when the id matches no slot.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint,this,this,v);
        OnClickListenerAspect aspect = OnClickListenerAspect.getAspect();
        aspect.beforeClick(joinPoint);
        // Each slot passes its own id, name and position, all taken from the state stored by
        // setItemData.
        int i = v.getId();
        if (i == R.id.tofu_sub_left) {
            viewModel.onItemClick(binding.firstSubLayout.getRoot(), leftItem, titles.get(0),
                    subtitles.get(0), leftIndex);
        } else if (i == R.id.tofu_sub_mid) {
            viewModel.onItemClick(binding.secondSubLayout.getRoot(), midItem, titles.get(1),
                    subtitles.get(1), midIndex);
        } else if (i == R.id.tofu_sub_right) {
            viewModel.onItemClick(binding.thirdSubLayout.getRoot(), rightItem, titles.get(2),
                    subtitles.get(2), rightIndex);
        }
    }


}
