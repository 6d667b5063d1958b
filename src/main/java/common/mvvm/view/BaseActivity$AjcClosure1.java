package common.mvvm.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseActivity$AjcClosure1 extends AroundClosure {
    public BaseActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseActivity.onStart_aroundBody0((BaseActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
