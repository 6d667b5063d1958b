/*
 * Drives the order-status popup. Construction starts observing the repository's LiveData, and each
 * dismiss starts a new fetch when a user is logged in. A result with status 0 and data is wrapped
 * in an OrderPopupControl, which, if allowed, pushes the status into the ObservableField returned
 * by getContent.
 */
package com.cylavik.nc.pop.orderstatus;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.cylavik.nc.core.network.model.OrderStatus;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.pop.popup.factory.IPopupControl;
import com.cylavik.nc.pop.popup.factory.OrderPopupControl;

import common.core.mvvm.components.IPopupViewModel;
import common.core.mvvm.viewmodel.Resource;

public class OrderStatusViewModel implements IPopupViewModel<OrderStatus> {

    private ObservableField<OrderStatus> status;
    private OrderStatusRepository repository;

    public OrderStatusViewModel(LifecycleOwner owner) {
        status = new ObservableField<>();
        repository = new OrderStatusRepository();
        // Registering the observer here binds result handling to the owner's lifecycle before
        // dismiss can start any fetch.
        observeStatus(owner);
    }

    @Override
    public void dismiss() {
        if (UserHelper.getInstance().isLoggedIn()) {
            // For a logged-out user nothing is requested, and the field keeps its last value.
            repository.fetchOrderStatus();
        }
    }

    @Override
    public ObservableField<OrderStatus> getContent() {
        return status;
    }

    public void observeStatus(LifecycleOwner owner) {
        repository.getStatusLiveData().observe(owner, new Observer<Resource<OrderStatus>>() {
            @Override
            public void onChanged(Resource<OrderStatus> resource) {
                handleResource(resource);
            }

            public void handleResource(Resource<OrderStatus> resource) {
                if (resource != null) {
                    // Only status 0 with non-null data is acted on. Every other status, a null
                    // resource and null data are all ignored with no tracking.
                    if (resource.status == 0 && resource.data != null) {
                        IPopupControl control = new OrderPopupControl(resource.data, status);
                        if (control.canShow()) { control.show(); }
                    }
                }
            }

        });
    }

}
