/*
 * Serializable wrapper for one Coupon. GetTicketFragment receives it and asks its view model to
 * claim that coupon.
 */
package com.cylavik.nc.detail.modules.getticket.model;

import com.cylavik.nc.core.network.model.Coupon;

import java.io.Serializable;

public class GetTicketEvent implements Serializable {
    private Coupon bean;

    public GetTicketEvent(Coupon bean) {
        this.bean = bean;
    }

    public Coupon getBean() {
        return bean;
    }

    public void setBean(Coupon bean) {
        this.bean = bean;
    }
}
