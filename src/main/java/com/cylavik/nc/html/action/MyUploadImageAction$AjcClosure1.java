/*
 * Keeps the action and its join point in the state array, and when run is invoked, calls
 * MyUploadImageAction.launchPicker with them and returns null.
 */
package com.cylavik.nc.html.action;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MyUploadImageAction$AjcClosure1 extends AroundClosure {
    public MyUploadImageAction$AjcClosure1(Object[] args) {
        super(args);
        
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        MyUploadImageAction.launchPicker((MyUploadImageAction)state[0], (JoinPoint)state[1]);
        return null;
    }
}
