/* Stand-in for Weex's gesture-observable view (org.apache.weex, not served). */
package org.apache.weex.ui.view.gesture;

public interface WXGestureObservable {
    void registerGestureListener(WXGesture wxGesture);

    WXGesture getGestureListener();
}
