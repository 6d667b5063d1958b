package common.ui.adapter;

import android.content.Context;

import common.adapter.recyclerview.MultiTypeAdapter;

/**
 * The older list adapter base of the app shell's sample lists: a MultiTypeAdapter, which the list
 * fragment base shows.
 */
public abstract class BaseRecyclerAdapter<T> extends MultiTypeAdapter<T> {

    public BaseRecyclerAdapter(Context context) {
        super(context);
    }
}
