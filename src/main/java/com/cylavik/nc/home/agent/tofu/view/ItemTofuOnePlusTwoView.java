/*
 * Renders a six-grid cell as one large left tile and two stacked right tiles. setItemData parses
 * the data_model JSON of the first three items into TofuItem objects, binds each to its
 * sub-layout, and reports an exposure for each tile at positions 0, 1 and 2. Each tile shows
 * either a countdown or its subtitle text, and the sign of countdownInSec picks the colors and the
 * padded background chip. Clicks from all three tiles reach onClick, which runs an aspect hook and
 * then passes the matching item, id, title and position to TofuItemViewModel.
 */
package com.cylavik.nc.home.agent.tofu.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.base.view.BaseFrameLayout;
import com.cylavik.nc.home.agent.tofu.model.Tofu61CellModel;
import com.cylavik.nc.home.agent.tofu.model.Tofu61ItemModel;
import com.cylavik.nc.home.agent.tofu.viewmodel.TofuItemViewModel;
import com.cylavik.nc.home.databinding.NcHomeItemHomeAgentTofu61RightLayoutBinding;
import com.cylavik.nc.home.databinding.NcHomeItemHomeAgentTofu61TempLayoutBinding;
import com.cylavik.nc.home.net.model.TofuItem;
import com.cylavik.nc.home.widget.CountdownView;
import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import common.core.utils.GsonUtil;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 左1右2样式的模块，即"1+2"
 */
public class ItemTofuOnePlusTwoView extends BaseFrameLayout<Tofu61CellModel> implements View.OnClickListener {

    private NcHomeItemHomeAgentTofu61TempLayoutBinding binding;

    /**
     * Parsed tiles from the last accepted setItemData call; onClick hands them to the view model.
     */
    private TofuItem leftItem;
    private TofuItem rightTopItem;
    private TofuItem rightBottomItem;

    /**
     * Ids and titles of every item in the last accepted model, in item order; indices 0 to 2 map
     * to left, right top and right bottom, and any further entries are kept but never read.
     */
    private List<String> itemIds = new ArrayList<>(3);
    private List<String> itemTitles = new ArrayList<>(3);
    /**
     * Created once per view, against the first fragment of the hosting activity.
     */
    private TofuItemViewModel viewModel;

    static {
        // Builds the static join-point descriptor when the class loads, so it exists before any
        // instance is clicked; onClick reads it on every call.
        ajc$preClinit();
    }

    public ItemTofuOnePlusTwoView(Context context) {
        super(context);
        initViews(context);
    }

    public ItemTofuOnePlusTwoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ItemTofuOnePlusTwoView(Context context, AttributeSet attrs,
                                  int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = NcHomeItemHomeAgentTofu61TempLayoutBinding.inflate(inflater, this, true);
        // The context must be an AppCompatActivity for this cast, and its fragment manager must
        // already hold at least one fragment, or get(0) throws.
        FragmentManager fm = ((AppCompatActivity) context).getSupportFragmentManager();
        List<Fragment> fragments = fm.getFragments();
        viewModel = new TofuItemViewModel(fragments.get(0));

        // All three tiles share this listener; onClick tells them apart by view id.
        binding.mainBinding.setClickListener(this);
        binding.secondRightBinding.setClickListener(this);
        binding.firstRightBinding.setClickListener(this);
    }

    @Override
    public void setItemData(Tofu61CellModel model) {
        // With fewer than three items this returns early and leaves the previous items, ids and
        // titles in place, so a 2-item model does not clear tiles that are already showing.
        if (model == null || Utils.isListEmpty(model.items) || model.items.size() < 3) {
            return;
        }

        // isTofu61 only toggles the temp layout's visibility; the data bound below is the same
        // either way.
        binding.setTempVisible(model.isTofu61);

        // Cleared before refilling so ids and titles always match the current model; a 4-item
        // model yields four entries, of which only the first three are used.
        itemIds.clear();
        itemTitles.clear();
        for (Tofu61ItemModel tofuItemModel : model.items) {
            itemIds.add(tofuItemModel.itemId);
            itemTitles.add(tofuItemModel.itemName);
        }
        // Each dataModel string is parsed as JSON into a TofuItem; item 1 goes to
        // secondRightBinding (top) and item 2 to firstRightBinding (bottom).
        leftItem = GsonUtil.getInstance().fromJson(model.items.get(0).dataModel, TofuItem.class);
        rightTopItem = GsonUtil.getInstance().fromJson(model.items.get(1).dataModel, TofuItem.class);
        rightBottomItem = GsonUtil.getInstance().fromJson(model.items.get(2).dataModel, TofuItem.class);

        // The data-binding variable is set first, and the bind step after it sets visibility,
        // colors and padding directly on the views.
        binding.mainBinding.setTofuItem(leftItem);
        bindLeftItem(leftItem);
        binding.secondRightBinding.setItem(rightTopItem);
        bindRightItem(binding.secondRightBinding, rightTopItem);
        binding.firstRightBinding.setItem(rightBottomItem);
        bindRightItem(binding.firstRightBinding, rightBottomItem);

        // 上报曝光
        viewModel.onItemExposure(binding.mainBinding.getRoot(), itemTitles.get(0), leftItem, 0);
        // Exposure positions 1 and 2 match the positions onClick reports for the same tiles.
        viewModel.onItemExposure(binding.secondRightBinding.getRoot(), itemTitles.get(1), rightTopItem, 1);
        viewModel.onItemExposure(binding.firstRightBinding.getRoot(), itemTitles.get(2), rightBottomItem, 2);
    }

    /**
     * Chooses between the countdown view and the price view with the countdown view's
     * isValidTimeLeft check, then applies the price colors and chip, the title color and the
     * subtitle. Color strings must be ones Color.parseColor accepts, such as "#FF3300", or it
     * throws IllegalArgumentException.
     */
    private void bindLeftItem(TofuItem tofuItem) {
        if (binding.mainBinding.countdownView.isValidTimeLeft(tofuItem.countdownInSec)) {
            bindLeftCountdown(tofuItem);
            binding.mainBinding.countdownView.setVisibility(View.VISIBLE);
            binding.mainBinding.priceView.setVisibility(View.GONE);
        } else {
            binding.mainBinding.countdownView.setVisibility(View.GONE);
            binding.mainBinding.priceView.setVisibility(View.VISIBLE);
        }
        applyLeftTextColor(tofuItem);
        applyLeftBackground(tofuItem);

        // With no title color, the title keeps whatever color it already has.
        if (!TextUtils.isEmpty(tofuItem.titleTextColor)) {
            binding.mainBinding.titleView.setTextColor(Color.parseColor(tofuItem.titleTextColor));
        }

        // An empty desc hides the subtitle and returns before the desc color is applied.
        if (TextUtils.isEmpty(tofuItem.desc)) {
            binding.mainBinding.subtitleView.setVisibility(View.GONE);
            return;
        }

        if (!TextUtils.isEmpty(tofuItem.descTextColor)) {
            binding.mainBinding.subtitleView.setTextColor(Color.parseColor(tofuItem.descTextColor));
        }
        binding.mainBinding.subtitleView.setVisibility(View.VISIBLE);
    }

    private void applyLeftBackground(TofuItem tofuItem) {
        // The subtitle follows the sign of countdownInSec: -5 picks subTitleStart, while 0 or 120
        // pick subTitleEnd.
        String subTitle = tofuItem.subTitleStart;
        if (tofuItem.countdownInSec >= 0) {
            subTitle = tofuItem.subTitleEnd;
        }
        // The chip needs both a background color and a non-empty chosen subtitle; the padding is
        // then 5dp horizontally and 3dp vertically.
        if (!TextUtils.isEmpty(tofuItem.subTitleBgColor) && !TextUtils.isEmpty(subTitle)) {
            binding.mainBinding.priceView.setBackgroundColor(Color.parseColor(tofuItem.subTitleBgColor));
            int padding5 = DisplayUtil.dpToPx(5f);
            int padding3 = DisplayUtil.dpToPx(3f);
            binding.mainBinding.priceView.setPadding(padding5, padding3, padding5, padding3);
        } else {
            // Clearing padding and background means a later bind without a chip does not keep one
            // from an earlier bind.
            binding.mainBinding.priceView.setPadding(0, 0, 0, 0);
            binding.mainBinding.priceView.setBackground(null);
        }
    }

    private void applyLeftTextColor(TofuItem tofuItem) {
        // Uses the same sign rule as applyLeftBackground, independent of isValidTimeLeft, so the
        // price view can get the end color even when it is shown instead of the countdown.
        if (tofuItem.countdownInSec < 0) {
            if (!TextUtils.isEmpty(tofuItem.subTitleStartTextColor)) {
                binding.mainBinding.priceView.setTextColor(Color.parseColor(tofuItem.subTitleStartTextColor));
            }
        } else {
            if (!TextUtils.isEmpty(tofuItem.subTitleEndTextColor)) {
                binding.mainBinding.priceView.setTextColor(Color.parseColor(tofuItem.subTitleEndTextColor));
            }
        }
    }

    /**
     * Starts the countdown with its colors and registers a finish listener that switches back to
     * the price view, the same state the non-countdown branch of bindLeftItem sets.
     */
    private void bindLeftCountdown(TofuItem tofuItem) {
        binding.mainBinding.countdownView.setTimeLeft(tofuItem.countdownInSec);
        binding.mainBinding.countdownView.setTextBg(tofuItem.countdownBgColor);
        binding.mainBinding.countdownView.setTextColor(tofuItem.countdownTextColor);
        binding.mainBinding.countdownView.setFinishListener(new CountdownView.IFinishListener() {
            @Override
            public void onFinish() {
                binding.mainBinding.countdownView.setVisibility(GONE);
                binding.mainBinding.priceView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Makes the same choice as the left tile, except that the countdown replaces titleText, and
     * titleText also carries the subtitle colors and chip.
     */
    private void bindRightItem(NcHomeItemHomeAgentTofu61RightLayoutBinding rightBinding, TofuItem tofuItem) {
        if (rightBinding.countdownView.isValidTimeLeft(tofuItem.countdownInSec)) {
            bindRightCountdown(rightBinding, tofuItem);
            rightBinding.countdownView.setVisibility(View.VISIBLE);
            rightBinding.titleText.setVisibility(View.GONE);
        } else {
            rightBinding.countdownView.setVisibility(View.GONE);
            rightBinding.titleText.setVisibility(View.VISIBLE);
        }

        // On the right tiles the item's titleTextColor is applied to subtitleText.
        if (!TextUtils.isEmpty(tofuItem.titleTextColor)) {
            rightBinding.subtitleText.setTextColor(Color.parseColor(tofuItem.titleTextColor));
        }

        applyRightTextColor(rightBinding, tofuItem);
        applyRightBackground(rightBinding, tofuItem);
    }

    private void applyRightBackground(NcHomeItemHomeAgentTofu61RightLayoutBinding rightBinding, TofuItem tofuItem) {
        // Same threshold as the left tile: a countdownInSec of 0 or more selects subTitleEnd.
        String subTitle = tofuItem.subTitleStart;
        if (tofuItem.countdownInSec >= 0) {
            subTitle = tofuItem.subTitleEnd;
        }
        if (!TextUtils.isEmpty(tofuItem.subTitleBgColor) && !TextUtils.isEmpty(subTitle)) {
            rightBinding.titleText.setBackgroundColor(Color.parseColor(tofuItem.subTitleBgColor));
            int padding5 = DisplayUtil.dpToPx(5f);
            int padding3 = DisplayUtil.dpToPx(3f);
            rightBinding.titleText.setPadding(padding5, padding3, padding5, padding3);
        } else {
            // Reset so a later bind without a chip does not keep the earlier tile's chip.
            rightBinding.titleText.setPadding(0, 0, 0, 0);
            rightBinding.titleText.setBackground(null);
        }
    }

    private void applyRightTextColor(NcHomeItemHomeAgentTofu61RightLayoutBinding rightBinding, TofuItem tofuItem) {
        // Colors titleText by the sign of countdownInSec; if the chosen color is missing, the
        // current color stays.
        if (tofuItem.countdownInSec < 0) {
            if (!TextUtils.isEmpty(tofuItem.subTitleStartTextColor)) {
                rightBinding.titleText.setTextColor(Color.parseColor(tofuItem.subTitleStartTextColor));
            }
        } else {
            if (!TextUtils.isEmpty(tofuItem.subTitleEndTextColor)) {
                rightBinding.titleText.setTextColor(Color.parseColor(tofuItem.subTitleEndTextColor));
            }
        }
    }

    private void bindRightCountdown(NcHomeItemHomeAgentTofu61RightLayoutBinding rightBinding, TofuItem tofuItem) {
        rightBinding.countdownView.setTimeLeft(tofuItem.countdownInSec);
        rightBinding.countdownView.setTextBg(tofuItem.countdownBgColor);
        rightBinding.countdownView.setTextColor(tofuItem.countdownTextColor);
        // When the countdown ends, the countdown hides and titleText becomes visible again.
        rightBinding.countdownView.setFinishListener(new CountdownView.IFinishListener() {
            @Override
            public void onFinish() {
                rightBinding.countdownView.setVisibility(GONE);
                rightBinding.titleText.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The aspect's beforeClick runs with a join point for this call before any dispatch.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        OnClickListenerAspect aspect = OnClickListenerAspect.getAspect();
        aspect.beforeClick(joinPoint);
        int id = view.getId();
        // Each branch reads index 0, 1 or 2 of itemIds and itemTitles, so clicks need setItemData
        // to have accepted a model first; otherwise get throws IndexOutOfBoundsException.
        if (id == R.id.tofu_left) {
            viewModel.onItemClick(binding.mainBinding.getRoot(), leftItem, itemIds.get(0), itemTitles.get(0), 0);
        } else if (id == R.id.tofu_right_top) {
            viewModel.onItemClick(binding.secondRightBinding.getRoot(), rightTopItem, itemIds.get(1), itemTitles.get(1), 1);
        } else if (id == R.id.tofu_right_bottom) {
            viewModel.onItemClick(binding.firstRightBinding.getRoot(), rightBottomItem, itemIds.get(2), itemTitles.get(2), 2);
        }
    }

    /**
     * Static descriptor of onClick's signature, filled once by ajc$preClinit and shared by all
     * instances.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    private static void ajc$preClinit() {
        Factory factory = new Factory("ItemTofuOnePlusTwoView.java", ItemTofuOnePlusTwoView.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cylavik.nc.home.agent.tofu.view.ItemTofuOnePlusTwoView", "android.view.View", "v", "", "void"), 217);
    }
}
