/*
 * Generic MultiTypeAdapter subclass that only forwards the ItemBinderFactory to its superclass
 * constructor.
 */
package com.cylavik.nc.detail.subpage.configdetail.modules.particularconfig;

import com.shizhefei.view.multitype.ItemBinderFactory;
import com.shizhefei.view.multitype.MultiTypeAdapter;

public class ParticularConfigAdapter<ITEM_DATA> extends MultiTypeAdapter<ITEM_DATA> {
    public ParticularConfigAdapter(ItemBinderFactory itemBinderFactory) {
        super(itemBinderFactory);
    }
}
