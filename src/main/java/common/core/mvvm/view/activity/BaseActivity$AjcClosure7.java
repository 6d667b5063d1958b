/*
 * Holds a BaseActivity and its onDestroy join point in state, so that run() can execute the
 * onDestroy body with them and return null.
 */
package common.core.mvvm.view.activity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseActivity$AjcClosure7 extends AroundClosure {
    public BaseActivity$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        BaseActivity.onDestroy_aroundBody6((BaseActivity) this.state[0], (JoinPoint) this.state[1]);
        return null;
    }
}
