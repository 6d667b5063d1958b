/*
 * Shows a dialog listing a car's discounts and coupons, loads them through DiscountViewModel and
 * handles coupon-claim results. The constructor registers with EventBus and runs initViews, which
 * sizes the header, builds the view model with its observers, binds the layout, sets up the list
 * and schedules the first request; exposure tracking is set up only afterwards. Loaded data flows
 * from the view model's LiveData into onDiscountLoaded, which refills the adapter and the header,
 * while claim results flow into onTicketResult. Login, login-cancel and logout events replay,
 * clear or reload the coupon flow, and onDismiss unregisters from the bus and stops exposure.
 */
package com.cylavik.nc.detail.modules.discount.view;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.arouter.event.LoginCancelEvent;
import com.cylavik.nc.arouter.util.ib.util.IBOpenapiUtils;
import com.cylavik.nc.core.network.ConfigRepository;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.EventBusUtils;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.dialog.BaseDialogHelper;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailDialogDiscountBinding;
import com.cylavik.nc.detail.modules.discount.bean.DiscountParams;
import com.cylavik.nc.detail.modules.discount.view.item.CouponItemTypeView;
import com.cylavik.nc.detail.modules.discount.view.item.CouponTitleItemTypeView;
import com.cylavik.nc.detail.modules.discount.view.item.DiscountItemTypeView;
import com.cylavik.nc.detail.modules.discount.view.item.PaddingTopItemTypeView;
import com.cylavik.nc.detail.modules.discount.view.item.SpecialPriceInfoType;
import com.cylavik.nc.detail.modules.discount.viewmodel.DiscountViewModel;
import com.cylavik.nc.detail.network.model.DiscountItemModel;
import com.cylavik.nc.detail.network.model.DiscountModel;
import com.cylavik.nc.detail.statistic.DetailExposureEngineHelper;
import com.cylavik.nc.detail.statistic.track.discount.DetailDiscountDialogClickTrack;
import com.cylavik.nc.detail.statistic.track.discount.DetailDiscountDialogShowTrack;
import com.cylavik.nc.detail.statistic.track.getticket.GetTicketSuccessTrack;
import com.cylavik.nc.detail.widegt.consultwidget.ConsultViewComponent;
import com.cylavik.nc.detail.widegt.consultwidget.model.ConsultModel;
import com.cylavik.nc.detail.widegt.consultwidget.view.ConsultView;
import com.orhanobut.dialogplus.DialogPlus;

import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.base.ThreadManager;
import common.core.event.LoginEvent;
import common.core.event.LogoutEvent;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.model.CommonModel;
import common.core.utils.TextUtil;
import common.core.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 获取优惠券弹框
 */
public class DetailDiscountDialog extends BaseDialogHelper {

    /**
     * 优惠券弹框高度占比（占屏幕60%）
     */
    final float heightRatio = 0.6f;

    /**
     * Set by createView; adjustHeight reads it without a null check, so createView must have run
     * before initViews.
     */
    private NcDetailDialogDiscountBinding binding;

    private Fragment fragment;
    private DiscountViewModel viewModel;

    private MultiTypeAdapter<DiscountItemModel> adapter;

    private DetailExposureEngineHelper exposureHelper;

    private DiscountParams params;

    /**
     * Application context of the activity, or null when no activity is given, in which case
     * initRecyclerView leaves the list without an adapter.
     */
    private Context context;

    /**
     * Kept so onDiscountLoaded can pass the loaded list to this item type as well as to the
     * adapter.
     */
    private DiscountItemTypeView discountItemView;

    private List<DiscountItemModel> discountItems;

    public DetailDiscountDialog(Activity activity, Fragment fragment, DiscountParams params) {
        super(activity);
        this.fragment = fragment;
        this.params = params;
        if (activity != null) {
            context = activity.getApplicationContext();
        }
        // Paired with the unregister in onDismiss, so the login and logout handlers below run
        // between construction and dismissal.
        EventBusUtils.register(this);
        initViews();
        // Created after initViews because setupExposure needs binding.recyclerView; it is started
        // in onShown and stopped in onDismiss.
        exposureHelper = new DetailExposureEngineHelper();
        exposureHelper.setupExposure(binding.recyclerView, this.fragment);
    }

    @Override
    public View createView(LayoutInflater inflater) {
        binding = NcDetailDialogDiscountBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        adjustHeight();
        // The view model must exist before initPointcuts binds its viewHolder and before
        // initRecyclerView hands it to CouponItemTypeView, and refreshDiscount returns early
        // without it, so this order cannot change.
        initViewModel();
        initPointcuts();
        initRecyclerView();
        refreshDiscount();
    }

    private void initPointcuts() {
        if (binding == null) {
            return;
        }
        if (viewModel != null) {
            binding.setViewHolder(viewModel.viewHolder);
        }
        if (params != null) {
            // Shows the caller's title first; onDiscountLoaded replaces it only with a non-empty
            // carTitle.
            binding.setText(Utils.nullToEmpty(params.title));
        }
        binding.setClickListener(this::handleClick);
    }

    private void adjustHeight() {
        FrameLayout.LayoutParams layoutParams =
                (FrameLayout.LayoutParams) binding.headerLayout.getLayoutParams();
        if (layoutParams != null) {
            // The header takes 60% of the screen height, e.g. a 2000 px screen gives 2000 * 0.6 =
            // 1200 px, with any fraction dropped by the int cast.
            layoutParams.height = (int) (DisplayUtil.getScreenHeight() * heightRatio);
            binding.headerLayout.setLayoutParams(layoutParams);
        }
    }

    private void refreshDiscount() {
        if (viewModel == null || params == null) {
            return;
        }
        // The request runs 500 ms later, and requestCoupon drops it if the dialog is not showing
        // by then, so a refresh fired before the dialog appears or after it closes is skipped, not
        // retried.
        ThreadManager.postDelayed(this::requestCoupon, 500);
    }

    private void requestCoupon() {
        if (!isShowing()) {
            return;
        }
        viewModel.loadDiscountInfo(params.carId, params.shopId, params.couponId, params.userId);
    }

    private void initRecyclerView() {
        if (binding == null || context == null) {
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new MultiTypeAdapter<>(getActivity());
        adapter.registerItemViewType(new PaddingTopItemTypeView());
        discountItemView = new DiscountItemTypeView(fragment);
        adapter.registerItemViewType(discountItemView);
        adapter.registerItemViewType(new CouponTitleItemTypeView());
        adapter.registerItemViewType(new CouponItemTypeView(fragment, viewModel, this));
        adapter.registerItemViewType(new SpecialPriceInfoType());
        binding.recyclerView.setAdapter(adapter);
    }

    private void showConsult(ConsultModel consultModel) {
        // The consult area is hidden when there is no model or both title and subTitle are empty;
        // one non-empty field is enough to show it.
        if (consultModel == null || (TextUtils.isEmpty(consultModel.title) && TextUtils.isEmpty(consultModel.subTitle))) {
            binding.contentFrame.setVisibility(View.GONE);
            return;
        }
        binding.contentFrame.setVisibility(View.VISIBLE);
        ConsultViewComponent consultViewComponent = new ConsultViewComponent(consultModel);
        consultViewComponent.bind(fragment.getContext(), fragment);
        // Old consult views are removed first, so repeated loads replace the content instead of
        // stacking views.
        binding.contentFrame.removeAllViews();
        binding.contentFrame.addView(((ConsultView) consultViewComponent.getChildView()).getView());
    }

    private void initViewModel() {
        viewModel = new DiscountViewModel(fragment, params);
        observeStatus();
        observeDiscounts();
        observeResource();
    }

    private void observeStatus() {
        viewModel.viewHolder.statusModel.mStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable o, int i) {
                if (binding == null) {
                    return;
                }
                // Status value 1 starts the loading view; any other value, or a source that is not
                // an ObservableInt, stops it.
                boolean isLoading = (o instanceof ObservableInt) && (((ObservableInt) o).get() == 1);
                if (isLoading) {
                    binding.refreshLoadingView.startLoading();
                } else {
                    binding.refreshLoadingView.stopLoading();
                }
            }
        });
    }

    private void observeDiscounts() {
        // Observed with the fragment as lifecycle owner, so delivery follows the fragment's
        // lifecycle, not the dialog's.
        viewModel.getDiscountLiveData().observe(fragment, this::onDiscountLoaded);
    }

    private void onDiscountLoaded(DiscountModel model) {
        discountItems = model.discountItemModels;
        // With an empty list the previous rows stay as they are; only the title, consult and
        // advice areas below are refreshed.
        if (!Utils.isListEmpty(discountItems) && adapter != null) {
            if (discountItemView != null) {
                discountItemView.setItems(discountItems);
            }
            // The old items are cleared first, so addAll replaces the list instead of appending.
            adapter.clear();
            adapter.addAll(discountItems);
            adapter.notifyDataSetChanged();

            if (exposureHelper != null) {
                // Exposure is checked 100 ms after the rows are replaced rather than within this
                // call.
                ThreadManager.postDelayed(this::scheduleExposure, 100);
            }
        }
        // An empty carTitle keeps the title set in initPointcuts.
        if (!TextUtils.isEmpty(model.carTitle)) {
            binding.setText(model.carTitle);
        }
        showConsult(model.consult);
        binding.setAdviceInfo(model.adviceInfo);
        // Applies the text and adviceInfo bindings now instead of on the next frame.
        binding.executePendingBindings();
    }

    private void scheduleExposure() {
        exposureHelper.checkNow();
    }

    private void observeResource() {
        viewModel.getTicketResult().observe(fragment, this::onTicketResult);
    }

    private void onTicketResult(Resource<CommonModel> resource) {
        if (resource == null) {
            return;
        }
        // 若请求失败且不是领券失败的code，提示服务端返回的信息
        if (!resource.isSuccessful() && (resource.code != -3)) {
            ToastUtil.showShortToast(resource.message);
            return;
        }
        // Reached only on success or on a failure with code -3; handleTicketResult tells these two
        // apart.
        handleTicketResult(resource);
    }

    /**
     * 具体的领券业务逻辑
     *
     * @param resource 服务端返回的领券请求结果
     */
    private void handleTicketResult(Resource<CommonModel> resource) {
        if (resource.isSuccessful()) { // 领券成功
            // 1.领券成功埋点
            if (fragment != null) {
                new GetTicketSuccessTrack(fragment).asyncCommit();
            }

            // 2.缺少上报价格所需参数时，提示并标记为已领取
            if (fragment == null || fragment.getView() == null || viewModel == null || viewModel.selectedCoupon == null || params == null) {
                ToastUtil.showShortToast(TextUtil.getString4(R.string.nc_detail_toast_coupon_token));
                // Without the fields needed for the price report, the clicked row is still shown
                // as received so the list matches the claim.
                markReceived();
                return;
            }

            // 3.关闭弹框后上报价格
            dismiss();
            // The report is posted on the fragment's view, which outlives the dismissed dialog,
            // and reportPrice uses the selectedCoupon and params that the check above required; on
            // this path the row is not marked received because the dialog closes.
            fragment.getView().postDelayed(this::reportPrice, 300);
        } else if (resource.code == -3) { // 领取失败，标记为已领取
            // Code -3 is the only failure that gets here, because onTicketResult shows a toast and
            // returns for all others.
            markReceived();
            ToastUtil.showShortToast(resource.message);
        }
    }

    /**
     * 上报价格
     */
    private void reportPrice() {
        int type = 0;
        IBOpenapiUtils.showIBAlert(type, viewModel.selectedCoupon.priceCount, params.carId);
    }


    /**
     * 标识优惠券为已领取状态
     */
    private void markReceived() {
        if (viewModel == null || adapter == null) {
            return;
        }

        int clickPos = viewModel.getClickPosition();
        // The saved click position is used only when it lies inside the current rows; -1, or an
        // index past the end after a reload with fewer rows, is ignored.
        if (clickPos > -1 && clickPos < adapter.getItemCount()) {
            DiscountItemModel itemModel = adapter.getItem(clickPos);
            // Rows without a coupon are left unchanged.
            if (itemModel == null || itemModel.coupon == null) {
                return;
            }
            // Changes the model in place and redraws just that row, e.g. clickPos 3 out of 10 rows
            // rebinds only item 3.
            itemModel.coupon.isReceived = 1;
            adapter.notifyItemChanged(clickPos);
        }
    }


    @Override
    public void handleClick(View view) {
        // Bound as the layout's click listener in initPointcuts; ids not listed here do nothing.
        int id = view.getId();
        if (id == R.id.tv_refresh) { // 刷新
            refreshDiscount();
        } else if (id == R.id.fl_close) { // 关闭按钮
            onCloseClicked();
        } else if (id == R.id.tv_consult_button) {
            viewModel.openAdviceLink();
        }
    }

    private void onCloseClicked() {
        if (fragment != null && !isTrackSuppressed()) {
            new DetailDiscountDialogClickTrack(fragment, "关闭").asyncCommit();
        }
        dismiss();
    }

    @Override
    public void onShown() {
        if (fragment != null) {
            // start runs only when a fragment is present, while onDismiss calls stop
            // unconditionally.
            exposureHelper.start();
            if (!isTrackSuppressed()) {
                new DetailDiscountDialogShowTrack(fragment).asyncCommit();
            }
        }
    }

    /**
     * 是否禁止部分埋点
     */
    private boolean isTrackSuppressed() {
        // Config value 1 suppresses the close-click and show tracks; any other value keeps both.
        return (1 == ConfigRepository.getDetailAbSolution());
    }

    @Override
    public void onDismiss(DialogPlus dialog) {
        super.onDismiss(dialog);
        // Without this, EventBus would keep a reference to the dismissed dialog and keep calling
        // its login and logout handlers.
        EventBusUtils.unregister(this);
        exposureHelper.stop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginEvent event) {
        if (viewModel != null) {
            // Re-issues selectCoupon with the coupon and position saved before the login, so the
            // interrupted selection continues.
            viewModel.selectCoupon(viewModel.getSelectedCoupon(), viewModel.getClickPosition());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginCancelEvent event) {
        if (viewModel != null) {
            // A cancelled login discards the saved selection instead of replaying it.
            viewModel.clearSelectedCoupon();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LogoutEvent event) {
        // Logout reloads the list through the same 500 ms delayed path, which is skipped if the
        // dialog is no longer showing.
        refreshDiscount();
    }
}
