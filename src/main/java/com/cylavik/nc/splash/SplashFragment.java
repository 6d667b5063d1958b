/*
 * Splash fragment whose view is an empty placeholder; it starts services through SplashViewModel
 * when the view is created and sends the launch statistics report once per created view.
 */
package com.cylavik.nc.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.statistic.apm.LaunchStatistics;
import com.cylavik.nc.track.PageType;

public class SplashFragment extends RawFragment<SplashViewModel> {

    private static final String TAG = "SplashFragment";
    private boolean splashShow;

    @Override
    public View onCreateViewIpl(LayoutInflater inflater,
                                ViewGroup container, Bundle savedInstanceState) {
        // The returned view is a bare View with no layout, so the splash screen shows no content
        // of its own.
        final View view = new View(this.getContext());
        splashShow = true;
        viewModel.initServices();
        return view;
    }

    @Override
    public void onResumePage() {
        super.onResumePage();
        // The flag is set when the view is created and cleared on the first resume, so later
        // resumes skip reportOnce.
        if (splashShow) {
            splashShow = false;
            LaunchStatistics.getInstance().reportOnce();
        }
    }

    @Override
    protected SplashViewModel onCreateTopViewModel() {
        return new SplashViewModel(this);
    }

    @Override
    public String getPageType() {
        return PageType.SPLASH.getPageType();
    }


    @Override
    protected String getLogTag() {
        return TAG;
    }
}
