/*
 * Marks a class as a component that CommonManager can register and look up.
 */
package common.base;

import android.content.ComponentCallbacks2;

public interface ComponentListener extends ComponentCallbacks2 {
}
