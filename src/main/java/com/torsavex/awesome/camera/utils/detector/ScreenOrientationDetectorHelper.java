package com.torsavex.awesome.camera.utils.detector;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Measures the device angle with the accelerometer and sends each change to the registered
 * ScreenOrientationReceivers (a local broadcast).
 */
public class ScreenOrientationDetectorHelper {

    static final String ACTION_ORIENTATION = "com.torsavex.awesome.camera.ORIENTATION";
    static final String EXTRA_ORIENTATION = "orientation";

    private final Context mContext;
    private SensorManager mSensorManager;
    private Sensor mSensor;
    private final SensorEventListener mListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            onAcceleration(event.values[0], event.values[1], event.values[2]);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };
    private int mOrientation = -1;

    public ScreenOrientationDetectorHelper(Context context) {
        mContext = context.getApplicationContext();
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        mSensor = mSensorManager == null ? null : mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    public static void register(Context context, ScreenOrientationReceiver receiver) {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter(ACTION_ORIENTATION));
    }

    public static void unRegister(Context context, ScreenOrientationReceiver receiver) {
        if (receiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
        }
    }

    public void start() {
        if (mSensorManager != null && mSensor != null) {
            mSensorManager.registerListener(mListener, mSensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    public void stop() {
        if (mSensorManager != null) {
            mSensorManager.unregisterListener(mListener);
        }
    }

    public void release() {
        stop();
        mSensorManager = null;
        mSensor = null;
    }

    /**
     * Upright portrait gives 0, left edge up 270. Readings of a phone lying flat keep the last
     * angle.
     */
    void onAcceleration(float ax, float ay, float az) {
        float x = -ax;
        float y = -ay;
        float z = -az;
        if ((x * x + y * y) * 4 < z * z) {
            return;
        }
        int orientation = 90 - Math.round((float) Math.toDegrees(Math.atan2(-y, x)));
        orientation = ((orientation % 360) + 360) % 360;
        if (orientation != mOrientation) {
            mOrientation = orientation;
            LocalBroadcastManager.getInstance(mContext)
                    .sendBroadcast(new Intent(ACTION_ORIENTATION).putExtra(EXTRA_ORIENTATION, orientation));
        }
    }
}
