package common.mvvm.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseActivity$AjcClosure3 extends AroundClosure {
    public BaseActivity$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseActivity.onCreate_aroundBody2((BaseActivity) state[0], (android.os.Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
