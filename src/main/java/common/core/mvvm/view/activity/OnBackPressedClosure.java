/*
 * Packages a BaseActivity back-press call as an AspectJ around closure, so advice can proceed into
 * it later.
 */
package common.core.mvvm.view.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnBackPressedClosure extends AroundClosure {
    public OnBackPressedClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Ignores run's arguments; state slot 0 must hold the activity and slot 1 the JoinPoint.
        BaseActivity.onBackPressed_aroundBody4((BaseActivity)state[0], (JoinPoint)state[1]);
        return null;
    }
}
