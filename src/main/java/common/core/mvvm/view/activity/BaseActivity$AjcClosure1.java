/*
 * Holds a BaseActivity, its saved-state Bundle and the onCreate join point in state, so that run()
 * can execute the onCreate body with them and return null.
 */
package common.core.mvvm.view.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseActivity$AjcClosure1 extends AroundClosure {
    public BaseActivity$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        BaseActivity.onCreate_aroundBody0((BaseActivity) this.state[0], (Bundle) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
