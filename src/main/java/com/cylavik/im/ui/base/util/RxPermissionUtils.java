/*
 * Requests Android runtime permissions through RxPermissions and reacts to the outcome. On a grant
 * it runs the caller's PermissionCallBack; on a refusal it shows a two-button dialog that can open
 * the app's system settings page. A single shared instance is reached through getInstance. Both
 * request paths subscribe with the inner Consumer, which passes values to accept only while its
 * subscription is live. Both decide the outcome by re-checking the real grant state with
 * ContextCompat rather than trusting the emitted value, and getRefuseTip and
 * getPermissionGroupName map permission names to dialog text and to a group key used to merge
 * refusals.
 */
package com.cylavik.im.ui.base.util;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.cylavik.im.model.comm.IMLibManager;
import com.cylavik.im.ui.R;
import com.cylavik.im.ui.base.widget.CustomAlertDialog;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.READ_PHONE_STATE;

public class RxPermissionUtils {

    private static final String TAG = RxPermissionUtils.class.getSimpleName();

    private Application application;

    private RxPermissionUtils() {

    }

    /**
     * The holder class is loaded, and the instance built, on the first call; later calls return
     * the same object.
     */
    public static RxPermissionUtils getInstance() {
        return RxPermissionUtilsHolder.INSTANCE;
    }

    private static class RxPermissionUtilsHolder {
        private static RxPermissionUtils INSTANCE = new RxPermissionUtils();
    }

    /**
     * Returns false while the IM library has not been initialised with its application.
     */
    public boolean isPermissionGranted(String permission) {
        // The field is overwritten from IMLibManager on every call, so each check uses the
        // application currently held there.
        application = IMLibManager.getInstance().getApplication();
        return application != null && (ContextCompat.checkSelfPermission(application, permission) == PackageManager.PERMISSION_GRANTED);
    }

    public boolean isWriteStoragePermissionGranted(){
        return isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * A null activity or callback, or a null or empty permission, returns silently without calling
     * back; any exception raised while requesting is caught and printed, so the caller gets no
     * callback in that case either.
     */
    public void requestPermission(Activity activity, PermissionCallBack callBack, String permission) {
        try {
            if (activity == null || callBack == null || TextUtils.isEmpty(permission)) {
                return;
            }
            // Before Android 6.0 permissions are granted at install time, so the else branch runs
            // the callback straight away.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // requestEach emits a Permission result carrying the name, the grant flag and
                // whether a rationale should be shown.
                new RxPermissions(activity).requestEach(permission)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission result) {
                                // When the emitted flag and this live check differ, the live check
                                // wins.
                                boolean realGrantedResult = ContextCompat.checkSelfPermission(activity,
                                        permission) == PackageManager.PERMISSION_GRANTED;

                                boolean grantedResult = result.granted;

                                if (grantedResult != realGrantedResult) {
                                    grantedResult = realGrantedResult;
                                }
                                if (grantedResult) {
                                    if (callBack != null) {
                                        try {
                                            // A SecurityException thrown by the callback is caught
                                            // and printed here so it does not reach the stream's
                                            // error path.
                                            callBack.accept();
                                        } catch (SecurityException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } else {
                                    //shouldShowRequestPermissionRationale为false此时调用requestPermission则不会弹窗
                                    if (result.shouldShowRequestPermissionRationale) {
                                        // Both branches show the same settings dialog with
                                        // finishOnCancel false, so cancelling only closes the
                                        // dialog and the activity stays open.
                                        showSettingsDialog(activity, getRefuseTip(result.name, activity), false);
                                    } else {
                                        //禁止权限（包括不在提示权限请求）
                                        showSettingsDialog(activity, getRefuseTip(result.name, activity), false);
                                    }
                                }

                            }
                        });
            } else {
                if (callBack != null) {
                    callBack.accept();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shorthand that never closes the app when the user cancels the settings dialog.
     */
    public void requestPermissions(Activity activity, PermissionCallBack callBack, String... permissions) {
        requestPermissionsFinishOnCancel(activity, false, callBack, permissions);
    }

    /**
     * Same guards and pre-6.0 shortcut as requestPermission, but all names are asked for in one
     * prompt and request emits a single combined flag instead of one result per name.
     */
    public void requestPermissionsFinishOnCancel(Activity activity, boolean finishOnCancel, PermissionCallBack callBack, String... permissions) {
        try {
            if (activity == null || callBack == null || permissions == null || permissions.length == 0) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                new RxPermissions(activity).request(permissions)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean isGranted) {
                                // The combined flag is replaced by a fresh check that every listed
                                // permission is granted now.
                                boolean allGranted = areAllGranted(activity, permissions);
                                boolean grantedResult = isGranted;
                                if (grantedResult != allGranted) {
                                    grantedResult = allGranted;
                                }

                                if (grantedResult) {
                                    if (callBack != null) {
                                        try {
                                            callBack.accept();
                                        } catch (SecurityException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } else {
                                    //禁止权限
                                    if (activity != null) {
                                        //顺序会被打乱
                                        Map<String, String> refusedPermission = new HashMap<>();
                                        // Refusals are keyed by group, so names in one group
                                        // collapse to one entry: refusing both
                                        // READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE gives
                                        // one storage key and one dialog, and all unrecognised
                                        // names share the default key, keeping only the last tip
                                        // put.
                                        for (String permissionName : permissions) {
                                            boolean granted = isGranted(activity, permissionName);
                                            if (!granted) {
                                                String pgn = getPermissionGroupName(permissionName);
                                                String refuseText = getRefuseTip(permissionName, activity);
                                                refusedPermission.put(pgn, refuseText);
                                            }
                                        }
                                        if (!refusedPermission.isEmpty()) {
                                            Collection<String> texts = refusedPermission.values();
                                            for (String text : texts) {
                                                // One dialog is shown per refused group, all opened
                                                // on the same activity.
                                                showSettingsDialog(activity, text, finishOnCancel);
                                            }
                                        }
                                    }
                                }
                            }
                        });
            } else {
                if (callBack != null) {
                    callBack.accept();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //判断一组权限是否全授权
    private boolean areAllGranted(Context context,String... permissions) {
        // Stays true only if every name passes the live check.
        boolean result = true;
        for (String permissionName : permissions) {
            boolean granted = isGranted(context,permissionName);
            if (!granted) {
                result = false;
            }
        }
        return result;
    }

    private boolean isGranted(Context context,String permissionName) {
        return ContextCompat.checkSelfPermission(context,permissionName) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The OK button opens this app's details page in system settings and then finishes the
     * activity. The Cancel button only dismisses the dialog unless finishOnCancel is set, in which
     * case finishAffinity closes this activity and the ones beneath it that share its affinity.
     */
    private void showSettingsDialog(final Activity activity, final String message, final boolean finishOnCancel){
        final CustomAlertDialog dialog = new CustomAlertDialog(activity, CustomAlertDialog.Style.TWO_BUTTON);
        dialog.setContent(message);
        dialog.setOkTextRes(R.string.ok_settings);
        dialog.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The package URI built from the activity's own package name selects which app's
                // settings page opens.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                intent.setData(uri);
                if (activity != null) {
                    activity.startActivity(intent);
                    activity.finish();
                }
            }
        });
        dialog.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (activity != null && finishOnCancel) {
                    activity.finishAffinity();
                }
            }
        });
        dialog.show();
    }

    /**
     * Fine and coarse location share one tip, as do read and write external storage.
     */
    private String getRefuseTip(String permissionName, Activity activity) {
        String tip = "";
        switch (permissionName) {
            case Manifest.permission.RECORD_AUDIO:
                tip = activity.getString(R.string.permission_refuse_audio_tip);
                break;
            case Manifest.permission.CAMERA:
                tip = activity.getString(R.string.permission_refuse_camera_tip);
                break;
            case ACCESS_FINE_LOCATION:
            case ACCESS_COARSE_LOCATION:
                tip = activity.getString(R.string.permission_refuse_location_tip);
                break;
            case READ_PHONE_STATE:
                tip = activity.getString(R.string.permission_refuse_phone_tip);
                break;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                tip = activity.getString(R.string.permission_refuse_sd_tip);
                break;
            default:
                // the remaining permissions are matched by hash code first, then by name
                int hash = permissionName.hashCode();
                // Each branch needs both a listed hash value and an exact match on the name; a
                // name matching none falls through to the generic refusal text.
                if (hash == 112197485 && permissionName.equals("unknown")) {
                    tip = activity.getString(R.string.permission_refuse_call_phone_tip);
                } else if ((hash == 214526995 || hash == 1977429404) && permissionName.equals("unknown")) {
                    tip = activity.getString(R.string.permission_refuse_contacts_tip);
                } else if ((hash == 603653886 || hash == -1928411001) && permissionName.equals("unknown")) {
                    tip = activity.getString(R.string.permission_refuse_calendar_tip);
                } else {
                    tip = activity.getString(R.string.permission_message_refuse_tip);
                }
                break;
        }
        return tip;
    }

    final String getPermissionGroupName(String permissionName) {
        // Names that are not recognised keep the group default, which
        // requestPermissionsFinishOnCancel uses as a map key like any other group.
        String group = "default";
        switch (permissionName) {
            case Manifest.permission.RECORD_AUDIO:
                group = "audio";
                break;
            case Manifest.permission.CAMERA:
                group = "camera";
                break;
            case ACCESS_FINE_LOCATION:
            case ACCESS_COARSE_LOCATION:
                group = "location";
                break;
            case READ_PHONE_STATE:
                group = "phone";
                break;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                group = "storage";
                break;
            default:
                // the remaining permissions are matched by hash code first, then by name
                int hash = permissionName.hashCode();
                // Same two-part test as in getRefuseTip; failing every branch leaves the group as
                // default, since there is no separate fallback here.
                if (hash == 112197485 && permissionName.equals("unknown")) {
                    group = "call";
                } else if ((hash == 214526995 || hash == 1977429404) && permissionName.equals("unknown")) {
                    group = "contacts";
                } else if ((hash == 603653886 || hash == -1928411001) && permissionName.equals("unknown")) {
                    group = "calender";
                }
                break;
        }
        return group;
    }

    /**
     * Run only when the permission is judged granted, or immediately before Android 6.0. A
     * SecurityException it throws is caught next to the call on the RxPermissions path, and by the
     * outer catch in the pre-6.0 branch.
     */
    public interface PermissionCallBack {
        void accept() throws SecurityException;
    }

    /**
     * Keeps the Disposable from onSubscribe and hands each value to accept while it is not
     * disposed; completion and errors dispose it, and errors are printed rather than passed on.
     */
    abstract class Consumer<T> implements Observer<T> {

        private Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
            this.disposable = d;
        }

        @Override
        public void onNext(T t) {
            // A value arriving before onSubscribe or after disposal is dropped.
            if (disposable != null && !disposable.isDisposed()) {
                accept(t);
            }
        }

        @Override
        public void onError(Throwable e) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
            e.printStackTrace();
        }

        @Override
        public void onComplete() {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }

        public abstract void accept(T t);
    }
}
