/*
 * Stand-in for the one-key sign-in SDK's inner click listener (internal.core.ui, not served;
 * sign-in is not rebuilt).
 */
package internal.core.ui;

import android.view.View;

public interface ViewClickListener {
    void onClick(View view);
}
