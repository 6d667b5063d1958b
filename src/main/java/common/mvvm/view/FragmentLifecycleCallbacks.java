/*
 * Contract for reporting a fragment's state change as an integer status.
 */
package common.mvvm.view;

import androidx.fragment.app.Fragment;

public interface FragmentLifecycleCallbacks {

    void onFragmentStateChanged(Fragment fragment, int stateChangedStatus);
}
