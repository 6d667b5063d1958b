/* Stand-in for Weex's component data (org.apache.weex, not served): its ref, type and attributes. */
package org.apache.weex.ui.action;

import java.util.HashMap;
import java.util.Map;

public class BasicComponentData {
    public final String mRef;
    public final String mComponentType;
    private final Map<String, Object> attrs = new HashMap<>();

    public BasicComponentData(String ref, String componentType) {
        mRef = ref;
        mComponentType = componentType;
    }

    public Map<String, Object> getAttrs() {
        return attrs;
    }
}
