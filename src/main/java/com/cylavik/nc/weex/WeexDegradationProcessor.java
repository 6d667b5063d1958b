/*
 * Contract for handling a Bundle with a Context; implementations may throw any Exception to the
 * caller.
 */
package com.cylavik.nc.weex;

import android.content.Context;
import android.os.Bundle;

public interface WeexDegradationProcessor {
    void process(Bundle bundle, Context context) throws Exception;
}
