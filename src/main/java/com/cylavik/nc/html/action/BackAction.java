/*
 * Bridge action named "back" that accepts any params, finishes the hosting fragment and replies to
 * the page with a null result.
 */
package com.cylavik.nc.html.action;

import com.cylavik.nc.arouter.base.RawFragment;

/**
 * back action
 */
public class BackAction extends JsFragmentAction {

    public BackAction(RawFragment fragment) {
        super(fragment);
    }

    @Override
    protected Object createResult(RawFragment fragment) {
        fragment.finish();
        return null;
    }

    @Override
    public boolean checkParams(Object params) {
        return true;
    }

    @Override
    public String getActionName() {
        return "back";
    }
}
