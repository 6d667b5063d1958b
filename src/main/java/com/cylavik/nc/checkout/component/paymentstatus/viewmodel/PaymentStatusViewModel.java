/*
 * Polls the payment status of a checkout order and publishes the result to the bound layout
 * through paymentStatus, while driving the parent CheckoutViewModel's status: changeStatus(1)
 * before each request, 0 once a result is shown, and 2 on a network error. refresh() clears the
 * shown status, arms an 8-second timeout and sends the first request. Each response without a
 * finished result sends the next request at once, for as long as the timer is still on. A finished
 * result, a network error or the timeout ends the loop. setCheckoutViewModel must be called before
 * refresh(), because refresh() and every response handler dereference checkoutViewModel.
 */
package com.cylavik.nc.checkout.component.paymentstatus.viewmodel;

import android.os.Handler;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.cylavik.nc.checkout.CheckoutViewModel;
import com.cylavik.nc.checkout.R;
import com.cylavik.nc.checkout.component.paymentstatus.model.PaymentStatusRepository;
import com.cylavik.nc.core.network.model.PaymentStatus;

import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;
import common.core.utils.TextUtil;

import java.util.Map;

import tech.cylavik.component.log.GLog;

public class PaymentStatusViewModel implements IViewModel {
    /**
     * 支付状态请求结果
     */
    private LiveDataResult<PaymentStatus> paymentStatusResult;

    /**
     * 支付状态，绑定到布局
     */
    public ObservableField<PaymentStatus> paymentStatus;

    /**
     * 支付状态仓库
     */
    private PaymentStatusRepository repository;

    /**
     * 生命周期控制器
     */
    private LifecycleOwner lifecycleOwner;

    /**
     * 请求轮询的定时器是否打开
     */
    private boolean timerOn;

    /**
     * 超时处理
     */
    private Handler handler;

    /**
     * 请求参数
     */
    private Map<String, String> requestParams;

    /**
     * 支付中心主页面的viewmodel
     */
    private CheckoutViewModel checkoutViewModel;

    /**
     * 构造函数
     */
    public PaymentStatusViewModel(LifecycleOwner lifecycleOwner) {
        paymentStatus = new ObservableField<>(new PaymentStatus());
        timerOn = false;
        this.lifecycleOwner = lifecycleOwner;
        repository = new PaymentStatusRepository();
        handler = new Handler();
    }

    public void setCheckoutViewModel(CheckoutViewModel checkoutViewModel) {
        this.checkoutViewModel = checkoutViewModel;
    }

    public void setRequestParams(Map<String, String> requestParams) {
        this.requestParams = requestParams;
        this.repository.setParams(this.requestParams);
    }

    /**
     * 刷新页面
     */
    public void refresh() {
        GLog.f("PaymentStatusViewModel", "refresh()");
        // startTimer() must run before getPaymentStatus(); otherwise timerOn would still be false
        // when the first unfinished response arrives, and polling would end after a single
        // request.
        paymentStatus.set(null);
        checkoutViewModel.changeStatus(1);
        startTimer();
        getPaymentStatus();
    }

    /**
     * payCenterOrderId
     */
    public void setPayCenterOrderId(String payCenterOrderId) {
        GLog.f("PaymentStatusViewModel", "setPayCenterOrderId():payCenterOrderId:%s", payCenterOrderId);
        repository.setPayCenterOrderId(payCenterOrderId);
    }

    /**
     * 关闭支付中心页
     */
    public void dismissCheckout() {
        checkoutViewModel.refresh();
    }

    /**
     * 启动请求支付状态，并对结果做出响应
     */
    private void getPaymentStatus() {
        GLog.f("PaymentStatusViewModel", "getPaymentStatus()");
        checkoutViewModel.changeStatus(1);
        // Removes the previous request's observer first, so an older response cannot reach
        // handleResult and start a second polling chain.
        cancelRequest();
        paymentStatusResult = repository.requestPaymentStatus();
        paymentStatusResult.liveData.observe(lifecycleOwner, new Observer<Resource<PaymentStatus>>() {
            @Override
            public void onChanged(Resource<PaymentStatus> resource) {
                handleResult(resource);
            }

            public void handleResult(Resource<PaymentStatus> resource) {
                if (resource == null) return;
                // nextStatus() runs before the isFinished() check below, so that check sees the
                // data after the conversion.
                if (resource.data != null) {
                    // 状态转换
                    resource.data.nextStatus();
                }
                // 网络异常
                if (resource.status == 3) {
                    GLog.f("PaymentStatusViewModel", "PaymentStatusBack:net error");
                    checkoutViewModel.changeStatus(2);
                    stopTimer();
                    return;
                }
                // All three conditions must hold; for example, status 0 with unfinished data falls
                // through to the polling branch.
                boolean hasConfirmResult = resource.status == 0
                        && resource.data != null && resource.data.isFinished();
                // 拿到确切的支付结果
                if (hasConfirmResult) {
                    GLog.f("PaymentStatusViewModel", "PaymentStatusBack:hasConfirmResult:true:status:%d",
                            Integer.valueOf(resource.data.status));
                    stopTimer();
                    handlePaymentStatus(resource.data);
                    return;
                }
                // 还没拿到支付结果
                GLog.f("PaymentStatusViewModel", "PaymentStatusBack:hasConfirmResult:false");
                // There is no delay between requests, so the polling rate depends only on response
                // time until the 8-second timeout clears timerOn.
                if (timerOn) {
                    GLog.f("PaymentStatusViewModel", "PaymentStatusBack:hasConfirmResult:false:isTimerOn:true");
                    // 继续请求
                    getPaymentStatus();
                } else {
                    GLog.f("PaymentStatusViewModel", "PaymentStatusBack:hasConfirmResult:false:isTimerOn:false");
                    // 停止请求，展示异常状态
                    stopTimer();
                    showException();
                }
            }
        });
    }

    /**
     * 支付状态的处理
     */
    public void handlePaymentStatus(PaymentStatus status) {
        GLog.f("PaymentStatusViewModel", "handlePaymentStatus():paymentStatus:%s", status.toString());
        // Both real results and the exception status built by showException() arrive here, so
        // either one sets the parent's status to 0.
        paymentStatus.set(status);
        checkoutViewModel.changeStatus(0);
        if (status.isFinished()) {
            checkoutViewModel.setPayCenterOrderId("");
        }
    }

    /**
     * 启动请求超时定时器
     */
    private void startTimer() {
        GLog.f("PaymentStatusViewModel", "startTimer()");
        // Calling stopTimer() first means a repeated refresh() leaves only one pending timeout; 8
        // * 1000 gives 8000 ms.
        stopTimer();
        handler.postDelayed(timeoutRunnable, 8 * 1000);
        timerOn = true;
    }

    public void stopTimer() {
        GLog.f("PaymentStatusViewModel", "stopTimer()");
        timerOn = false;
        handler.removeCallbacks(timeoutRunnable);
    }

    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            requestOverTime();
        }
    };

    /**
     * 请求超时
     */
    private void requestOverTime() {
        GLog.f("PaymentStatusViewModel", "requestOverTime()");
        // Cancelling the request before showing the exception keeps a late response from
        // overwriting the exception status or restarting polling.
        stopTimer();
        cancelRequest();
        showException();
    }

    public void cancelRequest() {
        GLog.f("PaymentStatusViewModel", "cancelRequest()");
        // Before the first request there is nothing to cancel.
        if (paymentStatusResult != null) {
            paymentStatusResult.removeObservers(lifecycleOwner);
            paymentStatusResult.cancelCall();
        }
    }

    private void showException() {
        GLog.f("PaymentStatusViewModel", "showException()");
        // The status is built locally with status 2 and text from resources, and it goes through
        // the same path as a server result.
        PaymentStatus paymentStatus = new PaymentStatus();
        paymentStatus.status = 2;
        paymentStatus.info = TextUtil.getString(R.string.nc_checkout_pay_exception);
        paymentStatus.content = TextUtil.getString(R.string.nc_checkout_data_exception_tip);
        handlePaymentStatus(paymentStatus);
    }

    public void closeRefreshOrderDetail() {
        GLog.f("PaymentStatusViewModel", "closeRefreshOrderDetail()");
        checkoutViewModel.finishWithRefresh();
    }
}
