package net.coocent.tool.visualizer;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;

/**
 * Tells whether the device offers what visualizer types 4 and 6 need: OpenGL ES 2.0, and an
 * accelerometer when sensors are asked for.
 */
public class OpenGLVisualizerSensorManager {

    public final boolean isCapable;

    public OpenGLVisualizerSensorManager(Context context, boolean needsSensors) {
        ConfigurationInfo info = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getDeviceConfigurationInfo();
        boolean capable = info != null && info.reqGlEsVersion >= 0x20000;
        if (needsSensors) {
            SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            capable = capable && sensors != null && sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null;
        }
        isCapable = capable;
    }
}
