/*
 * Shows a list of items as rows of several types. Each row type is an ItemViewBinder held in
 * binderPool. getItemViewType asks the pool for an item's type. onCreateViewHolder takes that
 * type's binder and builds an ItemViewHolder from its layout or its view, and binding passes the
 * item and its position to the pool. Clicks and long clicks on rows go to an ItemEventListener.
 * The list-editing methods only change the list, so RecyclerView learns of a change only through a
 * notify call made afterwards.
 */
package common.adapter.recyclerview;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import common.base.CommonManager;
import common.base.Logger2;

public class MultiTypeAdapter<Item> extends RecyclerView.Adapter {

    /**
     * Read once, when the class loads.
     */
    private static final boolean debugEnabled = CommonManager.getInstance().isDebuggable();
    private static final boolean logEnabled = debugEnabled;

    private final List<Item> items = new LinkedList<>();
    /**
     * Holds the position being bound during a bind call so bindItem can pass it on; it is
     * NO_POSITION at all other times.
     */
    private int bindingPosition = RecyclerView.NO_POSITION;
    protected final ItemViewBinderPool binderPool = new ItemViewBinderPool<>();

    protected ItemEventListener eventListener;

    protected final Context context;

    public MultiTypeAdapter(Context context, List<Item> items) {
        this.context = context;
        // The given items are copied into this adapter's own list, so later changes to the
        // caller's list do not show here.
        this.items.addAll(items);
    }

    public MultiTypeAdapter(Context context) {
        this(context, Collections.emptyList());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public final ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        if (logEnabled) {
            Logger2.log("%s:%s", getClass().getSimpleName(), "onCreateViewHolder,viewType=" + viewType);

        }
        // The binder decides how the row's view is made: layout id 0 means it supplies a view
        // itself.
        ItemViewBinder binder = binderPool.getBinder(viewType);
        int layoutId = binder.getLayoutId();

        ItemViewHolder holder;
        // The view from getItemView is used as it is, with no cover and no inflation.
        if (layoutId == 0) {
            //指定了ItemView
            holder = ItemViewHolder.create(context, binder.getItemView());
        } else {
            holder = ItemViewHolder.createFromLayoutWithCover(context, parent, layoutId, false);
        }
        // The hook runs before click listeners are set, and it receives the finished view.
        onViewHolderCreated(holder, holder.getView());
        setupClickListeners(parent, holder, viewType);

        return holder;
    }

    protected void onViewHolderCreated(ItemViewHolder holder, View view) {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder here comes from createItemViewHolder, so the cast to ItemViewHolder holds.
        bindViewHolder((ItemViewHolder) holder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        bindViewHolderWithPayloads((ItemViewHolder) holder, position, payloads);
    }

    public final void bindViewHolder(ItemViewHolder holder, int position) {
        if (logEnabled) {
            Logger2.log("%s:%s", getClass().getSimpleName(), "onCreateViewHolder,position=" + position);
        }
        // The position is set only for the length of bindItem and then reset, so later bindItem
        // calls fall back to the holder.
        bindingPosition = position;
        bindItem(holder, items.get(position));
        bindingPosition = RecyclerView.NO_POSITION;
    }

    public void bindViewHolderWithPayloads(ItemViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full bind, and that is what RecyclerView passes for an
        // ordinary bind.
        if (payloads.isEmpty()) {
            bindViewHolder(holder, position);
        } else {
            bindingPosition = position;
            bindItem(holder, items.get(position));
            bindingPosition = RecyclerView.NO_POSITION;
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Each lifecycle override casts the holder and calls a public hook that subclasses can
        // override, typed for ItemViewHolder. The hooks default to the base Adapter behaviour.
        onViewHolderAttached((ItemViewHolder) holder);
    }

    public void onViewHolderAttached(ItemViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        onViewHolderDetached((ItemViewHolder) holder);
    }

    public void onViewHolderDetached(ItemViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        onViewHolderRecycled((ItemViewHolder) holder);
    }

    public void onViewHolderRecycled(ItemViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public boolean onFailedToRecycleView(RecyclerView.ViewHolder holder) {
        return onViewHolderFailedToRecycle((ItemViewHolder) holder);
    }

    public boolean onViewHolderFailedToRecycle(ItemViewHolder holder) {
        // The base Adapter returns false here.
        return super.onFailedToRecycleView(holder);
    }

    @Override
    public final int getItemViewType(int position) {
        if (!hasItemBinders()) {
            // With no binders registered, every row gets the base Adapter's type.
            return super.getItemViewType(position);
        }
        // The pool chooses the type from the item and its position.
        return binderPool.getViewType(items.get(position), position);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public final Item getItem(int position) {
        return items.get(position);
    }

    public final int indexOfItem(Item item) {
        // Uses equals and returns -1 if the item is absent.
        return items.indexOf(item);
    }

    public final void addItem(Item item) {
        items.add(item);
    }

    public final void insertItem(int position, Item item) {
        // LinkedList.add throws IndexOutOfBoundsException for a position below 0 or above the
        // size.
        items.add(position, item);
    }

    public final void addItems(List<Item> items) {
        this.items.addAll(items);
    }

    public final void setItems(List<Item> items) {
        // The old items are cleared first, so the list ends up holding only the given items.
        this.items.clear();
        this.items.addAll(items);
    }

    public final void removeItem(Item item) {
        // Removes only the first item that equals the given one.
        items.remove(item);
    }

    /**
     * Adds a view type; its rows are bound through a ViewHolder of the row's view.
     */
    public final MultiTypeAdapter<Item> addItemViewType(final ItemViewType<Item> itemViewType) {
        // Adapts an ItemViewType to an ItemViewBinder by forwarding each method. createView is
        // called once for every holder created for this type when the layout id is 0.
        binderPool.addBinder(new ItemViewBinder<Item>() {
            @Override
            public int getLayoutId() {
                return itemViewType.getLayoutId();
            }

            @Override
            public View getItemView() {
                return itemViewType.createView();
            }

            @Override
            public boolean matches(Item item, int position) {
                return itemViewType.accepts(item, position);
            }

            @Override
            public void bind(ItemViewHolder holder, Item item, int position) {
                itemViewType.bind(ViewHolder.wrap(context, holder.itemView), item, position);
            }
        });
        return this;
    }

    public final void clearItems() {
        items.clear();
    }

    /**
     * The step shared by both bind paths; subclasses may override it to change how an item is
     * bound.
     */
    protected void bindItem(ItemViewHolder holder, Item item) {
        // The position is the one being bound; outside a bind call it comes from the holder.
        int position = bindingPosition != RecyclerView.NO_POSITION ? bindingPosition : holder.getAdapterPosition();
        binderPool.bind(holder, item, position);
    }

    /**
     * Decided once per holder at creation, from the binder for its view type.
     */
    protected boolean shouldAttachListeners(ItemViewHolder holder, int viewType) {
        return binderPool.getBinder(viewType).isClickable();
    }

    private boolean hasItemBinders() {
        return binderPool.getBinderCount() > 0;
    }

    private void setupClickListeners(ViewGroup parent, ItemViewHolder holder, int viewType) {
        if (!shouldAttachListeners(holder, viewType)) {
            return;
        }

        // The listeners hold the holder, not a position, so each click reports the holder's
        // adapter position at the time of the click.
        holder.getView().setOnClickListener(v -> onItemClick(holder, v));
        holder.getView().setOnLongClickListener(v -> onItemLongClick(holder, v));

    }

    private void onItemClick(ItemViewHolder holder, View v) {
        if (eventListener != null) {
            // getAdapterPosition can be NO_POSITION while adapter updates are pending, and that
            // value is passed on as it is.
            int adapterPosition = holder.getAdapterPosition();
            eventListener.onItemClick(v, holder, adapterPosition);
        }
    }

    private boolean onItemLongClick(ItemViewHolder holder, View v) {
        if (eventListener != null) {
            int adapterPosition = holder.getAdapterPosition();
            boolean consumed = eventListener.onItemLongClick(v, holder, adapterPosition);
            if (consumed) {
                // After a consumed long press, the parent is asked not to intercept the rest of
                // this touch gesture.
                v.getParent().requestDisallowInterceptTouchEvent(true);
            }
            return consumed;
        }
        // Without a listener, a long press is not consumed.
        return false;
    }

    public interface ItemEventListener {
        void onItemClick(View view, ItemViewHolder holder, int position);

        boolean onItemLongClick(View view, ItemViewHolder holder, int position);
    }
}
