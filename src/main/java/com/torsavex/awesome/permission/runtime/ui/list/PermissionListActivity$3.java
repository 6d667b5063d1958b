/*
 * Command handed to LayoutLoadingHelper; exe() reruns the activity's loadData, which shows loading
 * again and refetches the list.
 */
package com.torsavex.awesome.permission.runtime.ui.list;

import com.torsavex.awesome.permission.runtime.ui.LayoutLoadingHelper;

class PermissionListActivity$3 implements LayoutLoadingHelper.Command {

    final PermissionListActivity activity;

    PermissionListActivity$3(PermissionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void exe() {
        activity.loadData();
    }
}
