/*
 * Plugs the consult widget into the BaseComponent framework by supplying a ConsultView and a
 * ConsultViewModel built around the ConsultModel given at construction.
 */
package com.cylavik.nc.detail.widegt.consultwidget;

import android.content.Context;

import com.cylavik.nc.detail.widegt.consultwidget.model.ConsultModel;
import com.cylavik.nc.detail.widegt.consultwidget.view.ConsultView;
import com.cylavik.nc.detail.widegt.consultwidget.viewmodel.ConsultViewModel;

import common.core.mvvm.components.BaseComponent;
import common.core.mvvm.components.IChildView;
import common.core.mvvm.components.IViewModel;

public class ConsultViewComponent extends BaseComponent {
    private ConsultModel model;

    @Override
    protected IChildView createView(Context context) {
        return newConsultView(context);
    }

    @Override
    protected IViewModel createViewModel() {
        return newConsultViewModel();
    }

    public ConsultViewComponent(ConsultModel model) {
        this.model = model;
    }

    /**
     * createView and createViewModel delegate to these protected factories, so a subclass can swap
     * in its own view or view model.
     */
    protected ConsultView newConsultView(Context context) {
        return new ConsultView(context);
    }

    protected ConsultViewModel newConsultViewModel() {
        return new ConsultViewModel(model);
    }
}
