/*
 * Supplies a HistoryViewModel and a HistoryView built from an entry id and entry type fixed at
 * construction. createViewModel and createView only delegate to the protected build methods, so a
 * subclass can replace either product without rewriting the overrides.
 */
package com.cylavik.nc.search.module.history;

import android.content.Context;

import com.cylavik.nc.search.module.history.view.HistoryView;
import com.cylavik.nc.search.module.history.viewmodel.HistoryViewModel;

import common.core.mvvm.components.BaseComponent;
import common.core.mvvm.components.IChildView;
import common.core.mvvm.components.IViewModel;

public class HistoryComponent extends BaseComponent {

    private String entryId;
    private String entryType;

    public HistoryComponent(String entryId, String entryType) {
        super();
        this.entryId = entryId;
        this.entryType = entryType;
    }

    @Override
    protected IViewModel createViewModel() {
        return buildViewModel();
    }

    @Override
    protected IChildView createView(Context context) {
        return buildView(context);
    }

    protected HistoryView buildView(Context context) {
        return new HistoryView(context, lifecycleOwner, entryId, entryType);
    }

    protected HistoryViewModel buildViewModel() {
        // Only the entry id reaches the view model; the entry type goes only to the view.
        return new HistoryViewModel(entryId);
    }
}
