/*
 * Shows two items side by side from a cell model, turning each item's JSON dataModel string into a
 * TofuItem for one slot. setItemData binds each item, sets its image aspect ratio, then calls
 * bindItem, which chooses between a countdown and a title, applies text colors and sets the title
 * background. Exposure and click positions are 0 and 1, shifted to 2 and 3 when the cell is
 * expanded. onClick reads the items and the id and name lists stored by setItemData, so that call
 * must come first. Each click passes an AspectJ join point to OnClickListenerAspect before it is
 * sent to the view model.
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
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.base.view.BaseFrameLayout;
import com.cylavik.nc.home.agent.tofu.model.Tofu41CellModel;
import com.cylavik.nc.home.agent.tofu.model.Tofu41ItemModel;
import com.cylavik.nc.home.agent.tofu.viewmodel.TofuItemViewModel;
import com.cylavik.nc.home.databinding.NcHomeItemHomeAgentTofu51TempLayoutBinding;
import com.cylavik.nc.home.databinding.NcHomeItemHomeAgentTofu51TopLayoutBinding;
import com.cylavik.nc.home.net.model.TofuItem;
import com.cylavik.nc.home.widget.CountdownView;
import com.cylavik.nc.home.wlk.statistic.IndexStatisticUtils;
import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import common.core.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 两栏排列的Tofu卡片
 */
public class ItemTofuTwoColumnView extends BaseFrameLayout<Tofu41CellModel> implements View.OnClickListener {

    private NcHomeItemHomeAgentTofu51TempLayoutBinding binding;
    private TofuItemViewModel viewModel;
    private TofuItem leftItem;
    private TofuItem rightItem;

    private List<String> titles = new ArrayList<>(2);
    private List<String> subtitles = new ArrayList<>(2);
    /**
     * Copies bean.expanded. It picks the layout variant and shifts both positions up by 2.
     */
    private boolean isSpecial;

    public ItemTofuTwoColumnView(Context context) {
        super(context);
        initViews(context);
    }

    public ItemTofuTwoColumnView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ItemTofuTwoColumnView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        binding = NcHomeItemHomeAgentTofu51TempLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        // Same rule as the three-column view: the context must be an AppCompatActivity that
        // already has at least one fragment attached.
        viewModel = new TofuItemViewModel(((AppCompatActivity) context).getSupportFragmentManager().getFragments().get(0));
        binding.firstTopLayout.setClickListener(this);
        binding.secondTopLayout.setClickListener(this);
    }


    @Override
    public void setItemData(Tofu41CellModel bean) {
        // Fewer than two items returns early and leaves the earlier state as it was.
        if (bean == null || Utils.isListEmpty(bean.items) || bean.items.size() < 2) {
            return;
        }

        isSpecial = bean.expanded;
        binding.setExpanded(isSpecial);

        leftItem = GsonUtil.getInstance().fromJson(bean.items.get(0).dataModel, TofuItem.class);
        rightItem = GsonUtil.getInstance().fromJson(bean.items.get(1).dataModel, TofuItem.class);

        titles.clear();
        subtitles.clear();
        for (Tofu41ItemModel tofu41ItemModel : bean.items) {
            titles.add(tofu41ItemModel.itemId);
            subtitles.add(tofu41ItemModel.itemName);
        }
        binding.firstTopLayout.setTofuItem(leftItem);
        binding.secondTopLayout.setTofuItem(rightItem);


        // A ratio must be above a tiny epsilon to be used. Example: 1.5 gives 1.5, while 0 or a
        // negative value gives 1.1.
        if (leftItem != null && leftItem.aspectRatio > 0.0000001f) {
            binding.firstTopLayout.iconView.setAspectRatio(leftItem.aspectRatio);
        } else {
            binding.firstTopLayout.iconView.setAspectRatio(1.1f);
        }

        if (rightItem != null && rightItem.aspectRatio > 0.0000001f) {
            binding.secondTopLayout.iconView.setAspectRatio(rightItem.aspectRatio);
        } else {
            binding.secondTopLayout.iconView.setAspectRatio(1.1f);
        }

        bindItem(binding.firstTopLayout, leftItem);
        bindItem(binding.secondTopLayout, rightItem);
        // Positions are 2 and 3 when expanded, and 0 and 1 otherwise. onClick uses the same
        // values.
        viewModel.onItemExposure(binding.firstTopLayout.getRoot(), subtitles.get(0), leftItem, isSpecial ? 2 : 0);
        viewModel.onItemExposure(binding.secondTopLayout.getRoot(), subtitles.get(1), rightItem, isSpecial ? 3 : 1);
    }

    /**
     * A null item skips all of its styling and statistics, so the slot keeps whatever a reused
     * view showed before.
     */
    private void bindItem(final NcHomeItemHomeAgentTofu51TopLayoutBinding leftSubLayoutBinding, TofuItem item) {
        if (item == null) {
            return;
        }

        IndexStatisticUtils.statisticIndex(leftSubLayoutBinding.getRoot(), item.mti);

        // The countdown view decides whether the time is valid. If it is, the countdown replaces
        // the title until the finish listener swaps them back.
        if (leftSubLayoutBinding.countdownView.isValidTimeLeft(item.countdownInSec)) {
            bindCountdown(leftSubLayoutBinding, item);
            leftSubLayoutBinding.countdownView.setVisibility(View.VISIBLE);
            leftSubLayoutBinding.titleView.setVisibility(View.GONE);
        } else {
            leftSubLayoutBinding.countdownView.setVisibility(View.GONE);
            leftSubLayoutBinding.titleView.setVisibility(View.VISIBLE);
        }

        // titleTextColor is applied to subtitleView. titleView gets its color from applyTextColor.
        if (!TextUtils.isEmpty(item.titleTextColor)) {
            leftSubLayoutBinding.subtitleView.setTextColor(Color.parseColor(item.titleTextColor));
        }
        applyTextColor(leftSubLayoutBinding, item);
        applyBackground(leftSubLayoutBinding, item);
    }

    private void applyBackground(NcHomeItemHomeAgentTofu51TopLayoutBinding leftSubLayoutBinding, TofuItem item) {
        // A negative countdownInSec selects the start text, and zero or more selects the end text.
        // The background is shown only when both the color and the chosen text are non-empty.
        // Example: countdownInSec -1 with an empty subTitleStart gets no background and no
        // padding.
        String countDownText = item.countdownInSec < 0 ? item.subTitleStart : item.subTitleEnd;
        if (!TextUtils.isEmpty(item.subTitleBgColor)
                && !TextUtils.isEmpty(countDownText)) {
            leftSubLayoutBinding.titleView.setBackgroundColor(Color.parseColor(item.subTitleBgColor));
            // Adds 5dp of horizontal and 3dp of vertical padding around the colored title.
            int px5 = DisplayUtil.dpToPx(5.0f);
            int px3 = DisplayUtil.dpToPx(3.0f);
            leftSubLayoutBinding.titleView.setPadding(px5, px3, px5, px3);
        } else {
            leftSubLayoutBinding.titleView.setPadding(0, 0, 0, 0);
            leftSubLayoutBinding.titleView.setBackground(null);
        }
    }

    private void applyTextColor(NcHomeItemHomeAgentTofu51TopLayoutBinding leftSubLayoutBinding, TofuItem item) {
        // Uses the same sign rule as applyBackground. An empty color leaves the current text
        // color.
        if (item.countdownInSec < 0) {
            if (!TextUtils.isEmpty(item.subTitleStartTextColor)) {
                leftSubLayoutBinding.titleView.setTextColor(Color.parseColor(item.subTitleStartTextColor));
            }
        } else {
            if (!TextUtils.isEmpty(item.subTitleEndTextColor)) {
                leftSubLayoutBinding.titleView.setTextColor(Color.parseColor(item.subTitleEndTextColor));
            }
        }
    }

    private void bindCountdown(final NcHomeItemHomeAgentTofu51TopLayoutBinding leftSubLayoutBinding, TofuItem item) {
        leftSubLayoutBinding.countdownView.setTimeLeft(item.countdownInSec);
        leftSubLayoutBinding.countdownView.setTextBg(item.countdownBgColor);
        leftSubLayoutBinding.countdownView.setTextColor(item.countdownTextColor);

        // The listener captures this slot's binding, so when the countdown finishes it shows the
        // title again in the same slot.
        leftSubLayoutBinding.countdownView.setFinishListener(new CountdownView.IFinishListener() {
            @Override
            public void onFinish() {
                // 显示活动标题
                leftSubLayoutBinding.countdownView.setVisibility(View.GONE);
                leftSubLayoutBinding.titleView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Built once in the static initializer. It describes the onClick execution for the click
     * aspect.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    private static void initPointcut() {
        Factory factory = new Factory("ItemTofuTwoColumnView.java", ItemTofuTwoColumnView.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.cylavik.nc.home.agent.tofu.view.ItemTofuTwoColumnView", "android.view.View", "v",
                "", "void"), 164);
    }

    static {
        initPointcut();
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint,this,this,v);
        OnClickListenerAspect aspect = OnClickListenerAspect.getAspect();
        aspect.beforeClick(joinPoint);
        // A click on any other id still reaches beforeClick, but nothing is sent to the view
        // model.
        int i = v.getId();
        if (i == R.id.tofu_left) {
            viewModel.onItemClick(binding.firstTopLayout.getRoot(), leftItem, titles.get(0), subtitles.get(0), isSpecial ? 2 : 0);
        } else if (i == R.id.tofu_right) {
            viewModel.onItemClick(binding.secondTopLayout.getRoot(), rightItem, titles.get(1), subtitles.get(1), isSpecial ? 3 : 1);
        }
    }
}
