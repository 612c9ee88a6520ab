/*
 * Sends each value of a sensor event to a data sink under a name, where keys[i] names
 * event.values[i] and null keys are skipped. Subclasses override handleEvent and reset. The
 * constructor keeps its own copy of the key array.
 */
package com.zk.adengine.lk_sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

import com.zk.adengine.lk_sdk.AdEngineFacade;

public class BaseSensor {
	public boolean enabled;
	public AdEngineFacade dataSink;
	public int sensorMode;
	public String keys[];
	public Sensor sensor;

	public void reset() {
	}

	public void handleEvent(SensorEvent event) {
		try {
			if (keys == null || keys.length <= 0) {
				return;
			}
			// The loop runs over the event's values, so keys needs at least as many entries. A
			// shorter array throws, and the catch drops the remaining values.
			for (int i = 0; i < event.values.length; i++) {
				if (keys[i] == null) {
					continue;
				}
				dataSink.sendEvent(keys[i], event.values[i] + "");
			}
		} catch (Throwable e) {
		}
	}

	public BaseSensor(AdEngineFacade pdataSink, String pPkgName, int psensorMode,
			Sensor psensor, String[] pkeys) {
		dataSink = pdataSink;
		sensorMode = psensorMode;
		sensor = psensor;
		if (pkeys != null) {
			keys = pkeys.clone();
		}
	}

}
