/*
 * Gates the order status popup through the Html5Fragment service. show publishes a non-null status
 * into the field shared with OrderStatusViewModel.
 */
package com.cylavik.nc.pop.popup.factory;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.service.IHtml5FragmentService;
import com.cylavik.nc.core.network.model.OrderStatus;

public class OrderPopupControl implements IPopupControl {

    private OrderStatus status;
    private ObservableField<OrderStatus> field;

    public OrderPopupControl(OrderStatus status, ObservableField<OrderStatus> field) {
        this.status = status;
        this.field = field;
    }

    @Override
    public boolean canShow() {
        IHtml5FragmentService service = (IHtml5FragmentService) ARouter.getInstance().build("/service/Html5Fragment").navigation();
        if (service != null) {
            return service.canShowHtml5Fragment(status);
        }

        // If the service cannot be obtained, the popup is allowed rather than blocked.
        return true;
    }

    @Override
    public void show() {
        if (status != null) {
            field.set(status);
        }
    }
}
