/*
 * Supplies the view model and view pair for the disappearing title bar component. Each call
 * returns a new instance, and the Bundle argument is ignored by both methods.
 */
package com.cylavik.nc.detail.modules.video.titlebar.view;

import android.content.Context;
import android.os.Bundle;

import com.cylavik.nc.core.widget.compoment.titlebar.ComponentCreator;
import com.cylavik.nc.detail.modules.video.titlebar.viewmodel.DisappearTitleViewModel;

public class DisappearTitleComponentCreator implements ComponentCreator {
    @Override
    public DisappearTitleViewModel createViewModel(Bundle bundle) {
        // The new view model has no listener yet, so clicks are dropped until setListener is
        // called.
        return new DisappearTitleViewModel();
    }

    @Override
    public DisappearTitleView createView(Context context, Bundle bundle) {
        return new DisappearTitleView(context);
    }
}
