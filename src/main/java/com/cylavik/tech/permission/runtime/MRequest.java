/*
 * Request path that asks the user through the bridge. Models that are not yet granted go straight
 * to a bridge request, unless one of them was saved as requested before and is still not granted;
 * then the rationale is shown with this object as executor. After the direct request finishes,
 * MRuntimeTaskExecutor re-checks the asked names, saves them, dismisses the rationale dialog and
 * notifies. onDenied instead submits a second bridge request and re-checks every model under
 * "setting-guide".
 */
package com.cylavik.tech.permission.runtime;

import android.text.TextUtils;

import com.cylavik.tech.permission.Action;
import com.cylavik.tech.permission.Action2;
import com.cylavik.tech.permission.GzPermission;
import com.cylavik.tech.permission.RequestExecutor;
import com.cylavik.tech.permission.TaskExecutor;
import com.cylavik.tech.permission.bridge.BridgeRequest;
import com.cylavik.tech.permission.bridge.RequestManager;
import com.cylavik.tech.permission.runtime.rationale.RuntimeRationale;
import com.cylavik.tech.permission.source.Source;
import com.cylavik.tech.permission.util.ContextUtil;
import com.cylavik.tech.permission.util.PrefsUtil;

import java.util.ArrayList;
import java.util.List;

class MRequest extends BaseRequest implements RequestExecutor {

    MRequest(Source source) {
        super(source);
    }

    @Override
    public void request(Action<List<PermissionModel>> granted, Action2<List<PermissionModel>> denied) {
        super.request(granted, denied);

        if (!ContextUtil.isContextAlive(source.getContext())) return;

        requestPermissions = filterNotGranted(checker, source, permissions);
        if (requestPermissions.isEmpty()) {
            notifyGranted(permissions);
        } else {
            requestUserDirect(requestPermissions);
        }
    }

    /**
     * Depends on the requestPermissions field through isDirectRequestAllowed, not on models, so
     * that field must already hold the pending models. Example: CAMERA was asked once, saved and
     * is still denied, so the next call shows the rationale with clickListener instead of
     * submitting.
     */
    public void requestUserDirect(final List<PermissionModel> models) {
        requestMode = "user-direct";
        if (isDirectRequestAllowed()) {
            // This showRationale overload takes a context; the dialog it shows is dismissed in
            // MRuntimeTaskExecutor.onResult.
            rationale.showRationale(source.getContext(), models);
            RequestManager.getInstance().submit(
                    new BridgeRequest.Builder()
                            .setSource(source)
                            .setRequestCode(1)
                            .addPermissions(models)
                            .setFragment(permissionFragment == null ? null : permissionFragment.get())
                            .setCallback(new BridgeRequest.Callback() {
                                @Override
                                public void onFinished() {
                                    new MRuntimeTaskExecutor(MRequest.this, source, models, (RuntimeRationale) rationale).start();
                                }
                            })
                            .build()
            );
        } else {
            rationale.showRationale(source, models, this, clickListener);
        }
    }

    // Reports the given permissions as denied.
    @Override
    public void onGranted(List<PermissionModel> deniedPermissions) {
        notifyDenied(deniedPermissions);
    }

    // Re-checks all permissions once the bridge request has finished.
    @Override
    public void onDenied(List<PermissionModel> deniedPermissions) {
        RequestManager.getInstance().submit(
                new BridgeRequest.Builder()
                        .setSource(source)
                        .setRequestCode(2)
                        .setFragment(permissionFragment == null ? null : permissionFragment.get())
                        .setCallback(new BridgeRequest.Callback() {
                            @Override
                            public void onFinished() {
                                // Re-checks the full permissions field, not only the ones asked,
                                // once the second bridge request completes.
                                List<PermissionModel> deniedPermissions = filterNotGranted(checker, source, permissions);
                                // Set before notifying, because notifyGranted and notifyDenied
                                // write requestMode into the tracks.
                                requestMode = "setting-guide";
                                if (deniedPermissions.isEmpty()) {
                                    notifyGranted(permissions);
                                } else {
                                    notifyDenied(deniedPermissions);
                                }
                            }
                        })
                        .build()
        );
    }

    /**
     * Checks by name in the background, then maps the denied names back to models in onResult.
     */
    private static class MRuntimeTaskExecutor extends TaskExecutor<List<String>> {
        private final MRequest request;
        private final Source source;
        private final RuntimeRationale rationale;
        /**
         * Copy of the asked models, used only to map denied names back to models in onResult.
         */
        private final List<PermissionModel> models = new ArrayList<>();
        private final List<String> permissionNames = new ArrayList<>();

        public MRuntimeTaskExecutor(MRequest request, Source source, List<PermissionModel> deniedModels, RuntimeRationale rationale) {
            this.request = request;
            this.source = source;
            this.models.addAll(deniedModels);
            for (PermissionModel permissionModel : deniedModels) this.permissionNames.add(permissionModel.name);
            // The cast at the construction site holds because the base class creates rationale as
            // a RuntimeRationale.
            this.rationale = rationale;
        }

        @Override
        protected void onResult(List<String> rawDeniedNames) {
            rationale.dismissDialog();
            if (rawDeniedNames.isEmpty()) {
                request.notifyGranted(request.permissions);
            } else {
                List<PermissionModel> deniedPermissions = new ArrayList<>();
                for (String deniedName : rawDeniedNames) {
                    // Empty names are skipped, and a name with no matching model is dropped.
                    // Example: CAMERA and RECORD_AUDIO were asked and only RECORD_AUDIO is still
                    // denied, so notifyDenied gets that model and the granted list is the rest.
                    if (TextUtils.isEmpty(deniedName)) continue;
                    for (PermissionModel model : models) {
                        if (deniedName.equals(model.name)) {
                            deniedPermissions.add(model);
                            break;
                        }
                    }
                }
                request.notifyDenied(deniedPermissions);
            }
        }

        @Override
        protected List<String> doInBackground(Void... data) {
            List<String> rawDeniedNames = new ArrayList<>();
            for (String permissionName : permissionNames) {
                if (!checker.isGranted(source.getContext(), permissionName)) {
                    rawDeniedNames.add(permissionName);
                }
            }
            // Saves every asked name, granted or not, which later makes isDirectRequestAllowed
            // route a still-denied permission to the rationale.
            PrefsUtil.saveRequestedPermissions(source.getContext(), permissionNames);
            return rawDeniedNames;
        }
    }

    /**
     * Returns false as soon as one pending model's name was saved before and
     * GzPermission.hasPermissions reports it not granted; with no pending models it returns true.
     */
    private boolean isDirectRequestAllowed() {
        boolean needRationale = false;
        for (PermissionModel model : requestPermissions) {
            boolean requestedBefore = hasAnyPrefsPermission(source.getContext(), model.name);
            boolean granted = GzPermission.hasPermissions(source, model.name);
            if (requestedBefore && !granted) {
                needRationale = true;
                break;
            }
        }
        return !needRationale;
    }
}
