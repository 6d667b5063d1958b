/*
 * Switches audio output between loudspeaker and earpiece according to the proximity sensor while a
 * voice message plays. registerProximityListener fetches the audio, USB and sensor services and
 * subscribes to the proximity sensor. Each sensor event is handled at once, or, if one was handled
 * within the last second, it is deferred 100 ms through a Handler, with a newer event replacing
 * any pending one. execSensor leaves the route alone while a USB audio device, wired headphones or
 * a Bluetooth headset is present. Otherwise it picks the route from AudioRecorderUtils' playback
 * state and the sensor distance, and tells an optional listener. unregisterProximityListener stops
 * sensor events and drops any deferred one.
 */
package com.cylavik.im.dealersdk.utils;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.torsavex.awesome.terminator.core.FakeManager;
import com.cylavik.im.model.comm.IMLibManager;
import com.cylavik.im.ui.base.util.RxPermissionUtils;
import com.tencent.mars.xlog.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能说明： 听筒与扬声器模块
 */

public class AudioModeManager {

    private static final String TAG = AudioModeManager.class.getSimpleName();

    private static final int EXEC_SENSOR = 17;
    private AudioManager mAudioManager;
    private SensorManager mSensorManager;
    private Sensor mSensor;
    private UsbManager mUsbManager ;
    private Activity mActivity;

    /**
     * Time execSensor last ran, in ms; the listener compares against it to allow at most one
     * immediate run per second.
     */
    private long mLastUpdateTime;

    /**
     * Created with no Looper argument, so it binds to the looper of the thread that builds this
     * manager; that thread must have one, such as the main thread.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what == EXEC_SENSOR){
                SensorEvent obj = (SensorEvent) msg.obj;
                execSensor(obj);
            }
        }
    };

    public  AudioModeManager(Activity context){
        mActivity = context;
    }

    /**
     * With the one-argument constructor the listener stays null, and speaker changes are applied
     * but not reported.
     */
    public  AudioModeManager(Activity context, OnSpeakerChangedListener listener){
        mActivity = context;
        mSpeakerChangedListener = listener;
    }

    private OnSpeakerChangedListener mSpeakerChangedListener;

    public interface OnSpeakerChangedListener {
        void onSpeakerOn();
        void onSpeakerOff();
    }

    /**
     * 注册距离传感器监听器
     */
    public void registerProximityListener(){
        // Services are fetched here rather than in the constructor, so sensor events are ignored
        // and the device checks return false until this method runs.
        mAudioManager = (AudioManager) IMLibManager.getInstance().getApplication().
                getSystemService(Context.AUDIO_SERVICE);
        mUsbManager = (UsbManager) IMLibManager.getInstance().getApplication()
                .getSystemService(Context.USB_SERVICE);
        mSensorManager = (SensorManager) IMLibManager.getInstance().getApplication().
                getSystemService(Context.SENSOR_SERVICE);
        if (mSensorManager == null) {
            return;
        }
        // Without a proximity sensor nothing is registered, but the audio and USB managers stay
        // set for setSpeakerPhoneOn.
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        if (mSensor == null) {
            return;
        }

        // 注册传感器监听器
        mSensorManager.registerListener(mProximityListener, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * 注销传感器监听器
     */
    public void unregisterProximityListener(){
        // Only clears any pending sensor event if registerProximityListener never obtained a sensor manager.
        if(mSensorManager != null && mProximityListener != null)
            mSensorManager.unregisterListener(mProximityListener);
        // Drops a deferred event so execSensor cannot run after unregistering.
        mHandler.removeMessages(EXEC_SENSOR);
    }

    /**
     * 听筒监听器
     */
    private SensorEventListener  mProximityListener =  new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            if(mAudioManager == null){
                return;
            }

            // 距离小于规定时间， 执行次数过于频繁
            if(System.currentTimeMillis() - mLastUpdateTime > 1000){
                // More than 1000 ms since the last run, so the event is handled now; e.g. last run
                // at t=5000 and an event at t=6200 runs immediately.
                execSensor(event); // 执行
            } else {
                // Within the window, any pending event is removed first so only the newest one
                // runs, 100 ms later; e.g. events at t=5300 and t=5350 leave just the second, due
                // at t=5450.
                mHandler.removeMessages(EXEC_SENSOR);

                Message message = Message.obtain();
                message.what = EXEC_SENSOR;
                message.obj = event;

                mHandler.sendMessageDelayed(message, 100);

            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    /**
     * Updating the time first means deferred runs also restart the one-second window.
     */
    private void execSensor(SensorEvent event) {
        mLastUpdateTime = System.currentTimeMillis();
        // 检查各种事件
        if(detectUsbAudioDevice() || isHeadphonesPlugged() || isBlueToothHeadsetConnected()){
            Log.i(TAG,"\u8033\u673a\u5df2\u63d2\u5165\uff0c\u8bbe\u7f6e\u8ddd\u79bb\u4f20\u611f\u5668\u5931\u6548");
            return;
        }

        // The sensor chooses the route only while AudioRecorderUtils reports playback; otherwise
        // the speaker is forced on.
        if(AudioRecorderUtils.getInstance().isPlaying()){
            // A reading at or above the sensor's maximum range counts as nothing near, so the
            // speaker is used; any closer reading switches to the earpiece.
            if (event.values[0] >= mSensor.getMaximumRange()) { //比较系统值
                setSpeakerPhoneOn(true);
                if(mSpeakerChangedListener != null){
                    mSpeakerChangedListener.onSpeakerOn();
                }
            } else {
                setSpeakerPhoneOn(false);
                if(mSpeakerChangedListener != null){
                    mSpeakerChangedListener.onSpeakerOff();
                }

                /**
                 * 如果有音频在播放，则距离改变后，重新播放
                 */
                if(AudioRecorderUtils.getInstance().isPlaying()){
                    // restart replays the current file after 300 ms, so the message is heard again
                    // on the newly chosen earpiece route.
                    AudioRecorderUtils.getInstance().restart();
                }
            }
        } else {
            // The listener is not notified on this path.
            setSpeakerPhoneOn(true);
        }
    }

    /**
     * 是否有可用的usb音频设备
     * @return
     */
    private boolean detectUsbAudioDevice(){
        // Until registerProximityListener runs, the manager is null and USB devices are not
        // considered.
        if(mUsbManager == null){
            return false;
        }
        try {
            HashMap<String, UsbDevice> deviceList = mUsbManager.getDeviceList();
            for (Map.Entry<String, UsbDevice> dev : deviceList.entrySet()) {
                UsbDevice usbDevice = dev.getValue();
                if(usbDevice != null){
                    // Below Lollipop every device is skipped, so this returns false there;
                    // UsbDevice configuration access needs API 21.
                    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP){
                        continue;
                    }
                    // 遍历配置
                    for(int i = 0; i < usbDevice.getConfigurationCount(); i++){
                        UsbConfiguration usbConfiguration =  usbDevice.getConfiguration(i);
                        if(usbConfiguration == null){
                            continue;
                        }
                        // 遍历接口
                        for(int j = 0; j < usbConfiguration.getInterfaceCount(); j++){
                            UsbInterface usbInterface = usbConfiguration.getInterface(j);
                            if(usbInterface == null){
                                continue;
                            }
                            int interfaceClass =  usbInterface.getInterfaceClass();
                            // Interface class 1 is the USB audio class; the first matching
                            // interface on any device ends the search.
                            if(1 == interfaceClass){ // usb音频设备
                                Log.i(TAG,"has usb audio device");
                                return true;
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            // Any failure during enumeration is logged and treated as no USB audio device.
            Log.printErrStackTrace(TAG,e,"");
        }
        Log.i(TAG,"have no usb audio device");
        return false;
    }


    /**
     * 判断是否有耳机插入
     * @return
     */
    private boolean isHeadphonesPlugged() {
        if(mAudioManager == null){
            return false;
        }
        // From API 23 the device list is scanned for wired headphones or a wired headset; older
        // versions fall back to isWiredHeadsetOn.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            for (AudioDeviceInfo device : mAudioManager.getDevices(AudioManager.GET_DEVICES_ALL)) {
                if (device.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                        || device.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET) {
                    return true;
                }
            }
            return false;
        }else {
            return mAudioManager.isWiredHeadsetOn();
        }
    }

    /**
     * 蓝牙耳机连接状态
     * @return
     */
    public boolean isBlueToothHeadsetConnected() {
        boolean isConnect = false;
        try {
            BluetoothAdapter mBluetoothAdapter = FakeManager.fakeGetDefaultAdapter();
            // Any HEADSET profile state other than 0, the disconnected state, counts as connected,
            // so connecting and disconnecting states also return true.
            int a2dp = mBluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET);
            return a2dp != 0;
        } catch (Exception e) {
            // A null adapter or any other exception is logged and reported as not connected.
            Log.printErrStackTrace(TAG,e,"");
        }
        return isConnect;
    }

    /**
     * 扬声器模式开关
     * @param on
     */
    public void setSpeakerPhoneOn(final boolean on){
        // The route is changed from RxPermissionUtils' accept callback for MODIFY_AUDIO_SETTINGS,
        // not directly, and that callback needs mAudioManager set by registerProximityListener.
        RxPermissionUtils.getInstance().requestPermission(mActivity, new RxPermissionUtils.PermissionCallBack() {
            @Override
            public void accept() throws SecurityException {
                if (on) {
                    mAudioManager.setSpeakerphoneOn(true);
                    mAudioManager.setMode(AudioManager.MODE_NORMAL);
                    // Sets the music stream to its own current volume, leaving the level
                    // unchanged; flag 0 shows no volume UI.
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                            mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC),
                            0);
                } else {
                    mAudioManager.setSpeakerphoneOn(false);
                    // API 21 and later use MODE_IN_COMMUNICATION, older versions MODE_IN_CALL;
                    // both raise the voice-call stream to its maximum.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                        mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                        mAudioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL,
                                mAudioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL),
                                0);
                    } else {
                        mAudioManager.setMode(AudioManager.MODE_IN_CALL);
                        mAudioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL,
                                mAudioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL),
                                0);
                    }
                }
            }
        },Manifest.permission.MODIFY_AUDIO_SETTINGS);
    }



}
