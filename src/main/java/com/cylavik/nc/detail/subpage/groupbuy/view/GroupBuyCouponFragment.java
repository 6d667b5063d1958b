/*
 * Shows group-buy coupons in a RecyclerView whose adapter renders six registered item types. When
 * the view is created it reads its arguments, binds the view model's holder and title, subscribes
 * to loading status and the coupon list, and then builds the list. Coupons are requested on every
 * page resume and whenever refresh is tapped, and each new list replaces the adapter's items and
 * schedules an exposure check 100 ms later. Exposure tracking starts when the page becomes visible
 * and stops when it is hidden. An optional listener is told about visibility changes and page
 * destruction.
 */
package com.cylavik.nc.detail.subpage.groupbuy.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailGroupBuyCouponFragmentBinding;
import com.cylavik.nc.detail.network.model.GroupBuyCouponModel;
import com.cylavik.nc.detail.statistic.DetailExposureEngineHelper;
import com.cylavik.nc.detail.subpage.groupbuy.OnPageStateChangedListener;
import com.cylavik.nc.detail.subpage.groupbuy.adapter.CouponCollectedType;
import com.cylavik.nc.detail.subpage.groupbuy.adapter.CouponEndType;
import com.cylavik.nc.detail.subpage.groupbuy.adapter.CouponNormalType;
import com.cylavik.nc.detail.subpage.groupbuy.adapter.CouponShareType;
import com.cylavik.nc.detail.subpage.groupbuy.adapter.CouponStartGroupType;
import com.cylavik.nc.detail.subpage.groupbuy.adapter.HeaderType;
import com.cylavik.nc.detail.subpage.groupbuy.viewmodel.GroupBuyCouponViewModel;

import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.base.ThreadManager;

/**
 * 团购优惠券列表页面
 */
public class GroupBuyCouponFragment extends RawFragment<GroupBuyCouponViewModel> {
    private static final String TAG = "GroupBuyCouponFragment";
    public static final String CAR_NAME = "car_name";
    public static final String CAR_ID = "car_id";
    public static final String PRODUCT_ID_SECRET = "product_id_secret";
    /**
     * 优惠券列表展示事件统计id
     */
    public static final String COUPONS_SHOW_EVENT_ID = "901577070623";

    private NcDetailGroupBuyCouponFragmentBinding binding;
    private String productIdSecret;
    private String carId;
    private String skuId;
    private String carName;
    private OnPageStateChangedListener onPageStateChangedListener;
    private MultiTypeAdapter<GroupBuyCouponModel.CouponInfo> adapter;
    /**
     * Kept as a field so the scroll listener can pass it the visible positions.
     */
    private CouponStartGroupType couponStartGroupType;
    private DetailExposureEngineHelper exposureEngineHelper;

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = NcDetailGroupBuyCouponFragmentBinding.inflate(inflater);
        // The exposure helper is attached to the list here, before any data exists;
        // onVisibilityImpl starts and stops it.
        exposureEngineHelper = new DetailExposureEngineHelper();
        exposureEngineHelper.setupExposure(binding.recyclerView, this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreatedImpl(View view, Bundle savedInstanceState) {
        // The order matters. carName must be read before initBinding sets the title. initBind
        // registers an observer that uses adapter, which initRecyclerView creates next, so the
        // adapter must exist before any coupon list arrives.
        initBundleData();
        initBinding();
        initBind();
        initRecyclerView();
    }

    @Override
    public String getPageType() {
        return null;
    }

    private void initBundleData() {
        Bundle bundle = getArguments();
        // With no arguments every id stays null, and those nulls are what requestCoupons later
        // receives.
        if (bundle != null) {
            carId = bundle.getString(CAR_ID);
            carName = bundle.getString(CAR_NAME);
            productIdSecret = bundle.getString(PRODUCT_ID_SECRET);
            // The sku id is read with the literal key "skuIdSecret" rather than a constant, so
            // callers must use that exact string.
            skuId = bundle.getString("skuIdSecret");
        }
    }

    private void initBinding() {
        // If either is missing, nothing is bound: no holder, no title, no click listener.
        if (binding == null || viewModel == null) {
            return;
        }
        binding.setViewHolder(viewModel.getViewHolder());
        // A null or empty carName leaves the title unset by this method.
        if (!TextUtils.isEmpty(carName)) {
            binding.setTitle(carName);
        }
        binding.setClickListener(this);
    }

    private void initRecyclerView() {
        if (binding == null) {
            return;
        }
        RecyclerView recyclerView = binding.recyclerView;
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        couponStartGroupType = new CouponStartGroupType(this, getActivity());
        adapter = new MultiTypeAdapter<>(getActivity());
        adapter.registerItemViewType(new HeaderType());
        adapter.registerItemViewType(new CouponNormalType());
        adapter.registerItemViewType(new CouponShareType(this, getActivity(), carId));
        adapter.registerItemViewType(couponStartGroupType);
        adapter.registerItemViewType(new CouponCollectedType());
        adapter.registerItemViewType(new CouponEndType());
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The range is updated only once scrolling settles, not while dragging or
                // flinging. For example, if items 3 to 7 are on screen when scrolling stops,
                // updateMarqueeRange(3, 7) is called.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    couponStartGroupType.updateMarqueeRange(layoutManager.findFirstVisibleItemPosition(),
                            layoutManager.findLastVisibleItemPosition());
                }
            }
        });
    }

    private void initBind() {
        observeLoadingStatusChanged();
        observeGroupBuyCouponInfo();
    }

    private void observeLoadingStatusChanged() {
        viewModel.getViewHolder().statusModel.mStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (binding == null) {
                    return;
                }
                // A status of exactly 1 starts the refresh view's loading animation. Any other
                // value, or a sender that is not an ObservableInt, stops it.
                if (sender instanceof ObservableInt && ((ObservableInt) sender).get() == 1) {
                    binding.refreshView.startLoading();
                } else {
                    binding.refreshView.stopLoading();
                }
            }
        });
    }

    private void observeGroupBuyCouponInfo() {
        viewModel.getCoupons().observe(this, list -> {
            // Each emission replaces the whole list: clear, set, then a full refresh instead of
            // item-level updates.
            adapter.clear();
            adapter.setItems(list);
            adapter.notifyDataSetChanged();
            if (exposureEngineHelper != null) {
                // Delaying the check by 100 ms lets the newly bound rows be laid out before their
                // exposure is measured.
                ThreadManager.postDelayed(() -> {
                    exposureEngineHelper.checkNow();
                }, 100);
            }
        });
    }

    /**
     * 获取团购优惠券信息
     */
    private void getGroupBuyCouponInfo() {
        // Uses the ids taken from the arguments, which are null if none were passed.
        viewModel.requestCoupons(productIdSecret, skuId);
    }

    @Override
    protected GroupBuyCouponViewModel onCreateTopViewModel() {
        return new GroupBuyCouponViewModel(this);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public boolean onClickImpl(View v) {
        final int id = v.getId();
        // Tapping close or the blank area both close the page, and refresh repeats the request.
        // The superclass result is returned in every case.
        if (id == R.id.fl_close || id == R.id.fl_blank) {
            //关闭团购优惠券页面
            finish();
        } else if (id == R.id.tv_refresh) {
            //重新获取优惠券信息
            getGroupBuyCouponInfo();
        }
        return super.onClickImpl(v);
    }

    @Override
    protected void onVisibilityImpl(boolean isVisible) {
        super.onVisibilityImpl(isVisible);
        // Start and stop are paired with visibility, so exposure checks run only between a show
        // and the next hide.
        if (isVisible) {
            if (exposureEngineHelper != null) {
                exposureEngineHelper.start();
            }
        } else {
            if (exposureEngineHelper != null) {
                exposureEngineHelper.stop();
            }
        }
        // The listener gets the raw visibility flag through onLoadingChanged; nothing is sent if
        // no listener is set.
        if (onPageStateChangedListener != null) {
            onPageStateChangedListener.onLoadingChanged(isVisible);
        }
    }

    @Override
    public void onDestroyPage() {
        super.onDestroyPage();
        // Destruction is reported to the listener as onPageReady.
        if (onPageStateChangedListener != null) {
            onPageStateChangedListener.onPageReady();
        }
    }

    public void setOnPageStateChangedListener(OnPageStateChangedListener l) {
        this.onPageStateChangedListener = l;
    }

    @Override
    public void onResumePage() {
        super.onResumePage();
        // Because the request runs on every resume, coming back to the page reloads the coupon
        // list.
        getGroupBuyCouponInfo();
    }
}
