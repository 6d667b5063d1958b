package com.cylavik.nc.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.cylavik.nc.core.network.model.CollectUserCarViewHolder;
import com.cylavik.nc.core.network.model.ObservableState;
import com.cylavik.nc.list.binding.ListPageFooterBinding;

/**
 * The older native list's footer (nc_list_layout_list_page_footer) under the names its fragment
 * uses: the "sell your car" row's holder gives the footer its title.
 */
public abstract class ListFooterBinding extends ListPageFooterBinding {

    protected ListFooterBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout footerContainer) {
        super(bindingComponent, root, localFieldCount, footerContainer);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        setClickHandler(clickListener);
    }

    public void setViewHolder(CollectUserCarViewHolder viewHolder) {
        ObservableState state = new ObservableState();
        state.title = viewHolder.text;
        setModel(state);
    }

    public static ListFooterBinding inflate(LayoutInflater inflater) {
        return (ListFooterBinding) ListPageFooterBinding.inflate(inflater);
    }
}
