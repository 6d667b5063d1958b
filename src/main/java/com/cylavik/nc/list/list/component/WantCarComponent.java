/*
 * A BaseComponent that pairs a WantCarView with a WantCarViewModel through the base class's
 * createView and createViewModel hooks. Each hook delegates to a protected factory method, which a
 * subclass can override to supply a different view or view model.
 */
package com.cylavik.nc.list.list.component;

import android.content.Context;

import com.cylavik.nc.list.list.component.view.WantCarView;
import com.cylavik.nc.list.wantcar.viewmodel.WantCarViewModel;

import common.core.mvvm.components.BaseComponent;
import common.core.mvvm.components.IChildView;
import common.core.mvvm.components.IViewModel;

public class WantCarComponent extends BaseComponent {

    @Override
    protected IChildView createView(Context context) {
        return createWantCarView(context);
    }

    @Override
    protected IViewModel createViewModel() {
        return createPresenter();
    }

    protected WantCarView createWantCarView(Context context) {
        return new WantCarView(context);
    }

    protected WantCarViewModel createPresenter() {
        // lifecycleOwner is inherited from BaseComponent; the second constructor argument is
        // passed as null.
        return new WantCarViewModel(lifecycleOwner, null);
    }
}
