package com.cylavik.gzflexbox.render.litho.component;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

/**
 * Plain stand-in for the root component of the flexbox renderer. The renderer (GZFlexBox's Litho
 * render path) is not in the build, since Litho is not served, so no template root is ever
 * mounted: no context holds a backup event handler and there is nothing to dispatch to.
 */
public class RootComponentSpec {

    public static EventHandler getBackupEventHandler(ComponentContext c) {
        return null;
    }

    public static void dispatchBackupEvent(EventHandler eventHandler, String eventName) {
    }
}
