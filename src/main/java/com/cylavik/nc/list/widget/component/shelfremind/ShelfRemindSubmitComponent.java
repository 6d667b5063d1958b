/*
 * Builds the shelf reminder submit screen by pairing a ShelfRemindSubmitView with a
 * ShelfRemindSubmitViewModel inside the BaseComponent framework.
 */
package com.cylavik.nc.list.widget.component.shelfremind;

import android.content.Context;

import com.cylavik.nc.list.widget.component.shelfremind.view.ShelfRemindSubmitView;
import com.cylavik.nc.list.widget.component.shelfremind.viewmodel.ShelfRemindSubmitViewModel;

import common.core.mvvm.components.BaseComponent;

public class ShelfRemindSubmitComponent extends BaseComponent<ShelfRemindSubmitView, ShelfRemindSubmitViewModel> {

    @Override
    protected ShelfRemindSubmitView createView(final Context context) {
        return new ShelfRemindSubmitView(context);
    }

    @Override
    protected ShelfRemindSubmitViewModel createViewModel() {
        // The view model casts this owner to Fragment, so the component's lifecycleOwner must be a
        // Fragment.
        return new ShelfRemindSubmitViewModel(lifecycleOwner);
    }
}
