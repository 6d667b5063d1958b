package common.mvvm.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseActivity$AjcClosure13 extends AroundClosure {
    public BaseActivity$AjcClosure13(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseActivity.onBackPressed_aroundBody12((BaseActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
