/*
 * Builds the discount module from module arguments. init parses them into a SpecialActivityBean
 * and, only when one exists, fills a vertical discount list headed by a special-price title and a
 * coupon strip, an activity list and a consult widget. It then binds click handling, the model, an
 * expanded flag and tracking. The exposure helper is created only after a model is found and is
 * used only by the activity list. A click on the discount container opens the model's link and
 * always sends a click track.
 */
package com.cylavik.nc.detail.modulesrevision.discountv3.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailDiscountTitleBinding;
import com.cylavik.nc.detail.databinding.NcDetailFragmentDiscountShowV3Binding;
import com.cylavik.nc.detail.databinding.NcDetailItemDiscountCouponShowV3Binding;
import com.cylavik.nc.detail.modulesrevision.discountv3.track.DiscountClickTrack;
import com.cylavik.nc.detail.modulesrevision.discountv3.view.adapter.DiscountActivityAdapter;
import com.cylavik.nc.detail.modulesrevision.discountv3.view.adapter.DiscountCouponAdapterV3;
import com.cylavik.nc.detail.modulesrevision.discountv3.view.adapter.DiscountShowAdapterV3;
import com.cylavik.nc.detail.modulesrevision.discountv3.viewmodel.DiscountShowViewModelV3;
import com.cylavik.nc.detail.network.model.SpecialActivityBean;
import com.cylavik.nc.detail.statistic.DetailExposureEngineHelper;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;
import com.cylavik.nc.detail.widegt.consultwidget.ConsultViewComponent;
import com.cylavik.nc.detail.widegt.consultwidget.view.ConsultView;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;
import com.cylavik.nc.track.PageKey;

import common.core.adapter.recyclerview.HeaderAndFooterWrapper;
import common.core.mvvm.agent.model.MTIModel;

/**
 * 优惠活动
 */
public class DiscountShowFragmentV3 extends ModuleFragment<DiscountShowViewModelV3, NcDetailFragmentDiscountShowV3Binding> {

    private static final String TAG = "DiscountShowFragmentV3";
    /**
     * Stays null when init returns early because no model was parsed.
     */
    private DetailExposureEngineHelper mDetailExposureEngineHelper;

    @Override
    public void init() {
        Bundle bundle = getModuleArguments();
        viewModel.parseModel(bundle, SpecialActivityBean.class);
        // The layout manager is set before the null check, so the discount list has one even when
        // the module has no data.
        mBinding.rvDiscount.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        final SpecialActivityBean specialActivity = viewModel.getModel();
        if (specialActivity == null) {
            return;
        }
        mDetailExposureEngineHelper = new DetailExposureEngineHelper();
        initDiscountRecycleView(specialActivity);
        initActivityRecycleView(specialActivity);
        initConsultWidget(specialActivity);
        mBinding.setClickListener(this);
        mBinding.setSpecialActivity(specialActivity);
        // The module is expanded when there are coupons, promotions or a special-price
        // description. Activities or a consult alone do not expand it.
        mBinding.setExpanded(showCoupons(specialActivity));
        bindMti();
        moduleExposure();
    }

    private void initConsultWidget(SpecialActivityBean activity) {
        // The widget is shown only for a non-null consult with a title or subtitle; otherwise the
        // container is hidden.
        if (activity != null && activity.consult != null
                && (!TextUtils.isEmpty(activity.consult.title) || !TextUtils.isEmpty(activity.consult.subTitle))) {
            mBinding.consultContainer.setVisibility(View.VISIBLE);
            ConsultViewComponent consultViewComponent = new ConsultViewComponent(activity.consult);
            consultViewComponent.bind(getContext(), this);
            // Clearing the container first means only one consult view is ever inside it, even if
            // this runs again.
            mBinding.consultContainer.removeAllViews();
            mBinding.consultContainer.addView(((ConsultView) consultViewComponent.getChildView()).getView());
        } else {
            mBinding.consultContainer.setVisibility(View.GONE);
        }
    }

    private boolean showCoupons(SpecialActivityBean activity) {
        if ((activity.coupons != null && !Utils.isListEmpty(activity.coupons.list))
                || !Utils.isListEmpty(activity.promotions)
                || !TextUtils.isEmpty(activity.specialPriceDesc)) {
            return true;
        }
        return false;
    }

    private void initDiscountRecycleView(SpecialActivityBean activity) {
        // hasCouponOrDiscount tests the same two conditions that decide whether
        // buildDiscountHeader and buildHeaderWrapper add a header, so the promotion adapter learns
        // whether anything sits above it.
        DiscountShowAdapterV3 adapter = new DiscountShowAdapterV3(getContext(), activity.promotions, hasCouponOrDiscount(activity));
        HeaderAndFooterWrapper wrapper = new HeaderAndFooterWrapper(adapter);
        // The special-price title is added before the coupon strip.
        buildDiscountHeader(wrapper, activity);
        buildHeaderWrapper(wrapper, activity);
        mBinding.rvDiscount.setAdapter(wrapper);
    }

    public void buildDiscountHeader(HeaderAndFooterWrapper wrapper, SpecialActivityBean activity) {
        if (TextUtils.isEmpty(activity.specialPriceDesc)) {
            return;
        }
        NcDetailDiscountTitleBinding discountTitleBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.nc_detail_discount_title, mBinding.rvDiscount, false);
        discountTitleBinding.setActivity(activity);
        wrapper.addHeaderView(discountTitleBinding.getRoot());
    }

    public void buildHeaderWrapper(HeaderAndFooterWrapper wrapper, SpecialActivityBean activity) {
        if (activity.coupons != null && !Utils.isListEmpty(activity.coupons.list)) {
            NcDetailItemDiscountCouponShowV3Binding discountCouponShowBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.nc_detail_item_discount_coupon_show_v3, mBinding.rvDiscount, false);
            discountCouponShowBinding.setTitleText(activity.coupons.summary);
            // The arrow shows only when no special-price title is present. For example, an empty
            // specialPriceDesc gives showArrow true.
            discountCouponShowBinding.setShowArrow(TextUtils.isEmpty(activity.specialPriceDesc));
            discountCouponShowBinding.rvCoupons.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            DiscountCouponAdapterV3 couponAdapter = new DiscountCouponAdapterV3(getContext(), activity.coupons.list);
            discountCouponShowBinding.rvCoupons.setAdapter(couponAdapter);
            wrapper.addHeaderView(discountCouponShowBinding.getRoot());
        }
    }

    private void initActivityRecycleView(SpecialActivityBean activity) {
        // With no activities, the activity list gets no layout manager, adapter or exposure setup.
        if (Utils.isListEmpty(activity.activityList)) {
            return;
        }
        mDetailExposureEngineHelper.setupExposure(mBinding.rvActivity, this);
        mBinding.rvActivity.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.rvActivity.setAdapter(new DiscountActivityAdapter(getContext(), activity.activityList));
    }

    private boolean hasCouponOrDiscount(SpecialActivityBean activity) {
        return (activity.coupons != null && !Utils.isListEmpty(activity.coupons.list))
                || !TextUtils.isEmpty(activity.specialPriceDesc);
    }

    @Override
    public boolean onClickImpl(View v) {
        int id = v.getId();
        if (id == R.id.blc_discount) {
            clickContainer(v);
            // Returns true without calling the base handler, unlike any other id.
            return true;
        }
        return super.onClickImpl(v);
    }

    private void clickContainer(View v) {
        if (viewModel.getModel() != null) {
            // The link is opened only when a model exists, but the click track below is sent
            // either way.
            DirectManager.getInstance().openApiCommand("", viewModel.getModel().link);
        }

        new DiscountClickTrack(this, v).send();
    }

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return doAsyncInflate(inflater, R.layout.nc_detail_fragment_discount_show_v3, container);
    }

    @Override
    protected DiscountShowViewModelV3 onCreateTopViewModel() {
        return new DiscountShowViewModelV3();
    }

    private void bindMti() {
        DetailStatisticUtils.trackDetail(mBinding.discountContainer, getMtiModel());
    }

    private void moduleExposure() {
        DetailListExposureInfoUtils.exposeWithModel(mBinding.getRoot(), "901545647174",
                PageKey.DETAIL.getPageKeyCode(), getMtiModel());
    }

    private MTIModel getMtiModel() {
        // Returns null when the view model, its model or the model's mti is missing, so bindMti
        // and moduleExposure can pass the result without checking it.
        return viewModel == null ? null : (viewModel.getModel() != null
                && viewModel.getModel().mti != null ?
                viewModel.getModel().mti : null);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public String getPageType() {
        return "";
    }
}
