/*
 * Closure handed to the TraceActivity around advice. When run, it unpacks the activity, the bundle
 * and the join point from its state array, in the order onCreate packed them, and executes the
 * real onCreate body.
 */
package com.cylavik.im.gallery.ui;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ImagePreviewBaseActivity$AjcClosure1 extends AroundClosure {
    public ImagePreviewBaseActivity$AjcClosure1(Object[] objects){
        super(objects);
    }

    public Object run(Object[] args){
        Object[] state = this.state;
        ImagePreviewBaseActivity activity = (ImagePreviewBaseActivity)state[0];
        Bundle bundle = (Bundle)state[1];
        ImagePreviewBaseActivity.onCreate_aroundBody0(activity,bundle,(JoinPoint) state[2]);
        return null;
    }
}
