/*
 * Holds the consult widget's model and handles its tap: openConsult opens the model's link through
 * DirectManager, then commits a click track titled with the subtitle.
 */
package com.cylavik.nc.detail.widegt.consultwidget.viewmodel;

import android.view.View;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.track.common.CommonClickTrack;
import com.cylavik.nc.detail.widegt.consultwidget.model.ConsultModel;
import com.cylavik.nc.track.PageType;

import common.core.mvvm.agent.model.MTIModel;
import common.core.mvvm.components.IViewModel;

public class ConsultViewModel implements IViewModel {
    private ConsultModel model;

    public ConsultViewModel(ConsultModel model) {
        this.model = model;
    }

    public ConsultModel getModel() {
        return model;
    }

    public void openConsult(View view) {
        // With no model, a tap does nothing, not even tracking.
        if (model == null) {
            return;
        }
        DirectManager.getInstance().openUri(model.link);
        new CommonClickTrack(0, "", PageType.DETAIL)
                .bindView(view)
                .putParams("title", model.subTitle)
                .asyncCommit();
    }

    public MTIModel getMti() {
        if (model == null) {
            // Returns a fresh empty MTIModel when there is no model. With a model, its mti field
            // is returned as is and may be null.
            return new MTIModel();
        }
        return model.mti;
    }
}
