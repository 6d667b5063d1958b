/*
 * Refreshes the checkout page when it becomes visible. It requests checkout detail and, when a pay
 * center order id is known, payment status at the same time, then sets the page state from the
 * replies. The constructor observes the checkout detail repository's shared LiveData once, while
 * each refresh observes a new payment status LiveData and first cancels the one before it. Two
 * loading flags decide which reply acts: the last to arrive shows the checkout detail outcome,
 * unless a finished payment status has already moved the page to the payment result.
 * setCheckoutViewModel must be called before visibleRefresh or any reply, since every UI change
 * goes through that view model.
 */
package com.cylavik.nc.checkout;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.cylavik.nc.checkout.component.payment.model.CheckoutDetailRepository;
import com.cylavik.nc.checkout.component.paymentstatus.model.PaymentStatusRepository;
import com.cylavik.nc.checkout.network.model.CheckoutDetail;
import com.cylavik.nc.core.network.model.PaymentStatus;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

import java.util.Map;

import tech.cylavik.component.log.GLog;
import tech.cylavik.component.network.PhoneInfoHelper;

/**
 * 页面可见时, 刷新 CheckoutDetail 和 PaymentStatus
 */
public class VisibleRefreshViewModel {
    // 网络请求参数
    private Map<String, String> params;
    // 支付中心订单Id, 查询PayStatus 接口的参数
    private String payCenterOrderId;
    // CheckoutDetail 接口loading 状态
    private boolean checkoutDetailLoading = false;
    // PaymentStatus 接口loading 状态
    private boolean paymentStatusLoading = false;
    // CheckoutDetail 接口返回数据
    private Resource<CheckoutDetail> checkoutDetailResource;
    // 请求CheckoutDetail 接口
    private CheckoutDetailRepository checkoutDetailRepository;
    // 请求PayStatus 接口
    private PaymentStatusRepository paymentStatusRepository;
    // PayStatus 接口数据
    private LiveDataResult<PaymentStatus> paymentStatusLiveData;
    // 生命周期管理者
    private LifecycleOwner lifecycleOwner;

    // ViewModel
    private CheckoutViewModel checkoutViewModel;

    /**
     * Registers the checkout detail observer once, for the life of lifecycleOwner. Repeated
     * visibleRefresh calls reuse the repository's single LiveData and so never add more detail
     * observers.
     */
    public VisibleRefreshViewModel(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        checkoutDetailRepository = new CheckoutDetailRepository();
        paymentStatusRepository = new PaymentStatusRepository();
        observeCheckoutDetail();
    }

    /// 设置ViewModel
    public void setCheckoutViewModel(CheckoutViewModel checkoutViewModel) {
        this.checkoutViewModel = checkoutViewModel;
    }

    /**
     * 设置网络请求参数
     */
    public void setParams(Map<String, String> params) {
        this.params = params;
        // Both repositories get the same map, and each replaces null with an empty map of its own.
        // This field keeps whatever was passed, null included.
        checkoutDetailRepository.setParams(params);
        paymentStatusRepository.setParams(params);
    }

    /**
     * 设置 支付中心订单Id
     *
     * @param payCenterOrderId 支付中心订单Id, 查询PayStatus时的参数
     */
    public void setPayCenterOrderId(String payCenterOrderId) {
        GLog.f("VisibleRefreshViewModel", "setPayCenterOrderId():payCenterOrderId:%s", payCenterOrderId);
        this.payCenterOrderId = payCenterOrderId;
        // The repository reads the id only when it builds a request, so a new id takes effect at
        // the next visibleRefresh.
        paymentStatusRepository.setPayCenterOrderId(this.payCenterOrderId);
    }

    /**
     * 开始监听CheckoutDetail 获取到的数据
     */
    private void observeCheckoutDetail() {
        // 监听CheckoutDetail 返回结果
        checkoutDetailRepository.getCheckoutDetailLiveData().observe(lifecycleOwner,
                new Observer<Resource<CheckoutDetail>>() {
                    @Override
                    public void onChanged(Resource<CheckoutDetail> resource) {
                        GLog.f("VisibleRefreshViewModel", "CheckoutDetail Back");
                        // The flag is cleared before anything else so that a payment status reply
                        // arriving later sees the detail as done and shows it itself.
                        checkoutDetailLoading = false;
                        checkoutDetailResource = resource;
                        // status 0: 请求成功
                        if (checkoutDetailResource.status == 0 && checkoutDetailResource.data != null) {
                            handleSuccessCheckoutDetail(checkoutDetailResource.data);
                        }
                        // While payment status is still loading, showing is left to that reply's
                        // observer, which may instead switch to the payment result. With no order
                        // id no status request starts, so the detail reply alone decides the page.
                        if (!paymentStatusLoading) {
                            handleShowCheckoutDetailResource();
                        }
                    }
                });
    }

    /**
     * 可见刷新
     */
    public void visibleRefresh() {
        GLog.f("VisibleRefreshViewModel", "visibleRefresh()");
        // 展示加载状态
        checkoutViewModel.changeStatus(4);
        // 加载最新的CheckoutDetail 数据
        loadCheckoutDetail();

        // With an empty or null order id only the checkout detail reply is awaited.
        if (!TextUtils.isEmpty(payCenterOrderId)) {
            // 获取并关注支付状态的最新数据
            observePaymentStatus();
        }
    }

    /**
     * 重新加载CheckoutDetail 数据
     */
    private void loadCheckoutDetail() {
        checkoutDetailLoading = true;
        checkoutDetailRepository.requestCheckoutDetail();
    }

    /**
     * 监听PaymentStatus 获取到的数据
     */
    private void observePaymentStatus() {
        // The flag is set before the new request goes out, so a checkout detail reply in the
        // meantime defers to this request.
        paymentStatusLoading = true;
        // Drops the previous refresh's request so that its late reply cannot change the page
        // state.
        cancelPaymentStatusRequest();
        // 在可见刷新后，监听PaymentStatus 的返回结果
        paymentStatusLiveData = paymentStatusRepository.requestPaymentStatus();
        // Each request returns its own LiveData, so one observer is added per refresh. The next
        // call to cancelPaymentStatusRequest removes it.
        paymentStatusLiveData.liveData.observe(lifecycleOwner, new Observer<Resource<PaymentStatus>>() {
            @Override
            public void onChanged(final Resource<PaymentStatus> resource) {
                GLog.f("VisibleRefreshViewModel", "PaymentStatus Back");
                paymentStatusLoading = false;
                // On a null reply the loading flag is still cleared, so a checkout detail reply
                // that comes later shows itself.
                if (resource == null) {
                    return;
                }
                GLog.f("VisibleRefreshViewModel", "PaymentStatusBack:resource:%s", resource);

                if (resource.data != null) {
                    // nextStatus() is applied before isFinished() is checked below, so the check
                    // sees the advanced data.
                    resource.data.nextStatus();
                }

                // 判断是否有确定的支付状态
                boolean hasConfirmResult = resource.status == 0 && resource.data != null && resource.data.isFinished();
                GLog.f("VisibleRefreshViewModel", "PaymentStatusBack:hasConfirmResult:%s:pageStatus:%d",
                        hasConfirmResult, checkoutViewModel.pageStatus.get());
                // pageStatus 1: 当前已在展示支付结果
                boolean isGo2PayResult = hasConfirmResult && checkoutViewModel.pageStatus.get() != 1;
                GLog.f("VisibleRefreshViewModel", "PaymentStatusBack:isGo2PayResult:%s", isGo2PayResult);
                if (isGo2PayResult) {
                    // 有确定的支付结果, 直接展示支付结果
                    stopLoading();
                    checkoutViewModel.changePageStatus(1);
                    handlePaymentStatus(resource.data);
                } else {
                    // If the detail is still loading, its own observer shows the result when it
                    // arrives, because paymentStatusLoading is now false.
                    if (!checkoutDetailLoading) {
                        // 如果当前checkoutDetail接口已经完成, 在可见刷新时直接展示结果
                        handleShowCheckoutDetailResource();
                    }
                }
            }
        });
    }

    /**
     * 取消PayStatus请求
     */
    private void cancelPaymentStatusRequest() {
        GLog.f("VisibleRefreshViewModel", "cancelPaymentStatusRequest()");
        if (paymentStatusLiveData != null) {
            // Observers are removed before the call is cancelled, so anything the cancelled call
            // still posts reaches no observer.
            paymentStatusLiveData.removeObservers(lifecycleOwner);
            paymentStatusLiveData.cancelCall();
        }
    }

    /**
     * 处理CheckoutDetail 结果
     */
    private void handleShowCheckoutDetailResource() {
        // This reads checkoutDetailResource without a null check, so a detail reply must already
        // be stored. visibleRefresh sets checkoutDetailLoading before starting any payment status
        // request, so the payment status path gets here only after that reply.
        GLog.f("VisibleRefreshViewModel", "handleShowCheckoutDetailResource():checkoutDetailResource:%s", checkoutDetailResource.toString());
        // Outcomes: status 0 with data stops loading. Status 0 without data and status 1 both call
        // changeStatus(2). Any other status stops loading when the network is connected and
        // otherwise calls changeStatus(2).
        if (checkoutDetailResource.status == 0) {
            if (checkoutDetailResource.data != null) {
                GLog.f("VisibleRefreshViewModel", "handleShowCheckoutDetailResource():resource success, data not null");
                // 接口成功并且有数据，展示数据
                stopLoading();
            } else {
                GLog.f("VisibleRefreshViewModel", "handleShowCheckoutDetailResource():resource success, data null");
                checkoutViewModel.changeStatus(2);
            }
        } else if (checkoutDetailResource.status == 1) {
            checkoutViewModel.changeStatus(2);
        } else {
            GLog.f("VisibleRefreshViewModel", "handleShowCheckoutDetailResource():resource not success");
            if (PhoneInfoHelper.isNetworkConnected()) {
                GLog.f("VisibleRefreshViewModel", "handleShowCheckoutDetailResource():resource not success:isNetworkConnected");
                // checkoutDetail请求异常但网络正常时, 停止加载并展示已有数据
                stopLoading();
            } else {
                GLog.f("VisibleRefreshViewModel", "handleShowCheckoutDetailResource():resource not success:isNetworkConnected not");
                checkoutViewModel.changeStatus(2);
            }
        }
    }

    /**
     * 成功拿到CheckoutDetail, 重置刷新标记
     */
    private void handleSuccessCheckoutDetail(CheckoutDetail data) {
        GLog.f("VisibleRefreshViewModel", "handleSuccessCheckoutDetail()");
        // The flag is cleared on the object held in the stored Resource, so later readers of this
        // detail see it reset.
        data.needRefreshPage = false;
    }

    /**
     * 处理PaymentStatus 结果
     */
    private void handlePaymentStatus(PaymentStatus paymentStatus) {
        GLog.f("VisibleRefreshViewModel", "handlePaymentStatus():paymentStatus:%s", paymentStatus.toString());
        checkoutViewModel.showPaymentStatus(paymentStatus);
    }

    /**
     * 停止加载UI
     */
    private void stopLoading() {
        GLog.f("VisibleRefreshViewModel", "stopLoading()");
        // changeStatus(0) ends the loading state that visibleRefresh started with changeStatus(4).
        checkoutViewModel.changeStatus(0);
    }


}
