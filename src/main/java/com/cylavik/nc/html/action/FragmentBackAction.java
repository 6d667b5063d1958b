/*
 * Handles "back" by finishing the fragment the action was built with. Any params are accepted, and
 * the page receives a null result.
 */
package com.cylavik.nc.html.action;

import com.cylavik.nc.arouter.base.RawFragment;

public class FragmentBackAction extends FragmentBaseJsAction {

    public FragmentBackAction(RawFragment fragment) {
        super(fragment);
    }

    @Override
    protected Object doAction(RawFragment fragment) {
        // There is no null check here, so the fragment passed to the constructor must be non-null.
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
