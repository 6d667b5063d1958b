/* Stand-in for Weex's gesture listener (org.apache.weex, not served): no page listens to gestures here. */
package org.apache.weex.ui.view.gesture;

import android.view.MotionEvent;
import android.view.View;

public class WXGesture implements View.OnTouchListener {
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
