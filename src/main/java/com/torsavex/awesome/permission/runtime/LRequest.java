/*
 * Finishes a request by checking only. After the shared setup it checks the collected models and
 * reports granted at once when none are denied. Otherwise it rechecks the denied ones through a
 * TaskExecutor and reports the outcome. No system dialog is shown and userBehavior is never
 * changed, so the tracks keep "no-request".
 */
package com.torsavex.awesome.permission.runtime;

import com.torsavex.awesome.permission.Action;
import com.torsavex.awesome.permission.Action2;
import com.torsavex.awesome.permission.TaskExecutor;
import com.torsavex.awesome.permission.source.Source;
import com.torsavex.awesome.permission.util.ContextUtil;

import java.util.ArrayList;
import java.util.List;

class LRequest extends BaseRequest {

    LRequest(Source source) {
        super(source);
    }

    @Override
    public void request(Action<List<PermissionModel>> granted, Action2<List<PermissionModel>> denied) {
        super.request(granted, denied);

        // With an invalid context, neither callback is ever invoked.
        if(!ContextUtil.checkContext(mSource.getContext())) {
            return;
        }

        mNeedRequestPermissionModels = getDeniedPermissions(STANDARD_CHECKER, mSource, mPermissionModels);

        if (mNeedRequestPermissionModels.isEmpty()) {
            // All requests have been authorized.
            callbackGranted(mPermissionModels);
        } else {
            // Rechecks only the still-denied models. On success the granted callback receives the
            // full list.
            new LRuntimeTaskExecutor(this, mSource, mNeedRequestPermissionModels).execute();
        }
    }

    /**
     * Works on its own copy of the models, so later changes to the request's lists do not change
     * what it checks.
     */
    private static class LRuntimeTaskExecutor extends TaskExecutor<List<PermissionModel>> {

        private final LRequest mLRequest;
        private final Source mSource;
        private final List<PermissionModel> mPermissions = new ArrayList<>();

        public LRuntimeTaskExecutor(LRequest LRequest, Source source, List<PermissionModel>  permissionModels) {
            mLRequest = LRequest;
            mSource = source;
            mPermissions.addAll(permissionModels);
        }

        @Override
        protected void onFinish(List<PermissionModel> deniedList) {
            // The denied path reports only the models that still fail. BaseRequest.callbackDenied
            // builds the granted list from the rest of mPermissionModels.
            if (deniedList.isEmpty()) {
                // All requests have been authorized.
                mLRequest.callbackGranted(mLRequest.mPermissionModels);
            } else {
                mLRequest.callbackDenied(deniedList);
            }
        }

        @Override
        protected List<PermissionModel> doInBackground(Void... voids) {
            return getDeniedPermissions(STANDARD_CHECKER, mSource, mPermissions);
        }
    }
}
