/*
 * Declares the binding contract for a data section built around a LinearLayout; a subclass
 * receives a MineDataViewHolder and a MineDataItemListener through the two setters and keeps them
 * in the protected fields.
 */
package com.cylavik.nc.mine.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.mine.module.minedata.MineDataItemListener;
import com.cylavik.nc.mine.module.minedata.viewholder.MineDataViewHolder;

public abstract class BaseMineDataBinding extends ViewDataBinding {
    public final LinearLayout root;

    protected MineDataViewHolder mineDataItem;

    protected MineDataItemListener mineData;

    protected BaseMineDataBinding(Object bindingComponent, View root, int localFieldCount,
                                  LinearLayout root1) {
        super(bindingComponent, root, localFieldCount);
        // root1 is the LinearLayout kept in the public root field, separate from the root View
        // handed to the superclass.
        this.root = root1;
    }

    public abstract void setMineData(MineDataViewHolder mineData);

    public abstract void setMineDataItemListener(MineDataItemListener mineDataItemListener);
}
