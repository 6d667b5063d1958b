package common.core.adapter.recyclerview;

import androidx.collection.SparseArrayCompat;

/**
 * Holds the item types of a {@link MultiTypeAdapter}, keyed by view type, and picks the type for
 * each item.
 */
public class ItemViewTypeManager<T> {

    private final SparseArrayCompat<ItemViewType<T>> types = new SparseArrayCompat<>();

    public int getItemViewTypeCount() {
        return types.size();
    }

    /**
     * Registers the type under its place among the types (0 for the first); its own view type is
     * the layout that MultiTypeAdapter inflates for it.
     */
    public ItemViewTypeManager<T> addItemViewType(ItemViewType<T> itemViewType) {
        return addItemViewType(types.size(), itemViewType);
    }

    public ItemViewTypeManager<T> addItemViewType(int viewType, ItemViewType<T> itemViewType) {
        if (types.get(viewType) != null) {
            throw new IllegalArgumentException("An ItemViewType is already registered for the viewType " + viewType);
        }
        types.put(viewType, itemViewType);
        return this;
    }

    /**
     * The view type of the first registered type that accepts the item.
     */
    public int getItemViewType(T item, int position) {
        for (int i = 0; i < types.size(); i++) {
            if (types.valueAt(i).isForViewType(item, position)) {
                return types.keyAt(i);
            }
        }
        throw new IllegalArgumentException("No ItemViewType matches the item at position " + position);
    }

    public ItemViewType<T> findItemViewType(int viewType) {
        return types.get(viewType);
    }

    /**
     * Binds the item with the type that created the holder, or else with the first type that
     * accepts the item (one type may serve several view types).
     */
    public void convert(ViewHolder holder, T item, int position) {
        ItemViewType<T> type = types.get(holder.getItemViewType());
        for (int i = 0; type == null && i < types.size(); i++) {
            if (types.valueAt(i).isForViewType(item, position)) {
                type = types.valueAt(i);
            }
        }
        if (type == null) {
            throw new IllegalArgumentException("No ItemViewType registered for the viewType " + holder.getItemViewType());
        }
        type.convert(holder, item, position);
    }
}
