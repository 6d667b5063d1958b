package com.cylavik.nc.mine;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.mine.network.model.Misc;
import com.cylavik.nc.mine.scanqr.view.ScanQRActivity;
import com.cylavik.newcar.AppStart;
import com.cylavik.newcar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowCamera;

/**
 * Scan QR from the mine tab (backend/mine-scan serves its scan button): with the camera allowed, the
 * button opens the scanner page. (The scanner's stand-in reads no codes, and Robolectric plays no
 * prompt sound, so what a read code opens is left out.)
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ScanQrFromMineJobTest {

    @Test
    public void theMineTabsScanButtonOpensTheScanner() throws Exception {
        AppStart app = AppStart.serve("backend/mine-scan");
        try {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
            Camera.CameraInfo back = new Camera.CameraInfo();
            ShadowCamera.addCameraInfo(0, back);
            CityInfoHelper.getInstance().saveSelectCity(12, "北京", "beijing");
            app.start("/nc_main/home").steps("wait:500");
            app.steps("click:我的;wait:500");

            View scan = findButton(app.current().getWindow().getDecorView(), "scanning");
            assertNotNull(app.shown(), scan);
            assertTrue(app.shown(), AppStart.isShown(scan));
            scan.performClick();
            app.steps("wait:300");
            assertTrue(app.shown(), app.current() instanceof ScanQRActivity);

            assertTrue(app.shown(), app.shown().contains(app.current().getString(R.string.nc_mine_mine_scan_qr)));
            assertReadable(find(app.current().getWindow().getDecorView(), app.current().getString(R.string.nc_mine_mine_scan_qr)));
        } finally {
            app.stop();
        }
    }

    /** The text is not drawn on its own colour: the first opaque background behind it differs. */
    static void assertReadable(TextView text) {
        View view = text;
        while (!(view.getBackground() instanceof ColorDrawable && ((ColorDrawable) view.getBackground()).getAlpha() == 255)) {
            view = (View) view.getParent();
        }
        assertNotEquals(view.toString(), ((ColorDrawable) view.getBackground()).getColor(), text.getCurrentTextColor());
    }

    static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The title bar's button that the backend's button list gave of this type. */
    private static View findButton(View view, String type) {
        if (view.getTag() instanceof Misc.ButtonBean && type.equals(((Misc.ButtonBean) view.getTag()).type)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findButton(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
