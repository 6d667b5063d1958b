/*
 * Holds a BaseActivity and its onBackPressed join point in state, so that run() can execute the
 * onBackPressed body with them and return null.
 */
package common.core.mvvm.view.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseActivity$AjcClosure5 extends AroundClosure {
    public BaseActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        BaseActivity.onBackPressed_aroundBody4((BaseActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
