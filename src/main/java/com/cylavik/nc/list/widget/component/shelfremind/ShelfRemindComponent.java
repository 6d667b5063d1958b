/*
 * Plugs the shelf-remind feature into the base component framework by supplying a
 * ShelfRemindSubmitView as its view and a ShelfRemindPresenter, bound to the inherited
 * lifecycleOwner, as its view model. Both factory methods are protected, so a subclass can swap
 * either part.
 */
package com.cylavik.nc.list.widget.component.shelfremind;

import android.content.Context;

import com.cylavik.nc.list.widget.component.shelfremind.view.ShelfRemindSubmitView;
import com.cylavik.nc.list.widget.component.shelfremind.viewmodel.ShelfRemindPresenter;

import common.core.mvvm.components.BaseComponent;
import common.core.mvvm.components.ChildComponent;
import common.core.mvvm.components.ViewModelMarker;

public class ShelfRemindComponent extends BaseComponent {

    protected ChildComponent onCreateView(Context context) {
        return createView(context);
    }

    @Override
    protected ViewModelMarker createViewModel() {
        return createPresenter();
    }

    protected ShelfRemindSubmitView createView(Context context) {
        return new ShelfRemindSubmitView(context);
    }

    protected ShelfRemindPresenter createPresenter() {
        return new ShelfRemindPresenter(lifecycleOwner);
    }
}
