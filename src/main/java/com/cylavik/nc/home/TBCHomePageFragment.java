/*
 * A home page fragment whose top view model is a new TBCHomePageViewModel on each call.
 */
package com.cylavik.nc.home;

import com.cylavik.nc.home.viewmodel.TBCHomePageViewModel;

public class TBCHomePageFragment extends HomePageFragment<TBCHomePageViewModel> {
    @Override
    protected TBCHomePageViewModel onCreateTopViewModel() {
        return new TBCHomePageViewModel();
    }
}
