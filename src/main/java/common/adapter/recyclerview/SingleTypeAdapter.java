/*
 * Adapter base for lists where every item uses one layout. The constructor registers a single
 * ItemViewType that accepts every item, returns the given layout id and hands binding to the
 * subclass's onBindItem.
 */
package common.adapter.recyclerview;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/**
 * 只支持一种视图的适配器
 */
public abstract class SingleTypeAdapter<ITEM> extends MultiTypeAdapter<ITEM> {

    public SingleTypeAdapter(Context context, int layoutId) {
        // Passes the shared, immutable Collections.EMPTY_LIST as the initial items.
        this(context, Collections.EMPTY_LIST, layoutId);
    }

    public SingleTypeAdapter(Context context, List<ITEM> items, final int layoutId) {
        super(context, items);
        addItemViewType(new ItemViewType<ITEM>() {
            @Override
            public int getLayoutId() {
                return layoutId;
            }

            @Override
            public boolean isForViewType(ITEM item, int position) {
                return true;
            }

            @Override
            public void bind(ViewHolder holder, ITEM item, int position) {
                onBindItem(holder, item, position);
            }
        });
    }

    protected abstract void onBindItem(ViewHolder holder, ITEM item, int position);
}
