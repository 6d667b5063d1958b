/*
 * Stand-in for MultiTypeView's MultiTypeAdapter (com.shizhefei:MultiTypeView, not served; the
 * project calls it by its shrunk names): a RecyclerView adapter over a list of items (e, the
 * shrunk item list), each shown by the provider that the factory holds for its class; b(list,
 * notify), the shrunk setData, replaces the items.
 */
package com.shizhefei.view.multitype;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MultiTypeAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected final List<T> e = new ArrayList<>();

    private final ItemBinderFactory factory;

    private final List<ItemViewProvider<T>> viewTypes = new ArrayList<>();

    public MultiTypeAdapter(ItemBinderFactory factory) {
        this.factory = factory;
    }

    /** Replaces the items; notify tells the list to show them. */
    public void b(List<T> items, boolean notify) {
        // The list handed in may be the adapter's own (c() or e), which stays as it is.
        if (items != e) {
            e.clear();
            if (items != null) {
                e.addAll(items);
            }
        }
        if (notify) {
            notifyDataSetChanged();
        }
    }

    /** The items (the shrunk getData). */
    public List<T> c() {
        return e;
    }

    public T getItem(int position) {
        return e.get(position);
    }

    @Override
    public int getItemCount() {
        return e.size();
    }

    @Override
    public int getItemViewType(int position) {
        ItemViewProvider<T> provider = factory.getProvider(e.get(position));
        int type = viewTypes.indexOf(provider);
        if (type < 0) {
            viewTypes.add(provider);
            type = viewTypes.size() - 1;
        }
        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = viewTypes.get(viewType).onCreateView(LayoutInflater.from(parent.getContext()), parent);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        factory.getProvider(e.get(position)).onBindView(holder.itemView, e.get(position));
    }
}
