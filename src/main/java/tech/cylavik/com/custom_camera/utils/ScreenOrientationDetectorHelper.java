/*
 * Estimates the screen rotation angle from accelerometer readings. The constructor gets the
 * default accelerometer and creates one listener; start registers it at UI rate and stop
 * unregisters it. The listener writes the latest accepted angle, 0 to 359 degrees, into a field
 * that getOrientation reads. release unregisters and drops every reference, so start or stop
 * cannot be used afterwards.
 */
package tech.cylavik.com.custom_camera.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

/**
 * 监听屏幕旋转
 */
public class ScreenOrientationDetectorHelper {

    private static final String TAG = ScreenOrientationDetectorHelper.class.getSimpleName();

    private SensorManager sensorManager;
    private Sensor sensor;
    private OrientationSensorListener listener;
    /**
     * Stays 0 until a reading passes the tilt check, and keeps its last value while readings fail
     * it.
     */
    private int orientation = 0;

    public ScreenOrientationDetectorHelper(Context c) {
        Log.d(TAG, "init orientation listener.");
        sensorManager = (SensorManager) c.getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        listener = new OrientationSensorListener();
    }

    public void start() {
        Log.d(TAG, "start orientation listener.");
        sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_UI);
    }

    public void stop() {
        Log.d(TAG, "stop orientation listener.");
        sensorManager.unregisterListener(listener);
    }

    public int getOrientation() {
        return orientation;
    }

    public void release() {
        sensorManager.unregisterListener(listener);
        listener = null;
        sensor = null;
        sensorManager = null;
    }

    public class OrientationSensorListener implements SensorEventListener {

        private static final int _DATA_X = 0;
        private static final int _DATA_Y = 1;
        private static final int _DATA_Z = 2;

        public static final int ORIENTATION_UNKNOWN = -1;


        @Override
        public void onSensorChanged(SensorEvent event) {
            float[] values = event.values;
            // The angle is taken from the negated x and y readings; z is used only for the tilt
            // check.
            float x = -values[_DATA_X];
            float y = -values[_DATA_Y];
            float z = -values[_DATA_Z];
            float magnitude = x * x + y * y;
            // Don't trust the angle if the magnitude is small compared to the z value
            if (magnitude * 4 >= z * z) {
                float oneEightyOverPi = 57.29577957855f;   // 180.0f / Math.PI
                float angle = (float) Math.atan2(-y, x) * oneEightyOverPi;
                // Example: upright portrait gives values (0, 9.8, 0), so y = -9.8, atan2(9.8, 0) =
                // 90 and the result is 0. Readings (9.8, 0, 0) give atan2(0, -9.8) = 180 and 90 -
                // 180 = -90.
                orientation = 90 - Math.round(angle);
                // normalize to 0 - 359 range
                while (orientation >= 360) {
                    orientation -= 360;
                }
                // Continuing the example, -90 becomes 270; since atan2 lies within ±180 degrees,
                // the raw value lies between -90 and 270 before this step.
                while (orientation < 0) {
                    orientation += 360;
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

    }
}
