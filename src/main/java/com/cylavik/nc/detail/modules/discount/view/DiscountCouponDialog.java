/*
 * Shows a dialog, three quarters of the screen tall, that loads a car's discounts and coupons
 * through DiscountInfoViewModel and lists them in a multi-type RecyclerView. Setup runs in a fixed
 * order: view model and observers first, then data binding, then the list, then a delayed load.
 * The coupon list and the claim result arrive through LiveData observed on the fragment's
 * lifecycle; a claim result marks the selected row as received. EventBus events reload the list,
 * re-run the coupon click or clear the selection. Exposure tracking resumes when the dialog is
 * shown and pauses when it is dismissed.
 */
package com.cylavik.nc.detail.modules.discount.view;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;
import android.support.v4.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.cylavik.nc.arouter.track.ClueInfo;
import com.cylavik.nc.core.network.ConfigRepository;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.core.util.DisplayUtil2;
import com.cylavik.nc.core.util.EventBusUtil;
import com.cylavik.nc.core.widget.dialog.BaseDialogHelper;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.DiscountDialogBinding;
import com.cylavik.nc.detail.modules.discount.model.DiscountParams;
import com.cylavik.nc.detail.modules.discount.view.item.CouponItemType;
import com.cylavik.nc.detail.modules.discount.view.item.CouponTitleItemType;
import com.cylavik.nc.detail.modules.discount.view.item.DiscountItemType;
import com.cylavik.nc.detail.modules.discount.view.item.PaddingTopItemType;
import com.cylavik.nc.detail.modules.discount.viewmodel.DiscountInfoViewModel;
import com.cylavik.nc.detail.network.model.DiscountItem;
import com.cylavik.nc.detail.track.DetailPageAdapter;
import com.cylavik.nc.detail.track.fragment.DetailFragmentSubmitTrack;
import com.cylavik.nc.detail.track.live.toggle.PageExposureTrack;
import com.cylavik.nc.detail.track.live.toggle.PageTitleToggleTrack;

import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.base.HandlerUtils;
import common.core.model.Marker;
import common.core.model.Record;
import common.core.mvvm.viewmodel2.Resource;
import common.core.utils.StringUtils;
import common.core.utils.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiscountCouponDialog extends BaseDialogHelper {

    private DetailPageAdapter statsTracker;

    final float ratio = 0.75f;

    private Context context;

    private Fragment fragment;

    private DiscountInfoViewModel viewModel;
    private MultiTypeAdapter<DiscountItem> adapter;
    private DiscountItemType couponItemBinder;
    /**
     * 优惠券信息
     */
    private List<DiscountItem> coupons;
    private DiscountDialogBinding binding;
    private DiscountParams params;

    public DiscountCouponDialog(Activity activity, final Fragment fragment, DiscountParams params) {
        super(activity);
        this.fragment = fragment;
        this.params = params;
        if (activity != null) {
            // context stays null when activity is null, and setupRecycler then builds no list.
            context = activity.getApplicationContext();
        }
        // The registration here is paired with unregisterIfPresent in onDismiss.
        EventBusUtil.registerIfAbsent(this);
        initViews();
        // 初始化统计
        statsTracker = new DetailPageAdapter();
        // This must run after initViews, because binding.recyclerView is used here.
        statsTracker.bind(binding.recyclerView, this.fragment);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        binding = DiscountDialogBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        // adjustHeight reads binding.rlRoot without a null check, so binding must already exist.
        // bindViews and setupRecycler both use viewModel, which is why initViewModel runs before
        // them.
        adjustHeight();
        initViewModel();  // 先初始化viewModel
        bindViews(); // 后bind视图
        setupRecycler(); // 定制视图
        retryLoad(); // 最后加载请求
    }

    private void bindViews() {
        if (binding == null) {
            return;
        }
        if (viewModel != null) {
            binding.setViewModel(viewModel.viewState);
        }
        if (params != null) { // 显示标题
            binding.setTitle(CommonUtils.nullToEmpty(params.carName));
        }
        binding.setClickListener(this::onClick);
    }

    /**
     * 调整高度
     */
    private void adjustHeight() {
        // 调整布局高度,即屏幕高度的3/4
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.rlRoot.getLayoutParams();
        if (params != null) {
            // For example, a 2000 px screen gives a height of 1500 px.
            params.height = (int) (DisplayUtil2.getScreenHeight() * ratio);
            binding.rlRoot.setLayoutParams(params);
        }
    }

    private void retryLoad() {
        if (viewModel == null || this.params == null) {
            return;
        }
        // The guards above drop the load when there is no view model or no params. The 500 ms
        // delay is followed by an isShowing check in requestCoupon, so a dialog dismissed within
        // that time sends no request.
        HandlerUtils.postDelayed(this::requestCoupon, 500);
    }

    private void requestCoupon() {
        if (isShowing()) {
            viewModel.loadDiscountInfo(this.params.carId, params.productIdSecret);
        }
    }

    private void setupRecycler() {
        if (binding == null || context == null) {
            return;
        }

        // 纵向列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);

        adapter = new MultiTypeAdapter<>(getActivity());
        adapter.registerItemType(new PaddingTopItemType());
        couponItemBinder = new DiscountItemType(fragment);
        adapter.registerItemType(couponItemBinder);
        adapter.registerItemType(new CouponTitleItemType());
        // CouponItemType receives the view model, and the DiscountItemType binder is kept so that
        // showCoupons can pass it the full item list.
        adapter.registerItemType(new CouponItemType(fragment, viewModel));
        binding.recyclerView.setAdapter(adapter);
    }

    private void initViewModel() {
        viewModel = new DiscountInfoViewModel(fragment, this.params);
        observeStatus();
        observeCoupons();
        observeResult();
    }

    /**
     * 根据页面状态显示或隐藏加载视图
     */
    private void observeStatus() {
        viewModel.viewState.statusModel.mStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (binding == null) {
                    return;
                }
                // Only a status value of 1 starts the loading view; any other value, or a sender
                // that is not an ObservableInt, stops it.
                if (sender instanceof ObservableInt && ((ObservableInt) sender).get() == 1) {
                    binding.refreshView.startLoading();
                } else {
                    binding.refreshView.stopLoading();
                }
            }
        });
    }

    private void observeCoupons() {
        // The observer is bound to the fragment's lifecycle and is removed explicitly in
        // onDismiss.
        viewModel.getDiscountLiveData().observe(fragment, discountItems -> showCoupons(discountItems));
    }


    private void showCoupons(List<DiscountItem> items) {
        coupons = items;
        // A null or empty list returns before clear, so rows from an earlier load stay on screen.
        if (CommonUtils.isEmpty(items) || adapter == null) {
            return;
        }

        if (couponItemBinder != null) {
            couponItemBinder.setItems(items);
        }

        // The old rows are cleared first, so a reload replaces the list instead of appending.
        adapter.clear();
        adapter.addAll(items);
        adapter.notifyDataSetChanged();

        if (statsTracker != null) {
            // Exposure is reported on a task posted 100 ms later, not inside this call.
            HandlerUtils.postDelayed(this::trackExposure, 100);
        }
    }

    /**
     * 上报一次曝光事件
     */
    private void trackExposure() {
        statsTracker.onRefreshExposure();
    }

    private void observeResult() {
        viewModel.getTicketLiveData().observe(fragment, this::handleResult);
    }

    private void handleResult(Resource result) {
        if (result == null) {
            return;
        }

        // On success, the dialog tracks the submit, shows the coupon toast and marks the row. On
        // failure, it toasts the server message, and code -3 marks the row as received as well.
        if (result.isSuccess()) {
            if (fragment != null) {
                new DetailFragmentSubmitTrack(fragment).asyncCommit();
            }
            ToastUtils.showShort(StringUtils.getString(R.string.nc_detail_toast_coupon_token));
            markReceived();
        } else {
            ToastUtils.showShort(result.message);
            if (result.code == -3) {
                markReceived();
            }
        }
    }

    /**
     * 标记当前已经被领取了
     */
    private void markReceived() {
        if (viewModel == null || adapter == null) {
            return;
        }
        int position = viewModel.getSelectedPosition();
        // A position of -1, or one past the end (for example 5 with 5 rows), is ignored.
        if (position > -1 && position < adapter.getItemCount()) {
            DiscountItem item = adapter.getItem(position);
            if (item != null && item.coupon != null) {
                // Only the changed row is redrawn, which keeps the rest of the list in place.
                item.coupon.isReceived = 1;
                adapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void handleClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_refresh) {
            // The refresh button goes through retryLoad, so the same guards and 500 ms delay
            // apply.
            retryLoad();
        } else if (id == R.id.fl_close) {
            onCloseClicked();
        }
    }

    /**
     * 关闭当前的窗口
     */
    private void onCloseClicked() {
        // 关闭按钮点击
        if (fragment != null && !isLoginOk()) {
            new PageTitleToggleTrack(fragment, "关闭").asyncCommit();
        }
        dismiss();
    }

    @Override
    public void onShown() {
        if (fragment != null) {
            // 弹窗显示时, 需要开始跟踪曝光事件
            statsTracker.onResumeExposure();
            if (!isLoginOk()) {
                new PageExposureTrack(fragment).asyncCommit();
            }
        }
    }

    private boolean isLoginOk() {
        // True only when the detail AB value is exactly 1; in that case the close and page
        // exposure tracking events are skipped.
        return 1 == ConfigRepository.getDetailAbSolution();
    }

    @Override
    public void onDismiss(com.orhanobut.dialogplus.DialogPlus dialog) {
        super.onDismiss(dialog);
        EventBusUtil.unregisterIfPresent(this);
        if (viewModel != null && fragment != null) {
            // Removing both observers stops results that arrive after dismissal from reaching a
            // closed dialog while the fragment is still alive.
            viewModel.getDiscountLiveData().removeObservers(fragment);
            viewModel.getTicketLiveData().removeObservers(fragment);
        }
        // 弹窗结束时, 需要结束跟踪曝光事件
        statsTracker.onPauseExposure();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Record event) {
        if (viewModel != null) {
            // The click is replayed with the coupon and position the view model stored as
            // selected.
            viewModel.onCouponClicked(viewModel.getSelectedCoupon(), viewModel.getSelectedPosition());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClueInfo clueInfo) {
        if (viewModel != null) {
            // The stored selection is dropped, so a later Record event replays no earlier choice.
            viewModel.clearSelectedCoupon();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Marker marker) {
        // A Marker event reloads the list, subject to the same guards, delay and isShowing check
        // as the refresh button.
        retryLoad();
    }
}
