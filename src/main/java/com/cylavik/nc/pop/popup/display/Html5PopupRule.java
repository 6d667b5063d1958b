/*
 * Popup rule for a PopupDialog rather than a banner, so it skips the base tab, model and block
 * checks. canShow copies the dialog's two redirect links into an OrderStatus and lets the HTML5
 * fragment service decide; when that service cannot be resolved, showing is allowed. show sets the
 * field directly, with no image preload, and needs a non-null modelField.
 */
package com.cylavik.nc.pop.popup.display;

import android.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.service.IHtml5FragmentService;
import com.cylavik.nc.core.network.model.OrderStatus;
import com.cylavik.nc.core.network.model.PopupDialog;

/**
 * H5弹窗规则
 */
public class Html5PopupRule implements PopupRule {
    private PopupDialog model;
    private ObservableField<PopupDialog> modelField;

    public Html5PopupRule(PopupDialog model, ObservableField<PopupDialog> modelField) {
        this.model = model;
        this.modelField = modelField;
    }

    @Override
    public boolean canShow() {
        IHtml5FragmentService service = (IHtml5FragmentService) ARouter.getInstance().build("/service/Html5Fragment").navigation();
        if (service != null) {
            // The model's links are handed on as an order status, without a null check here.
            OrderStatus status = new OrderStatus();
            status.leftRedirectLink = model.leftRedirectLink;
            status.rightRedirectLink = model.rightRedirectLink;
            return service.canShowHtml5Fragment(status);
        }
        return true;
    }

    @Override
    public void show() {
        if (model == null) {
            return;
        }
        modelField.set(model);
    }
}
