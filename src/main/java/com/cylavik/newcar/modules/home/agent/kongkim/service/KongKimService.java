package com.cylavik.newcar.modules.home.agent.kongkim.service;

import com.tmall.wireless.tangram.structure.BaseCell;

/**
 * What the home page does when a kong kim icon is clicked: the icon's cell and whether its tag was
 * still shown (selected) before the click.
 */
public interface KongKimService {

    void onItemClick(BaseCell cell, boolean selected);
}
