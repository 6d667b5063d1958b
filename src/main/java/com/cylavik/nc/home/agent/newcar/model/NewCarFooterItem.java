/*
 * Footer row of the new-car list, whose id is the new-car footer type from HomeTypeEnum.
 */
package com.cylavik.nc.home.agent.newcar.model;

import com.cylavik.nc.home.agent.base.HomeTypeEnum;
import common.core.mvvm.model.ListItem;

public class NewCarFooterItem extends ListItem {
    @Override
    protected Integer buildId() {
        return HomeTypeEnum.TYPE_NEWCAR_FOOTER.getType();
    }
}
