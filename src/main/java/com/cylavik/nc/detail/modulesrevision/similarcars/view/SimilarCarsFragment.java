/*
 * Renders the similar-cars module of the detail page. init parses the module arguments into a
 * SimilarCarModel through the view model, then pushes the title, the more-cars text, the
 * visibility flags and the config info into the data binding. The visibility helpers build on each
 * other: showMoreColor needs showColorList, which needs showNewConfig. Clicks on the more-cars and
 * colour-count views open SimilarCarsDialog or ColorListDialog and send click and show tracks.
 * Their mti data is read from the parsed model, with an empty MTIModel as fallback.
 */
package com.cylavik.nc.detail.modulesrevision.similarcars.view;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.core.util.BizConfigUtils;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.ShapeUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailSimilarCarsFragmentBinding;
import com.cylavik.nc.detail.modulesrevision.similarcars.dialog.ColorListDialog;
import com.cylavik.nc.detail.modulesrevision.similarcars.dialog.SimilarCarsDialog;
import com.cylavik.nc.detail.modulesrevision.similarcars.track.CarColorListDialogShowTrack;
import com.cylavik.nc.detail.modulesrevision.similarcars.track.SimilarCarClickTrack;
import com.cylavik.nc.detail.modulesrevision.similarcars.track.SimilarCarDialogShowTrack;
import com.cylavik.nc.detail.modulesrevision.similarcars.viewmodel.SimilarCarsViewModel;
import com.cylavik.nc.detail.network.model.SimilarCarModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.PageKey;

import common.core.mvvm.agent.model.MTIModel;

import tech.cylavik.component.log.GLog;

/**
 * 可选车系
 */

public class SimilarCarsFragment extends ModuleFragment<SimilarCarsViewModel, NcDetailSimilarCarsFragmentBinding> {

    private static final String TAG = "SimilarCarsFragment";

    /**
     * Set once in init from the view model. The helpers below treat a null model as "show
     * nothing".
     */
    private SimilarCarModel carModel;// 车系下所有组件数据model
    private final String COLOR_SHOW_TRACK_EVENT_ID = "901577073124";// 可选颜色曝光事件
    private final String CONFIG_SHOW_TRACK_EVENT_ID = "901577073126";// 在售配置曝光事件

    /**
     * Also used as the stroke colour drawn around a white swatch.
     */
    private final String BACKUP_COLOR = "#d8d8d8";// 兜底颜色


    @Override
    public void init() {
        getArguments();
        // Must run before getSimilarCarModel below, which reads the model parsed here.
        viewModel.parseModel(getModuleArguments(), SimilarCarModel.class);

        mBinding.setFragment(this);

        this.carModel = viewModel.getSimilarCarModel();

        mBinding.setCarTitle(carModel.carTitle);

        mBinding.setMoreCarText(getMoreCarText());

        mBinding.setShowColorList(showColorList());
        mBinding.setShowSimilarCarsItem(showSimilarCarsItem());
        mBinding.setShowMoreColor(showMoreColor());
        mBinding.setShowMoreCar(showMoreCar());
        // Inverted: the binding flag is true for cities that are not e-commerce detail cities.
        mBinding.setNotECommerceCity(!BizConfigUtils.isECommerceDetailCity());
        if (carModel != null) {
            mBinding.setConfigInfo(carModel.configInfo);
        }

        // Runs after the flags are bound; it re-checks showColorList itself and hides the
        // container when that is false.
        generateColorList();

        // Both views get the module mti before the root is registered for exposure.
        bindMti();
        moduleExposure();
    }

    /**
     * 车系下更多车型文案
     */
    private String getMoreCarText() {
        // With 3 similar cars, the count 3 is formatted into nc_detail_more_cars; a null model or
        // an empty list gives an empty string.
        if (carModel == null || Utils.isListEmpty(carModel.similarCarList)) {
            return "";
        }

        return String.format(ResourceUtil.getString2(R.string.nc_detail_more_cars), carModel.similarCarList.size());
    }

    private boolean showNewConfig() {
        return carModel != null && carModel.configInfo != null;
    }

    /**
     * 是否展示可选颜色
     */
    private boolean showColorList() {
        // All three must hold. A non-empty colour list with a null currentColor still hides the
        // colour row, because only currentColor is drawn.
        return showNewConfig()
                && !Utils.isListEmpty(carModel.configInfo.colorInfoList)
                && carModel.configInfo.currentColor != null;
    }

    /**
     * 是否展示同类车型
     */
    private boolean showSimilarCarsItem() {
        return carModel != null && !Utils.isListEmpty(carModel.similarCarList);
    }

    /**
     * 展示同类车型更多车型
     */
    private boolean showMoreCar() {
        // The more-cars link needs at least 2 entries; with exactly 1, the item shows but the link
        // does not.
        return showSimilarCarsItem() && carModel.similarCarList.size() > 1;
    }

    /**
     * 展示可选颜色更多颜色
     */
    private boolean showMoreColor() {
        // Needs at least 2 colours, and only on top of showColorList being true.
        return showColorList() && carModel.configInfo.colorInfoList.size() > 1;
    }

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return doAsyncInflate(inflater, R.layout.nc_detail_similar_cars_fragment, container);
    }

    @Override
    protected SimilarCarsViewModel onCreateTopViewModel() {
        return new SimilarCarsViewModel();
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public String getPageType() {
        return "";
    }

    @Override
    public boolean onClickImpl(View v) {
        // These guards return false without calling super, so base click handling is skipped when
        // viewModel or the view is null.
        if (viewModel == null) {
            return false;
        }

        if (v == null) {
            return false;
        }

        int id = v.getId();
        if (id == R.id.tv_more_cars) {// 更多车型
            // With no similar cars, it goes to super without opening the dialog or tracking.
            if (carModel == null || Utils.isListEmpty(carModel.similarCarList)) {
                return super.onClickImpl(v);
            }
            new SimilarCarsDialog(getActivity(), carModel, getCarId()).show2();
            new SimilarCarClickTrack(this)
                    .putViewMti(v)
                    .put("title", "车系")
                    .track();

            // The dialog show track is sent after the click track and uses popMti instead of the
            // module mti.
            sendSimilarCarDialogShowTrack();
        } else if (id == R.id.tv_color_count) {
            // Same guard as the colour row, so a click never reaches ColorListDialog without
            // colours and a currentColor.
            if (!showColorList()) {
                return super.onClickImpl(v);
            }
            new SimilarCarClickTrack(this)
                    .putViewMti(v)
                    .put("title", "颜色")
                    .track();


            sendCarColorListDialogShowTrack();
            Bundle arguments = getModuleArguments();
            // productIdSecret and carId are written back into the arguments bundle, defaulting to
            // empty strings, before the bundle goes to ColorListDialog.
            arguments.putString("productIdSecret", getProductId());
            arguments.putString("carId", getCarId());
            new ColorListDialog(getActivity(), carModel.configInfo, arguments).show2();
        }

        // Both handled branches still end here, so base handling runs for every click that passes
        // the null guards.
        return super.onClickImpl(v);
    }

    /**
     * 解析可选颜色数据,并创建颜色视图,动态添加显示颜色块
     */
    private void generateColorList() {
        if (!showColorList()) {
            mBinding.colorContainer.setVisibility(View.GONE);
            return;
        }

        mBinding.colorContainer.setVisibility(View.VISIBLE);

        // 解析出颜色数据
        String colorString = carModel.configInfo.currentColor.colorString;

        // Color.parseColor throws IllegalArgumentException on an unparseable string. It is caught
        // here, so a bad value leaves the container visible but empty, since removeAllViews has
        // already run.
        try {
            // Clearing first means repeated calls leave exactly one swatch instead of stacking
            // views.
            mBinding.colorContainer.removeAllViews();
            // 动态添加显示颜色块
            mBinding.colorContainer.addView(generateColorView(colorString));
        } catch (Exception e) {
            e.printStackTrace();
            GLog.v(TAG, e.getMessage());
        }
    }


    private View generateColorView(String colorString) {
        // 创建颜色圆形视图
        View colorView = new View(getContext());

        // 设置颜色圆形尺寸
        int colorWidth = DisplayUtil.dpToPx(15); // 宽度
        colorView.setLayoutParams(new ViewGroup.LayoutParams(colorWidth, colorWidth));

        // 设置颜色块背景色
        int currentColor = Color.parseColor(colorString);
        // The view is a square, so a radius of half the width makes a circle. For example, if 15dp
        // is 45px, the radius is 22 (integer division).
        int colorCircleRadius = colorWidth / 2;// 圆角半径
        // This is an exact match against opaque white, so near-white or translucent colours get no
        // stroke.
        if (currentColor == Color.WHITE) {// 白色加外边框描边
            int strokeWidth = DisplayUtil.dpToPx(1); // 描边宽度
            int strokeColor = Color.parseColor(BACKUP_COLOR); // 描边颜色
            colorView.setBackground(ShapeUtil.createShape(GradientDrawable.OVAL, currentColor, strokeWidth, strokeColor, new float[]{colorCircleRadius, colorCircleRadius, colorCircleRadius, colorCircleRadius}));
        } else {
            colorView.setBackground(ShapeUtil.createSolidShape(currentColor, colorCircleRadius));
        }

        return colorView;
    }


    private void sendSimilarCarDialogShowTrack() {
        MTIModel mtiModel = getPopMtiModel();
        // popMti falls back to an empty MTIModel; its module and position are combined with the
        // detail page key into one mti string.
        String mtiString = Mti.getInstance().buildMti(PageKey.DETAIL.getPageKeyCode(), mtiModel.getModule(), mtiModel.getPosition());
        new SimilarCarDialogShowTrack(this, mtiString, mtiModel.getExtra()).track();
    }

    private void sendCarColorListDialogShowTrack() {
        // Uses the configInfo mti, which is separate from both the module mti and popMti.
        MTIModel mtiModel = getColorListMtiModel();
        new CarColorListDialogShowTrack(this)
                .withMtiModel(PageKey.DETAIL.getPageKeyCode(), mtiModel)
                .track();
    }


    private String getCarId() {
        // Returns an empty string when there are no module arguments or no carId key; getProductId
        // below does the same for productIdSecret.
        if (getModuleArguments() == null) {
            return "";
        }
        return getModuleArguments().getString("carId", "");
    }

    private String getProductId() {
        if (getModuleArguments() == null) {
            return "";
        }

        return getModuleArguments().getString("productIdSecret", "");
    }

    private void bindMti() {
        // 车系
        DetailStatisticUtils.trackDetail(mBinding.similarCarsView, getMtiModel());
        // 配置
        DetailStatisticUtils.trackDetail(mBinding.configInfoView, getMtiModel());
    }

    private void moduleExposure() {
        // The root view is exposed under a fixed module event id, using the module mti and the
        // detail page key.
        DetailListExposureInfoUtils.exposeWithModel(mBinding.getRoot(),
                "901545647942", PageKey.DETAIL.getPageKeyCode(),
                getMtiModel());
    }

    private MTIModel getMtiModel() {
        MTIModel model = new MTIModel();
        // Returns the parsed model's mti, or a new empty MTIModel if the view model, its model or
        // the mti is null, so callers never get null.
        return viewModel == null || viewModel.getModel() == null ? model : viewModel.getModel().mti == null ? model : viewModel.getModel().mti;
    }

    private MTIModel getPopMtiModel() {
        MTIModel model = new MTIModel();
        return viewModel == null || viewModel.getModel() == null ? model : viewModel.getModel().popMti == null ? model : viewModel.getModel().popMti;
    }

    private MTIModel getColorListMtiModel() {
        MTIModel model = new MTIModel();
        // Same fallback, one level deeper: a null configInfo or a null configInfo.mti also yields
        // an empty MTIModel.
        return viewModel == null || viewModel.getModel() == null || viewModel.getModel().configInfo == null ? model : viewModel.getModel().configInfo.mti == null ? model : viewModel.getModel().configInfo.mti;
    }
}
