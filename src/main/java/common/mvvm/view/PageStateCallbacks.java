package common.mvvm.view;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.cylavik.statistic.StatisticHelper;

/**
 * Reports a plain UI fragment's page to the statistics: it starts when the fragment shows and
 * stops when it hides.
 */
public class PageStateCallbacks implements FragmentLifecycleCallbacks {

    @Override
    public void onFragmentStateChanged(Fragment fragment, int stateChangedStatus) {
        if (stateChangedStatus == View.VISIBLE) {
            StatisticHelper.getInstance().onPageStart();
        } else {
            StatisticHelper.getInstance().onPageStop();
        }
    }
}
