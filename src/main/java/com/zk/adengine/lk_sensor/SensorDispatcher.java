/*
 * Routes Android sensor events to per-sensor handlers kept in a map keyed by sensor name.
 * startSensor turns a name such as "gyroscope" into a Sensor.TYPE_ value by reflection. On a
 * background thread it then builds a MotionSensor, an AccelerometerShakeSensor or a plain
 * BaseSensor, registers it if asked, and stores it. This single listener receives every registered
 * sensor, and onSensorChanged passes each event to the handlers whose sensorMode matches the
 * event's type. registerAll and unregisterAll change each handler's enabled flag together with its
 * registration, and clear drops the map, after which those calls and event dispatch do nothing.
 */
package com.zk.adengine.lk_sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.zk.adengine.lk_sdk.AdEngineFacade;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class SensorDispatcher implements SensorEventListener {
    public AdEngineFacade configStore;
    public HashMap<String, BaseSensor> sensors = new HashMap();//感应器的处理对象
    public HashMap<String, Integer> sensorTypes;//感应器类型对照表
    public Context context;
    public SensorManager sensorManager;

    public SensorDispatcher(Context ctx, AdEngineFacade c) {
        configStore = c;
        context = ctx;
        // "sensor" is the value of Context.SENSOR_SERVICE.
        sensorManager = (SensorManager) ctx.getSystemService("sensor");
    }

    public void unregisterAll() {
        try {
            if (sensors != null && sensors.size() > 0) {
                for (Map.Entry<String, BaseSensor> e : sensors.entrySet()) {
                    BaseSensor s = e.getValue();
                    if (sensorManager != null) {
                        // The enabled flag keeps registration and unregistration paired, so
                        // repeated calls do not unregister a sensor twice.
                        if (s != null && s.sensor != null && s.enabled) {
                            s.enabled = false;
                            sensorManager.unregisterListener(this, s.sensor);
                        }
                    }
                }
            }
        } catch (Throwable e) {
        }
    }

    public void registerAll() {
        try {
            if (sensors != null && sensors.size() > 0) {
                for (Map.Entry<String, BaseSensor> e : sensors.entrySet()) {
                    BaseSensor s = e.getValue();
                    if (sensorManager != null) {
                        if (s != null && s.sensor != null && !s.enabled) {
                            s.enabled = true;
                            // Handler state is reset before events start again; for the
                            // accelerometer this restarts its warm-up.
                            s.reset();
                            // Rate 2 is SensorManager.SENSOR_DELAY_UI.
                            sensorManager.registerListener(this, s.sensor, 2);
                        }
                    }
                }
            }
        } catch (Throwable e) {
        }
    }

    // sensor name / sensor id  { "gyroscope", Sensor.TYPE_GYROSCOPE}
    public void startSensor(final String type, final String[] keys, final boolean isOpen) {
        try {
            // keys are the per-axis output names given to the handler. With isOpen false the
            // handler is stored but not registered, so it waits for registerAll.
            loadSensorTypes();//加载感应器类型
            // get sensor service
            if (sensorManager == null) {
                sensorManager = (SensorManager) context.getSystemService("sensor");//获取sensorManager
            }
            if (sensorManager == null) {
                return;
            }
            // Lookup and construction run off the calling thread. The map lock stops concurrent
            // startSensor threads from interleaving their puts.
            Thread t = new Thread() {
                @Override
                public void run() {
                    try {
                        synchronized (sensors) {
                            int sensorType = getSensorType(type);
                            // An unknown name maps to 0. Whatever the manager returns for that, a
                            // null sensor means the handler is neither registered nor stored.
                            Sensor sensor = sensorManager.getDefaultSensor(sensorType);
                            final BaseSensor s;
                            if (type.equals("gyroscope")) {
                                s = new MotionSensor(configStore, type, sensorType, sensor, keys, sensorManager);
                            } else if (type.equals("accelerometer")) {
                                s = new AccelerometerShakeSensor(configStore, type, sensorType, sensor, keys);
                            } else {
                                s = new BaseSensor(configStore, type, sensorType, sensor, keys);
                            }
                            if (sensorManager != null) {
                                if (s != null && s.sensor != null && !s.enabled) {
                                    //打开
                                    if (isOpen) {
                                        s.enabled = true;
                                        s.reset();
                                        sensorManager.registerListener(SensorDispatcher.this, s.sensor, 2);
                                    }
                                    // Storing replaces any handler already kept under the same
                                    // name.
                                    sensors.put(type, s);
                                }
                            }
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            };

            t.start();
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public void clear() {
        try {
            if (sensors != null && sensors.size() > 0) {
                sensors.clear();
                // With the map set to null, registerAll, unregisterAll and onSensorChanged skip
                // their work. A map that is already empty is left in place.
                sensors = null;
            }
        } catch (Throwable e) {
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (configStore == null) {
            return;
        }
        try {
            if (sensors != null && sensors.size() > 0) {
                for (Map.Entry<String, BaseSensor> e : sensors.entrySet()) {
                    BaseSensor s = e.getValue();
                    if (s != null && event.sensor.getType() == s.sensorMode) {
                        s.handleEvent(event);
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor arg0, int arg1) {

    }

    public final int getSensorType(String name) {
        Integer s = sensorTypes.get(name);
        if (s == null) {
            // A name that is not found gives 0 instead of throwing.
            return 0;
        }
        return s;
    }

    public final void loadSensorTypes() {
        // The table is built once; if it comes out empty, the next call builds it again.
        if (sensorTypes != null && sensorTypes.size() > 0) {
            return;
        }
        sensorTypes = new HashMap();
        try {
            Field[] fields = Sensor.class.getFields();
            for (Field f : fields) {
                String name = f.getName();
                if (name.startsWith("TYPE_")) {
                    try {
                        // Drops the "TYPE_" prefix and lowercases, so TYPE_LINEAR_ACCELERATION
                        // becomes "linear_acceleration". Locale.US keeps the result the same on
                        // devices with locales such as Turkish.
                        String key = name.substring(5);
                        // getInt(null) reads the static value; a field that fails is printed and
                        // skipped.
                        sensorTypes.put(key.toLowerCase(Locale.US), f.getInt(null));
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
