/*
 * Helpers for Litho-hosted views. The offset methods shift a view and then tell the LithoViews
 * below it that their visible bounds changed. triggerEvent fires a named event through the backup
 * event handler reached from a LithoView's tag. The offset methods move only the given view, then
 * walk its descendants so each LithoView can re-check its visibility.
 */
package com.cylavik.gzflexbox.common;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;
import com.facebook.litho.LithoView;
import com.cylavik.gzflexbox.R;
import com.cylavik.gzflexbox.log.DefaultLog;
import com.cylavik.gzflexbox.render.litho.component.RootComponentSpec;

public class GZFlexBoxUtils {

    private static final String TAG = "GZFlexBoxUtils";

    public static void offsetChildrenVertical(View view, int dy) {
        if (view == null) {
            return;
        }

        view.offsetTopAndBottom(dy);
        offsetViewGroup(view);
    }

    public static void offsetChildrenHorizontal(View view, int dx) {
        if (view == null) {
            return;
        }

        view.offsetLeftAndRight(dx);
        offsetViewGroup(view);
    }

    /**
     * Recurses through nested ViewGroups but stops at each LithoView, so LithoViews inside a
     * LithoView are not reached from here. A LithoView with no part on screen is skipped.
     */
    private static void offsetViewGroup(View view) {
        if (view instanceof ViewGroup) {
            int childCount = ((ViewGroup) view).getChildCount();
            for (int offset = 0; offset < childCount; offset++) {
                View child = ((ViewGroup) view).getChildAt(offset);
                if (child instanceof LithoView) {
                    // litho view 不在屏幕内时停止继续刷新
                    if (!child.getLocalVisibleRect(new Rect())) {
                        // Skips only this LithoView; later siblings are still notified.
                        continue;
                    }
                    ((LithoView) child).notifyVisibleBoundsChanged();
                } else if (child instanceof ViewGroup) {
                    offsetViewGroup(child);
                }
            }
        }
    }

    public static void triggerEvent(View lithoView, String eventName) {
        if (lithoView instanceof LithoView) {
            // The ComponentContext must have been stored under this tag beforehand. A view that is
            // not a LithoView is ignored without logging.
            Object context = lithoView.getTag(R.id.trigger_context);

            EventHandler eventHandler = null;
            if (context instanceof ComponentContext) {
                eventHandler = RootComponentSpec.getBackupEventHandler((ComponentContext) context);
            }

            if (eventHandler != null) {
                RootComponentSpec.dispatchBackupEvent(eventHandler, eventName);
            } else {
                new DefaultLog(TAG).e(TAG, "no event handler has been register");
            }
        }

    }
}
