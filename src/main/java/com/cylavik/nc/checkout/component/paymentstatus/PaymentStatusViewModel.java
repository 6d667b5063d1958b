/*
 * Polls payment status after a payment until it gets a final result or times out. refresh clears
 * the shown status, starts an 8-second timer and issues the first request. While the timer is on,
 * each unresolved response triggers the next request at once, so polls run back-to-back rather
 * than spaced out. A final result, a network error or the timer firing stops polling; a network
 * error reports status 2, and a timeout publishes a local exception status. The order id and
 * params go to PaymentStatusLoader, and status changes are reported to the CheckoutViewModel.
 */
package com.cylavik.nc.checkout.component.paymentstatus;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import android.os.Handler;

import com.cylavik.nc.checkout.CheckoutViewModel;
import com.cylavik.nc.checkout.R;
import com.cylavik.nc.checkout.component.payment.viewmodel.PaymentStatusLoader;
import com.cylavik.nc.checkout.network.model.PaymentStatus;

import common.core.mvvm.components.ViewModelMarker;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;
import common.core.utils.StringUtils;

import java.util.Map;

import tech.cylavik.component.log.GLog;

public class PaymentStatusViewModel implements ViewModelMarker {

    private static final String TAG = "PaymentStatusViewModel";
    /**
     * Milliseconds for postDelayed, so polling gives up 8 seconds after startTimer.
     */
    private static final int TIME_OUT = 8000;
    public ObservableField<PaymentStatus> paymentStatus = new ObservableField<>(new PaymentStatus());

    private LifecycleOwner lifecycleOwner;
    private PaymentStatusLoader repository;
    private CheckoutViewModel view;

    /**
     * True between startTimer and stopTimer; it decides whether an unresolved response polls
     * again.
     */
    private boolean isTimerOn = false;
    private Handler handler;
    /**
     * The in-flight request, kept so cancelRequest can detach its observers and cancel its call.
     */
    private LiveDataResult<PaymentStatus> request;
    private Map<String, String> params;

    public PaymentStatusViewModel(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
        repository = new PaymentStatusLoader();
        // The no-argument Handler binds to the Looper of the constructing thread, and the timeout
        // runnable runs on that thread.
        handler = new Handler();
    }

    public void setView(CheckoutViewModel view) {
        this.view = view;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
        repository.setParams(params);
    }

    public void refresh() {
        GLog.f(TAG, "refresh()");
        // Observers see null until a result or the exception status arrives.
        paymentStatus.set(null);
        view.changeStatus(1);
        startTimer();
        getPaymentStatus();
    }

    public void setPayCenterOrderId(String payCenterOrderId) {
        GLog.f(TAG, "setPayCenterOrderId():payCenterOrderId:%s", payCenterOrderId);
        repository.setOrderId(payCenterOrderId);
    }

    public void resetView() {
        view.changePageStatus(0);
        view.refresh();
    }

    private void getPaymentStatus() {
        GLog.f(TAG, "getPaymentStatus()");
        view.changeStatus(1);
        // Dropping the previous request first means a re-poll never leaves an old observer
        // attached alongside the new one.
        cancelRequest();
        request = repository.loadPaymentStatus();
        request.liveData.observe(lifecycleOwner, new Observer<Resource<PaymentStatus>>() {
            @Override
            public void onChanged(Resource<PaymentStatus> resource) {
                handleResult(resource);
            }

            public void handleResult(Resource<PaymentStatus> responseResource) {
                // Status 3 is treated as a network error: the view gets status 2 and polling stops
                // without publishing the exception status.
                if (responseResource.status == 3) {
                    GLog.f(TAG, "PaymentStatusBack:net error");
                    // 网络请求异常 失败
                    view.changeStatus(2);
                    stopTimer();
                    return;
                }
                // Only status 0 with non-null data whose isInProgress() is false stops polling.
                // Anything else retries or falls through.
                boolean hasConfirmResult = responseResource.status == 0 && responseResource.data != null && !responseResource.data.isInProgress();
                if (hasConfirmResult) {
                    GLog.f(TAG, "PaymentStatusBack:hasConfirmResult:true:status:%d", responseResource.data.status);
                    stopTimer();
                    handlePaymentStatus(responseResource.data);
                    return;
                }
                GLog.f(TAG, "PaymentStatusBack:hasConfirmResult:false");
                // A pending timer means another poll is sent immediately; once the timer is off,
                // an unresolved result becomes the exception status.
                if (isTimerOn) {
                    GLog.f(TAG, "PaymentStatusBack:hasConfirmResult:false:isTimerOn:true");
                    getPaymentStatus();
                    return;
                }

                GLog.f(TAG, "PaymentStatusBack:hasConfirmResult:false:isTimerOn:false");
                stopTimer();
                showException();
            }
        });
    }

    /**
     * Publishes the status and resets the view status to 0. An in-progress status also clears the
     * pay center order id in the view.
     */
    public void handlePaymentStatus(PaymentStatus paymentStatus) {
        GLog.f(TAG, "handlePaymentStatus():paymentStatus:%s", paymentStatus.toString());
        this.paymentStatus.set(paymentStatus);
        view.changeStatus(0);
        if (paymentStatus.isInProgress()) {
            view.setPayCenterOrderId("");
        }
    }

    private void startTimer() {
        GLog.f(TAG, "startTimer()");
        // Removing any pending timeout first keeps repeated refresh calls from stacking timers.
        stopTimer();
        handler.postDelayed(timeoutRunnable, TIME_OUT);
        isTimerOn = true;
    }

    public void stopTimer() {
        GLog.f(TAG, "stopTimer()");
        isTimerOn = false;
        handler.removeCallbacks(timeoutRunnable);
    }

    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            requestOverTime();
        }
    };

    /**
     * Observers are removed and the call cancelled, so a late response cannot replace the
     * exception status shown here.
     */
    private void requestOverTime() {
        GLog.f(TAG, "requestOverTime()");
        stopTimer();
        cancelRequest();
        showException();
    }

    public void cancelRequest() {
        GLog.f(TAG, "cancelRequest()");
        if (request != null) {
            request.removeObservers(lifecycleOwner);
            request.cancelCall();
        }
    }

    /**
     * Builds a local status 2 with the exception strings and sends it through handlePaymentStatus,
     * the same path a server result takes.
     */
    private void showException() {
        GLog.f(TAG, "showException()");
        PaymentStatus paymentStatus = new PaymentStatus();
        paymentStatus.status = 2;
        paymentStatus.info = StringUtils.getString4(R.string.nc_checkout_pay_exception);
        paymentStatus.content = StringUtils.getString4(R.string.nc_checkout_data_exception_tip);
        handlePaymentStatus(paymentStatus);
    }

    /**
     * Delegates to the parent view model, which closes the page and triggers a refresh.
     */
    public void closeRefreshOrderDetail() {
        GLog.f(TAG, "closeRefreshOrderDetail()");
        view.finishWithRefresh();
    }

}
