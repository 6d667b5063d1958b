/*
 * Renders one activity card and turns taps on it into navigation plus click tracking. Construction
 * builds a view model tied to the host activity's first fragment, inflates the card, registers the
 * view as its click listener and keeps the original background. setItemData stores ids and style,
 * parses the JSON into one item, sets padding, price and loan flags, the image and the background,
 * then reports an exposure. onClick passes a join point to the click aspect and then tracks with
 * the stored fields.
 */
package com.cylavik.nc.home.agent.activities.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.activities.model.ActivitiesItemAgentModel;
import com.cylavik.nc.home.agent.activities.viewmodel.ActivitiesViewModel;
import com.cylavik.nc.home.agent.base.view.BaseFrameLayout;
import com.cylavik.nc.home.databinding.NcHomeItemHomeAgentCommonActivitiesLayoutBinding;
import com.cylavik.nc.home.net.model.ActivitiesItemModel;
import com.cylavik.nc.home.statistic.AgentExposureInfoUtls;
import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import common.core.utils.GsonUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 精选活动
 */

public class ItemCommonActivitiesView extends BaseFrameLayout<ActivitiesItemAgentModel> implements View.OnClickListener {
    private NcHomeItemHomeAgentCommonActivitiesLayoutBinding binding;
    private ActivitiesViewModel viewModel;

    private ActivitiesItemModel itemData;
    private String itemName;
    private String itemId;
    private int viewStyle;
    private String clickEventId;
    private Drawable defaultBackground;

    public static int maxCount = 20;

    public ItemCommonActivitiesView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ItemCommonActivitiesView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ItemCommonActivitiesView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // The context must be an AppCompatActivity whose support fragment manager already holds a
        // fragment; otherwise the cast or get(0) throws.
        viewModel = new ActivitiesViewModel(((AppCompatActivity) context).getSupportFragmentManager().getFragments().get(0));
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.nc_home_item_home_agent_common_activities_layout, this, true);
        binding.setOnClickListener(this);
        // Captured before any data is bound, so setItemData can restore it when an item has no
        // background colour.
        defaultBackground = binding.container.getBackground();
        // ORs the strike-through flag into the existing paint flags, so other flags on the label
        // stay set.
        binding.labelView.getPaint().setFlags(binding.labelView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 中间删除线
    }

    /**
     * Describes the execution of onClick; built once when the class loads and reused on every tap.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
        maxCount = 20;
    }

    private static void ajc$preClinit() {
        Factory localFactory = new Factory("ItemCommonActivitiesView.java", ItemCommonActivitiesView.class);
        ajc$tjp_0 = localFactory.makeSJP("method-execution", localFactory.makeMethodSig("1", "onClick",
                "com.cylavik.nc.home.agent.activities.view.ItemCommonActivitiesView",
                "android.view.View", "v", "", "void"), 81);
    }

    @Override
    public void onClick(View view) {
        // The aspect runs first, with this view as target and the tapped view as argument, even
        // when no item is bound.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        OnClickListenerAspect.getAspect().beforeClick(joinPoint);
        // itemData is null until a parse succeeds, and again after a failed parse, so such taps
        // reach only the aspect.
        if (viewModel != null && itemData != null) {
            viewModel.trackClick(itemData, itemName, itemId, viewStyle, clickEventId);
        }
    }

    @Override
    public void setItemData(ActivitiesItemAgentModel agentModel) {
        if (agentModel == null){
            return;
        }
        // (radius + 1) % 3 is 2 for radius 1, 4, 7 and so on, and those get 8dp left and right
        // padding. Radius 0 gives 1 and radius 2 gives 0, so neither gets side padding. The 10dp
        // bottom padding applies in every case.
        int numRow = (agentModel.getViewStyle().getRadius() + 1) %3;
        if (numRow == 2){
            binding.container.setPadding(DisplayUtil.dpToPx(8.0F), 0, DisplayUtil.dpToPx(8.0F), DisplayUtil.dpToPx(10.0F));
        }else {
            binding.container.setPadding(0, 0, 0, DisplayUtil.dpToPx(10.0F));
        }
        // These fields are stored before parsing, so they change even when the JSON proves
        // unusable.
        itemName = agentModel.itemName;
        itemId = agentModel.itemId;
        viewStyle = agentModel.getViewStyle().getRadius();
        clickEventId = agentModel.clickEventId;
        itemData = GsonUtil.getInstance().fromJson(agentModel.dataModel, ActivitiesItemModel.class);
        if (itemData == null) {
            return;
        }
        // The style is chosen from supportFullpriceLoan, not from the radius saved in viewStyle.
        applyStyle(binding, itemData.supportFullpriceLoan);
        binding.setActivitiesItem(itemData);

        // 有可能后端不会给图片，添加默认的
        if (TextUtils.isEmpty(itemData.carImg)) {
            binding.imageView.setImageResource(R.drawable.nc_core_zhanwei_icon);
        }

        // 后端接口列表添加背景色
        if (!TextUtils.isEmpty(itemData.carListBgColor)) {
            // The string must be one that Color.parseColor accepts, such as #RRGGBB; any other
            // string makes it throw IllegalArgumentException.
            binding.container.setBackground(new ColorDrawable(Color.parseColor(itemData.carListBgColor)));
        } else {
            // Restores the inflated background, so a reused view does not keep an earlier item's
            // colour.
            binding.container.setBackground(defaultBackground);
        }

        // 曝光埋点
        AgentExposureInfoUtls.trackActivityItemExposure(this, itemId, itemName, itemData, viewStyle, agentModel.exposureEventId);
    }

    private void applyStyle(NcHomeItemHomeAgentCommonActivitiesLayoutBinding binding, int viewStyle) {
        // 3 shows the full price with the loan, 2 hides both, and 1 or any other value hides the
        // full price and shows the loan.
        if (viewStyle == 1) {
            binding.setFullPriceVisible(false);
            binding.setHasLoan(true);
        } else if (viewStyle == 2) {
            binding.setFullPriceVisible(false);
            binding.setHasLoan(false);
        } else if (viewStyle == 3) {
            binding.setFullPriceVisible(true);
            binding.setHasLoan(true);
        } else {
            binding.setFullPriceVisible(false);
            binding.setHasLoan(true);
        }
    }
}
