/*
 * AspectJ around-advice closure for onStop. run ignores its arguments and unpacks the activity and
 * join point from state. It then calls BaseActivity.onStop_aroundBody8 and returns null.
 */
package common.mvvm.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnStopCall extends AroundClosure {
    public OnStopCall(Object[] argv) {
        super(argv);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseActivity.onStop_aroundBody8((BaseActivity) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}
