/*
 * Shows every item with one row layout. The constructor registers one item view type that matches
 * any item, uses the given layout and passes binding to convert, which subclasses implement.
 */
package common.ui.adapter;

import android.content.Context;

import common.adapter.recyclerview.ItemViewType;

/**
 * One row layout for every item; convert fills a row from its item.
 */
public abstract class SingleTypeAdapter<T> extends BaseRecyclerAdapter<T> {

    public SingleTypeAdapter(Context context, final int layoutRes) {
        super(context);
        addItemViewType(new ItemViewType<T>() {
            @Override
            public int getLayoutId() {
                return layoutRes;
            }

            @Override
            public boolean isForViewType(T item, int position) {
                return true;
            }

            @Override
            public void bind(common.adapter.recyclerview.ViewHolder holder, T item, int position) {
                // Wraps the library holder in the adapter's own ViewHolder type before handing it
                // to convert.
                convert(new ViewHolder(holder), item, position);
            }
        });
    }

    protected abstract void convert(ViewHolder holder, T item, int pos);
}
