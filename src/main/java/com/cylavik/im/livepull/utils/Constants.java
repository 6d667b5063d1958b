/*
 * Groups integer and string constants into nested interfaces, so every field is implicitly public
 * static final and is referenced as Constants.Event.X without an instance. Event holds live push,
 * playback and capture-permission codes, and ExtraKey holds string keys. PlayStatus and Stream
 * hold small enumerations that start at 0.
 */
package com.cylavik.im.livepull.utils;

public class Constants {
    /**
     * Compare these codes by their int value. The two permission codes, 1000 and 1001, sit below
     * the push codes, which start at 1002.
     */
    public interface Event {
        int GZIMLIVEEVENT_PUSH_WARNING_NET_BUSY = 1002;// 警告，网络繁忙，处理不过来，有可能丢帧
        int GZIMLIVEEVENT_PUSH_NET_DISCONNECT = 1003; // 将要断开
        int GZIMLIVEEVENT_PUSH_CONNECT_SUCC = 1004; // 连接服务器成功
        int GZIMLIVEEVENT_PUSH_BEGIN = 1005; // 开始推流
        // play
        int GZIMLIVEEVENT_PLAY_OPEN_FAIL = 1005;
        int GZIMLIVEEVENT_PLAY_ERR_URL = 1006; // 错误的播放地址
        int GZIMLIVEEVENT_PLAY_LOADING = 1007; // 加载中，正在缓冲
        int GZIMLIVEEVENT_PLAY_RCV_FIRST_I_FRAME = 1008; // 收到第一个I帧（准备就绪）
        int GZIMLIVEEVENT_PLAY_BEGIN = 1009; // 开始播放
        int GZIMLIVEEVENT_PLAY_END = 1010; // 播放结束
        int GZIMLIVEEVENT_PLAY_NET_DISCONNECT = 1011; // 网络断开了

        int GZIMLIVEEVENT_PLAY_CONNECT_SUCC = 1012; // 播放器连接服务器成功
        int GZIMLIVEEVENT_PLAY_VOD_LOADING_END = 1013;
        int GZIMLIVEEVENT_PLAY_VOD_PLAY_PREPARED = 1014;
        int GZIMLIVEEVENT_PLAY_WARNING_RECONNECT = 1015;

        // 权限事件
        int GZIMLIVEEVENT_CAPTURE_AUDIO_DENIED = 1000;
        int GZIMLIVEEVENT_CAPTURE_VIDEO_DENIED = 1001;
    }

    /**
     * Whatever stores a value under one of these keys and whatever reads it back must use the same
     * string.
     */
    public interface ExtraKey {
        String EXTRA_SCENE_ID = "scene_id";
        String EXTRA_CHAT_ID = "chat_id";
        String EXTRA_IS_OWNER = "is_owner";
    }

    public interface PlayStatus {
        int ALL = 0; //全部
        int NO_BROADCASTING = 1;    //未开播
        int BROADCASTIN = 2;     //已开播
    }

    public interface Stream {
        int HIGH_QUALITY = 0;//原画
        int SUPER_QUALITY = 1;//超清
    }


}
