/*
 * Configures, starts and stops a MediaRecorder that records the camera shown in a CameraPreview to
 * an MP4 in the public DCIM folder. setUpMediaRecorder must succeed before startRecord does
 * anything. stopRecord releases the recorder, so each new recording needs another setup call.
 * getFilePath gives the file chosen by the latest setup.
 */
package tech.cylavik.com.aqvideo2record.utils;

import android.app.Activity;
import android.media.MediaRecorder;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.util.Locale;

import tech.cylavik.com.aqvideo2record.view.CameraPreview;

public class VideoRecordManager {

    private static final String TAG = "VideoRecordManager";

    private Activity activity;

    private CameraPreview cameraPreview;

    private MediaRecorder recorder;

    private boolean initSuccess = false;

    private String fileName;

    public VideoRecordManager(Activity activity,CameraPreview cameraPreview) {
        this.activity = activity;
        this.cameraPreview = cameraPreview;
    }

    /**开始录像
     *
     * @return 是否已开始
     */
    public boolean startRecord(){
        // Returns false without recording if setup failed or never ran, a recorder error was
        // reported since, or stopRecord already ran.
        if (initSuccess && recorder != null) {
            recorder.start();
            return true;
        }
        return false;
    }



    /**停止录像
     *
     */
    public void stopRecord(){

        try {
            // stop throws when no valid data was recorded or the recorder is null. The exception
            // is only printed, and the finally block still releases the recorder and clears the
            // ready flag.
            recorder.stop();
        }catch (Exception e){
            e.printStackTrace();
        } finally {
            initSuccess = false;
            if (recorder != null) {
                recorder.release();
                recorder = null;
            }
        }

    }



    /**初始化录像器
     *
     * @return 是否初始化成功
     */
    public boolean setUpMediaRecorder(int cameraId) {

        try {
            // Any previous recorder is reset and released first, so repeated setups don't hold two
            // recorders.
            if (recorder != null) {
                recorder.reset();
                recorder.release();
            }
            fileName = null;
            recorder = new MediaRecorder();
            recorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {
                @Override
                public void onInfo(MediaRecorder mediaRecorder, int what, int extra) {
                    Log.e(TAG, String.format(Locale.CHINA,"record info:what:%d  extra:%d", what, extra));
                }
            });
            // Step 1: Unlock and set camera to MediaRecorder
            cameraPreview.getCamera().unlock();
            // The camera must be unlocked before MediaRecorder can take it over through setCamera.
            recorder.setCamera(cameraPreview.getCamera());
            recorder.setOnErrorListener(new MediaRecorder.OnErrorListener() {
                @Override
                public void onError(MediaRecorder mediaRecorder, int what, int extra) {
                    Log.e(TAG, "record error:" + what);
                    // A runtime recording error clears the ready flag, so startRecord returns
                    // false until setup runs again.
                    initSuccess = false;
                }
            });
            // Step 2: Set sources

            //设置录制源
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            // The calls follow MediaRecorder's required order: sources, then output format, then
            // size, rate and encoders, then output file, then prepare. A call out of order throws
            // and lands in the catch.
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);

            //设置输出格式
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);

            // The bit rate set below is width × height × 3 bits per second; for example, 640×480
            // gives 921,600. The orientation hint is 270 for camera id 1 and 90 otherwise.
            VideoSize videoSize = CameraUtils.getVideoRecordSize(cameraId);
            //设置录制分辨率
            recorder.setVideoSize(videoSize.width, videoSize.height);
            //设置预览
            recorder.setPreviewDisplay(cameraPreview.getHolder().getSurface());

            //设置帧率
            recorder.setVideoFrameRate(videoSize.frameRate);
            //设置码率
            recorder.setVideoEncodingBitRate(videoSize.width * 3 * videoSize.height);
            //设置视频编码
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            //设置音频编码
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

            //录制方向 0后置 1前置
            if (cameraPreview.getCameraId() == 1) {
                //前置
                recorder.setOrientationHint(270);

            } else {
                //后置
                recorder.setOrientationHint(90);
            }

            // The file is named after the current millisecond time, so each setup writes a new
            // file rather than overwriting the last.
            fileName = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM).getAbsolutePath()
                    + File.separator + System.currentTimeMillis() + ".mp4";
            recorder.setOutputFile(fileName);

            recorder.setAudioSamplingRate(16000);
            recorder.setAudioChannels(1);
            recorder.prepare();
            initSuccess = true;
            return true;
        } catch (Exception e) {
            // On failure, fileName is null if the failure came before the path was built;
            // otherwise it keeps that path while false is returned.
            initSuccess = false;
            Log.e(TAG, "init recorder error:" + e.toString());
            e.printStackTrace();

            return false;
        }
    }

    /**获取视频文件的路径
     *
     * @return 视频文件路径
     */
    public String getFilePath(){
        return fileName;
    }
}
