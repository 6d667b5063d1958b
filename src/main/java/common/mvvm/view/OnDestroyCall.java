/*
 * AspectJ around-advice closure for onDestroy. run ignores its arguments and unpacks the activity
 * and join point from state. It then calls BaseActivity.onDestroy_aroundBody10 and returns null.
 */
package common.mvvm.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnDestroyCall extends AroundClosure {
    public OnDestroyCall(Object[] argv) {
        super(argv);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseActivity.onDestroy_aroundBody10((BaseActivity) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}
