package common.mvvm.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseActivity$AjcClosure7 extends AroundClosure {
    public BaseActivity$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseActivity.onPause_aroundBody6((BaseActivity) state[0], (JoinPoint) state[1]);
        return null;
    }
}
