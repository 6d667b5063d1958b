/*
 * Builds the floating banner widget by pairing an IBFloatView with an IBFloatViewModel. Both
 * receive the lifecycleOwner inherited from BaseComponent, and the fragment given here is only
 * passed to the view model for tracking.
 */
package com.cylavik.nc.bizcore.widget.ibfloatview;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.bizcore.widget.ibfloatview.view.IBFloatView;
import com.cylavik.nc.bizcore.widget.ibfloatview.viewmodel.IBFloatViewModel;

import common.core.mvvm.components.BaseComponent;
import common.core.mvvm.components.IChildView;
import common.core.mvvm.components.IViewModel;

public class IBFloatViewComponent extends BaseComponent {

    private Fragment fragment;

    public IBFloatViewComponent(final Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected IChildView createView(Context context) {
        return createFloatView(context);
    }

    @Override
    protected IViewModel createViewModel() {
        return createFloatViewModel();
    }

    /**
     * Protected so that a subclass can supply a different view while keeping the same owner
     * wiring.
     */
    protected IBFloatView createFloatView(final Context context) {
        return new IBFloatView(context, lifecycleOwner);
    }

    /**
     * The fragment may be null, in which case the view model skips its tracking.
     */
    protected IBFloatViewModel createFloatViewModel() {
        return new IBFloatViewModel(fragment, lifecycleOwner);
    }
}
