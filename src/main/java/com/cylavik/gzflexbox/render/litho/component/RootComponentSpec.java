package com.cylavik.gzflexbox.render.litho.component;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.EventHandler;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The flexbox renderer's root: the custom props that templates may use (each node's function
 * under such a prop is collected in the JEXL context under the prop's name), and the backup event
 * that GZFlexBoxUtils.triggerEvent dispatches. Litho's renderer is a plain stand-in here (no
 * template root is ever mounted), so no context holds a backup event handler and there is nothing
 * to dispatch to.
 */
public class RootComponentSpec {

    private static final Set<String> customerProps = Collections.synchronizedSet(new LinkedHashSet<String>());

    public static void registerCustomerProp(String name) {
        if (name != null && !name.isEmpty()) {
            customerProps.add(name);
        }
    }

    public static Set<String> getCustomerProp() {
        synchronized (customerProps) {
            return new LinkedHashSet<>(customerProps);
        }
    }

    public static EventHandler getBackupEventHandler(ComponentContext c) {
        return null;
    }

    public static void dispatchBackupEvent(EventHandler eventHandler, String eventName) {
    }
}
