package com.cylavik.gzflexbox.render.litho.component;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

import org.apache.commons.jexl3.internal.Script;

/**
 * The root component's event handlers (Litho generates this class from RootComponentSpec): each
 * handler carries the script to run when its event comes. Litho's renderer is a stand-in here,
 * so no event is ever dispatched to them.
 */
public class RootComponent {

    public static EventHandler onComponentClicked(ComponentContext c, Script script) {
        return new EventHandler(new Object[]{c, script});
    }

    public static EventHandler onComponentVisible(ComponentContext c, Script script) {
        return new EventHandler(new Object[]{c, script});
    }

    public static EventHandler onTextChangeEvent(ComponentContext c, Script script) {
        return new EventHandler(new Object[]{c, script});
    }
}
