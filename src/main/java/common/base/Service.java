/*
 * Type under which Common keys registered services; adds nothing to ComponentCallbacks2.
 */
package common.base;

import android.content.ComponentCallbacks2;

public interface Service extends ComponentCallbacks2 {

}
