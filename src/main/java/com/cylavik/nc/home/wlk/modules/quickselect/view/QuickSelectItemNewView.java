/*
 * Renders one quick-select tile through a data-binding layout and opens its link on tap.
 * Construction builds a QuickSelectViewModel from the host activity's first fragment and inflates
 * the binding with this view as its click listener. setItemData stores the model and binds it,
 * adding statistics tags, a top margin and exposure reporting. A click first hands a prebuilt join
 * point to OnClickListenerAspect and then asks the view model to open and track the stored title
 * and link.
 */
package com.cylavik.nc.home.wlk.modules.quickselect.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.base.view.BaseFrameLayout;
import com.cylavik.nc.home.databinding.NcHomeItemHomeQuickSelectBinding;
import com.cylavik.nc.home.wlk.modules.quickselect.model.QuickSelectNewModel;
import com.cylavik.nc.home.wlk.modules.quickselect.viewmodel.QuickSelectViewModel;
import com.cylavik.nc.home.wlk.statistic.IndexExposureInfoUtils;
import com.cylavik.nc.home.wlk.statistic.IndexStatisticUtils;
import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 快捷选车
 */

public class QuickSelectItemNewView extends BaseFrameLayout<QuickSelectNewModel> implements View.OnClickListener {

    private NcHomeItemHomeQuickSelectBinding binding;

    private QuickSelectViewModel viewModel;

    private QuickSelectNewModel quickSelectModel;

    public QuickSelectItemNewView(Context context) {
        super(context);
        initViews(context);
    }

    public QuickSelectItemNewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public QuickSelectItemNewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        // The context must be an AppCompatActivity with at least one fragment added; otherwise the
        // cast or get(0) throws while the view is being built.
        viewModel = new QuickSelectViewModel(
                ((AppCompatActivity) context)
                        .getSupportFragmentManager()
                        .getFragments()
                        .get(0)
        );
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.nc_home_item_home_quick_select, this, true);
        binding.setClickListener(this);
    }

    static {
        initPointcuts();
    }

    private static void initPointcuts() {
        // Describes onClick once per class as a method-execution join point (public, one View
        // parameter named v, returning void), so each click only wraps this static part with the
        // current target and argument.
        Factory factory = new Factory("QuickSelectItemNewView.java", QuickSelectItemNewView.class);

        onClickPointcut = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.cylavik.nc.home.wlk.modules.quickselect.view.QuickSelectItemNewView", "android.view.View", "v", "", "void"), 55);
    }
    private static JoinPoint.StaticPart onClickPointcut;

    @Override
    public void onClick(View v) {
        // The aspect is notified before the click is handled, including clicks that arrive before
        // any data is bound.
        OnClickListenerAspect.getAspect().beforeClick(Factory.makeJP(onClickPointcut, this, this, v));
        // Taps made before setItemData has supplied a model do nothing beyond the aspect call.
        if (viewModel != null && quickSelectModel != null) {
            viewModel.openAndTrack(v, quickSelectModel.title, quickSelectModel.link);
        }
    }

    @Override
    public void setItemData(QuickSelectNewModel baseBusinessModel) {
        this.quickSelectModel = baseBusinessModel;
        setQuickSelect(quickSelectModel);
    }

    private void setQuickSelect(QuickSelectNewModel data) {
        if (data == null) {
            return;
        }

        // Tags the content layout with the model's MTI data; the same layout is passed to exposure
        // reporting later in this method.
        IndexStatisticUtils.statisticIndex(binding.contentLayout, data.getMtiModel());
        FrameLayout.LayoutParams params = (LayoutParams) binding.contentLayout.getLayoutParams();
        // Tiles whose view style has marginLeft 0 get a 3dp top margin and all others 1dp; e.g.
        // marginLeft 12 gives 1dp.
        params.topMargin = DisplayUtil.dpToPx(data.getViewStyle().getMarginLeft() == 0 ? 3.0F : 1.0F);
        binding.contentLayout.setLayoutParams(params);
        binding.subtitleView.setVisibility(GONE);
        binding.setModel(data);
        binding.subtitleView.setBackground(ResourceUtil.getDrawable(R.drawable.nc_home_bg_icon_corner));
        IndexExposureInfoUtils.exposeQuickSelect(binding.contentLayout);
        // Applies pending binding expressions now instead of on the next frame, so a reused view
        // does not briefly show the previous tile's values.
        binding.executePendingBindings();
    }
}
