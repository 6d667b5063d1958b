package com.torsavex.awesome.camera.utils.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions through a headless fragment of the activity and reports the result
 * to a Listener.PermissionResultListener.
 */
public final class ActivityResultPermissionUtils {

    private static final String TAG = "ActivityResultPermissionUtils";
    private static final int REQUEST_CODE = 43;

    private final Activity mActivity;
    private final String[] mPermissions;

    private ActivityResultPermissionUtils(Activity activity, String[] permissions) {
        mActivity = activity;
        mPermissions = permissions;
    }

    public static ActivityResultPermissionUtils requestPermissions(Activity activity, String[] permissions) {
        return new ActivityResultPermissionUtils(activity, permissions);
    }

    /**
     * Reports at once when everything is already granted; else asks the user. An activity that
     * can hold no fragment is reported as denied.
     */
    public void permissions(Listener.PermissionResultListener listener) {
        List<String> missing = new ArrayList<>();
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            listener.permissionGranted();
            return;
        }
        if (!(mActivity instanceof FragmentActivity)) {
            listener.permissionDenied(missing.get(0), false);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.mListener = listener;
        fragment.mPermissions = missing.toArray(new String[0]);
        ((FragmentActivity) mActivity).getSupportFragmentManager().beginTransaction()
                .add(fragment, TAG).commitNowAllowingStateLoss();
    }

    public static class RequestFragment extends Fragment {

        Listener.PermissionResultListener mListener;
        String[] mPermissions;
        private String[] mRequested;

        @Override
        public void onStart() {
            super.onStart();
            if (mPermissions != null) {
                requestPermissions(mPermissions, REQUEST_CODE);
                mRequested = mPermissions;
                mPermissions = null;
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || mListener == null) {
                return;
            }
            Listener.PermissionResultListener listener = mListener;
            mListener = null;
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (permissions.length == 0 || grantResults.length == 0) {
                listener.permissionDenied(mRequested != null && mRequested.length > 0 ? mRequested[0] : null, false);
                return;
            }
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    listener.permissionDenied(permissions[i], !shouldShowRequestPermissionRationale(permissions[i]));
                    return;
                }
            }
            listener.permissionGranted();
        }
    }
}
