/*
 * Shows a vehicle configuration module made of basic info rows, a horizontal highlight strip, an
 * evaluation score grid and an optional consult widget. onCreateViewIpl parses the module
 * arguments into the view model and returns a placeholder. The placeholder is filled either by a
 * GZFlexBox rendering of the model as JSON or, when dynamic rendering is off or fails, by the
 * native layout inflated asynchronously. Only the native path binds mBinding and calls init, which
 * builds the adapters through initView, feeds them the model and reports exposure statistics.
 */
package com.cylavik.nc.detail.modulesecommerce.configinfo;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.gzflexbox.GZFlexBox;
import com.cylavik.gzflexbox.exception.GZFlexBoxExceptionListener;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.bizcore.gzflexbox.GzFlexBoxTechUtils;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.TypeFaceUtils;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentCarConfigInfoBinding;
import com.cylavik.nc.detail.modulesecommerce.configinfo.adapter.CarConfigInfoAdapter;
import com.cylavik.nc.detail.modulesecommerce.configinfo.adapter.CarConfigureEvaluationAdapter;
import com.cylavik.nc.detail.modulesecommerce.configinfo.adapter.ConfigEvaluationDecoration;
import com.cylavik.nc.detail.modulesecommerce.configinfo.adapter.ConfigHighLightAdapterV4;
import com.cylavik.nc.detail.modulesecommerce.configinfo.adapter.HighLightConfigItemDecoration;
import com.cylavik.nc.detail.modulesecommerce.configinfo.model.CarConfigInfoModel;
import com.cylavik.nc.detail.modulesecommerce.configinfo.viewmodel.CarConfigInfoViewModel;
import com.cylavik.nc.detail.network.model.ConfigHighLightModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;
import com.cylavik.nc.detail.statistic.track.bottombar.ClickTrack;
import com.cylavik.nc.detail.widegt.consultwidget.ConsultViewComponent;
import com.cylavik.nc.detail.widegt.consultwidget.view.ConsultView;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;
import common.core.utils.GsonUtil;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 基本信息
 */
public class CarConfigInfoFragment extends ModuleFragment<CarConfigInfoViewModel, NcDetailFragmentCarConfigInfoBinding> {

    private static final String TAG = "CarConfigInfoFragment";
    private static final int DEFAULT_BASIC_TEXT_SIZE = 13;
    private CarConfigInfoAdapter mCarBasicConfigInfoAdapter;
    private ConfigHighLightAdapterV4 mHighLightAdapter;
    private CarConfigureEvaluationAdapter mEvaluationAdapter;

    @Override
    public void init() {
        // initView must run first: it creates the adapters used below and handles a null model
        // itself, so the consult area is hidden even when this method returns early.
        initView();
        if (viewModel.getModel() == null) {
            return;
        }
        mBinding.setClickListener(this);
        mBinding.setModel(viewModel.getModel());
        // Groups whose infoList is empty are removed from the model's own list in place, before
        // the text size is measured, so they neither show nor affect the size.
        if (!Utils.isListEmpty(viewModel.getModel().basicInfo)) {
            //去掉所有子项为空的title
            Iterator<CarConfigInfoModel.BasicInfo> iterator = viewModel
                    .getModel().basicInfo.iterator();
            while (iterator.hasNext()) {
                CarConfigInfoModel.BasicInfo next = iterator.next();
                if (Utils.isListEmpty(next.infoList)) {
                    iterator.remove();
                }
            }
            int size = getMinimumTextSize(viewModel.getModel().basicInfo);
            // The size chosen from the widest value is applied to the whole basic info adapter, so
            // every row uses one size.
            mCarBasicConfigInfoAdapter.setTextSize(size);
        }
        // Runs even when basicInfo is empty or null, so the adapter is given whatever the model
        // holds.
        mCarBasicConfigInfoAdapter.setItems(viewModel.getModel().basicInfo);
        mCarBasicConfigInfoAdapter.notifyDataSetChanged();
        if (viewModel.getModel().highlightList != null) {
            mHighLightAdapter.setItems(viewModel.getModel().highlightList.infoList);
            mHighLightAdapter.notifyDataSetChanged();
        }
        if (viewModel.getModel().evaluationInfo != null) {
            mEvaluationAdapter.setItems(viewModel.getModel().evaluationInfo.scoreList);
            mEvaluationAdapter.notifyDataSetChanged();
        }

        // 详情曝光统计
        DetailStatisticUtils.trackDetail(mBinding.headerBinding.titleLayout,
                viewModel.getModel().mti);
        // 单车页列表pv流量统计
        DetailListExposureInfoUtils.exposeWithModel(mBinding.getRoot(), "",
                PageKey.DETAIL.getPageKeyCode(), viewModel.getModel().mti);
        // The evaluation block has its own exposure tracking, reported only when evaluationInfo
        // exists.
        if(viewModel.getModel().evaluationInfo != null) {
            DetailStatisticUtils.trackDetail(mBinding.evaluationBinding.evaluationLayout,
                    viewModel.getModel().evaluationInfo.mti);
            DetailListExposureInfoUtils.exposeWithModel(mBinding.evaluationBinding.evaluationLayout, "",
                    PageKey.DETAIL.getPageKeyCode(), viewModel.getModel().evaluationInfo.mti);
        }
    }

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        // The model is parsed before either render path, since the flexbox path serializes it and
        // init reads it.
        viewModel.parseModel(getModuleArguments(), CarConfigInfoModel.class);
        final ViewGroup placeHolder = (ViewGroup) inflater.inflate(R.layout.nc_dynamicmodule_place_holder, container, false);
        boolean enabled = GzFlexBoxTechUtils.isDynamicEnabled("detail");
        // Dynamic rendering hands the template the whole model as JSON; once the rendered view
        // arrives it becomes the placeholder's only child.
        if (enabled) {
            GZFlexBox.getInstance().renderView(this.getContext(), GsonUtil.getInstance().toJson(viewModel.getModel()),
                    "carConfigInfoFB.xml", new GZFlexBox.RenderResultListener() {
                        @Override
                        public void renderResult(View view) {
                            placeHolder.removeAllViews();
                            placeHolder.addView(view);
                        }
                    }, new GZFlexBoxExceptionListener() {

                        @Override
                        public void onError(int type, int code, String msg, Map<String, String> userinfo) {

                            // On a render error the placeholder is emptied and the native layout
                            // is inflated instead, started through runOnUiThread so the inflation
                            // begins on the UI thread.
                            placeHolder.removeAllViews();
                            getActivity().runOnUiThread(() -> inflateFallback(placeHolder));
                        }

                        private void inflateFallback(ViewGroup container) {

                            doAsyncInflate(container, R.layout.nc_detail_fragment_car_config_info);
                        }
                    });
        } else {
            placeHolder.removeAllViews();
            // With dynamic rendering off, the native layout is inflated right away; the returned
            // placeholder stays empty until that inflation finishes.
            getActivity().runOnUiThread(() -> doAsyncInflate(placeHolder, R.layout.nc_detail_fragment_car_config_info));

        }

        return placeHolder;
    }

    public void doAsyncInflate(ViewGroup container, int layout) {
        // A fragment without a context inflates nothing.
        if (getContext() == null) {
            return;
        }
        AsyncLayoutInflater mAsyncInflater = new AsyncLayoutInflater(getContext());
        mAsyncInflater.inflate(layout, container, new AsyncLayoutInflater.OnInflateFinishedListener() {
            @Override
            public void onInflateFinished(@NonNull View view, int resId, @Nullable ViewGroup parent) {

                // mBinding is assigned only here, so init and initView, which dereference it, must
                // run after this callback; init is skipped if the fragment lost its context during
                // inflation.
                mBinding = DataBindingUtil.bind(view);
                parent.addView(mBinding.getRoot());
                if (getContext() != null) {
                    init();
                }

            }
        });
    }

    @Override
    protected CarConfigInfoViewModel onCreateTopViewModel() {
        return new CarConfigInfoViewModel();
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
        int i = v.getId();
        // The more button's action is left to the view model, after the click is tracked on the
        // header title layout. The evaluation image's click is tracked even when there is no link
        // to open, and both branches still reach the superclass handler.
        if (i == R.id.tv_more_button) {
            new ClickTrack(this, PageType.DETAIL)
                    .setView(mBinding.headerBinding.titleLayout)
                    .commit();
            viewModel.click();
        } else if (i == R.id.img_more) {
            if(viewModel.getModel().evaluationInfo != null) {
                DirectManager.getInstance().openUri(viewModel.getModel().evaluationInfo.link);
            }
            //评测点击统计
            new ClickTrack(this, PageType.DETAIL)
                    .setView(mBinding.evaluationBinding.evaluationLayout)
                    .commit();

        }
        return super.onClickImpl(v);
    }

    private void initView() {
        // 汽车配置信息
        initBasicInfoAdapter();
        //配置亮点
        initHighLightAdapter();
        //弹窗问题
        initConsultWidget(viewModel.getModel());

        // 评测
        Typeface font = TypeFaceUtils.loadTypeface(getContext(), "DIN-Medium.otf");
        // The DIN-Medium score font is applied only if it loads; otherwise the score keeps its
        // default typeface.
        if (font != null) {
            mBinding.evaluationBinding.tvScore.setTypeface(font);
        }
        initEvaluationAdapter();
    }

    private void initConsultWidget(CarConfigInfoModel model) {
        // 判断数据是否为空
        if (model == null || model.consult == null || (TextUtils.isEmpty(model.consult.title) && TextUtils.isEmpty(model.consult.subTitle))) {
            mBinding.frameLayout.setVisibility(View.GONE);
            return;
        }

        mBinding.frameLayout.setVisibility(View.VISIBLE);

        ConsultViewComponent component = new ConsultViewComponent(model.consult);
        component.bind(this.getContext(), this);
        // Clearing first keeps a repeated init from stacking consult views in the container.
        mBinding.frameLayout.removeAllViews();
        mBinding.frameLayout.addView(((ConsultView) component.getChildView()).getView());
    }

    private void initBasicInfoAdapter() {
        mCarBasicConfigInfoAdapter = new CarConfigInfoAdapter(getContext());

        mBinding.recyclerView.setAdapter(mCarBasicConfigInfoAdapter);
        // 使用线性管理器，默认垂直
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void initHighLightAdapter() {
        mHighLightAdapter = new ConfigHighLightAdapterV4(getContext());
        mHighLightAdapter.setOnItemClickListener(
                new MultiTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, ViewHolder holder, int position) {
                        // Only clicks whose view carries a ConfigHighLightModel.ListBean tag open
                        // its link and are tracked; views with other tags are ignored.
                        Object tag = view.getTag();
                        if (tag instanceof ConfigHighLightModel.ListBean) {
                            ConfigHighLightModel.ListBean info = (ConfigHighLightModel.ListBean) view.getTag();
                            if (info != null) {
                                DirectManager.getInstance().openUri(info.link);
                                // 点击曝光统计
                                DetailStatisticUtils.trackDetail(
                                        holder.getBinding().getRoot(), info.mtiModel);
                                new ClickTrack(CarConfigInfoFragment.this,
                                        PageType.DETAIL)
                                        .setView(holder.getBinding().getRoot()).commit();
                            }
                        }
                    }

                    @Override
                    public boolean onItemLongClick(View view, ViewHolder holder, int
                            position) {
                        return false;
                    }
                });
        // The highlight strip scrolls horizontally, with a 2dp item decoration between items.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false);
        mBinding.secondRecyclerView.setLayoutManager(linearLayoutManager);
        mBinding.secondRecyclerView.addItemDecoration(new HighLightConfigItemDecoration(DisplayUtil.dpToPx(2)));
        mBinding.secondRecyclerView.setAdapter(mHighLightAdapter);
    }

    private void initEvaluationAdapter() {
        mEvaluationAdapter = new CarConfigureEvaluationAdapter(getContext());
        // Evaluation scores are laid out in a two-column grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        mBinding.evaluationBinding.recyclerView.setLayoutManager(gridLayoutManager);
        mBinding.evaluationBinding.recyclerView.addItemDecoration(new ConfigEvaluationDecoration(2, 10,
                2.5f));
        mBinding.evaluationBinding.recyclerView.setAdapter(mEvaluationAdapter);
    }

    /**
     * Returns the largest text size, from 13 down to 0, at which the widest basic info value fits
     * one of three columns. The widest string is found by measuring every content with a bold
     * TextView at its default size. The available width is the screen minus 32dp, split into
     * thirds, minus 12dp. For example, a 1080px screen at 3x density gives (1080 - 96) / 3 - 36 =
     * 292px; if the string measures 300px at size 13, size 12 is tried next, and so on.
     */
    private int getMinimumTextSize(List<CarConfigInfoModel.BasicInfo> basicInfo) {
        //根据最长内容计算字体大小
        if (Utils.isListEmpty(basicInfo)) {
            // This is reached when init removed every group for having no entries.
            return DEFAULT_BASIC_TEXT_SIZE;
        }

        TextView dummyTextView = new TextView(getContext());
        dummyTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        float maxWidth = 0f;
        String maxContent = "";
        for (CarConfigInfoModel.BasicInfo info : basicInfo) {
            List<ConfigHighLightModel.QualityListBean> infoList = info.infoList;
            if (Utils.isListEmpty(infoList)) {
                continue;
            }
            for (ConfigHighLightModel.QualityListBean info2 : infoList) {
                float width = dummyTextView.getPaint().measureText(info2.content);
                if (width > maxWidth) {
                    maxWidth = width;
                    maxContent = info2.content;
                }
            }
        }
        //屏幕宽度减去两边的间距 32 后三等分，再减去 12
        int valueWidth = (DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(32)) / 3 - DisplayUtil.dpToPx(12);
        dummyTextView.setText(maxContent);
        //从默认字体大小依次减一直到能放的下
        for (int i = DEFAULT_BASIC_TEXT_SIZE; i >= 0; i--) {
            dummyTextView.setTextSize(i);
            if (dummyTextView.getPaint().measureText(maxContent) < valueWidth) {
                return i;
            }
        }
        // Reached only when even size 0 does not measure below valueWidth, as when that width is
        // zero or negative.
        return 0;
    }

}
