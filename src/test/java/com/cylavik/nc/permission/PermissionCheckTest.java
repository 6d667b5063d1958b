package com.cylavik.nc.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import com.cylavik.nc.permission.annotation.PermissionCheck;
import com.cylavik.nc.permission.aspectj.PermissionAspectj;
import com.cylavik.tech.permission.GzPermission;
import com.cylavik.tech.permission.bridge.PermissionFragment;

import common.core.base.Common;
import common.core.mvvm.view.activity.BaseActivity;

import java.util.function.BooleanSupplier;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A method marked @PermissionCheck runs through PermissionAspectj, as the woven call sites of the
 * app hand it over: the runtime permission is asked for on the top screen, and the method runs
 * once it is granted; after a refusal it runs only when the mark says forceGrant.
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionCheckTest {

    public static class Screen extends BaseActivity {
        @Override
        protected View getContentView() {
            return new View(this);
        }
    }

    /** A caller in the woven form: the marked method hands its body to the aspect. */
    public static class CarPhotos {
        private static final JoinPoint.StaticPart TAKE;
        private static final JoinPoint.StaticPart TAKE_ANYWAY;

        static {
            Factory factory = new Factory("PermissionCheckTest.java", CarPhotos.class);
            TAKE = factory.makeSJP("method-execution", factory.makeMethodSig("1", "take",
                    CarPhotos.class.getName(), "", "", "", "void"), 1);
            TAKE_ANYWAY = factory.makeSJP("method-execution", factory.makeMethodSig("1", "takeAnyway",
                    CarPhotos.class.getName(), "", "", "", "void"), 2);
        }

        int taken;

        @PermissionCheck(permissions = {Manifest.permission.CAMERA}, forceGrant = false)
        public void take() throws Throwable {
            check("take", TAKE);
        }

        @PermissionCheck(permissions = {Manifest.permission.CAMERA}, forceGrant = true)
        public void takeAnyway() throws Throwable {
            check("takeAnyway", TAKE_ANYWAY);
        }

        private void check(String method, JoinPoint.StaticPart part) throws Throwable {
            JoinPoint joinPoint = Factory.makeJP(part, this, this);
            PermissionCheck mark = CarPhotos.class.getDeclaredMethod(method).getAnnotation(PermissionCheck.class);
            PermissionAspectj.aspectOf().checkPermission(
                    new Body(new Object[]{this, joinPoint}).linkClosureAndJoinPoint(69648), mark);
        }

        static class Body extends AroundClosure {
            Body(Object[] state) {
                super(state);
            }

            @Override
            public Object run(Object[] args) {
                ((CarPhotos) state[0]).taken++;
                return null;
            }
        }
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private Screen open() {
        Common.getInstance().init(RuntimeEnvironment.getApplication());
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        return controller.setup().get();
    }

    /** The system asks for the camera on the top screen; the user answers. */
    private static void answer(Screen screen, int result) throws InterruptedException {
        waitUntil(() -> shadowOf(screen).getLastRequestedPermission() != null);
        assertEquals(Manifest.permission.CAMERA, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
        PermissionFragment bridge = (PermissionFragment) screen.getSupportFragmentManager().findFragmentByTag(GzPermission.TAG);
        bridge.onRequestPermissionsResult(42, new String[]{Manifest.permission.CAMERA}, new int[]{result});
    }

    @Test
    public void askedPermissionGrantedRunsTheMethod() throws Throwable {
        Screen screen = open();
        CarPhotos photos = new CarPhotos();

        photos.take();
        assertEquals(0, photos.taken);
        answer(screen, PackageManager.PERMISSION_GRANTED);
        waitUntil(() -> photos.taken == 1);
    }

    @Test
    public void refusedPermissionStopsTheMethod() throws Throwable {
        Screen screen = open();
        CarPhotos photos = new CarPhotos();

        photos.take();
        answer(screen, PackageManager.PERMISSION_DENIED);
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(0, photos.taken);
    }

    @Test
    public void refusedPermissionStillRunsAMethodMarkedForceGrant() throws Throwable {
        Screen screen = open();
        CarPhotos photos = new CarPhotos();

        photos.takeAnyway();
        answer(screen, PackageManager.PERMISSION_DENIED);
        waitUntil(() -> photos.taken == 1);
    }
}
