package com.cylavik.tech.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.newcar.AppStart;
import com.cylavik.tech.permission.bridge.PermissionFragment;
import com.cylavik.tech.permission.runtime.PermissionModel;
import com.cylavik.tech.permission.runtime.ui.detail.PermissionDetailActivity;
import com.cylavik.tech.permission.runtime.ui.list.PermissionListActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import tech.cylavik.component.network.EnvironmentConfig;

/**
 * A runtime permission is asked for through GzPermission.runtimeFor, and the permission list and
 * detail screens load their texts from the permission service (a MockWebServer that the STUB
 * environment points at).
 */
@RunWith(RobolectricTestRunner.class)
public class GzPermissionTest {

    // One server for all tests: the permission service keeps the address it first gets.
    private static MockWebServer server;
    private static final Map<String, String> answers = new ConcurrentHashMap<>();

    private final List<String> results = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body = answers.get(request.getRequestUrl().encodedPath());
                return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
            }
        });
        server.start();
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    @Before
    public void setUp() {
        answers.clear();
        EnvironmentConfig.environment = EnvironmentConfig.Environment.STUB;
        EnvironmentConfig.stubBaseUrl = server.url("/").toString();
    }

    @After
    public void tearDown() {
        EnvironmentConfig.environment = null;
        EnvironmentConfig.stubBaseUrl = null;
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private void request(FragmentActivity activity) {
        GzPermission.runtimeFor(activity)
                .addPermissions(new PermissionModel(Manifest.permission.CAMERA, "相机", "拍照"))
                .request(granted -> results.add("granted " + granted.size()),
                        (granted, denied) -> results.add("denied " + denied.get(0).name));
    }

    private static PermissionFragment askedThroughTheBridge(FragmentActivity activity) throws InterruptedException {
        waitUntil(() -> shadowOf(activity).getLastRequestedPermission() != null);
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        return (PermissionFragment) activity.getSupportFragmentManager().findFragmentByTag(GzPermission.TAG);
    }

    @Test
    public void asksForAPermissionAndReportsTheGrant() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        request(activity);
        PermissionFragment fragment = askedThroughTheBridge(activity);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        fragment.onRequestPermissionsResult(42, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});
        waitUntil(() -> !results.isEmpty());
        assertEquals("granted 1", results.get(0));
        assertTrue(GzPermission.hasPermissions(activity, Manifest.permission.CAMERA));

        // Once granted, a new request is answered at once, without asking.
        results.clear();
        request(activity);
        assertEquals("granted 1", results.get(0));
    }

    @Test
    public void reportsARefusalAndThenGuidesToTheSettings() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        assertFalse(GzPermission.hasPermissions(activity, Manifest.permission.CAMERA));
        request(activity);
        PermissionFragment fragment = askedThroughTheBridge(activity);
        fragment.onRequestPermissionsResult(42, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        waitUntil(() -> !results.isEmpty());
        assertEquals("denied " + Manifest.permission.CAMERA, results.get(0));

        // Asked before and no rationale to show: the system won't ask again, so the rationale
        // dialog offers the app's settings page instead.
        results.clear();
        request(activity);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog guide = ShadowDialog.getLatestDialog();
        assertNotNull(guide);
        assertEquals("相机", ((TextView) guide.findViewById(R.id.top_dialog_title_tv)).getText().toString());
        assertTrue(AppStart.isShown(guide.findViewById(R.id.top_dialog_title_tv)));
        while (shadowOf(activity).getNextStartedActivityForResult() != null) {
            // the system dialog's request of the first round
        }
        guide.findViewById(R.id.rationalePositiveTv).performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());

        // The user switches the permission on in the settings and comes back.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        fragment.onActivityResult(40, Activity.RESULT_CANCELED, null);
        waitUntil(() -> !results.isEmpty());
        assertEquals("granted 1", results.get(0));
    }

    @Test
    public void listsTheManifestsPermissionsAndOpensTheirDetail() throws Exception {
        answers.put("/supervision/config/list", "{\"code\":0,\"data\":{\"page_title\":\"隐私权限\",\"segments\":["
                + "{\"template\":1,\"data\":{\"header\":{\"code\":\"h\",\"content\":\"为向您提供服务\"}}},"
                + "{\"template\":2,\"data\":{\"list\":[{\"code\":\"camera\",\"title\":\"相机\",\"subTitle\":\"用于拍照\"},"
                + "{\"code\":\"sms\",\"title\":\"短信\"}]}}]}}");
        answers.put("/supervision/config/detail", "{\"code\":0,\"data\":{\"title\":\"相机权限\",\"purposeTitle\":\"用途\","
                + "\"purposeContent\":\"拍摄车辆照片\"}}");
        PermissionListActivity list = Robolectric.buildActivity(PermissionListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.permissionAcList);
        waitUntil(() -> rows.getAdapter().getItemCount() > 0);
        // The header and the camera row; sms is not asked for by the manifest.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("隐私权限", ((TextView) list.findViewById(R.id.permissionTitleTV)).getText().toString());
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 1280);
        View cameraRow = rows.getChildAt(1);
        assertEquals("相机", ((TextView) cameraRow.findViewById(R.id.permissionTitleTv)).getText().toString());
        assertTrue(AppStart.isShown(list.findViewById(R.id.permissionTitleTV)) && AppStart.isShown(cameraRow.findViewById(R.id.permissionTitleTv)));
        assertEquals(list.getString(R.string.permission_page_invoked),
                ((TextView) cameraRow.findViewById(R.id.permissionStatusTv)).getText().toString());

        cameraRow.findViewById(R.id.permissionEnterDetailTv).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(PermissionDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("camera", detail.getStringExtra(PermissionDetailActivity.KEY_PERMISSION_CODE));
        PermissionDetailActivity page = Robolectric.buildActivity(PermissionDetailActivity.class, detail).setup().get();
        TextView purpose = page.findViewById(R.id.detailAcPurposeContentTv);
        waitUntil(() -> purpose.getText().length() > 0);
        assertEquals("拍摄车辆照片", purpose.getText().toString());
        assertTrue(AppStart.isShown(purpose));
    }

    @Test
    public void showsTheErrorAndRetriesWhenTheListCannotBeLoaded() throws Exception {
        PermissionListActivity list = Robolectric.buildActivity(PermissionListActivity.class).setup().get();
        View error = list.findViewById(R.id.permissionAcErrorLayout);
        waitUntil(() -> error.getVisibility() == View.VISIBLE);
        assertTrue(AppStart.isShown(error));

        answers.put("/supervision/config/list", "{\"code\":0,\"data\":{\"segments\":[{\"template\":1,\"data\":{\"header\":{\"code\":\"h\",\"content\":\"x\"}}}]}}");
        error.findViewById(R.id.refresh_button).performClick();
        RecyclerView rows = list.findViewById(R.id.permissionAcList);
        waitUntil(() -> rows.getVisibility() == View.VISIBLE);
        assertTrue(AppStart.isShown(rows));
        assertEquals(1, rows.getAdapter().getItemCount());
    }
}
