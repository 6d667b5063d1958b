/*
 * Shows the payment result. It listens to the view model's paymentStatus field, keeps the latest
 * value, sends a show event and pushes the value into the layout binding. The action button sends
 * a click event and then, by status, asks the view model to refresh, to close and refresh the
 * order detail, or to dismiss checkout. setBinding must be called before getView or any status
 * change, since both use binding. Every click first passes through the click aspect, using a join
 * point part built once in the static block.
 */
package com.cylavik.nc.checkout.component.paymentstatus.view;

import android.content.Context;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;

import com.cylavik.nc.checkout.R;
import com.cylavik.nc.checkout.component.paymentstatus.viewmodel.PaymentStatusViewModel;
import com.cylavik.nc.checkout.databinding.NcCheckoutPaymentStatusLayoutBinding;
import com.cylavik.nc.checkout.track.PayStatusActionClickTrack;
import com.cylavik.nc.checkout.track.PayStatusShowTrack;
import com.cylavik.nc.core.network.model.PaymentStatus;
import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import common.core.mvvm.components.BaseUiFragment;
import common.core.mvvm.components.BaseView;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import tech.cylavik.component.log.GLog;

/**
 * 支付状态View
 */
public class PaymentStatusView extends BaseView<PaymentStatusViewModel> implements View.OnClickListener {

    private NcCheckoutPaymentStatusLayoutBinding binding;

    private int paymentType;

    private PaymentStatus paymentStatus;

    private Map<String, String> params;

    public PaymentStatusView(Context context, LifecycleOwner lifecycleOwner) {
        super(context);
    }

    public void setBinding(NcCheckoutPaymentStatusLayoutBinding binding) {
        this.binding = binding;
        // Binds the listener and the status held at that moment, which is null until the first
        // change arrives.
        bindData();
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    /**
     * 设置支付类型
     */
    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    private void bindData() {
        binding.setClickListener(this);
        binding.setPaymentStatus(paymentStatus);
    }

    @Override
    public void onInitExecute() {
        super.onInitExecute();
        // The callback is added at init, so only later changes to paymentStatus reach this view.
        observePaymentStatus();
    }

    @Override
    public void onClick(View v) {
        // 点击切面埋点
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        OnClickListenerAspect aspect = OnClickListenerAspect.getAspect();
        aspect.beforeClick(joinPoint);
        // The action is taken only for the result button and only after a status has been
        // received. Other clicks pass through the aspect alone.
        if (v.getId() == R.id.tv_payment_result_action && paymentStatus != null) {
            //支付结果点击action 埋点
            new PayStatusActionClickTrack(getParent(), paymentStatus.status, paymentStatus.info)
                    .putAll(params)
                    .commit();
            // Status 2 refreshes and 0 closes and refreshes the order detail. Any other value,
            // such as 1 or 3, returns to payment.
            if (paymentStatus.status == 2) {
                // 刷新结果
                refresh();
            } else if (paymentStatus.status == 0) {
                // 支付完成, 关闭并刷新订单详情
                closeRefreshOrderDetail();

            } else {
                // 退回到继续付款界面
                backGoOnPay();
            }
        }
    }

    /**
     * 关闭并刷新订单详情
     */
    private void closeRefreshOrderDetail() {
        GLog.f("PaymentStatusView", "closeRefreshOrderDetail()");
        viewModel.closeRefreshOrderDetail();
    }

    /**
     * 刷新支付状态
     */
    private void refresh() {
        GLog.f("PaymentStatusView", "refresh()");
        viewModel.refresh();
    }

    /**
     * 回退到继续付款界面
     */
    private void backGoOnPay() {
        GLog.f("PaymentStatusView", "backGoOnPay()");
        viewModel.dismissCheckout();
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    /**
     * 观察支付状态
     *
     */
    private void observePaymentStatus() {
        viewModel.paymentStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // The cast holds because the callback is registered only on
                // viewModel.paymentStatus, an ObservableField<PaymentStatus>.
                paymentStatus = ((ObservableField<PaymentStatus>) observable).get();
                handlePaymentStatus();
            }
        });
    }

    /**
     * 展示支付结果
     *
     */
    private void handlePaymentStatus() {
        GLog.f("PaymentStatusView", "handlePaymentStatus():paymentStatus:%s", paymentStatus);
        BaseUiFragment baseUiFragment = getParent();
        // Tracking needs the parent fragment and a status. The binding below is updated
        // regardless, even with null.
        if (paymentStatus != null && baseUiFragment != null) {
            // 支付结果展示埋点
            new PayStatusShowTrack(baseUiFragment, paymentStatus.status,
                    paymentStatus.info, paymentType).putAll(params).commit();
        }
        binding.setPaymentStatus(paymentStatus);
    }

    /**
     * Describes the onClick signature for the click aspect. It is built once at class load and
     * reused for the join point of each click.
     */
    private  static  final JoinPoint.StaticPart onClickJoinPoint;
    static{
        Factory factory = new Factory("PaymentStatusView.java",PaymentStatusView.class);
        onClickJoinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.cylavik.nc.checkout.component.paymentstatus.view.PaymentStatusView","android.view.View","v","","void"),69);
    }
}
