package tech.cylavik.component.push.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * The activity the Getui SDK starts to bring the app's push process up; it shows nothing.
 */
public class GetuiInvokeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
