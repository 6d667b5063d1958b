/*
 * Binds a list of FragmentData items through the multitype adapter, adding no behavior of its own.
 */
package com.cylavik.nc.mine.module.main.view;

import com.shizhefei.view.multitype.ItemBinderFactory;
import com.shizhefei.view.multitype.MultiTypeAdapter;
import com.shizhefei.view.multitype.provider.FragmentData;

public class PersonalCenterAdapter extends MultiTypeAdapter<FragmentData> {
    /**
     * The given factory supplies the binder for each item.
     */
    public PersonalCenterAdapter(ItemBinderFactory factory) {
        super(factory);
    }
}
