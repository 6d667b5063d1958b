/*
 * AspectJ around-advice closure for permission results. The captured state holds the activity,
 * request code, permission names, grant results and join point. run passes them to
 * BaseActivity.onRequestPermissionsResult_aroundBody14 and returns null.
 */
package common.mvvm.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnRequestPermissionsResultCall extends AroundClosure {
    public OnRequestPermissionsResultCall(Object[] argv) {
        super(argv);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The request code was stored boxed in the Object array, so Conversions.intValue unwraps
        // it back to an int.
        BaseActivity.onRequestPermissionsResult_aroundBody14((BaseActivity) state[0],
                Conversions.intValue(state[1]), (String[]) state[2],
                (int[]) state[3], (JoinPoint) state[4]);
        return null;
    }
}
