/*
 * Closure that the AspectJ around advice uses to run BaseActivity's permission-result body,
 * rebuilding the activity, request code, permissions, grant results and join point from the stored
 * argument array.
 */
package common.mvvm.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class BaseActivity$AjcClosure15 extends AroundClosure {
    public BaseActivity$AjcClosure15(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BaseActivity.onRequestPermissionsResult_aroundBody14((BaseActivity) state[0], Conversions.intValue(state[1]),
                (String[]) state[2], (int[]) state[3], (JoinPoint) state[4]);
        return null;
    }
}
