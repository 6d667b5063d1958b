/*
 * Callback receiving the newly selected environment and the host string saved for it.
 */
package tech.cylavik.component.internetenvsetting;

import com.mobile.base.Environment;

public interface OnHostChangedListener {
    void onHostChanged(Environment environment, String host);
}
