package common.core.mvvm.view.activity;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Packages a BaseActivity creation call with its Bundle as an AspectJ around closure for advice to
 * proceed into.
 */
public class OnCreateClosure extends AroundClosure {
    public OnCreateClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // State order is activity, Bundle, JoinPoint; a different order fails these casts with
        // ClassCastException.
        BaseActivity.onCreate_aroundBody0((BaseActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
        return null;
    }
}
