/*
 * Drives a payment from creation to the native SDK handoff. startPayment asks
 * CreatePaymentRepository for a payment, and the observed result is dispatched by type to the
 * WeChat SDK (type 1), the Alipay SDK (type 2) or the qrCode field (type 3). SDK callbacks are
 * tagged with a method code and forwarded to the CheckoutViewModel callback. Separately,
 * refreshPayment fetches checkout detail and copies its minPayment into the callback's payAmount.
 * Both repositories are created and observed in the constructor, so setCallback and setParams must
 * be done before any request is made or any result arrives.
 */
package com.cylavik.nc.checkout.component.payment.viewmodel2;

import android.app.Activity;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.cylavik.nc.checkout.CheckoutViewModel;
import com.cylavik.nc.checkout.R;
import com.cylavik.nc.checkout.component.payment.request.CreatePaymentRepository;
import com.cylavik.nc.checkout.component.payment.request.PaymentStatusRepository;
import com.cylavik.nc.checkout.network.model.CheckoutDetail;
import com.cylavik.nc.checkout.network.model.CreatePaymentResult;
import com.cylavik.nc.checkout.network.model.PayReqMapper;
import com.cylavik.nc.core.network.model.popup.PopResponse;
import com.tencent.mm.opensdk.modelpay.PayReq;

import common.core.base.Logger2;
import common.core.mvvm.components.ViewModelMarker;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.GsonUtils;
import common.core.utils.ToastUtils;

import java.util.Map;

import tech.cylavik.component.gpay.GPayApi;
import tech.cylavik.component.gpay.PayListener;
import tech.cylavik.component.gpay.NativePayResult;
import tech.cylavik.component.gpay.alipay.AliPayReq;
import tech.cylavik.component.gpay.wechat.WechatPayReq;
import tech.cylavik.component.log.GLog;

public class PaymentViewModel implements ViewModelMarker {

    private LifecycleOwner lifecycleOwner;
    private Activity activity;
    private CheckoutViewModel callback;
    /**
     * Latest checkout detail from refreshPayment, exposed for binding.
     */
    public ObservableField<CheckoutDetail> paymentStatus = new ObservableField<>();
    private Map<String, String> params;

    private PaymentStatusRepository statusRepository;
    private CreatePaymentRepository createPaymentRepository;
    /**
     * Set only for a type 3 create result, carrying the POS gateway response.
     */
    public ObservableField<PopResponse> qrCode = new ObservableField<>();
    /**
     * Set with errorPop when the create result has a non-zero status.
     */
    public ObservableField<PopResponse> errorMessage = new ObservableField<>();
    private CreatePaymentResult createPaymentResult;
    /**
     * Raised by startPayment when needLoading is true and cleared only when the create-payment
     * response is handled.
     */
    public ObservableBoolean loading = new ObservableBoolean(false);

    // 微信支付监听器
    private PayListener wechatPayListener = new PayListener() {
        @Override
        public void payBack(NativePayResult payResult) {
            // Method code 1 tags WeChat results and the Alipay listener uses 2, so the callback
            // can tell the two SDKs apart.
            payResult.setPaymentMethod(1);
            handlePayResult(payResult);
        }
    };

    // 支付宝支付监听器
    private PayListener aliPayListener = new PayListener() {
        @Override
        public void payBack(NativePayResult payResult) {
            payResult.setPaymentMethod(2);
            handlePayResult(payResult);
        }
    };

    public PaymentViewModel(LifecycleOwner lifecycleOwner, Activity activity) {
        this.lifecycleOwner = lifecycleOwner;
        this.activity = activity;
        // These calls create the repositories, so setParams only works once construction has
        // finished. Both observers are bound to lifecycleOwner's lifecycle.
        observePaymentStatus();
        observeCreatePayment();
    }

    public void setCallback(CheckoutViewModel callback) {
        this.callback = callback;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
        // The same map goes to both repositories. A null becomes an empty map inside each
        // repository but stays null in the field here.
        statusRepository.setParams(params);
        createPaymentRepository.setParams(params);
    }

    private void observePaymentStatus() {
        statusRepository = new PaymentStatusRepository();
        statusRepository.getStatusLiveData().observe(lifecycleOwner, new Observer<Resource<CheckoutDetail>>() {
            @Override
            public void onChanged(Resource<CheckoutDetail> resource) {
                handleResult(resource);
            }

            public void handleResult(Resource<CheckoutDetail> responseResource) {
                handlePaymentStatusResult(responseResource);
            }
        });
    }

    /**
     * Status 0 with data counts as success, and any other status or a missing body reports 2 to
     * the callback. The first changeStatus(0) runs for every result, so a failure reports 0 and
     * then 2.
     */
    private void handlePaymentStatusResult(Resource<CheckoutDetail> resource) {
        callback.changeStatus(0);
        if (resource.status != 0) {
            callback.changeStatus(2);
            return;
        }

        if (resource.data == null) {
            callback.changeStatus(2);
            return;
        }
        callback.changeStatus(0);
        showPaymentStatus(resource.data);
    }

    private void observeCreatePayment() {
        createPaymentRepository = new CreatePaymentRepository();
        createPaymentRepository.getCreatePaymentLiveData().observe(lifecycleOwner, new Observer<Resource<CreatePaymentResult>>() {
            @Override
            public void onChanged(Resource<CreatePaymentResult> resource) {
                handleResult(resource);
            }

            public void handleResult(Resource<CreatePaymentResult> responseResource) {
                handleCreatePaymentResponse(responseResource);
            }
        });
    }

    /**
     * The returned LiveDataResult is discarded, so the result reaches the caller only through
     * handlePaymentStatusResult.
     */
    public void refreshPayment() {
        statusRepository.requestPaymentStatus();
    }

    /**
     * Clears loading and resets the callback status, then takes one of three outcomes. Status 0
     * with data goes on to channel dispatch, and status 1 toasts the server message. Anything
     * else, including status 0 with null data, shows the generic request error.
     */
    private void handleCreatePaymentResponse(Resource<CreatePaymentResult> resource) {
        callback.changeStatus(0);
        loading.set(false);
        if (resource.status == 0 && resource.data != null) {
            // 支付请求成功
            setCreatePaymentResult(resource.data);
            return;
        }

        if (resource.status == 1) {
            ToastUtils.showShort(resource.message);
            return;
        }

        ToastUtils.showResId(R.string.nc_checkout_error_request_data);
    }

    private void setCreatePaymentResult(CreatePaymentResult createPaymentResult) {
        this.createPaymentResult = createPaymentResult;
        handleCreatePaymentResult();
    }

    public void showPaymentStatus(CheckoutDetail paymentStatusModel) {
        this.paymentStatus.set(paymentStatusModel);
        // Copies minPayment into the parent view model, so its pay amount follows each refresh.
        callback.payAmount.set(paymentStatusModel.minPayment);
    }

    /**
     * A status of 0 leads to channel dispatch by type, and each channel also needs its own gateway
     * response to be non-null. For example, type 2 with a null alipayGatewayResponse falls through
     * to the generic error toast. A non-zero status publishes errorPop instead.
     */
    public void handleCreatePaymentResult() {
        GLog.f("PaymentViewModel", "handleCreatePaymentResult():createPaymentResult:%s", createPaymentResult.toString());
        if (createPaymentResult.status == 0) {
            if (createPaymentResult.type == 1 && createPaymentResult.weixinGatewayResponse != null) {
                // The order id is handed to the callback before the SDK is started, so it is
                // already set when payBack fires.
                notifyCurrentOrderId();
                // 微信SDK支付
                CreatePaymentResult.WechatPayParams params =
                        null;
                try {
                    // The gateway content is a JSON string. A parse failure or null result shows
                    // a generic error, and the payment is abandoned.
                    params = GsonUtils.getInstance().fromJson(createPaymentResult.weixinGatewayResponse.gatewayResponse, CreatePaymentResult.WechatPayParams.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    GLog.f("PaymentViewModel", "convert fromJson fail");
                }
                if (params == null) {
                    ToastUtils.showResId(R.string.nc_checkout_error_request_data);
                    return;
                }
                // Maps the parsed fields into the WeChat SDK request, which is launched from the
                // stored activity.
                PayReq req = PayReqMapper.toPayReq(params);
                GLog.f("PaymentViewModel", "wechat pay start:content:%s", createPaymentResult.weixinGatewayResponse.gatewayResponse);
                GPayApi.getInstance().pay(new WechatPayReq(activity, req), wechatPayListener);
            } else if (createPaymentResult.type == 2 && createPaymentResult.alipayGatewayResponse != null) {
                notifyCurrentOrderId();
                // 走支付宝支付
                String payUrl = createPaymentResult.alipayGatewayResponse.gatewayResponse;
                Logger2.logDebug("devuser:payUrl:%s", payUrl);
                GLog.f("PaymentViewModel", "alipay pay start:content:%s", createPaymentResult.alipayGatewayResponse.gatewayResponse);
                GPayApi.getInstance().pay(new AliPayReq(activity, payUrl), aliPayListener);
            } else if (createPaymentResult.type == 3 && createPaymentResult.posGatewayResponse != null) {
                // The POS path starts no SDK and sends no order id; the response is only exposed
                // through qrCode.
                qrCode.set(createPaymentResult.posGatewayResponse);
            } else {
                ToastUtils.showResId(R.string.nc_checkout_error_request_data);
            }
        } else {
            errorMessage.set(createPaymentResult.errorPop);
        }
    }

    /**
     * Sends an empty string when no create result has been stored.
     */
    public void notifyCurrentOrderId() {
        String payCenterOrderId = "";
        if (createPaymentResult != null) {
            payCenterOrderId = createPaymentResult.getPayCenterOrderId();
        }
        notifyPayCenterOrderId(payCenterOrderId);
    }

    /**
     * Both SDK listeners call this after setting the method code.
     */
    public void handlePayResult(NativePayResult payResult) {
        GLog.f("PaymentViewModel", "payBack():payResult:%s", payResult.toString());
        callback.onPayResult(payResult);
    }

    public void notifyPayCenterOrderId(String payCenterOrderId) {
        callback.setPayCenterOrderId(payCenterOrderId);
    }

    /**
     * Reports status 4 to the callback and optionally raises loading before enqueuing the request.
     * The outcome arrives later in handleCreatePaymentResponse through the observer set up in the
     * constructor.
     */
    public void startPayment(int type, double payValue, boolean needLoading) {
        callback.changeStatus(4);
        if (needLoading) {
            loading.set(true);
        }
        createPaymentRepository.createPayment(type, payValue);
    }
}
