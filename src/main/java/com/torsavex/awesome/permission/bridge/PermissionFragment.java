/*
 * Headless fragment that does bridged work for a host: it asks the system for runtime permissions
 * or opens the native settings page, then calls Messenger.send with the thread name the caller
 * gave. Each entry point stores that name first, because the result callbacks read it later. Only
 * one name is held, so a second call before the first result arrives replaces it. When the
 * activity fails ContextUtil.checkContext, Messenger.send is called at once and nothing is
 * started.
 */
package com.torsavex.awesome.permission.bridge;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.torsavex.awesome.permission.runtime.PermissionModel;
import com.torsavex.awesome.permission.runtime.setting.SettingPage;
import com.torsavex.awesome.permission.source.FragmentSource;
import com.torsavex.awesome.permission.util.ContextUtil;

import java.util.ArrayList;
import java.util.List;

public class PermissionFragment extends Fragment {
    private static final String TAG = "GzPermission";

    private String mThreadName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps mThreadName through a configuration change that falls
        // between the request and its result.
        setRetainInstance(true);
    }

    void requestPermissions(PermissionModel[] permissions, String threadName) {
        mThreadName = threadName;
        if(ContextUtil.checkContext(getActivity())) {
            getActivity().runOnUiThread(() -> {
                List<String> stringPermissions = new ArrayList<>();
                for (PermissionModel permission : permissions) {
                    stringPermissions.add(permission.name);
                }

                String[] permissionArray = stringPermissions.toArray(new String[0]);
                Log.d(TAG, "requestPermissions with valid context, permissions:" + stringPermissions);
                // This calls Fragment's own requestPermissions(String[], int), not this method
                // again, because the argument types differ. 42 is the code that
                // onRequestPermissionsResult matches.
                requestPermissions(permissionArray, 42);
            });
        }else{
            Log.e(TAG, "requestPermissions fail, because of context invalid");
            if (getContext() != null) {
                Messenger.send(getContext(), mThreadName);
            }
        }
    }

    void startNativeSetting(String threadName) {
        mThreadName = threadName;
        if(ContextUtil.checkContext(getActivity())) {
            Log.d(TAG, "startNativeSetting with valid context");
            // 40 must equal the request code checked in onActivityResult.
            getActivity().runOnUiThread(() -> new SettingPage(new FragmentSource(this)).start(40));
        }else{
            Log.e(TAG, "startNativeSetting fail, because of context invalid");
            if (getContext() != null) {
                Messenger.send(getContext(), mThreadName);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grant results are not read here; only the request code decides whether to send.
        if (requestCode == 42) {
            Messenger.send(getContext(), mThreadName);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 40) {
            Messenger.send(getContext(), mThreadName);
        }
    }

}
