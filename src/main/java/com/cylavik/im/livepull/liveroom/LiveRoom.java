/*
 * Wraps a TXVodPlayer for replay playback: the constructor builds the player and registers this
 * object as its listener, and playVideo or switchStream start a stream and stamp the pull start
 * time. SDK events come back through onPlayEvent, which maps them to the listener's codes and, on
 * event 2003, records the first-frame time and uploads its cost. Network status callbacks are
 * forwarded and, at most once a minute per instance and only with complete metrics, reported as a
 * quality track. The app id and scene id are static, so all instances share the values from the
 * latest constructor.
 */
package com.cylavik.im.livepull.liveroom;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import com.cylavik.im.livepull.listener.LivePlayListener;
import com.cylavik.im.livepull.statics.FirstFrameTrack;
import com.cylavik.im.livepull.statics.LivePullQualityTrack;
import com.cylavik.im.livepull.utils.LogUtils;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 回放播放入口类
 */

public class LiveRoom extends BaseRoom implements ITXVodPlayListener {

    private static final String TAG = LiveRoom.class.getSimpleName();

    /**
     * 播放器
     */
    private TXVodPlayer mVodPlayer;

    /**
     * 播放配置
     */
    private TXVodPlayConfig mVodPlayConfig;

    private LivePlayListener mPlayListener;

    /**
     * Static, so each new LiveRoom overwrites the values read by the static getters and by the
     * tracks of every instance.
     */
    private static int mSdkAppId;
    private static String mSceneId;

    /**
     * 60 000 ms, the minimum gap between two quality reports.
     */
    private static final int UPLOAD_NET_STATUS_INTERVAL = 1 * 60 * 1000;
    /**
     * Epoch milliseconds set after each startPlay; uploadFirstFrameTime subtracts it from
     * mFirstFrameTime.
     */
    private long mStartPullTime;
    private long mFirstFrameTime;
    /**
     * Starts at 0, so the first complete status bundle is reported at once; it is set only after a
     * quality track is committed.
     */
    private long mLastNetStatusTime;

    public LiveRoom(Context ctx, int sdkAppId, String sceneId, LivePlayListener
            playListener) {
        super(ctx);
        mPlayListener = playListener;
        mSdkAppId = sdkAppId;
        mSceneId = sceneId;
        // The player must exist before setVodListener, which is why initVodPlayer runs first.
        initVodPlayer(ctx);
        mVodPlayer.setVodListener(this);
    }


    /**
     * 初始化播放器
     *
     * @param context
     */
    private void initVodPlayer(Context context) {
        // A second call keeps the existing player and config.
        if (mVodPlayer != null) {
            return;
        }
        mVodPlayer = new TXVodPlayer(context);
        mVodPlayConfig = new TXVodPlayConfig();
        // Replays are cached in a txcache folder on external storage, up to five items.
        mVodPlayConfig.setCacheFolderPath(Environment.getExternalStorageDirectory()
                .getPath() + "/txcache");
        mVodPlayConfig.setMaxCacheItems(5);
        mVodPlayer.setConfig(mVodPlayConfig);

        mVodPlayer.setRenderMode(1);
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle bundle) {
        // 将SDK事件码映射为对外事件码，未识别的事件为-1
        int flag = -1;

        // Unrecognised SDK events keep flag -1 but are still forwarded, both mapped and raw.
        if(event == 2004) {
            flag = 1009;
        } else if(event == 2007) {
            flag = 1007;
        }else if(event == 2014) {
            flag = 1013;
        }else if(event == 2013) {
            flag = 1014;
        } else if(event == 2001) {
            flag = 1012;
        } else if(event == 2003) {
            // Each 2003 event overwrites mFirstFrameTime and commits a new first-frame track, so
            // repeated events upload repeated costs.
            flag = 1008;
            // 设置第一帧时间
            setFirstFrameTime(System.currentTimeMillis());
        } else if(event == 2006) {
            // 正在播放时不回调
            if(isPlaying()){
                // Returning here skips both the mapped and the raw callback.
                return;
            }
            flag = 1010;
        } else if(event == -2301) {
            flag = 1011;
        } else if(event == 2103) {
            flag = 1015;
        }

        // The mapped code goes out before the raw SDK code, with the same bundle.
        if(mPlayListener != null){
            mPlayListener.onPlayEvent(flag, bundle);
            mPlayListener.onTxPlayEvent(event, bundle);
        }

    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle bundle) {

        if(mPlayListener != null){
            mPlayListener.onNetStatus(bundle);
        }
         // Runs even without a listener; the throttling happens inside uploadNetStatus.
         uploadNetStatus(bundle);

    }

    public void exitLiveRoom() {
        // cleanPlayers comes from BaseRoom; stopPlayer then stops playback and detaches this
        // listener.
        cleanPlayers();
        stopPlayer();
    }

    @Override
    public void updateSelfUserInfo(String userID, String nickname) {
        super.updateSelfUserInfo(userID, nickname);

     }


    @Override
    protected void invokeDebugLog(String msg) {
        LogUtils.i(TAG, "invokeDebugLog " + msg);
    }



    @Override
    protected void invokeError(int code, String error) {
        LogUtils.i(TAG, "invokeError errorCode=" + code + ",errorMessage=" + error);
    }


    public TXVodPlayer getPlayer() {
        return mVodPlayer;
    }

    /**
     * 播放回放音视频流
     *
     * @param playUrl   回放流地址
     */
    public void playVideo(final String playUrl, TXCloudVideoView videoView) {
        // Code 1005 is sent when there is no view or player and 1006 for an empty URL, both with a
        // null bundle, and nothing is played.
        if(videoView == null || mVodPlayer == null){
            if(mPlayListener != null){
                mPlayListener.onPlayEvent(1005, null);
            }
            return;
        }
        if (playUrl == null || TextUtils.isEmpty(playUrl)) {
            if(mPlayListener != null){
                mPlayListener.onPlayEvent(1006, null);
            }
            return;
        }
        // Registered again here because stopPlayer clears the listener.
        mVodPlayer.setVodListener(this);
        mVodPlayer.setPlayerView(videoView);
        mVodPlayer.startPlay(playUrl);
        // This is the start point for the first-frame cost. switchStream also resets it.
        mStartPullTime = System.currentTimeMillis();
    }

    public void stopPlayer() {
        if (mVodPlayer != null) {
            // Stops with true passed to stopPlay, then detaches the listener so later SDK events
            // no longer reach mPlayListener.
            mVodPlayer.stopPlay(true);
            mVodPlayer.setVodListener(null);
        }
    }

    public void pause(){
        // Checks the playing state so pause is issued only while playing and resume only while
        // not.
        if(mVodPlayer != null && mVodPlayer.isPlaying()){
            mVodPlayer.pause();
        }
    }

    public void resume(){
        if(mVodPlayer != null && !mVodPlayer.isPlaying()){
            mVodPlayer.resume();
        }
    }

    /**
     * 播放器 是否 播放状态
     * @return
     */
    public boolean isPlaying(){
        boolean flag = false;
        if(mVodPlayer == null){
            return flag;
        }
        flag = mVodPlayer.isPlaying();
        return flag;
    }

    public void setRenderMode(int renderMode) {
        if (mVodPlayer == null) {
            return;
        }
        mVodPlayer.setRenderMode(renderMode);
    }


    /**
     * 切换流
     * @param streamUrl 切换的流地址
     * @param defaultResolution 为0时切换到"_sd"流
     */
    public void switchStream(String streamUrl, int defaultResolution){
        if(mVodPlayer == null){
            if(mPlayListener != null){
                mPlayListener.onPlayEvent(1005, null);
            }
            return;
        }
        if (streamUrl == null || TextUtils.isEmpty(streamUrl)) {
            if(mPlayListener != null){
                mPlayListener.onPlayEvent(1006, null);
            }
            return;
        }
        // With 0, "x/live.flv?t=1.2" becomes "x/live_sd.flv?t=1.2". "x/live_sd.flv" and a file name
        // without a dot stay unchanged.
        if(defaultResolution == 0 ){
            int queryIndex = streamUrl.indexOf('?');
            String path = queryIndex == -1 ? streamUrl : streamUrl.substring(0, queryIndex);
            int lastPointIndex = path.lastIndexOf(".");
            if(lastPointIndex != -1 && lastPointIndex > path.lastIndexOf("/")){
                // The suffix goes right before the extension, and the query is kept because the
                // cut is taken from the full URL.
                String urlPerfix = streamUrl.substring(0, lastPointIndex);
                boolean isUrlEndWithSD = urlPerfix.endsWith("_sd");
                if(!isUrlEndWithSD){
                    urlPerfix += "_sd";
                    streamUrl = urlPerfix + streamUrl.substring(lastPointIndex);
                }
            }
        }
        LogUtils.i(TAG, "switchStream playUrl=" + streamUrl);
        mVodPlayer.startPlay(streamUrl);
        // Restarts the first-frame clock so the next cost is measured from this switch; unlike
        // playVideo, the listener is not registered again.
        mStartPullTime = System.currentTimeMillis();
    }


    public void setFirstFrameTime(long firstFrameTime){
        mFirstFrameTime = firstFrameTime;
        // Every call commits a new first-frame track.
        uploadFirstFrameTime();
    }

    /**
     * 上传第一帧视频加载
     */
    public void uploadFirstFrameTime() {
        // Track creation or commit failures are printed and swallowed.
        try {
            // Seconds from the last playVideo or switchStream to the first frame. For example, a start at 1000 ms
            // and a frame at 3500 ms give 2.5.
            float costTime = (mFirstFrameTime - mStartPullTime) * 1f / 1000;
            LogUtils.i(TAG, "uploadFirstFrameTime costTime=" + costTime);
            FirstFrameTrack firstFrameTrack = new FirstFrameTrack(this, mSceneId, costTime);
            firstFrameTrack.asyncCommit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static int getSdkAppId() {
        return mSdkAppId;
    }

    public static String getSceneId() {
        return mSceneId;
    }

    public String getFileType(String uriPath){
        String regex = "\\.";
        // split drops trailing empty parts, so "a.b.flv" and ".flv" give "flv", while "a." and
        // "live" give an empty string; a null path throws.
        String[] fileType = uriPath.split(regex);
        if(fileType != null && fileType.length > 1){
            return fileType[fileType.length - 1];
        }
        return "";
    }

    /**
     * 上报拉流质量，间隔不小于60秒
     * @param info
     */
    private void uploadNetStatus(Bundle info) {
        if(info == null){
            return;
        }

        long curTime = System.currentTimeMillis();
        // Example: a report at 100 000 ms and a bundle at 130 000 ms give 30 000, below the
        // interval, so the bundle is skipped.
        long value = curTime - mLastNetStatusTime;
        if(value < UPLOAD_NET_STATUS_INTERVAL){
            LogUtils.i(TAG, "uploadNetStatus 小于60秒,不需要记录");
            return;
        }
        try {

            String cpu = "";
            int videoWidth = 0;
            int videoHeight = 0;
            int netSpeed = 0;
            int videoFps = 0;
            int videoBitrate = 0;
            int audioBitrate = 0;
            // Sent as -1 when the bundle has no CACHE_SIZE, while other missing ints stay 0.
            int cacheSize = -1;
            String serverIp = "";

            //cpu使用率
            if(info.containsKey("CPU_USAGE")){
                cpu = info.getString("CPU_USAGE");
                 LogUtils.i(TAG, "onNetStatus cpu使用率=" + cpu);
            }

            //视频宽
            if(info.containsKey("VIDEO_WIDTH")){
                videoWidth = info.getInt("VIDEO_WIDTH");
                LogUtils.i(TAG, "onNetStatus 视频宽度=" + videoWidth);
            }

            //视频高
            if(info.containsKey("VIDEO_HEIGHT")){
                videoHeight = info.getInt("VIDEO_HEIGHT");
                LogUtils.i(TAG, "onNetStatus 视频高度=" + videoHeight);
            }

            //当前网络数据接收速度
            if(info.containsKey("NET_SPEED")){
                netSpeed = info.getInt("NET_SPEED");
                LogUtils.i(TAG, "onNetStatus 当前的网络数据接收速度=" + netSpeed);
            }

            //当前流媒体的视频帧率
            if(info.containsKey("VIDEO_FPS")){
                videoFps = info.getInt("VIDEO_FPS");
                LogUtils.i(TAG, "onNetStatus 当前流媒体的视频帧率=" + videoFps);
            }

            //当前流媒体的视频码率
            if(info.containsKey("VIDEO_BITRATE")){
                videoBitrate = info.getInt("VIDEO_BITRATE");
                LogUtils.i(TAG, "onNetStatus 当前流媒体的视频码率=" + videoBitrate);
            }

            //当前流媒体的音频码率
            if(info.containsKey("AUDIO_BITRATE")){
                audioBitrate = info.getInt("AUDIO_BITRATE");
                LogUtils.i(TAG, "onNetStatus 当前流媒体的音频码率=" + audioBitrate);
            }

            //缓冲区（jitterbuffer）大小
            if(info.containsKey("CACHE_SIZE")){
                cacheSize = info.getInt("CACHE_SIZE");
                LogUtils.i(TAG, "onNetStatus 缓冲区（jitterbuffer）大小=" + cacheSize);
            }

            //连接的服务器IP
            if(info.containsKey("SERVER_IP")){
                serverIp = info.getString("SERVER_IP");
                LogUtils.i(TAG, "onNetStatus 连接的服务器IP=" + serverIp);
            }

            // Scene "0" is never reported, but the keys above are still read and logged first.
            if("0".equals(mSceneId)){
                return;
            }

            //数据不完整时不记录
            if(netSpeed == 0){
                return;
            }

            if(videoFps == 0){
                return;
            }

            if(videoBitrate == 0){
                return;
            }

            if(audioBitrate == 0){
                return;
            }

            // Every metric is sent as a string; cpu and serverIp default to empty.
            LivePullQualityTrack livePullQualityTrack = new LivePullQualityTrack(this, mSceneId,
                    cpu + "",
                    videoWidth + "",
                    videoHeight + "",
                    netSpeed + "",
                    videoFps + "",
                    videoBitrate + "",
                    audioBitrate + "",
                    cacheSize + "",
                    serverIp);
            livePullQualityTrack.asyncCommit();
            // The interval restarts only after asyncCommit returns.
            mLastNetStatusTime = System.currentTimeMillis();
        }catch (Exception e){
        }
    }

}
