package tech.cylavik.component.upgrade;

import android.content.Context;

/**
 * Result of a version check.
 */
public interface UpgradeListener {
    /**
     * @param info the server's version information, null when the check failed
     */
    void onUpgrade(Context context, boolean hasNewVersion, UpgradeInfo info);
}
