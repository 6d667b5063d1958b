/*
 * Holds the captured call state of BaseFragment.onPageInteractive so an around advice can later
 * run its body through run.
 */
package common.core.mvvm.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseFragment$PageInteractiveClosure extends AroundClosure {

    public BaseFragment$PageInteractiveClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state array holds the fragment, its argument and the join point in that order,
        // matching the array built in onPageInteractive; the return value is always null.
        BaseFragment.onPageInteractiveBody((BaseFragment) state[0], (BaseFragment) state[1], (JoinPoint) state[2]);
        return null;
    }
}
