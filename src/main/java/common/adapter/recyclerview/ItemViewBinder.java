/*
 * Describes one row type: a layout id to inflate, or 0 with a ready view from getItemView instead,
 * plus a match test, a bind step and whether the row takes clicks.
 */
package common.adapter.recyclerview;

import android.view.View;

public interface ItemViewBinder<T> {
    default int getLayoutId() {
        return 0;
    }

    default void bind(ItemViewHolder holder, T item, int position) {
    }

    /**
     * 是否者这个ItemType
     */
    boolean matches(T item, int type);

    default View getItemView () {
        return null;
    }

    default boolean isClickable() {
        return true;
    }

}
