/*
 * Lets an around advice resume onKeyDown: the closure holds the activity, key code, event and join
 * point as its state, and run unpacks them, calls the static body and boxes its boolean result.
 */
package com.cylavik.im.paysdk.ui;

import android.view.KeyEvent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class WebViewActivity$AjcClosure5 extends AroundClosure {
    public WebViewActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(WebViewActivity.onKeyDown_aroundBody4((WebViewActivity) state[0], Conversions.intValue(state[1]), (KeyEvent) state[2], (JoinPoint) state[3]));
    }
}
