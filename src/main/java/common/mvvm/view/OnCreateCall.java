/*
 * AspectJ around-advice closure for onCreate. The captured state holds the activity, the Bundle
 * and the join point, in that order. run casts each one back, calls
 * BaseActivity.onCreate_aroundBody2 and returns null.
 */
package common.mvvm.view;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnCreateCall extends AroundClosure {
    public OnCreateCall(Object[] argv) {
        super(argv);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseActivity.onCreate_aroundBody2((BaseActivity) state[0], (Bundle) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
