/*
 * getPendingItems defaults to null, so implementers need not override it.
 */
package common.core.mvvm.viewmodel;

import common.core.mvvm.model.ListItem;

import java.util.List;

public interface ItemsProvider<T> {

    default List<ListItem> getPendingItems() {
        return null;
    }
}
