/*
 * Defines one payment path. startPay hands the order number to the shared PayManager, and
 * payBackCovert and buildCancelResult turn SDK callbacks into PayResult objects. dispatchPayResult
 * posts only the inner pay-back result on the default EventBus, so subscribers receive that object
 * rather than the PayResult.
 */
package tech.cylavik.component.gpay.platform;

import android.content.Context;

import com.cylavik.paysdk.PayManager;
import com.cylavik.paysdk.PayResultData;

import org.greenrobot.eventbus.EventBus;

import tech.cylavik.component.gpay.PayResult;

public interface PayAction<T> {

    default void startPay(Context context, String requestSn) {
        PayManager.getInstance().startPay(context, requestSn);
    }

    PayResult<T> payBackCovert(PayResultData result);

    PayResult<T> buildCancelResult();

    default void dispatchPayResult(PayResult<T> result) {
        EventBus.getDefault().post(result.getPayBackResult());
    }

}
