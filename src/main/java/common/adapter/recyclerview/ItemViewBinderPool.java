package common.adapter.recyclerview;

import java.util.ArrayList;
import java.util.List;

/**
 * The item binders of a MultiTypeAdapter; a binder's view type is its index here.
 */
public class ItemViewBinderPool<T> {

    private final List<ItemViewBinder<T>> binders = new ArrayList<>();

    public ItemViewBinderPool<T> addBinder(ItemViewBinder<T> binder) {
        binders.add(binder);
        return this;
    }

    public int getBinderCount() {
        return binders.size();
    }

    public ItemViewBinder<T> getBinder(int viewType) {
        return binders.get(viewType);
    }

    /**
     * The view type of the first binder that matches the item.
     */
    public int getViewType(T item, int position) {
        for (int i = 0; i < binders.size(); i++) {
            if (binders.get(i).matches(item, position)) {
                return i;
            }
        }
        throw new IllegalArgumentException("No ItemViewBinder matches the item at position " + position);
    }

    public void bind(ItemViewHolder holder, T item, int position) {
        binders.get(holder.getItemViewType()).bind(holder, item, position);
    }
}
