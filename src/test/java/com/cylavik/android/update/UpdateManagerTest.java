package com.cylavik.android.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.cylavik.newcar.AppStart;
import com.liulishuo.okdownload.OkDownloadProvider;

import common.base.Common;
import common.base.CommonManager;
import common.utils.DirUtils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

/**
 * The update job: the check finds a newer version, the dialog shows it, and its button downloads
 * the APK with a progress notification, then hands it to the installer.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateManagerTest {
    private static final byte[] APK = "an apk's bytes".getBytes();

    private final MockWebServer server = new MockWebServer();
    private String md5;
    private volatile boolean force;
    private volatile boolean sized = true;

    @Before
    public void setUp() throws Exception {
        md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(APK)));
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/v2/cylavik/version/update")) {
                    return new MockResponse().setBody("{\"code\":0,\"data\":{\"is_needs_update\":true,"
                            + "\"update_version\":\"6.2.0.0\",\"update_text\":\"faster pages\",\"force_update\":" + force + ","
                            + (sized ? "\"file_size\":" + APK.length + "," : "") + "\"download_url\":\"" + server.url("/newcar.apk")
                            + "\",\"md5\":\"" + md5 + "\"}}");
                }
                return apk(request);
            }
        });
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        // as the system does for the providers of the manifest
        Robolectric.setupContentProvider(OkDownloadProvider.class);
        Common.getInstance().init(new Common.Configuration(app));
        CommonManager.getInstance().init(new CommonManager.Builder(app));
        common.core.base.Common.getInstance().init(app);
        UpdateManager.getInstance().init(new UpdateManager.Config(app)
                .setIsOnline(false).setAppId("49").setProductId("17").setDeviceId("device-1"));
        // the app's version names have four parts; the check refuses any other
        UpdateManager.REQUEST_PARAMS.oriVersion = "6.1.0.0";
        UpdateManager.getInstance().mUrl = server.url("/").toString();
        // the classes keep the context of the first init of the process
        shadowOf(UpdateManager.getInstance().getContext().getPackageManager()).setCanRequestPackageInstalls(true);
        // room for the APK on the disk it goes to
        ShadowStatFs.registerStats(DirUtils.getPersistentFile(".update"), 1000, 1000, 1000);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aNewerVersionIsShownDownloadedAndHandedToTheInstaller() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateManager.getInstance().check(activity);

        RecordedRequest check = server.takeRequest(30, TimeUnit.SECONDS);
        assertTrue(check.getPath(), check.getPath().contains("oriVersion=6.1.0.0"));
        Dialog dialog = waitForDialog();
        assertEquals("faster pages", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        assertTrue(AppStart.isShown(dialog.findViewById(R.id.tv_content)) && AppStart.isShown(dialog.findViewById(R.id.tv_ok_btn)));

        dialog.findViewById(R.id.tv_ok_btn).performClick();
        Intent install = waitForStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // done: the progress notification goes
        for (int i = 0; i < 1500 && shadowOf(notificationManager()).size() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(0, shadowOf(notificationManager()).size());
    }

    @Test
    public void aDownloadThatFailsItsCheckLeavesARetryNotification() throws Exception {
        md5 = "0123456789abcdef0123456789abcdef";
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateManager.getInstance().check(activity);
        waitForDialog().findViewById(R.id.tv_ok_btn).performClick();

        Notification notification = waitForRetryNotification();
        View view = notification.contentView.apply(RuntimeEnvironment.getApplication(), null);
        assertEquals("下载失败，请重新下载", ((TextView) view.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void aForcedUpdateWithoutASizeStillDownloads() throws Exception {
        force = true;
        sized = false;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UpdateManager.getInstance().check(activity);
        waitForDialog().findViewById(R.id.tv_ok_btn).performClick();
        // the progress dialog gives way to the dialog that offers the install
        assertEquals("下载完成！", ((TextView) waitForDialog().findViewById(R.id.tv_content)).getText().toString());
    }

    /** The APK as a file server answers for it: HEAD, and ranges of bytes. */
    private static MockResponse apk(RecordedRequest request) {
        if ("HEAD".equals(request.getMethod())) {
            return new MockResponse().setHeader("Content-Length", APK.length).setHeader("Accept-Ranges", "bytes");
        }
        String range = request.getHeader("Range");
        if (range == null) {
            return new MockResponse().setBody(new Buffer().write(APK));
        }
        String[] bounds = range.substring("bytes=".length()).split("-");
        int from = Integer.parseInt(bounds[0]);
        int to = bounds.length > 1 ? Math.min(Integer.parseInt(bounds[1]), APK.length - 1) : APK.length - 1;
        return new MockResponse().setResponseCode(206)
                .setHeader("Content-Range", "bytes " + from + "-" + to + "/" + APK.length)
                .setBody(new Buffer().write(APK, from, to - from + 1));
    }

    private static NotificationManager notificationManager() {
        return (NotificationManager) CommonManager.getInstance().getContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static Dialog waitForDialog() throws InterruptedException {
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog instanceof UpdateDialog && dialog.isShowing()) {
                return dialog;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no update dialog");
    }

    private static Intent waitForStartedActivity() throws InterruptedException {
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf((Application) CommonManager.getInstance().getContext()).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("nothing was handed to the installer");
    }

    private static Notification waitForRetryNotification() throws InterruptedException {
        for (int i = 0; i < 1500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Notification notification = shadowOf(notificationManager()).getNotification(1001);
            if (notification != null && notification.contentIntent != null) {
                return notification;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no retry notification");
    }
}
