package common.core.adapter.recyclerview;

/**
 * View delegate for {@link MultiTypeAdapter}.
 *
 */
public interface ItemViewDelegate<T> {

    /**
     * Layout resource id used to inflate this item type's view.
     */
    int getItemViewType();

    /**
     * If this item type should be used for a specific adapter position indicated by <code>position</code>.
     *
     * @param item Current item data.
     * @param position Current item's position.
     * @return true if the item come with <code>item</code> should be bound to this item type, false otherwise.
     */
    boolean isForViewType(T item, int position);

    /**
     * onBind item view.
     *
     * @param holder ViewHolder to display item.
     * @param item Current item data.
     * @param position Current item's position.
     */
    void onBindItem(ItemViewHolder holder, T item, int position);
}
