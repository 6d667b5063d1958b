/*
 * Resumes an AspectJ around advice on PhotoPreviewActivity.onCreate: run ignores its argument and
 * calls onCreate_aroundBody0 with the activity, Bundle and JoinPoint held, in that order, in the
 * closure state.
 */
package me.nereo.multi_image_selector;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PhotoPreviewOnCreateClosure extends AroundClosure {

    public PhotoPreviewOnCreateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PhotoPreviewActivity.onCreate_aroundBody0((PhotoPreviewActivity) state[0],(Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
