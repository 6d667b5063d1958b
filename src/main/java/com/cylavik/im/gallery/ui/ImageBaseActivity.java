/*
 * Base activity for the gallery screens. On create it builds a SystemBarTintManager, leaves
 * tinting disabled while setting a white tint resource, and calls AppUtils.setStatusBarMode with
 * false. Subclasses also get a permission check and a short toast helper.
 */
package com.cylavik.im.gallery.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.cylavik.im.gallery.R;
import com.cylavik.im.gallery.view.SystemBarTintManager;
import com.cylavik.im.image.util.AppUtils;

public class ImageBaseActivity extends AppCompatActivity {

    /**
     * Created in onCreate, so it is null until super.onCreate has run in a subclass.
     */
    protected SystemBarTintManager tintManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tintManager = new SystemBarTintManager(this);
        tintManager.setStatusBarTintEnabled(false);
        tintManager.setStatusBarTintResource(R.color.white);
        AppUtils.setStatusBarMode(this, false);
    }

    public boolean checkPermission(String permission) {
        // Only PERMISSION_GRANTED gives true; any other result gives false.
        int result = ActivityCompat.checkSelfPermission(this, permission);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    public void showToast(String message) {
        // Uses the application context, so the toast does not keep a reference to this activity.
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }


}
