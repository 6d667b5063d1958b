/*
 * Keeps a list of items and a registry of ItemViewType objects, and for each position asks the
 * registry which type claims the item; that type's view type is also the layout resource inflated
 * for it. Holders come from createHolder, which inflates the layout, runs the onItemViewCreated
 * hook and attaches click handlers. Binding goes through bindItemAt, which records the position
 * being bound so bindItem can pass it to the type's convert. The list mutators only change the
 * list and send no change notifications, so callers must notify the RecyclerView themselves.
 */
package common.core.adapter.recyclerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * description: 支持多种不同类型视图显示。
 * <ul>
 * <li>1 使用适配器条目信息管理器来对显示的所有条目类型{@link ItemViewType}进行管理</li>
 * <li>2 每个条目类型实现自己的viewType{@link ItemViewType#getViewType()}, 数据设置功能{@link
 * ItemViewType#convert}，条目对应的数据判断功能{@link ItemViewType#isForViewType}</li>
 * </ul>
 */
public class MultiTypeAdapter<Item> extends RecyclerView.Adapter {
    /**
     * Live backing list, also returned by getItems, so outside changes to it alter what the
     * adapter shows.
     */
    protected final List<Item> items = new ArrayList<>();
    protected final Context context;
    protected final ItemViewTypeManager typeManager = new ItemViewTypeManager<>();
    private OnItemClickListener itemClickListener;
    /**
     * Holds the position of the bind in progress and NO_POSITION otherwise; bindItemAt sets it and
     * clears it around bindItem.
     */
    private int bindingPosition = RecyclerView.NO_POSITION;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindItemViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent, viewType);
    }

    public MultiTypeAdapter(Context context, List<Item> items) {
        this.context = context;
        addItems(items);
    }

    public MultiTypeAdapter(Context context) {
        this(context, Collections.EMPTY_LIST);
    }

    public List<Item> getItems() {
        return items;
    }

    /**
     * 子类需要可能以自己的方式创建holder
     */
    public ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * 子类可能要自己的逻辑加载
     */
    public void onBindItemViewHolder(ViewHolder holder, int position) {
        bindItemAt(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        if (!hasItemViewTypes()) {
            // With no types registered, every position reports RecyclerView.Adapter's default
            // type, 0.
            return super.getItemViewType(position);
        }
        // The registry picks the type whose isForViewType accepts this item at this position.
        return typeManager.getItemViewType(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final Item getItem(int position) {
        return items.get(position);
    }

    /**
     * 添加一个元素到最后
     *
     * @param item
     */
    public final void addItem(Item item) {
        items.add(item);
    }

    /**
     * 添加一个元素到列表特定位置
     *
     * @param pos  the position
     * @param item the item
     */
    public final void addItem(int pos, Item item) {
        // Follows List.add, so pos must be between 0 and the current size or an
        // IndexOutOfBoundsException is thrown.
        items.add(pos, item);
    }

    public final void addAll(List<Item> items) {
        addItems(items);
    }


    /**
     * 覆盖adapter中items list
     */
    public final void setItems(List<Item> items) {
        // Clearing comes first, so passing the list from getItems empties it before the copy and
        // leaves the adapter empty.
        this.items.clear();
        addItems(items);
    }

    /**
     * 覆盖指定位置item
     *
     * @param pos
     * @param item
     */
    public final void setItem(int pos, Item item) {
        this.items.set(pos, item);
    }

    /**
     * 删除指定item
     */
    public final void removeItem(Item item) {
        // Removes only the first element equal to item, and does nothing if none matches.
        this.items.remove(item);
    }

    /**
     * 清空items队列
     */
    public final void clear() {
        items.clear();
    }

    /**
     * 注册一种 viewType
     *
     * @param itemViewType
     * @return MultiTypeAdapter.
     */
    public final MultiTypeAdapter registerItemViewType(ItemViewType<Item> itemViewType) {
        typeManager.addItemViewType(itemViewType);
        return this;
    }

    /**
     * 注册一种 viewType
     *
     * @param viewType     the position
     * @param itemViewType
     * @return MultiTypeAdapter.
     */
    /**
     * Hosts a row delegate: its rows are inflated from its layout, and it binds them through an
     * item view holder on the same view.
     */
    public final MultiTypeAdapter addItemViewDelegate(final ItemViewDelegate<Item> delegate) {
        return registerItemViewType(new ItemViewType<Item>() {
            @Override
            public int getViewType() {
                // The delegate's view type also serves as the layout inflated in createHolder.
                return delegate.getItemViewType();
            }

            @Override
            public void convert(ViewHolder holder, Item item, int position) {
                // A new ItemViewHolder is made over the holder's root view on every bind.
                delegate.onBindItem(ItemViewHolder.from(context, holder.getRootView()), item, position);
            }

            @Override
            public boolean isForViewType(Item item, int position) {
                return delegate.isForViewType(item, position);
            }
        });
    }

    public final MultiTypeAdapter registerItemViewType(int viewType, ItemViewType<Item> itemViewType) {
        // The view type is given explicitly here instead of being read from the type object.
        typeManager.addItemViewType(viewType, itemViewType);
        return this;
    }

    /**
     * The older registration: a row's ItemViewDelegate, which binds the row's view as an ItemViewHolder.
     */
    public final MultiTypeAdapter registerItemType(final ItemViewDelegate<Item> delegate) {
        return registerItemViewType(new ItemViewType<Item>() {
            @Override
            public int getViewType() {
                return delegate.getItemViewType();
            }

            @Override
            public void convert(ViewHolder holder, Item item, int position) {
                // Unlike addItemViewDelegate, this uses the holder's context rather than the
                // adapter's.
                delegate.onBindItem(ItemViewHolder.from(holder.getContext(), holder.itemView), item, position);
            }

            @Override
            public boolean isForViewType(Item item, int position) {
                return delegate.isForViewType(item, position);
            }
        });
    }

    public final void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * The older registration of a row type that is written for a supertype of the items.
     */
    public final MultiTypeAdapter registerItemType(ItemViewType<? super Item> itemViewType) {
        typeManager.addItemViewType(itemViewType);
        return this;
    }

    /**
     * The older click listener: its rows come as an ItemViewHolder.
     */
    public final void setListener(final ItemEventListener listener) {
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, ViewHolder holder, int position) {
                // A fresh ItemViewHolder is made over the row view on every click and long click.
                listener.onItemClick(view, ItemViewHolder.from(context, holder.itemView), position);
            }

            @Override
            public boolean onItemLongClick(View view, ViewHolder holder, int position) {
                return listener.onItemLongClick(view, ItemViewHolder.from(context, holder.itemView), position);
            }
        });
    }

    /**
     * 绑定数据
     */
    protected void bindItem(ViewHolder holder, Item item) {
        // Converts with the position being bound; outside a bind call it comes from the holder.
        int position = bindingPosition != RecyclerView.NO_POSITION ? bindingPosition : holder.getAdapterPosition();
        typeManager.convert(holder, item, position);
    }

    private void addItems(List<Item> items) {
        // Null or empty input is ignored instead of failing.
        if (items != null && items.size() > 0) {
            this.items.addAll(items);
        }
    }

    private boolean hasItemViewTypes() {
        return typeManager.getItemViewTypeCount() > 0;
    }

    protected void bindClickListeners(ViewGroup parent, final ViewHolder holder, int viewType) {
        // Subclasses can opt out per view type; rows of that type then get no click or long-click
        // handler.
        if (!shouldBindClickListener(viewType)) {
            return;
        }

        holder.getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after the holders were created
                // still gets clicks; with none set, the click is ignored.
                if (itemClickListener != null) {
                    // Read at click time, the adapter position can be NO_POSITION (-1) while the
                    // row is being removed.
                    int position = holder.getAdapterPosition();
                    itemClickListener.onItemClick(v, holder, position);
                }
            }
        });

        holder.getRootView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemClickListener != null) {
                    final int position = holder.getAdapterPosition();

                    boolean result = itemClickListener.onItemLongClick(v, holder, position);
                    if (result) {
                        // When the long click is consumed, the parent is asked not to intercept
                        // the rest of this touch, so a scrolling parent does not take over the
                        // gesture.
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    return result;
                }

                // With no listener the long click is reported as unhandled.
                return false;
            }
        });
    }


    /**
     * inflate ViewHolder. 设计：先拿到viewType对应的type对象。 type对象中有对应的layout。 然后
     * <p/>
     * inflate，再用inflate的view创建ViewHolder
     *
     * @param viewType 负责根据 viewType获取对应的 ItemViewType对象，并创建ViewHolder
     * @return ViewHolder
     */
    protected ViewHolder createHolder(ViewGroup parent, int viewType) {

        ItemViewType itemViewType = typeManager.findItemViewType(viewType);
        // The view type doubles as the layout resource to inflate, so each registered view type
        // must be a layout resource id.
        int layout = itemViewType.getViewType();
        // Ripple is off, so the inflated view itself becomes the holder's root with no wrapper.
        final ViewHolder holder = ViewHolder.create(context, parent, layout, false);
        onItemViewCreated(holder, holder.getRootView());
        // Listeners are attached once per holder here, not on each bind.
        bindClickListeners(parent, holder, viewType);
        return holder;
    }

    /**
     * 创建完ItemView 后回调
     *
     * @param holder
     * @param rootView
     */
    protected void onItemViewCreated(ViewHolder holder, View rootView) {
    }


    protected void bindItemAt(ViewHolder holder, int position) {
        Item item = items.get(position);
        // Recording the position lets bindItem pass the exact bind position, which
        // getAdapterPosition may not match while adapter updates are pending.
        bindingPosition = position;
        bindItem(holder, item);
        // Reset so that bindItem calls made outside a bind fall back to the holder's adapter
        // position.
        bindingPosition = RecyclerView.NO_POSITION;
    }

    public interface OnItemClickListener {

        void onItemClick(View view, ViewHolder holder, int position);

        boolean onItemLongClick(View view, ViewHolder holder, int position);
    }

    public interface ItemEventListener {

        void onItemClick(View view, ItemViewHolder holder, int position);

        boolean onItemLongClick(View view, ItemViewHolder holder, int position);
    }

    /**
     * 对某一些特殊item view，不需要绑定click event 由子类去实现。
     *
     * @param viewType item类型
     * @return true 绑定
     */
    protected boolean shouldBindClickListener(int viewType) {
        // By default handlers are attached for every type.
        return true;
    }
}
