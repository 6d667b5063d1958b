/*
 * Holds a BaseActivity and its onResume join point in state, so that run() can execute the
 * onResume body with them and return null.
 */
package common.core.mvvm.view.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseActivity$AjcClosure3 extends AroundClosure {
    public BaseActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        BaseActivity.onResume_aroundBody2((BaseActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
