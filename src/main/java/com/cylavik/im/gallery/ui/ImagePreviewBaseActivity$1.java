/*
 * Click listener for the preview's back button. Each click builds an AspectJ join point from a
 * static part that is prepared once when the class loads, passes it to the beforeClick hook of
 * OnClickListenerAspect, and then finishes the owning activity.
 */
package com.cylavik.im.gallery.ui;

import android.view.View;

import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ImagePreviewBaseActivity$1 implements View.OnClickListener {
    /**
     * Set by initPointcut in the static initializer, so it is ready before any click arrives.
     */
    private static JoinPoint.StaticPart clickPoint = null;
    final ImagePreviewBaseActivity activity;

    static {
        initPointcut();
    }

    private static void initPointcut(){
        Factory OnClick = new Factory("ImagePreviewBaseActivity.java",ImagePreviewBaseActivity$1.class);
        clickPoint = OnClick.makeSJP("method-execution",OnClick.makeMethodSig("1","onClick","com.cylavik.im.gallery.ui.ImagePreviewBaseActivity$1","android.view.View","v","","void"),99);
    }

    ImagePreviewBaseActivity$1(ImagePreviewBaseActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(clickPoint,this,this,v);
        OnClickListenerAspect.getAspect().beforeClick(point);
        activity.finish();
    }
}
