package com.torsavex.awesome.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.newcar.AppStart;
import com.torsavex.awesome.network.EnvironmentConfig;
import com.torsavex.awesome.permission.bridge.PermissionFragment;
import com.torsavex.awesome.permission.runtime.PermissionModel;
import com.torsavex.awesome.permission.runtime.ui.detail.PermissionDetailActivity;
import com.torsavex.awesome.permission.runtime.ui.list.PermissionListActivity;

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

/**
 * A runtime permission is asked for through GzPermission, and the permission list and detail
 * screens load their texts from the permission service (a MockWebServer that the STUB environment
 * points at).
 */
@RunWith(RobolectricTestRunner.class)
public class PermissionScreensTest {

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
        GzPermission.with(activity)
                .permission(new PermissionModel(Manifest.permission.CAMERA, "相机", "拍照"))
                .request(granted -> results.add("granted " + granted.size()),
                        (granted, denied) -> results.add("denied " + denied.get(0).name));
    }

    @Test
    public void asksForAPermissionAndReportsTheUsersAnswer() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        request(activity);
        // The system dialog is asked for through the bridge fragment.
        waitUntil(() -> shadowOf(activity).getLastRequestedPermission() != null);
        assertEquals(Manifest.permission.CAMERA, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PermissionFragment fragment = (PermissionFragment) activity.getSupportFragmentManager().findFragmentByTag(GzPermission.TAG);
        fragment.onRequestPermissionsResult(42, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});
        waitUntil(() -> !results.isEmpty());
        assertEquals("granted 1", results.get(0));

        // Once granted, a new request is answered at once, without asking.
        results.clear();
        request(activity);
        assertEquals("granted 1", results.get(0));
    }

    @Test
    public void reportsARefusal() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        request(activity);
        waitUntil(() -> shadowOf(activity).getLastRequestedPermission() != null);
        PermissionFragment fragment = (PermissionFragment) activity.getSupportFragmentManager().findFragmentByTag(GzPermission.TAG);
        fragment.onRequestPermissionsResult(42, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        waitUntil(() -> !results.isEmpty());
        assertEquals("denied " + Manifest.permission.CAMERA, results.get(0));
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
        RecyclerView rows = list.findViewById(com.torsavex.awesome.permission.R.id.permissionAcList);
        waitUntil(() -> rows.getAdapter().getItemCount() > 0);
        // The header and the camera row; sms is not asked for by the manifest.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("隐私权限", ((TextView) list.findViewById(com.torsavex.awesome.permission.R.id.permissionTitleTV)).getText().toString());
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 1280);
        View cameraRow = rows.getChildAt(1);
        assertEquals("相机", ((TextView) cameraRow.findViewById(com.torsavex.awesome.permission.R.id.permissionTitleTv)).getText().toString());
        assertTrue(AppStart.isShown(list.findViewById(com.torsavex.awesome.permission.R.id.permissionTitleTV)) && AppStart.isShown(cameraRow.findViewById(com.torsavex.awesome.permission.R.id.permissionTitleTv)));

        cameraRow.findViewById(com.torsavex.awesome.permission.R.id.permissionEnterDetailTv).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(PermissionDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("camera", detail.getStringExtra(PermissionDetailActivity.KEY_PERMISSION_CODE));
        PermissionDetailActivity page = Robolectric.buildActivity(PermissionDetailActivity.class, detail).setup().get();
        TextView purpose = page.findViewById(com.torsavex.awesome.permission.R.id.detailAcPurposeContentTv);
        waitUntil(() -> purpose.getText().length() > 0);
        assertEquals("拍摄车辆照片", purpose.getText().toString());
        assertTrue(AppStart.isShown(purpose));
    }

    @Test
    public void showsTheErrorAndRetriesWhenTheListCannotBeLoaded() throws Exception {
        PermissionListActivity list = Robolectric.buildActivity(PermissionListActivity.class).setup().get();
        View error = list.findViewById(com.torsavex.awesome.permission.R.id.permissionAcErrorLayout);
        waitUntil(() -> error.getVisibility() == View.VISIBLE);
        assertTrue(AppStart.isShown(error));

        answers.put("/supervision/config/list", "{\"code\":0,\"data\":{\"segments\":[{\"template\":1,\"data\":{\"header\":{\"code\":\"h\",\"content\":\"x\"}}}]}}");
        error.findViewById(com.torsavex.awesome.permission.R.id.refresh_button).performClick();
        RecyclerView rows = list.findViewById(com.torsavex.awesome.permission.R.id.permissionAcList);
        waitUntil(() -> rows.getVisibility() == View.VISIBLE);
        assertTrue(AppStart.isShown(rows));
        assertEquals(1, rows.getAdapter().getItemCount());
    }
}
