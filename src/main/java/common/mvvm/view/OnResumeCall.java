/*
 * AspectJ around-advice closure for onResume. run ignores its arguments and unpacks the activity
 * and join point from state. It then calls BaseActivity.onResume_aroundBody4 and returns null.
 */
package common.mvvm.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnResumeCall extends AroundClosure {
    public OnResumeCall(Object[] argv) {
        super(argv);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseActivity.onResume_aroundBody4((BaseActivity) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}
