/*
 * Retained fragment that performs the system request for a RequestThread and tells that thread
 * when it is done. Each entry point stores the waiting thread's name, switches to the UI thread
 * and either requests permissions with code 42 or opens settings with code 40. The matching result
 * callback then broadcasts the stored name through Messenger. If the activity is no longer alive,
 * the name is broadcast at once so the waiting thread still finishes.
 */
package com.cylavik.tech.permission.bridge;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.cylavik.tech.permission.runtime.PermissionModel;
import com.cylavik.tech.permission.runtime.setting.SettingPage;
import com.cylavik.tech.permission.source.Source;
import com.cylavik.tech.permission.source.SupportFragmentSource;
import com.cylavik.tech.permission.util.ContextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 授权界面
 */
public class PermissionFragment extends Fragment {
    private static final String TAG = "GzPermission";
    /**
     * Only one name is held, so a second request through the same fragment replaces the name the
     * first request's result would report to.
     */
    private String mThreadName;

    /**
     * 生命周期
     * @param savedInstanceState savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps mThreadName across activity recreation, so a result
        // arriving after a configuration change still reaches the right thread.
        setRetainInstance(true);
    }

    /**
     * 请求授权
     * @param permissions permission列表
     * @param threadName threadName
     */
    void requestPermissions(PermissionModel[] permissions, String threadName) {
        // Stored before the validity check; on the early return the waiting thread is still
        // notified while a context is available.
        mThreadName = threadName;
        if (!ContextUtil.isContextAlive(getActivity())) {
            Log.e(TAG, "requestPermissions fail, because of context invalid");
            if (getContext() != null) {
                Messenger.send(getContext(), mThreadName);
            }
            return;
        }

        // Callers run on a RequestThread from RequestManager's pool, so the system request is
        // posted to the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                List<String> perms = new ArrayList<>();
                for (PermissionModel model : permissions) {
                    perms.add(model.name);
                }
                String[] array = perms.toArray(new String[0]);
                Log.d(TAG, "requestPermissions with valid context, permissions:" + perms);
                // Code 42 must match the case in onRequestPermissionsResult, which sends the
                // completion broadcast.
                requestPermissions(array, 42);
            }
        });
    }

    /**
     * 进入设置页面
     * @param threadName threadName
     */
    void startNativeSetting(String threadName) {
        mThreadName = threadName;
        if (!ContextUtil.isContextAlive(getActivity())) {
            Log.e(TAG, "startNativeSetting fail, because of context invalid");
            if (getContext() != null) {
                Messenger.send(getContext(), mThreadName);
            }
            return;
        }

        Log.d(TAG, "startNativeSetting with valid context");
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Source source = new SupportFragmentSource(PermissionFragment.this);
                SettingPage nativeSetting = new SettingPage(source);
                // Code 40 must match the case in onActivityResult.
                nativeSetting.start(40);
            }
        });
    }

    /**
     * Result回调
     * @param requestCode requestCode
     * @param permissions permission列表
     * @param grantResults 授权结果列表
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Results for any other code are ignored and send nothing.
            case 42: {
                // 广播，通知app，请求权限结束
                Messenger.send(getContext(), mThreadName);
            }
        }
    }

    /**
     * 界面回调
     * @param requestCode requestCode
     * @param resultCode resultCode
     * @param data data
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 40: {
                // 广播
                Messenger.send(getContext(), mThreadName);
            }
        }
    }
}
