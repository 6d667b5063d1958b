/*
 * Bridge action "hideloading" that accepts any params, posts a new PlaceholderHolder on the
 * default EventBus for its subscribers, and replies null to the page.
 */
package com.cylavik.nc.html.action;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.html.placeholder.PlaceholderHolder;

import org.greenrobot.eventbus.EventBus;

public class HideLoadingAction extends JsFragmentAction {
    public HideLoadingAction(RawFragment fragment) {
        super(fragment);
    }

    @Override
    protected Object createResult(RawFragment fragment) {
        EventBus.getDefault().post(new PlaceholderHolder());
        return null;
    }

    @Override
    public boolean checkParams(Object params) {
        return true;
    }

    @Override
    public String getActionName() {
        return "hideloading";
    }
}
