package tech.cylavik.com.aqvideo2record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaRecorder;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;

import tech.cylavik.com.aqvideo2record.view.CameraPreview;
import tech.cylavik.com.aqvideo2record.view.VideoRecordHomeActivity;

import com.cylavik.newcar.AppStart;

/**
 * A video is recorded: the questions are fetched, each is read out and answered on camera, and the
 * video is uploaded to the storage and handed in for review; the page that opened the recording
 * gets the video's address. The API and the storage are a MockWebServer on this machine; the
 * camera, the recorder and the players are Robolectric's.
 */
@RunWith(RobolectricTestRunner.class)
// The screen's clock (System.currentTimeMillis) is Robolectric's, so its times follow the looper's.
@Config(shadows = VideoRecordTest.DeviceMediaRecorder.class, instrumentedPackages = "tech.cylavik.com.aqvideo2record.view")
public class VideoRecordTest {

    private static final byte[] VIDEO = "recorded video bytes".getBytes(StandardCharsets.UTF_8);

    /**
     * Robolectric's recorder, which also writes its output file as the device's recorder does.
     */
    @Implements(MediaRecorder.class)
    public static class DeviceMediaRecorder extends ShadowMediaRecorder {
        @Override
        @Implementation
        protected void start() {
            super.start();
            File file = new File(getOutputPath());
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(VIDEO);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private MockWebServer server;
    private final Map<String, RecordedRequest> requests = new ConcurrentHashMap<>();
    private int storageStatus = 200;
    private AQVideoRecordModel result;
    private String error;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getRequestUrl().encodedPath();
                requests.put(request.getMethod() + " " + path, request);
                if (path.equals("/api/user/api/getQuestionList")) {
                    return new MockResponse().setBody("{\"code\":0,\"data\":{\"questionList\":["
                            + "{\"questionId\":1,\"questionName\":\"Q1\",\"videoUrl\":\"" + server.url("/q1.mp3") + "\"},"
                            + "{\"questionId\":2,\"questionName\":\"Q2\",\"videoUrl\":\"" + server.url("/q2.mp3") + "\"}]}}");
                } else if (path.equals("/api/user/api/getTamporaryToken")) {
                    return new MockResponse().setBody("{\"code\":0,\"data\":{\"appkey\":\"ak\",\"secret\":\"sk\","
                            + "\"bucket\":\"videos\",\"videoPrePath\":\"aq/2024\"}}");
                } else if (path.startsWith("/storage/videos/aq/2024/")) {
                    return new MockResponse().setResponseCode(storageStatus);
                } else if (path.equals("/api/user/api/submitVideo")) {
                    return new MockResponse().setBody("{\"code\":0}");
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        // The app's start opens its common state, which the DNS of the requests reads.
        common.core.base.Common.getInstance().init(RuntimeEnvironment.getApplication());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + pkg + "/" + R.raw.di),
                new ShadowMediaPlayer.MediaInfo(300, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.url("/q1.mp3").toString()),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.url("/q2.mp3").toString()),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        AQVideoRecordManager.getInstance().setCallback(new AQVideoRecordCallback() {
            @Override
            public void onError(String msg) {
                error = msg;
            }

            @Override
            public void onSuccess(AQVideoRecordModel model) {
                result = model;
            }
        });
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void aVideoIsRecordedUploadedAndHandedIn() throws Exception {
        VideoRecordHomeActivity activity = recordBothQuestions();
        click(activity, "完成");
        awaitTrue(() -> result != null);

        RecordedRequest questions = requests.get("GET /api/user/api/getQuestionList");
        assertEquals("A100", questions.getRequestUrl().queryParameter("applyId"));
        assertEquals("token-1", questions.getHeader("token"));
        RecordedRequest put = requests.values().stream()
                .filter(r -> r.getMethod().equals("PUT")).findFirst().get();
        assertTrue(put.getHeader("Authorization").startsWith("ak:"));
        assertEquals(new String(VIDEO, StandardCharsets.UTF_8), put.getBody().readUtf8());
        assertEquals(server.url(put.getPath()).toString(), result.getUrl());
        assertEquals(VIDEO.length, result.getFileSize());

        JSONObject sent = new JSONObject(requests.get("POST /api/user/api/submitVideo").getBody().readUtf8());
        assertEquals("A100", sent.getString("applyId"));
        assertEquals(result.getUrl(), sent.getString("videoUrl"));
        assertEquals(2, sent.getJSONArray("videoPieces").length());
        // Each question's reading ends before its answer, which ends before the next question's.
        long last = 0;
        for (int i = 0; i < 2; i++) {
            JSONObject piece = sent.getJSONArray("videoPieces").getJSONObject(i);
            assertTrue(piece.getLong("questionEndTime") > last);
            assertTrue(piece.getLong("answerEndTime") > piece.getLong("questionEndTime"));
            last = piece.getLong("answerEndTime");
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRefusedUploadIsReportedToThePage() throws Exception {
        storageStatus = 403;
        VideoRecordHomeActivity activity = recordBothQuestions();
        click(activity, "完成");
        awaitTrue(() -> activity.getSupportFragmentManager().findFragmentByTag("confirm") != null);

        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("confirm");
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(error.startsWith("上传失败"));
        assertNull(result);
        assertNull(requests.get("POST /api/user/api/submitVideo"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutNetworkTheNextQuestionIsNotReadOut() throws Exception {
        VideoRecordHomeActivity activity = recordFirstQuestion();
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(activity, "下一题");
        idleFor(1000 + 300 + 100);
        assertEquals("Q1", ((TextView) activity.findViewById(R.id.question)).getText().toString());
        assertEquals("1/2", ((TextView) activity.findViewById(R.id.question_progress)).getText().toString());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("confirm") != null);
    }

    /**
     * Opens the recording from a page, starts it, and lets both questions be read out and answered.
     */
    private VideoRecordHomeActivity recordBothQuestions() throws Exception {
        VideoRecordHomeActivity activity = recordFirstQuestion();
        TextView progress = activity.findViewById(R.id.question_progress);
        TextView question = activity.findViewById(R.id.question);
        click(activity, "下一题");
        idleFor(1000 + 300 + 100);
        assertEquals("Q2", question.getText().toString());
        assertEquals("2/2", progress.getText().toString());
        return activity;
    }

    /**
     * Opens the recording from a page, starts it, and lets the first question be read out.
     */
    private VideoRecordHomeActivity recordFirstQuestion() throws Exception {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        AQVideoRecordManager.themeColor = "#FF7414";
        AQVideoRecordManager.getInstance().start(page, "token-1", "A100",
                server.url("/api").toString(), server.url("/storage").toString(), true);
        Intent opened = shadowOf(page).getNextStartedActivity();
        VideoRecordHomeActivity activity = Robolectric.buildActivity(VideoRecordHomeActivity.class, opened).setup().get();
        TextView progress = activity.findViewById(R.id.question_progress);
        awaitTrue(() -> "0/2".equals(progress.getText().toString()));

        CameraPreview preview = activity.findViewById(R.id.preview);
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        assertTrue(((ShadowCamera) Shadow.extract(preview.getCamera())).isPreviewing());

        click(activity, "开始录制");
        // The 3-2-1 countdown and the beep, then the first question is read out.
        idleFor(1500 + 300 + 200 + 100);
        TextView question = activity.findViewById(R.id.question);
        assertEquals("1/2", progress.getText().toString());
        idleFor(3000);
        assertEquals("Q1", question.getText().toString());
        assertTrue(AppStart.isShown(question) && AppStart.isShown(progress));
        return activity;
    }

    private static void click(VideoRecordHomeActivity activity, String label) {
        TextView button = activity.findViewById(R.id.question_change);
        assertEquals(label, button.getText().toString());
        assertTrue(AppStart.isShown(button));
        button.performClick();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void awaitTrue(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
