/*
 * Declares the binding for a finance stage row. It holds the root container, an icon image, a
 * title text and a nested FinanceDetailBinding, plus a finance-stage item that subclasses apply
 * through setFinanceStage.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.detail.network.model.FinanceStageItemBean;

public abstract class FinanceStageBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final SimpleDraweeView icon;
    public final FinanceDetailBinding stageHolder;
    public final TextView title;
    protected FinanceStageItemBean financeStage;

    protected FinanceStageBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container,
                                  SimpleDraweeView icon, FinanceDetailBinding stageHolder, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.icon = icon;
        this.stageHolder = stageHolder;
        // Registers the nested binding as contained in this one, so it belongs to this binding
        // rather than standing alone.
        setContainedBinding(this.stageHolder);
        this.title = title;
    }


    public abstract void setFinanceStage(FinanceStageItemBean financeStage);

}
