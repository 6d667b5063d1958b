package common.mvvm.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseActivity$AjcClosure5 extends AroundClosure {
    public BaseActivity$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseActivity.onResume_aroundBody4((BaseActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
