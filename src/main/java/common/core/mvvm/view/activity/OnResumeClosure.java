package common.core.mvvm.view.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Packages a BaseActivity resume call as an AspectJ around closure, so advice can proceed into it
 * later.
 */
public class OnResumeClosure extends AroundClosure {
    public OnResumeClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseActivity.onResume_aroundBody2((BaseActivity)state[0], (JoinPoint)state[1]);
        // Returns null because the invoked method's result is not passed back to the advice.
        return null;
    }
}
