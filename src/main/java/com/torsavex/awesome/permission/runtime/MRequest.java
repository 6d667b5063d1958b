/*
 * Asks the user for runtime permissions. request() checks the collected models and reports granted
 * at once if none are denied. Otherwise execute() either shows the rationale and queues a
 * TYPE_PERMISSION BridgeRequest, or, when a needed permission was asked for before and the
 * platform advises no rationale, shows the setting-page guide. The bridge callbacks recheck the
 * permissions and finish through callbackGranted or callbackDenied. userBehavior is set before
 * those calls so the tracks record which path was taken.
 */
package com.torsavex.awesome.permission.runtime;

import android.text.TextUtils;

import com.torsavex.awesome.permission.Action;
import com.torsavex.awesome.permission.Action2;
import com.torsavex.awesome.permission.GzPermission;
import com.torsavex.awesome.permission.RequestExecutor;
import com.torsavex.awesome.permission.TaskExecutor;
import com.torsavex.awesome.permission.bridge.BridgeRequest;
import com.torsavex.awesome.permission.bridge.RequestManager;
import com.torsavex.awesome.permission.runtime.rationale.RuntimeRationale;
import com.torsavex.awesome.permission.source.Source;
import com.torsavex.awesome.permission.util.ContextUtil;
import com.torsavex.awesome.permission.util.PrefsUtil;

import java.util.ArrayList;
import java.util.List;

class MRequest extends BaseRequest implements RequestExecutor {

    MRequest(Source source) {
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
            // 都已经授权了
            callbackGranted(mPermissionModels);
        } else {
            execute(mNeedRequestPermissionModels);
        }
    }

    @Override
    public void execute(List<PermissionModel> needRequestPermissions) {
        // Set before either branch, so a later cancel() also records "user-direct".
        userBehavior = "user-direct";
        if (canShowRequestDialog()) {
            mRationale.showRationale(mSource.getContext(), needRequestPermissions);
            RequestManager.get().add(new BridgeRequest.Builder()
                    .source(mSource)
                    .type(BridgeRequest.TYPE_PERMISSION)
                    .permissions(needRequestPermissions)
                    .fragment(mPermissionsFragment == null ? null : mPermissionsFragment.get())
                    .callback(new BridgeRequest.Callback() {
                        @Override
                        public void onCallback() {
                            // Rechecks only the permissions asked for here. The rationale is
                            // passed in so the task can dismiss it when done.
                            new MRuntimeTaskExecutor(MRequest.this, mSource, needRequestPermissions, ((RuntimeRationale) mRationale))
                                    .execute();
                        }
                    })
                    .create());
        } else {
            mRationale.showSettingPageGuide(mSource, needRequestPermissions, this, mRationaleDialogClickListener);
        }
    }

    @Override
    public void cancel(List<PermissionModel> cancelPermissions) {
        callbackDenied(cancelPermissions);
    }

    @Override
    public void startNativeSetting(List<PermissionModel> cancelPermissions) {
        // No permissions are added, so this bridged request carries an empty list and only its
        // type and callback matter.
        RequestManager.get().add(new BridgeRequest.Builder()
                .source(mSource)
                .type(BridgeRequest.TYPE_NATIVE_SETTING_PAGE)
                .fragment(mPermissionsFragment == null ? null : mPermissionsFragment.get())
                .callback(new BridgeRequest.Callback() {
                    @Override
                    public void onCallback() {
                        // Rechecks every collected model, not only the ones passed in.
                        List<PermissionModel> deniedPermissions = getDeniedPermissions(STANDARD_CHECKER, mSource, mPermissionModels);

                        // Set before the callbacks so the tracks record "setting-guide".
                        userBehavior = "setting-guide";
                        if (deniedPermissions.isEmpty()) {
                            callbackGranted(mPermissionModels);
                        } else {
                            callbackDenied(deniedPermissions);
                        }
                    }
                }).create());
    }

    private boolean canShowRequestDialog() {
        // Reads mNeedRequestPermissionModels rather than execute's argument; request() passes that
        // same list. Example: if CAMERA was asked for before and
        // shouldShowRequestPermissionRationale returns false, this returns false and the setting
        // guide is shown. A name never asked for always passes.
        for (PermissionModel permissionModel : mNeedRequestPermissionModels) {
            boolean isRequested = isPermissionRequested(mSource.getContext(), permissionModel.name);
            boolean isRationale = GzPermission.shouldShowRequestPermissionRationale(mSource, permissionModel.name);
            if (isRequested && !isRationale) {
                return false;
            }
        }
        return true;
    }

    private static class MRuntimeTaskExecutor extends TaskExecutor<List<String>> {

        private final MRequest request;
        private final Source source;
        private final List<PermissionModel> permissionModels = new ArrayList<>();
        private final List<String> permissions = new ArrayList<>();
        private final RuntimeRationale runtimeRationale;

        /**
         * The models and their names are copied here, so doInBackground checks a fixed set.
         */
        public MRuntimeTaskExecutor(MRequest MRequest, Source source, List<PermissionModel> permissionModels, RuntimeRationale rationale) {
            this.request = MRequest;
            this.source = source;
            this.permissionModels.addAll(permissionModels);

            for (PermissionModel model: permissionModels) {
                permissions.add(model.name);
            }
            this.runtimeRationale = rationale;
        }

        @Override
        protected void onFinish(List<String> deniedList) {
            // Auto close rationale permission dialog.
            runtimeRationale.dismiss();

            if (deniedList.isEmpty()) {
                // All requests have been authorized.
                request.callbackGranted(request.mPermissionModels);
            } else {
                // Maps each denied name back to the first model with that name and skips empty
                // names, so only models asked for here can be reported as denied.
                List<PermissionModel> modelList = new ArrayList<>();
                for(String permission: deniedList) {
                    if(TextUtils.isEmpty(permission)) continue;
                    for(PermissionModel permissionModel : permissionModels) {
                        if(permission.equals(permissionModel.name)) {
                            modelList.add(permissionModel);
                            break;
                        }
                    }
                }
                request.callbackDenied(modelList);
            }
        }


        @Override
        protected List<String> doInBackground(Void... voids) {
            List<String> deniedList = new ArrayList<>();
            for (String permission : permissions) {
                // If permission is not granted, then add to denied list.
                if (!STANDARD_CHECKER.checkPermissions(source.getContext(), permission))
                    deniedList.add(permission);
            }

            // Stores the asked names after the check. isPermissionRequested reads this set on the
            // next request.
            PrefsUtil.putStringSet(source.getContext(), permissions);
            return deniedList;
        }
    }
}
