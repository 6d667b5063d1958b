package common.core.adapter.recyclerview;

import android.content.Context;

import java.util.Collections;
import java.util.List;

/**
 * 当需要创建单一Item，不需要多种类型的时候可以用这个.他实现了 创建 ItemViewType 对象的流程。
 * 它将问题简化到：只需要告诉viewType 以及 Item可以如何被convert到ViewHolder
 */
public abstract class SingleTypeAdapter<ITEM> extends MultiTypeAdapter<ITEM> {

    public SingleTypeAdapter(Context context, int layout) {
        // The layout id doubles as the view type, because createHolder inflates the view type id
        // as a layout.
        this(context, Collections.EMPTY_LIST, layout);
    }

    public SingleTypeAdapter(Context context, List<ITEM> items, final int viewType) {
        super(context, items);

        // A single type that matches every item, under its view type (lists that share a pool
        // and holders made ahead, as LiveView makes them, take the layout as the view type).
        registerItemViewType(viewType, new ItemViewType<ITEM>() {
            @Override
            public int getViewType() {
                return viewType;
            }

            @Override
            public void convert(ViewHolder holder, ITEM item, int position) {
                SingleTypeAdapter.this.convert(holder, item, position);
            }

            @Override
            public boolean isForViewType(ITEM item, int position) {
                return true;
            }
        });
    }

    /**
     * convert Item to ViewHolder
     */
    protected abstract void convert(ViewHolder holder, ITEM item, int position);

}
