/*
 * Request path that submits no permission prompt: it finds the models that are not yet granted and
 * reports granted at once if there are none. Otherwise an LRuntimeTaskExecutor re-checks them, and
 * its result decides between notifyGranted and notifyDenied.
 */
package com.cylavik.tech.permission.runtime;

import com.cylavik.tech.permission.Action;
import com.cylavik.tech.permission.Action2;
import com.cylavik.tech.permission.TaskExecutor;
import com.cylavik.tech.permission.source.Source;
import com.cylavik.tech.permission.util.ContextUtil;

import java.util.ArrayList;
import java.util.List;

class LRequest extends BaseRequest {

    LRequest(Source source) {
        super(source);
    }

    @Override
    public void request(Action<List<PermissionModel>> granted, Action2<List<PermissionModel>> denied) {
        super.request(granted, denied);

        // A dead context ends the request after the tracks are built, and neither callback is
        // invoked.
        if (!ContextUtil.isContextAlive(source.getContext())) return;

        requestPermissions = filterNotGranted(checker, source, permissions);
        if (requestPermissions.isEmpty()) {
            // Reports the whole permissions list, not requestPermissions, which is empty here.
            notifyGranted(permissions);
        } else {
            new LRuntimeTaskExecutor(this, source, requestPermissions).start();
        }
    }

    private static class LRuntimeTaskExecutor extends TaskExecutor<List<PermissionModel>> {
        private final LRequest request;
        private final Source source;
        /**
         * Own copy, so later changes to the caller's list do not affect the re-check.
         */
        private final List<PermissionModel> permissions = new ArrayList<>();

        public LRuntimeTaskExecutor(LRequest request, Source source, List<PermissionModel> permissions) {
            this.request = request;
            this.source = source;
            this.permissions.addAll(permissions);
        }

        @Override
        protected void onResult(List<PermissionModel> deniedPermissions) {
            // On success the full permissions list of the request is reported.
            if (deniedPermissions.isEmpty()) {
                request.notifyGranted(request.permissions);
            } else {
                request.notifyDenied(deniedPermissions);
            }
        }

        @Override
        protected List<PermissionModel> doInBackground(Void... data) {
            return filterNotGranted(checker, source, permissions);
        }
    }
}
