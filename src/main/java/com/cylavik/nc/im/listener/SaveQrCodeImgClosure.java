/*
 * Closure handed to PermissionAspectj by DealerListener.a. Its run ignores the args it is given,
 * unpacks the state array in the order {listener, context, imgUrl, joinPoint} and starts the
 * QR-code download.
 */
package com.cylavik.nc.im.listener;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SaveQrCodeImgClosure extends AroundClosure {
    public SaveQrCodeImgClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        DealerListener dealerListener = (DealerListener) this.state[0];
        Context context = (Context) this.state[1];
        String imgUrl = (String) this.state[2];
        JoinPoint joinPoint = (JoinPoint) this.state[3];

        DealerListener.downloadQrCodeImage(dealerListener, context, imgUrl, joinPoint);
        return null;
    }
}
