/*
 * Pins MultiTypeAdapter to FragmentData items, leaving all binding to the superclass and the
 * supplied factory.
 */
package com.cylavik.nc.mine.module.main.view;

import com.shizhefei.view.multitype.ItemBinderFactory;
import com.shizhefei.view.multitype.MultiTypeAdapter;
import com.shizhefei.view.multitype.provider.FragmentData;

/**
 * FragmentData列表适配器
 */
public class FragmentDataAdapter extends MultiTypeAdapter<FragmentData> {
    /**
     * Only forwards the factory to the superclass.
     */
    public FragmentDataAdapter(ItemBinderFactory itemBinderFactory) {
        super(itemBinderFactory);
    }
}
