/*
 * Clamps a space item's type code into the range the view delegates match.
 */
package com.cylavik.nc.detail.modules.configdetail.modules.space.type;

public class SpaceTypeUtils {
    // Types outside 1..3 fall back to 1
    public static int normalizeType(int type) {
        if (1 > type || type > 3) {
            return 1;
        }
        return type;
    }
}
