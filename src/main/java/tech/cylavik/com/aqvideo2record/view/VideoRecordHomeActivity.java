/*
 * Records a front-camera video while spoken questions play one after another, then uploads the
 * recording. onCreate sizes the preview to the recording ratio, asks the view model for the
 * question list and observes its LiveData for errors, questions, cloud credentials and the upload
 * result. The single questionChange button drives the session. The first tap starts the recorder,
 * a countdown and a beep, and the first question's audio follows the beep. Later taps play the
 * next question, and the last tap stops recording and requests credentials, whose arrival starts
 * the upload. Question and answer end times are stored as millisecond offsets from
 * firstQuestionPreTime in answer models that line up with questions by index.
 */
package tech.cylavik.com.aqvideo2record.view;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import tech.cylavik.com.aqvideo2record.AQVideoRecordManager;
import tech.cylavik.com.aqvideo2record.R;
import tech.cylavik.com.aqvideo2record.dialog.ConfirmMessageDialog;
import tech.cylavik.com.aqvideo2record.dialog.MessageDialog;
import tech.cylavik.com.aqvideo2record.listener.OkCancelListener;
import tech.cylavik.com.aqvideo2record.model.CheckVideoInfoModel;
import tech.cylavik.com.aqvideo2record.model.GZCloudModel;
import tech.cylavik.com.aqvideo2record.model.QuestionListModel;
import tech.cylavik.com.aqvideo2record.utils.CameraUtils;
import tech.cylavik.com.aqvideo2record.utils.CountTimeHelper;
import tech.cylavik.com.aqvideo2record.utils.DisplayUtil;
import tech.cylavik.com.aqvideo2record.utils.SongPlayerManager;
import tech.cylavik.com.aqvideo2record.utils.VideoRecordManager;
import tech.cylavik.com.aqvideo2record.utils.VideoSize;
import tech.cylavik.com.aqvideo2record.viewmodel.VideoRecordHomeViewModel;
import tech.cylavik.component.upgrade.utils.NetworkUtils;

/**
 * 录制页面
 */
public class VideoRecordHomeActivity extends AppCompatActivity {
    public static final String TAG = "VideoRecordHomeActivity";
    private View leftBack;
    private TextView questionTitle;
    private TextView questionProgress;
    private FrameLayout previewContainer;
    private CameraPreview cameraPreview;
    private View questionPannel;
    private TextView questionChange;
    private TextView question;
    private TextView countTime;
    private CountTimeHelper countTimeHelper;
    private View switchCamera;
    /**
     * Position of the question the next play() will use. It is advanced only in the delayed
     * runnable after a question's audio completes, so when the button reads "完成" it equals
     * questions.size().
     */
    private int index = 0;

    private VideoRecordManager videoRecordManager;
    private VideoRecordHomeViewModel viewModel;
    private VoiceView voiceView;
    private TextView prepareView;
    /**
     * Wall-clock time at which the start beep began; every stored question or answer end time is
     * measured from it.
     */
    private long firstQuestionPreTime;
    private SongPlayerManager songPlayerManager;
    private CountDownTimer countDownTimer;
    /**
     * Filled by the questions observer, which also appends one answer model per question, so an
     * index selects matching entries in both lists.
     */
    private List<QuestionListModel.QuestionModel.DataBean> questions =
            new ArrayList<>();
    private ProgressDialog progressDialog;

    /**
     * 插入耳机时提示摘下耳机并调大音量
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        VideoSize videoSize = CameraUtils.getVideoRecordSize(Camera.CameraInfo.CAMERA_FACING_FRONT);
        // The static ratio is assigned before setContentView inflates the layout and before
        // super.onCreate runs.
        CameraPreview.aspectRatio = (float) videoSize.width / videoSize.height;
        //设置竖屏显示
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_record_home);
        initViews();
        initListener();
        viewModel = new VideoRecordHomeViewModel(this);
        initDataBinding();
        // The loading dialog stays up until the questions observer calls hideLoading.
        showLoading("正在拉取题库...");
        viewModel.fetchQuestion(AQVideoRecordManager.getInstance().getApplyId(), AQVideoRecordManager.getThemeColorString());
        AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        //判断是否接了Android耳机
        if (audio.isWiredHeadsetOn()) {
            // Both buttons do nothing; showMessageDialog still runs stopRecord before the dialog
            // appears.
            showMessageDialog("", "请摘下耳机并调大音量", "知道了", new OkCancelListener() {
                @Override
                public void ok() {
                }

                @Override
                public void cancel() {

                }
            });
        }
    }

    /**
     * Two-button dialog whose buttons report to the given listener; it uses the same fragment tag
     * as the single-button dialog.
     */
    private void showConfireMessageDialog(String title, String message, String cancel, String ok, OkCancelListener okCancelListener) {
        ConfirmMessageDialog messageDialog = new ConfirmMessageDialog();
        messageDialog.setTitle(title);
        messageDialog.setMessage(message);
        messageDialog.setCancelTitle(cancel);
        messageDialog.setOkTitle(ok);
        messageDialog.setListener(okCancelListener);
        messageDialog.show(getSupportFragmentManager(), "confirm");
    }

    private void showMessageDialog(String title, String message, String ok, OkCancelListener okCancelListener) {
        // Halting recording, question audio and timers first means any message shown through here,
        // including every error, ends the recording session.
        stopRecord();
        MessageDialog messageDialog = new MessageDialog();
        messageDialog.setTitle(title);
        messageDialog.setMessage(message);
        messageDialog.setOkTitle(ok);
        messageDialog.setListener(okCancelListener);
        messageDialog.show(getSupportFragmentManager(), "confirm");
    }

    private void initListener() {
        switchCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraPreview.switchCamera();
            }
        });
        leftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogConfirmFinish();
            }
        });
        previewContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cameraPreview.focus();
            }
        });
        questionChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With 3 questions: the first tap has index 0 and starts recording. After each
                // question's audio, index advances, so taps at index 1 and 2 play those questions.
                // After the third question, index 3 fails this test and the tap goes to the upload
                // branch.
                if (index < questions.size()) {
                    if (index == 0) {
                        try {
                            startRecord();
                        } catch (Exception e) {
                            Log.e(TAG, e.toString());
                            stopRecord();
                            // The failure goes through the error LiveData, whose observer stops
                            // recording and shows the failure dialog.
                            viewModel.getErrorMessageModel().setValue("录制初始化失败，请检查权限是否打开，或者摄像头是否有问题!::::" + e.toString() + "::::");
                        }
                    } else {
                        play();
                        questionTitle.setVisibility(View.VISIBLE);
                    }
                } else {
                    // index is 0 here only when the list is empty, so no recording was ever
                    // started.
                    if (index > 0) {
                        // Earlier answers get their end time when the next question starts
                        // playing. The last answer's end time is set here, at the moment "完成" is
                        // tapped.
                        viewModel.getAnswerQuestionModels().get(index - 1).setAnswerEndTime(System.currentTimeMillis() - firstQuestionPreTime);
                        stopRecord();
                        showLoading("上传中...");
                        // The upload itself starts in the GZCloud observer once credentials
                        // arrive; the loading dialog stays until the upload result is posted.
                        viewModel.fetchGZCloudModel();
                        Log.d(TAG, viewModel.getAnswerQuestionModels().toString());
                    } else {
                        Toast.makeText(VideoRecordHomeActivity.this, "当前没有可用的题目", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    private void initViews() {
        leftBack = findViewById(R.id.left_back);
        questionTitle = findViewById(R.id.question_title);
        questionProgress = findViewById(R.id.question_progress);
        previewContainer = findViewById(R.id.preview_container);
        cameraPreview = findViewById(R.id.preview);
        questionPannel = findViewById(R.id.question_pannel);
        questionChange = findViewById(R.id.question_change);
        ((GradientDrawable) questionChange.getBackground()).setColor(AQVideoRecordManager.getThemeColorInt());
        question = findViewById(R.id.question);
        countTime = findViewById(R.id.time_count);
        switchCamera = findViewById(R.id.switch_camera);
        countTimeHelper = new CountTimeHelper(countTime);
        voiceView = findViewById(R.id.voice_view);
        prepareView = findViewById(R.id.prepare_view);
        prepareView.setTextColor(AQVideoRecordManager.getThemeColorInt());
        Point point = DisplayUtil.getScreenSize(this);
        int width = point.x;
        int height = point.y;
        // Height available to the preview is the screen height minus the status bar and a further
        // 50dp.
        double h = height - DisplayUtil.getStatusBarHeight(this) - DisplayUtil.dip2px(this, 50);
        double w = width;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cameraPreview.getLayoutParams();
        VideoSize videoSize = CameraUtils.getVideoRecordSize(Camera.CameraInfo.CAMERA_FACING_FRONT);
        int pictureW = videoSize.width;
        int pictureH = videoSize.height;
        // The recording width is compared against the view's height. Example: w=1080, h=2100 gives
        // 1.94; a 1280x720 recording gives 1.78. Since 1.94 > 1.78, the width becomes 1080 and the
        // height becomes 1080*1280/720 = 1920.
        if (h / w > (double) pictureW / (double) pictureH) {
            //按宽度缩放
            layoutParams.width = (int) w;
            layoutParams.height = (int) ((double) layoutParams.width * (double) pictureW / (double) pictureH);
        } else {
            //按高度缩放
            layoutParams.height = (int) h;
            // Example: w=1080, h=1620 gives 1.5, which is below 1.78. The height becomes 1620 and
            // the width becomes 1620*720/1280 = 911.
            layoutParams.width = (int) ((double) layoutParams.height * (double) pictureH / (double) pictureW);
        }
        cameraPreview.setLayoutParams(layoutParams);
    }

    private void showLoading(String msg) {
        // The dialog cannot be cancelled by the user. Each call replaces the stored reference, so
        // hideLoading can dismiss only the most recent dialog.
        progressDialog = ProgressDialog.show(VideoRecordHomeActivity.this, "", msg, false, false);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    private void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * 对VM层的数据 进行监听，并且影响到view层的变化
     * view层对数据的修改，也是通过直接调用VM层的方法来实现
     */
    private void initDataBinding() {
        viewModel.getErrorMessageModel().observe(this, new Observer<String>() {
            @Override
            public void onChanged(final String s) {
                // Empty messages are ignored. The message is copied into the result model so the
                // callback's onError receives the same text.
                if (!TextUtils.isEmpty(s)) {
                    viewModel.getResultModel().setMessage(s);
                    showMessageDialog("录制失败", viewModel.getResultModel().getMessage(), "知道了", new OkCancelListener() {
                        @Override
                        public void ok() {
                            // The activity reports and finishes only when a callback is
                            // registered; otherwise tapping the button just closes the dialog.
                            if (AQVideoRecordManager.getInstance().getCallback() != null) {
                                AQVideoRecordManager.getInstance().getCallback().onError(viewModel.getResultModel().getMessage());
                                finish();
                            }
                        }

                        @Override
                        public void cancel() {

                        }
                    });
                }
            }
        });
        viewModel.getUploadVideoInfoModel().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(final Boolean success) {
                // False is also posted by the failure paths in startRecord, playStart and play. In
                // those cases this observer only hides loading and stops the elapsed-time counter.
                hideLoading();
                if (success) {
                    goToSuccessPage();
                }
                countTimeHelper.stop();
            }
        });
        viewModel.getQuestionsModel().observe(this, new Observer<QuestionListModel.QuestionModel>() {
            @Override
            public void onChanged(QuestionListModel.QuestionModel questionModel) {
                hideLoading();
                if (questionModel != null && questionModel.getQuestionList() != null) {
                    questions.clear();
                    // The list is replaced, and the progress text starts at 0/N.
                    questions.addAll(questionModel.getQuestionList());
                    updateFinishSurplus(0, questions.size());
                    for (int i = 0; i < questions.size(); i++) {
                        // One empty answer model is added per question so that question and answer
                        // indexes line up.
                        viewModel.getAnswerQuestionModels().add(new CheckVideoInfoModel.AnswerQuestionModel());
                    }
                }
            }
        });
        viewModel.getGZCloudModel().observe(this, new Observer<GZCloudModel.DataBean>() {
            @Override
            public void onChanged(GZCloudModel.DataBean data) {
                // Upload runs only when an appkey is present. The file path comes from the
                // recorder created in startRecord at the first question.
                if (data != null && !TextUtils.isEmpty(data.getAppkey())) {
                    viewModel.uploadVideo(
                            videoRecordManager.getFilePath(),
                            data.getAppkey(),
                            data.getSecret(),
                            data.getBucket(),
                            data.getVideoPrePath()
                    );
                }
            }
        });
    }

    private void goToSuccessPage() {
        if (AQVideoRecordManager.getInstance().getCallback() != null) {
            // The callback receives the result model; the activity finishes whether or not a
            // callback is set.
            AQVideoRecordManager.getInstance().getCallback().onSuccess(viewModel.getResultModel());
        }
        finish();
    }

    /**
     * 开始录制时的逻辑
     */
    private void startRecord() {
        // The button stays hidden until the first question's audio has finished.
        questionChange.setEnabled(false);
        questionChange.setVisibility(View.INVISIBLE);
        switchCamera.setVisibility(View.GONE);
        countTime.setVisibility(View.VISIBLE);
        countTimeHelper.start();
        // The recorder is created once and reused, but the media recorder is set up again on every
        // call with the camera currently chosen in the preview.
        if (videoRecordManager == null) {
            videoRecordManager = new VideoRecordManager(this, cameraPreview);
        }
        videoRecordManager.setUpMediaRecorder(cameraPreview.getCameraId());
        boolean success = videoRecordManager.startRecord();
        // After a 1500 ms delay, a 3-second countdown shows 3, 2, 1 and then reveals the question
        // text. The beep starts in the same step, so the beep and the countdown run together.
        if (success) {
            //延迟播放音频 和 录制动画
            prepareView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    prepareView.setText("3");
                    prepareView.setVisibility(View.VISIBLE);
                    question.setVisibility(View.INVISIBLE);
                    questionTitle.setText("录制倒计时，此时不要出声");
                    countDownTimer = new CountDownTimer(3000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Adding 1 rounds the remaining seconds up. For example, 2990 ms shows
                            // 3, 1990 ms shows 2 and 990 ms shows 1.
                            prepareView.setText(String.valueOf(millisUntilFinished / 1000 + 1));
                        }

                        @Override
                        public void onFinish() {
                            prepareView.setVisibility(View.INVISIBLE);
                            question.setVisibility(View.VISIBLE);
                        }
                    };
                    countDownTimer.start();
                    playStart();
                }
            }, 1500);
        } else {
            // A recorder that fails to start reports through the upload LiveData only, without an
            // error dialog.
            viewModel.getUploadVideoInfoModel().setValue(false);
        }
    }

    private void playStart() {
        try {
            // A new player is created for each beep and released when the beep completes.
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.di);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mediaPlayer.release();
                    // The first question starts 200 ms after the beep ends, along with the voice
                    // animation and progress text.
                    previewContainer.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            voiceView.setVisibility(View.VISIBLE);
                            questionProgress.setVisibility(View.VISIBLE);
                            play();
                        }
                    }, 200);
                }
            });
            mediaPlayer.start();
            // The time origin is taken here, after the beep starts, not when recording started at
            // least 1.5 s earlier.
            firstQuestionPreTime = System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
            // Setting both values shows the failure dialog and also clears loading and the
            // elapsed-time counter.
            viewModel.getErrorMessageModel().setValue("播放音频文件失败");
            viewModel.getUploadVideoInfoModel().setValue(false);
        }
    }

    /**
     * 录制停止时的逻辑
     */
    private void stopRecord() {
        //先停止视频录制
        if (videoRecordManager != null) {
            // Recording is stopped before the preview; the camera preview and the elapsed-time
            // counter are stopped even when no recorder exists yet.
            videoRecordManager.stopRecord();
        }
        cameraPreview.stopPreview();
        //停止语音播放
        if (songPlayerManager != null) {
            songPlayerManager.release();
        }
        // Clearing the player makes the next play() build a new player with a new listener.
        songPlayerManager = null;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
        countTimeHelper.stop();
    }

    public void play() {
        // The network is checked before every question because its audio is started from a URL.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            viewModel.getErrorMessageModel().setValue("当前网络不可用");
            viewModel.getUploadVideoInfoModel().setValue(false);
            return;
        }
        if (index >= questions.size()) {
            return;
        }
        questionChange.setEnabled(false);
        questionChange.setVisibility(View.INVISIBLE);
        // The listener is attached once per player. It reads index when each callback fires, not
        // when it is attached.
        if (songPlayerManager == null) {
            songPlayerManager = new SongPlayerManager();
            songPlayerManager.setListener(new SongPlayerManager.SongPlayerListener() {
                @Override
                public void playComplete() {
                    //播放完毕
                    questionTitle.setTextColor(Color.parseColor("#22AC38"));
                    questionTitle.setText("请回答问题");
                    voiceView.stopAnimation();
                    questionPannel.setSelected(true);
                    previewContainer.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The end time of the question at index is recorded first, then index
                            // is advanced. During playback, index therefore always points at the
                            // question being heard.
                            viewModel.getAnswerQuestionModels().get(index).setQuestionEndTime(System.currentTimeMillis() - firstQuestionPreTime);
                            index++;
                            if (index < questions.size()) {
                                // "下一题" means more questions remain; "完成" sends the next tap to
                                // the upload branch.
                                questionChange.setText("下一题");
                            } else {
                                questionChange.setText("完成");
                            }
                            questionChange.setEnabled(true);
                            questionChange.setVisibility(View.VISIBLE);
                        }
                    }, 300);

                }

                @Override
                public void playStart() {
                    // The question text is shown only once its audio actually starts.
                    QuestionListModel.QuestionModel.DataBean dataBean = questions.get(index);
                    try {
                        //转换HTML富文本
                        if (!TextUtils.isEmpty(dataBean.getQuestionNameBackup())) {
                            // The HTML text is used when present. If parsing throws, the plain
                            // name is used instead.
                            question.setText(Html.fromHtml(dataBean.getQuestionNameBackup()));
                        } else if (!TextUtils.isEmpty(dataBean.getQuestionName())) {
                            question.setText(dataBean.getQuestionName());
                        }
                    } catch (Exception e) {
                        if (!TextUtils.isEmpty(dataBean.getQuestionName())) {
                            question.setText(dataBean.getQuestionName());
                        }
                    }
                    // While question 0 of 3 plays, this shows 1/3 (finish 1, surplus 2).
                    updateFinishSurplus(index + 1, questions.size() - index - 1);
                    questionTitle.setTextColor(Color.parseColor("#FF5950"));
                    questionTitle.setText("播报问题时请不要回答");
                    questionPannel.setSelected(false);
                    //播放动画
                    voiceView.startAnimation();
                    // From the second question on, the previous answer ends when this question's
                    // audio starts.
                    if (index != 0 && index > 0) {
                        viewModel.getAnswerQuestionModels().get(index - 1).setAnswerEndTime(System.currentTimeMillis() - firstQuestionPreTime);
                    }
                }

                @Override
                public void playError() {
                    viewModel.getErrorMessageModel().setValue("播放音频文件失败");
                    viewModel.getUploadVideoInfoModel().setValue(false);
                }
            });
        }
        // The URL is read at the current index; an empty URL fails the session through the error
        // and upload LiveData.
        QuestionListModel.QuestionModel.DataBean dataBean = questions.get(index);
        if (!TextUtils.isEmpty(dataBean.getVideoUrl())) {
            Log.e(TAG, dataBean.getVideoUrl());
            songPlayerManager.start(dataBean.getVideoUrl());
        } else {
            viewModel.getErrorMessageModel().setValue("无效的语音文件");
            viewModel.getUploadVideoInfoModel().setValue(false);
        }
    }

    /**
     * 更新问题的数目
     *
     * @param finish  完成的个数
     * @param surplus 剩余的个数
     */
    public void updateFinishSurplus(int finish, int surplus) {
        try {
            // The finished count is drawn in the theme colour, and the total is finish + surplus.
            // For example, finish 2 and surplus 1 give "2/3".
            questionProgress.setText(Html.fromHtml(
                    String.format(Locale.CHINA, "<font color='%s'>%d</font>/%d", AQVideoRecordManager.getThemeColorString(), finish, finish + surplus)));
        } catch (Exception e) {
            // If the HTML conversion throws, the same numbers are shown without colour.
            questionProgress.setText(String.format(Locale.CHINA, "%d/%d", finish, finish + surplus));
        }
    }

    private void showDialogConfirmFinish() {
        showConfireMessageDialog("", "退出后此次录制将失败", "取消", "确认", new OkCancelListener() {
            @Override
            public void ok() {
                // Confirming only finishes the activity; recording is stopped afterwards by
                // onDestroy.
                finish();
            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    public void onBackPressed() {
        // The back key goes through the same exit confirmation as the on-screen back control.
        showDialogConfirmFinish();
    }

    @Override
    protected void onDestroy() {
        // Recorder, question audio and timers are released before the activity is torn down.
        stopRecord();
        super.onDestroy();
    }
}
