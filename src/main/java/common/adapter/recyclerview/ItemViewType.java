package common.adapter.recyclerview;

import android.view.View;

/**
 * One view type of a MultiTypeAdapter (added with addItemViewType): the layout its rows inflate,
 * or the view that it creates, which items it takes, and how a row shows its item.
 */
public interface ItemViewType<T> {

    /**
     * 0: the row's view comes from createView.
     */
    default int getLayoutId() {
        return 0;
    }

    default View createView() {
        return null;
    }

    default boolean isForViewType(T item, int position) {
        return false;
    }

    @SuppressWarnings("unchecked")
    default boolean accepts(Object item, int position) {
        return isForViewType((T) item, position);
    }

    default void bind(ViewHolder holder, T item, int position) {
    }
}
