package common.mvvm.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseActivity$AjcClosure9 extends AroundClosure {
    public BaseActivity$AjcClosure9(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseActivity.onStop_aroundBody8((BaseActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
