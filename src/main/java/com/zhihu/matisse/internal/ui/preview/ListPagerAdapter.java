/*
 * Bridges a list of items to a view-recycling pager with the holder pattern. getView builds a
 * holder through createViewHolder only when no recycled view is passed in, and stores it as the
 * view's tag. Otherwise it reads the holder back from that tag, and in both cases it then calls
 * bindViewHolder with the position.
 */
package com.zhihu.matisse.internal.ui.preview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class ListPagerAdapter<VH extends ListPagerAdapter.ItemHolder, T> extends RecyclingPagerAdapter {

    private LayoutInflater inflater;
    private List<T> items;
    //itemView的Context,你可能会需要它
    private Context context;

    public ListPagerAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        ItemHolder holder;
        // A null convertView means no recycled view is available. The tag set in this branch is
        // what the else branch casts back when the view is reused.
        if (convertView == null) {
            // The page position is passed in the viewType slot of createViewHolder.
            holder = createViewHolder(container, position);
            holder.itemView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }
        bindViewHolder((VH) holder, position);
        return holder.itemView;
    }

    /**
     * 创建ViewHolder
     */
    public abstract VH createViewHolder(ViewGroup parent, int viewType);

    /**
     * 绑定数据到ViewHolder上
     */
    public abstract void bindViewHolder(VH holder, int position);

    @Override
    public int getCount() {
        // The field holds the list passed to the constructor, so that list's current size sets the
        // page count.
        return items.size();
    }


    public List<T> getItems() {
        return items;
    }

    public Context getContext() {
        return context;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public static class ItemHolder {
        View itemView;

        public ItemHolder(View itemView) {
            this.itemView = itemView;
        }
    }

}
