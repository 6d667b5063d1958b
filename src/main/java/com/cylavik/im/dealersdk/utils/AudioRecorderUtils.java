/*
 * Records voice messages to AMR files and plays voice message files through one shared
 * MediaPlayer, from a singleton created on first use. startRecord writes to a timestamped file in
 * the cache folder and starts a polling loop that reports loudness to the listener every 100 ms.
 * stopRecord ends the recording, hands the path to the listener and returns its duration, while
 * cancelRecord ends it and deletes the file. startPlay plays a local file directly or first
 * downloads a remote one into the same folder. restart replays the last file after a delay, and
 * stop cancels a pending replay and stops playback. The listener must be set before stopRecord is
 * called.
 */
package com.cylavik.im.dealersdk.utils;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.text.TextUtils;

import com.cylavik.im.image.upload.UploadManager;
import com.cylavik.im.imsdk.utils.CommonUtils;
import com.cylavik.im.model.comm.IMLibManager;
import com.cylavik.im.model.entity.greenEntity.FileMsgEntity;
import com.tencent.mars.xlog.Log;

import java.io.File;

public class AudioRecorderUtils {
    private static final String TAG = "AudioRecorderUtils";
    //文件路径
    private String           filePath;
    private OnAudioStatusUpdateListener audioStatusUpdateListener;

    /**
     * getInstance creates this on first call without locking, so first use must come from a single
     * thread.
     */
    private static AudioRecorderUtils mAudioRecorderUtils;
    /**
     * 录制限制时间,10分钟
     */
    public static final int MAX_LENGTH = 1000 * 60 * 10;

    /**
     * startTime is set when recording starts and endTime when stopRecord runs; their difference is
     * the returned duration.
     */
    private              long startTime;
    private              long endTime;

    // 文件夹路径
    private String folderPath;
    private MediaRecorder           mMediaRecorder;
    public MediaPlayer              mediaPlayer;
    private String                  mCurrentFilePath;
    /**
     * Bound to the looper of the thread that creates the singleton; both the mic polling loop and
     * the delayed restart run on it.
     */
    private final Handler           mHandler        = new Handler();
    private Runnable mUpdateMicStatusTimer   = new Runnable() {
        @Override
        public void run() {
            updateMicStatus();
        }
    };

    private Runnable mRestartRunnable        = new Runnable() {
        @Override
        public void run() {
            // Nothing to replay until startPlay has set a current file; a file deleted since then
            // is also skipped.
            if(CommonUtils.getInstance().isNull(mCurrentFilePath)){
                return;
            }
            if(mediaPlayer != null) {
                File file = new File(mCurrentFilePath);
                if (file.exists()) {
                    try {
                        // reset returns the player to idle so a new data source can be set;
                        // prepareAsync returns at once, so errors while preparing do not reach
                        // this catch.
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(mCurrentFilePath);
                        mediaPlayer.prepareAsync();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    /**
     * 单例类
     * @return
     */
    public static AudioRecorderUtils getInstance(){
        if(mAudioRecorderUtils == null){
            mAudioRecorderUtils = new AudioRecorderUtils();
        }
        return mAudioRecorderUtils;
    }

    private AudioRecorderUtils() {
        // Recordings and downloaded audio both go into the cache/Audio/ folder under the app's
        // external files directory.
        this(IMLibManager.getInstance().getApplication().getExternalFilesDir("") + "/cache/Audio/");
    }

    /**
     * BASE divides the raw amplitude; with 1 the ratio equals getMaxAmplitude.
     */
    private int BASE = 1;
    /**
     * In ms, passed to postDelayed between mic polls.
     */
    private int SPACE = 100;// 间隔取样时间

    /**
     * @param folderPath
     *            保存录音文件的文件夹路径
     */
    private AudioRecorderUtils(String folderPath) {
        // The folder is created only here; later recording and download calls assume it exists.
        File path = new File(folderPath);
        if (!path.exists())
            path.mkdirs();
        this.folderPath = folderPath;
        mediaPlayer = new MediaPlayer();
    }

    /**
     * 播放逻辑
     */
    public void startPlay(final FileMsgEntity fileMsg){
        // Paths starting with http count as remote; such a message, or one with an empty path,
        // falls through to the url branch, while a local path whose file is missing does nothing.
        if(!CommonUtils.getInstance().isNull(fileMsg.getFilePath()) && !fileMsg.getFilePath().startsWith("http")){
            File file = new File(fileMsg.getFilePath());
            if (file.exists()) {
                try {
                    mediaPlayer.reset();
                    // Recorded after reset so that restart replays this file.
                    mCurrentFilePath = fileMsg.getFilePath();
                    mediaPlayer.setDataSource(mCurrentFilePath);
                    mediaPlayer.prepareAsync();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.printErrStackTrace(TAG,e,"");
                }

            }
        }else if(!CommonUtils.getInstance().isNull(fileMsg.getUrl()) ){
            try {
                // The downloaded path is also saved on fileMsg, so the next play of the same
                // message takes the local branch.
                UploadManager.getInstance().downloadAudio(IMLibManager.getInstance().getApplication(), fileMsg.getUrl(), folderPath, new UploadManager.DownLoadCallBack() {
                    @Override
                    public void onSuccess(String path) {
                        try{
                            mCurrentFilePath = path;
                            fileMsg.setFilePath(mCurrentFilePath);
                            mediaPlayer.reset();
                            mediaPlayer.setDataSource(mCurrentFilePath);
                            mediaPlayer.prepareAsync();
                        } catch (Exception e){
                            e.printStackTrace();
                            Log.printErrStackTrace(TAG,e,"");
                        }
                    }
                    @Override
                    public void onFail() {

                    }
                });
            }catch (Exception e){
                e.printStackTrace();
                Log.printErrStackTrace(TAG,e,"");
            }

        }
    }

    public boolean isPlaying(){
        if(mediaPlayer == null){
            return false;
        }
        return mediaPlayer.isPlaying();
    }

    public void stop(){
        // Cancelling the pending restart keeps a delayed replay from starting after playback was
        // stopped.
        mHandler.removeCallbacks(mRestartRunnable);
        if(mediaPlayer != null){
            if(mediaPlayer.isPlaying()){
                mediaPlayer.stop();
            }
        }
    }

    /**
     * 重新播放
     */
    public void restart(){
        // Posting again before the 300 ms pass adds a second run rather than replacing the first.
        mHandler.postDelayed(mRestartRunnable ,300);
    }

    /**
     * 开始录音 使用amr格式
     * <p>
     * <p>
     * 录音文件
     */
    public void startRecord() {
        // 开始录音
        /* ①Initial：实例化MediaRecorder对象 */
        try {
            // Creates a recorder unless one is already present; stopRecord and cancelRecord set
            // it back to null.
            if (mMediaRecorder == null)
                mMediaRecorder = new MediaRecorder();
            /* ②setAudioSource/setVedioSource */
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);// 设置麦克风
            /**
             * ②设置输出文件的格式：THREE_GPP/MPEG-4/RAW_AMR/Default THREE_GPP(3gp格式，H263视频/ARM音频编码)、MPEG_4(MP4格式)、RAW_AMR(只支持音频且音频编码要求为AMR_NB)
             */
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.RAW_AMR);
            /* ②设置音频文件的编码：AAC/AMR_NB/AMR_MB/Default 声音的（波形）的采样 */
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

            // Files are named in whole seconds, so two recordings started within the same second
            // write to the same path.
            filePath = folderPath + System.currentTimeMillis()/1000 + ".amr";
            /* ③准备 */
            mMediaRecorder.setOutputFile(filePath);
            // MAX_LENGTH is 600000 ms, so the recorder itself stops writing after ten minutes.
            mMediaRecorder.setMaxDuration(MAX_LENGTH);
            // Source, format, encoder and output file must be set before prepare, and prepare must
            // come before start, or MediaRecorder throws IllegalStateException.
            mMediaRecorder.prepare();

            /* ④开始 */
            mMediaRecorder.start();

            startTime = System.currentTimeMillis();
            // Starts the polling loop, which reposts itself every SPACE ms while mMediaRecorder is
            // non-null.
            updateMicStatus();
            Log.e("fan", "startTime" + startTime);
        } catch (Exception e) {
            e.printStackTrace();
            Log.printErrStackTrace(TAG,e,"");
            // On failure the recorder is released and filePath cleared, so stopRecord and
            // cancelRecord return early.
            if (mMediaRecorder != null) {
                mMediaRecorder.reset();
                mMediaRecorder.release();
                mMediaRecorder = null;
            }
            filePath = "";
        }
    }

    /**
     * 停止录音
     *
     */
    public long stopRecord() {
        // Returns 0 when no recording is in progress.
        if (mMediaRecorder == null || TextUtils.isEmpty(filePath)) {
            return 0L;
        }
        endTime = System.currentTimeMillis();
        try {
            // MediaRecorder.stop throws RuntimeException when no valid audio was captured, e.g.
            // when called right after start.
            mMediaRecorder.stop();
            mMediaRecorder.reset();// 重置录音，否则会报错
            mMediaRecorder.release();
            mMediaRecorder = null;

            audioStatusUpdateListener.onStop(filePath);
            filePath = "";
        } catch (RuntimeException e) {
            Log.printErrStackTrace(TAG,e,"");
            // If stop throws, the listener still gets the path and filePath is kept; the recorder
            // is reset and released.
            audioStatusUpdateListener.onStop(filePath);
            if (mMediaRecorder != null) {
                mMediaRecorder.reset();
                mMediaRecorder.release();
                mMediaRecorder = null;
            }
        }
        // Duration in ms measured from startRecord; e.g. started at 10000 and stopped at 13500
        // gives 3500.
        return endTime - startTime;
    }

    /**
     * 取消录音
     *
     */
    public void cancelRecord() {
        if (mMediaRecorder == null || TextUtils.isEmpty(filePath)) {
            return;
        }
        try {
            mMediaRecorder.stop();
            mMediaRecorder.reset();
            mMediaRecorder.release();
            mMediaRecorder = null;
        } catch (RuntimeException e) {
            if (mMediaRecorder != null) {
                mMediaRecorder.reset();
                mMediaRecorder.release();
                mMediaRecorder = null;
            }
            Log.printErrStackTrace(TAG,e,"");
        }
        // The partial file is deleted even when stop failed.
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
        filePath = "";
    }

    public void setOnAudioStatusUpdateListener(OnAudioStatusUpdateListener audioStatusUpdateListener) {
        this.audioStatusUpdateListener = audioStatusUpdateListener;
    }

    /**
     * 更新麦克状态
     */
    private void updateMicStatus() {
        double ratio = 0;
        double db = 0;// 分贝
        try {
            if (mMediaRecorder != null) {
                // getMaxAmplitude returns the peak since the previous call, so each poll reports
                // that interval's peak.
                ratio = (double) mMediaRecorder.getMaxAmplitude() / BASE; // 振幅

                // Ratios of 1 or less would give 0 dB or less and are not reported; e.g. amplitude
                // 1000 gives 20 * log10(1000) = 60 dB.
                if (ratio > 1) {
                    db = 20 * Math.log10(ratio);
                    if (audioStatusUpdateListener != null) {
                        audioStatusUpdateListener.onUpdate(db, System.currentTimeMillis() - startTime);
                    }
                }
                // Reposting inside the null check ends the loop once the recorder is set to null;
                // an exception thrown before this line also ends it.
                mHandler.postDelayed(mUpdateMicStatusTimer, SPACE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public interface OnAudioStatusUpdateListener {
        /**
         * 录音中...
         *
         * @param db          当前声音分贝
         * @param recordTime  录音时长
         */
        void onUpdate(double db, long recordTime);

        /**
         * 停止录音
         * @param filePath  保存路径
         */
        void onStop(String filePath);
    }

}
