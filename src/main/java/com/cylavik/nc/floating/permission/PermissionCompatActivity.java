/*
 * Runs a one-shot overlay permission request. requestCanDrawOverlays stores the caller's listener
 * in a static field and launches this activity, whose onCreate asks PermissionCompat for the
 * permission under REQUEST_CODE_DRAW_OVERLAYS. The settings result and the activity's restart each
 * set a flag, and whichever arrives second passes the check. The listener then goes to a polling
 * timer, the static field is cleared and the activity finishes.
 */
package com.cylavik.nc.floating.permission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.floating.helper.PermRequestResultTimer;

public class PermissionCompatActivity extends AppCompatActivity {
    static final int REQUEST_CODE_DRAW_OVERLAYS = 1001;

    PermRequestResultTimer mPermResultTimer;

    /**
     * Shared by the static launcher and the instance, so a second request made before the first
     * finishes replaces the pending listener.
     */
    static PermissionListener mPermissionListener;

    boolean isPermissionActivityResult;
    boolean isPermissionRestart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPermissionActivityResult = false;
        isPermissionRestart = false;
        PermissionCompat.requestOverlayPermission(this, REQUEST_CODE_DRAW_OVERLAYS);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        isPermissionRestart = true;
        checkDrawOverlays();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_DRAW_OVERLAYS:
                isPermissionActivityResult = true;
                checkDrawOverlays();
                break;
            default:
                break;
        }
    }

    // 仅在设置页返回结果且本页重新显示后才开始检查授权结果
    private void checkDrawOverlays() {
        if (isPermissionActivityResult && isPermissionRestart) {
            if (mPermissionListener != null) {
                // This call must come before the field is cleared, because the timer is given the
                // listener when it is first created.
                getPermResultTimer().startPolling();
                mPermissionListener = null;
                finish();
            }
        }
    }

    private PermRequestResultTimer getPermResultTimer() {
        if (mPermResultTimer == null) {
            mPermResultTimer = new PermRequestResultTimer(getApplicationContext(), mPermissionListener);
        }
        return mPermResultTimer;
    }

    public static synchronized void requestCanDrawOverlays(Context context, PermissionListener permissionListener) {
        mPermissionListener = permissionListener;
        Intent intent = new Intent(context, PermissionCompatActivity.class);
        // Starting an activity from a non-activity context, such as the application context,
        // requires this flag.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
