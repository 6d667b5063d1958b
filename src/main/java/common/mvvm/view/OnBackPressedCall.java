/*
 * AspectJ around-advice closure for back presses. When the advice proceeds, run ignores its
 * arguments and unpacks the activity and join point captured in state. It then calls
 * BaseActivity.onBackPressed_aroundBody12 and returns null.
 */
package common.mvvm.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnBackPressedCall extends AroundClosure {
    public OnBackPressedCall(Object[] argv) {
        super(argv);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseActivity.onBackPressed_aroundBody12((BaseActivity) state[0],
                (JoinPoint) state[1]);
        return null;
    }
}
