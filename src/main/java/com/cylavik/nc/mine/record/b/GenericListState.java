/*
 * Wraps one StatusObservableModel, created with the object so status starts non-null.
 */
package com.cylavik.nc.mine.record.b;

import com.cylavik.nc.core.databinding.StatusObservableModel;

public class GenericListState {
    public StatusObservableModel status = new StatusObservableModel();
}
