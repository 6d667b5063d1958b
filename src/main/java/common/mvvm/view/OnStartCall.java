/*
 * AspectJ around-advice closure for onStart. run ignores its arguments and unpacks the activity
 * and join point from state. It then calls BaseActivity.onStart_aroundBody0 and returns null.
 */
package common.mvvm.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnStartCall extends AroundClosure {
    public OnStartCall(Object[] argv) {
        super(argv);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseActivity.onStart_aroundBody0((BaseActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
