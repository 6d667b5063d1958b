/*
 * Renders a special-activity block: it parses a SpecialActivityBean from the module arguments and
 * lists its promotions vertically. When coupons exist, it puts a horizontal coupon strip above
 * them as a header. The binding receives the model and this fragment as click listener, and a tap
 * on bc_container is tracked and opens the model's link through DirectManager.
 */
package com.cylavik.nc.detail.modules.discount.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentDiscountShowBinding;
import com.cylavik.nc.detail.databinding.NcDetailItemDiscountCouponShowBinding;
import com.cylavik.nc.detail.modules.discount.view.adapter.DiscountCouponAdapter;
import com.cylavik.nc.detail.modules.discount.view.adapter.DiscountShowAdapter;
import com.cylavik.nc.detail.modules.discount.viewmodel.DiscountShowViewModel;
import com.cylavik.nc.detail.network.model.SpecialActivityBean;
import com.cylavik.nc.detail.statistic.track.discount.DetailDiscountClickTrack;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;

import common.core.adapter.recyclerview.HeaderAndFooterWrapper;

/**
 * 优惠活动展示fragment
 */

public class DiscountShowFragment extends ModuleFragment<DiscountShowViewModel, NcDetailFragmentDiscountShowBinding> {
    private String carName;
    /**
     * Returned by getLogTag as this fragment's log tag.
     */
    private static final String TAG = "DiscountShowFragment";

    @Override
    public void init() {
        Bundle bundle = getModuleArguments();
        // parseModel fills the model that getModel returns, so it must run before the null check
        // below.
        viewModel.parseModel(bundle, SpecialActivityBean.class);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        SpecialActivityBean model = viewModel.getModel();
        // Without a model, init stops after setting the layout manager, leaving the list without
        // an adapter and the binding without a model or click listener.
        if (model == null) {
            return;
        }
        // The promotions adapter is always the base list; the coupon header only wraps it.
        RecyclerView.Adapter exampleAdapter = new DiscountShowAdapter(getContext(), model.promotions);
        // The header is added only when the coupon block exists and its list is non-empty;
        // otherwise the plain promotions adapter is set.
        if (model.coupons != null && !Utils.isListEmpty(model.coupons.list)) {
            exampleAdapter = buildHeaderWrapper(exampleAdapter, model.coupons);
        }
        mBinding.recyclerView.setAdapter(exampleAdapter);
        mBinding.setClickListener(this);
        mBinding.setSpecialActivity(model);
    }

    public RecyclerView.Adapter buildHeaderWrapper(RecyclerView.Adapter wrapper, SpecialActivityBean.CouponDataBean couponData) {
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper(wrapper);
        // Inflated against the recycler without attaching (false), so the root gets layout params
        // from that parent while the wrapper decides where the header is placed.
        NcDetailItemDiscountCouponShowBinding headerBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.nc_detail_item_discount_coupon_show, mBinding.recyclerView, false);
        headerBinding.setCouponData(couponData);
        // The coupon strip scrolls horizontally inside the header of the vertical list.
        headerBinding.couponList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        headerBinding.couponList.setAdapter(new DiscountCouponAdapter(getContext(), couponData.list));
        headerAndFooterWrapper.addHeaderView(headerBinding.getRoot());
        return headerAndFooterWrapper;
    }


    @Override
    public boolean onClickImpl(View v) {
        int id = v.getId();
        // Only bc_container is handled here, returning true; any other id goes to the base class.
        if (id == R.id.bc_container) {
            clickContainer();
            return true;
        }
        return super.onClickImpl(v);
    }

    private void clickContainer() {
        // The click is tracked even when the model is null and no link is opened.
        new DetailDiscountClickTrack(this).asyncCommit();
        if (viewModel.getModel() != null) {
            DirectManager.getInstance().openApiCommand("", viewModel.getModel().link);
        }
    }

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return doAsyncInflate(inflater, R.layout.nc_detail_fragment_discount_show, container);
    }

    @Override
    protected DiscountShowViewModel onCreateTopViewModel() {
        return new DiscountShowViewModel();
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
