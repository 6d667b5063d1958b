/*
 * Stand-in for the photo preview screen of the image selector library
 * (me.nereo.multi_image_selector), which no registry serves: a plain, empty screen (nothing in the
 * app opens it; only its woven onCreate body is named).
 */
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;

import org.aspectj.lang.JoinPoint;

public class PhotoPreviewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate_aroundBody0(this, savedInstanceState, null);
    }

    /** The body of onCreate, as the woven build names it. */
    static final void onCreate_aroundBody0(PhotoPreviewActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        activity.setContentView(new ImageView(activity));
    }
}
