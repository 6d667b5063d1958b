/*
 * Short-video capture screen that moves one record button through preview, recording and send
 * states and forwards each user decision to a RecordingButtonInterface. Pressing and releasing the
 * record area toggles recording through that interface, declining takes of one second or less,
 * while a handler-posted runnable refreshes the progress layout every 10 ms from startTime. Once
 * showSendState runs, the preview is hidden and a PlayerManager plays the recorded file in the
 * video view. The recorder, video file and callback are supplied by setters, and the state methods
 * assume they were set first.
 */
package com.cylavik.im.recorder.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cylavik.im.ijkplayer.R;
import com.cylavik.im.player.common.PlayerManager;
import com.cylavik.im.player.media.IjkVideoView;
import com.cylavik.im.recorder.entity.VideoFile;
import com.cylavik.im.recorder.listener.RecordingButtonInterface;
import com.cylavik.im.recorder.preview.CapturePreview;
import com.cylavik.im.recorder.recorder.VideoRecorder;

import java.io.File;

public class VideoCaptureView extends FrameLayout implements View.OnClickListener, PlayerManager.PlayerStateListener {
    private static final String TAG = VideoCaptureView.class.getSimpleName();
    private View recordLayout;
    private View innerCircleView;
    private ImageView changeCameraImg;
    private ImageView closeImg;
    private TextView sendTv;
    private TextView remakeTv;
    private View remakeSendLayout;
    private IjkVideoView videoView;
    private View bottomRecordLayout;
    private View closeChangeCameraLayout;
    private RecordProgressLayout progressLayout;

    private VideoRecorder videoRecorder;
    private VideoFile videoFile;
    private PlayerManager playerManager;
    private boolean timingEnabled;
    private boolean cameraSwitchingEnabled;
    private boolean frontFacing;
    /**
     * In milliseconds: compared against getHasRecordedTime and used as the progress bar maximum.
     */
    private int maxDuration;
    private RecordingButtonInterface recordingButtonInterface;
    private SurfaceView previewSurfaceView;
    private Context context;
    /**
     * Bound to the thread that constructs the view, normally the UI thread, so timerRunnable runs
     * there and may update views.
     */
    private Handler handler = new Handler();
    private long startTime = 0;
    private CustomAlertDialog confirmDialog;


    /**
     * Reposts itself every 10 ms until removeCallbacks runs in showSendState or hideControls. The
     * bar receives elapsed milliseconds, matching setMax(maxDuration), while the label wraps each
     * minute: 65300 ms gives 65 % 60 = 5.
     */
    private Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            Log.i(TAG, "updateTimerThread run");
            long spentTime = SystemClock.uptimeMillis() - startTime;
            int seconds = (int) (spentTime / 1000) % 60;
            progressLayout.updateProgress(seconds, (int)getHasRecordedTime());
            handler.postDelayed(this, 10);
        }
    };

    public VideoCaptureView(Context context) {
        super(context);
        initViews(context);
    }

    public VideoCaptureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public VideoCaptureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        View view = View.inflate(context, R.layout.view_videocapture, this);
        bottomRecordLayout = findViewById(R.id.bottom_record_layout);
        recordLayout = findViewById(R.id.record_layout);
        innerCircleView = recordLayout.findViewById(R.id.inner_cicle_view);
        progressLayout = (RecordProgressLayout) findViewById(R.id.record_progress_layout);
        remakeSendLayout = findViewById(R.id.remake_send_layout);
        sendTv = (TextView) findViewById(R.id.send_tv);
        remakeTv = (TextView) findViewById(R.id.remake_tv);
        closeChangeCameraLayout = findViewById(R.id.close_change_camera_layout);
        closeImg = (ImageView) findViewById(R.id.close_img);
        changeCameraImg = (ImageView) findViewById(R.id.change_camera_img);
        videoView = (IjkVideoView) findViewById(R.id.video_view);

        recordLayout.setOnTouchListener(touchListener);
        sendTv.setOnClickListener(this);
        remakeTv.setOnClickListener(this);
        changeCameraImg.setOnClickListener(this);
        closeImg.setOnClickListener(this);
        previewSurfaceView = (SurfaceView) view.findViewById(R.id.videocapture_preview_sv);

        this.context = context;
    }

    public void setRecordingButtonInterface(final RecordingButtonInterface recordingButtonInterface) {
        this.recordingButtonInterface = recordingButtonInterface;
    }

    public void setVideoRecorder(VideoRecorder videoRecorder) {
        this.videoRecorder = videoRecorder;
    }

    public void setVideoFile(VideoFile videoFile) {
        this.videoFile = videoFile;
    }

    /**
     * Only shows or hides the switch icon; showPreviewState also checks hardware support through
     * canSwitchCamera.
     */
    public void setCameraSwitchingEnabled(boolean cameraSwitchingEnabled) {
        this.cameraSwitchingEnabled = cameraSwitchingEnabled;
        changeCameraImg.setVisibility(cameraSwitchingEnabled ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Ignored unless switching was enabled first, so call setCameraSwitchingEnabled(true) before
     * this.
     */
    public void setCameraFacing(boolean cameraFacing) {
        if (!cameraSwitchingEnabled) {
            return;
        }

        this.frontFacing = cameraFacing;
        changeCameraImg.setImageResource(frontFacing ? R.drawable.ic_change_camera : R.drawable.ic_change_camera);
    }

    private void initPlayer() {
        // The context is cast to Activity, so this view must be created with an Activity context;
        // each call builds a new manager.
        playerManager = new PlayerManager((Activity) context, videoView);
        playerManager.setPlayerType(0);
        playerManager.setPlayerStateListener(this);
        playerManager.setVideoPath(videoFile.getPath());
    }

    public SurfaceHolder getPreviewSurfaceHolder() {
        return previewSurfaceView.getHolder();
    }

    public void showPreviewState() {
        changeCameraImg.setVisibility(canSwitchCamera() ? View.VISIBLE : View.INVISIBLE);
        bottomRecordLayout.setVisibility(View.VISIBLE);
        remakeSendLayout.setVisibility(View.GONE);
        previewSurfaceView.setVisibility(View.VISIBLE);
    }

    /**
     * startTime is the base for both the timer and getHasRecordedTime, so it must be set before
     * the touch handler's length checks run; the timer starts only if timingEnabled was set.
     */
    public void startRecordingState() {
        bottomRecordLayout.setVisibility(View.VISIBLE);
        closeChangeCameraLayout.setVisibility(View.INVISIBLE);
        changeCameraImg.setVisibility(View.INVISIBLE);
        remakeSendLayout.setVisibility(View.GONE);
        previewSurfaceView.setVisibility(View.VISIBLE);
        videoView.setVisibility(View.GONE);
        startTime = SystemClock.uptimeMillis();
        if (timingEnabled) {
            handler.postDelayed(timerRunnable, 10);
        }
        progressLayout.setMax(maxDuration);
    }

    public void showSendState() {
        bottomRecordLayout.setVisibility(View.INVISIBLE);
        remakeSendLayout.setVisibility(VISIBLE);
        closeChangeCameraLayout.setVisibility(VISIBLE);
        changeCameraImg.setVisibility(View.INVISIBLE);
        previewSurfaceView.setVisibility(GONE);
        progressLayout.setVisibility(GONE);
        // Must run before startPlayback, which goes through deleteVideo and needs the new
        // playerManager and videoFile.
        initPlayer();
        handler.removeCallbacks(timerRunnable);
        startPlayback();
    }

    public void hideControls() {
        bottomRecordLayout.setVisibility(View.GONE);
        remakeSendLayout.setVisibility(View.GONE);
        videoView.setVisibility(View.GONE);
        handler.removeCallbacks(timerRunnable);
    }

    private void animateRecordButton(boolean start) {
        innerCircleView.animate()
                .scaleX(start ? 1f : 0.5f)
                .scaleY(start ? 1f : 0.5f)
                .setDuration(250)
                .start();
    }

    /**
     * Measured with uptimeMillis, which does not advance during deep sleep, from the last
     * startRecordingState call.
     */
    public long getHasRecordedTime() {
        return SystemClock.uptimeMillis() - startTime;
    }

    @Override
    public void onClick(View view) {
        // Without a callback every click is ignored, close and remake included.
        if (recordingButtonInterface == null) {
            return;
        }

        if (view.getId() == recordLayout.getId()) {
            recordingButtonInterface.onRecordButtonClicked();
        } else if (view.getId() == sendTv.getId()) {
            recordingButtonInterface.onAcceptButtonClicked();
        } else if (view.getId() == remakeTv.getId()) {
            showConfirmDialog(true, R.string.short_video_remake_notice);
        } else if (view.getId() == changeCameraImg.getId()) {
            frontFacing = !frontFacing;
            changeCameraImg.setImageResource(frontFacing ? R.drawable.ic_change_camera : R.drawable.ic_change_camera);
            recordingButtonInterface.onSwitchCamera(frontFacing);
        } else if (view.getId() == closeImg.getId()) {
            // A missing or zero-length file needs no confirmation, so the page closes at once.
            if (isVideoFileEmpty()) {
                recordingButtonInterface.onCloseRecordPage();
                return;
            }
            showConfirmDialog(false, R.string.short_video_close_notice);
        }
    }

    private OnTouchListener touchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Returning false on a press when no recorder is set means this view receives no later
            // events of that gesture.
            if (videoRecorder == null) {
                return false;
            }

            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A second press while recording is consumed without toggling.
                    if (videoRecorder.isRecording()) {
                        return true;
                    }
                    // false shrinks the inner circle to half size.
                    animateRecordButton(false);
                    recordingButtonInterface.onRecordButtonClicked();
                    break;
                case MotionEvent.ACTION_UP:
                    // Takes of 1000 ms or less are declined with a toast, and once maxDuration ms
                    // have passed the release is consumed without a toggle. With a 10000 ms limit,
                    // a release at 800 ms declines, while one at 5000 ms falls through to a second
                    // onRecordButtonClicked.
                    if (videoRecorder.isRecording()) {
                        long recordedTime = getHasRecordedTime();
                        if (recordedTime <= 1000L) {
                            Toast.makeText(context, R.string.video_too_short, Toast.LENGTH_SHORT).show();
                            recordingButtonInterface.onDeclineButtonClicked();
                            return true;
                        } else if (recordedTime >= maxDuration) {
                            return true;
                        }
                    }
                    // Also reached when nothing is recording; the circle returns to full size
                    // before the callback.
                    animateRecordButton(true);
                    recordingButtonInterface.onRecordButtonClicked();
                    break;
                // A cancelled gesture is treated as a decline.
                case MotionEvent.ACTION_CANCEL:
                    recordingButtonInterface.onDeclineButtonClicked();
                    break;
            }
            return true;
        }
    };

    public void setTimingEnabled(boolean timingEnabled) {
        this.timingEnabled = timingEnabled;
    }

    public void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
    }

    private boolean canSwitchCamera() {
        return CapturePreview.isCameraSwitchSupported() && cameraSwitchingEnabled;
    }

    /**
     * The dialog is built lazily and reused, and building it shows it at once, so the show() below
     * matters only on later calls. The positive listener is replaced each time so that it sees the
     * current remake flag.
     */
    private void showConfirmDialog(final boolean remake, int content) {
        if (confirmDialog == null) {
            confirmDialog = new CustomAlertDialog(context, CustomAlertDialog.Style.TWO_BUTTON);
        }
        confirmDialog.setPositiveListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Remake declines the current take, otherwise the page closes; the dialog
                // dismisses itself after this runs.
                if (remake) {
                    recordingButtonInterface.onDeclineButtonClicked();
                } else {
                    recordingButtonInterface.onCloseRecordPage();
                }
            }
        });
        confirmDialog.setContent(context.getString(content));
        confirmDialog.show();
    }

    @Override
    public void onPlayerReady() {
        // Playback restarts from the beginning whenever the player reports ready.
        videoView.seekTo(0);
        videoView.start();
    }

    @Override
    public void onPlayerPaused() {

    }

    @Override
    public void onPlayerStopped() {

    }

    @Override
    public void onPlayerCompleted() {
        // Playback does not loop: the video view is hidden when it ends.
        videoView.setVisibility(GONE);
    }
    /**
     * Plays videoFile through deleteVideo, which passes its path to playerManager.play, then
     * reveals the video view.
     */
    private void startPlayback() {
        deleteVideo();
        videoView.setVisibility(VISIBLE);
    }

    public void releasePlayer() {
        // Any exception here is swallowed, so callers never see a failure from this call.
        try {
            videoView.a();
        } catch (Exception e) {
            // ignore
        }
    }

    public void deleteVideo() {
        playerManager.play(videoFile.getPath());
    }

    /**
     * Requires videoFile to be set; a path that does not exist reports 0 bytes and counts as
     * empty.
     */
    public boolean isVideoFileEmpty() {
        return getFileLength(videoFile.getPath()) == 0;
    }

    public long getFileLength(String filePath) {
        File file = new File(filePath);
        if (file.exists()) {
            return file.length();
        }

        return 0;
    }
}
