/*
 * Wraps an AspectJ around-advice call: run ignores its arguments, unpacks the constructor's state
 * array and passes it to GradientTitleBar.handleScanningAdvice.
 */
package com.cylavik.nc.mine.widget;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class HandleScanningClosure extends AroundClosure {
    public HandleScanningClosure(Object[] args){
        super(args);
    }

    @Override
    public Object run(Object[] args){
        Object[] state = this.state;
        // The state array must hold the title bar, a string and the join point in that order, or
        // the casts throw ClassCastException.
        GradientTitleBar.handleScanningAdvice( (GradientTitleBar)state[0],(String) state[1], (JoinPoint) state[2] );
        return null;
    }
}
