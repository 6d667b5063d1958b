/*
 * Click listener for the preview's close image. It follows the same steps as the back listener: it
 * builds a join point from the static part prepared when the class loads, notifies
 * OnClickListenerAspect's beforeClick hook, and then finishes the activity.
 */
package com.cylavik.im.gallery.ui;

import android.view.View;

import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ImagePreviewBaseActivity$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart clickPoint = null;
    final ImagePreviewBaseActivity activity;

    static {
        initPointcut();
    }

    private static void initPointcut(){
        Factory OnClick = new Factory("ImagePreviewBaseActivity.java",ImagePreviewBaseActivity$2.class);
        // Shares the source name with the back listener, but this join point describes this
        // class's own onClick method.
        clickPoint = OnClick.makeSJP("method-execution",OnClick.makeMethodSig("1","onClick","com.cylavik.im.gallery.ui.ImagePreviewBaseActivity$2","android.view.View","v","","void"),109);
    }

    ImagePreviewBaseActivity$2(ImagePreviewBaseActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        JoinPoint point = Factory.makeJP(clickPoint,this,this,v);
        OnClickListenerAspect.getAspect().beforeClick(point);
        activity.finish();
    }
}
