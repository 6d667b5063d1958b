/*
 * AspectJ around-advice closure for onPause. run ignores its arguments and unpacks the activity
 * and join point from state. It then calls BaseActivity.onPause_aroundBody6 and returns null.
 */
package common.mvvm.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnPauseCall extends AroundClosure {
    public OnPauseCall(Object[] argv) {
        super(argv);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseActivity.onPause_aroundBody6((BaseActivity) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}
