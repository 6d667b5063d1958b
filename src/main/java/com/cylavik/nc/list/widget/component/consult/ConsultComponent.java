/*
 * Pairs a ConsultView with a ConsultViewModel for BaseComponent; both factory hooks are protected
 * so a subclass can substitute either part without touching the other.
 */
package com.cylavik.nc.list.widget.component.consult;

import android.content.Context;

import com.cylavik.nc.list.widget.component.consult.view.ConsultView;
import com.cylavik.nc.list.widget.component.consult.viewmodel.ConsultViewModel;

import common.core.mvvm.components.BaseComponent;
import common.core.mvvm.components.IChildView;
import common.core.mvvm.components.IViewModel;

/**
 * 留资弹窗
 */
public class ConsultComponent extends BaseComponent {

    @Override
    protected IChildView createView(Context context) {
        return createConsultView(context);
    }

    @Override
    protected IViewModel createViewModel() {
        return createConsultViewModel();
    }

    protected ConsultView createConsultView(Context context) {
        return new ConsultView(context);
    }

    /**
     * lifecycleOwner is inherited from BaseComponent and lets the view model tie its work to the
     * host's lifecycle.
     */
    protected ConsultViewModel createConsultViewModel() {
        return new ConsultViewModel(lifecycleOwner);
    }

}
