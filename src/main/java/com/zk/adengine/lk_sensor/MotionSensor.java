/*
 * Sends accelerometer or gyroscope readings to the data sink. handleEvent sends the three axes:
 * accelerometer values are smoothed by a low-pass filter and other values are multiplied by ten.
 * When a fourth key exists, computeMotion also sends one tilt figure under keys[3]. For the
 * accelerometer this is the largest x or y change from a baseline reading, mapped to degrees; for
 * the gyroscope it is the largest accumulated rotation angle on any axis. reset clears the
 * accelerometer baseline and the gyroscope start time.
 */
package com.zk.adengine.lk_sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import com.zk.adengine.lk_sdk.AdEngineFacade;

public class MotionSensor extends BaseSensor {
	/**
	 * Milliseconds after the first integrated gyroscope event during which a step above 3 degrees
	 * on any axis is dropped, until one step has been accepted.
	 */
	public static int quietWindowMs = 250;

	public float[] smoothedValues;
	public boolean hasBaseline = false;
	public float baseX = 0;
	public float baseY = 0;
	public long firstEventTimestamp = 0;
	public float timeStamp;
	public float angleX;
	public float angleY;
	public float angleZ;
	public boolean first = false;

	@Override
	public void reset() {
		super.reset();
		hasBaseline = false;
		firstEventTimestamp = 0;
	}

	@Override
	public void handleEvent(SensorEvent event) {
		try {
			// Assumes at least three keys and an allocated smoothedValues; otherwise the exception
			// is caught and nothing further is sent.
			for (int i = 0; i < 3; i++) {
				if (keys[i] == null) {
					continue;
				}
				if (sensorMode == Sensor.TYPE_ACCELEROMETER) {
					// low-pass filter on the accelerometer axes
					smoothedValues[i] = smoothedValues[i] * 0.85f
							+ event.values[i] * 0.15f;
					// Example: a smoothed value of 0 and readings of 10 give 1.5, then 2.775, so
					// sudden shakes are damped.
					dataSink.sendEvent(keys[i], smoothedValues[i] + "");
				} else {
					dataSink.sendEvent(keys[i], event.values[i] * 10 + "");
				}
			}

			if (keys.length > 3) {
				computeMotion(event);
			}
		} catch (Throwable e) {
		}
	}

	public final void computeMotion(SensorEvent event) {
		try {
			if (sensor == null) {
				return;
			}
			if (sensorMode == Sensor.TYPE_ACCELEROMETER) {
				float x = event.values[0];
				float y = event.values[1];
				float z = event.values[2];

				// The first reading after construction or reset only records the baseline and
				// sends nothing.
				if (!hasBaseline) {
					baseX = x;
					baseY = y;
					hasBaseline = true;
				} else {
					if (keys.length > 3) {
						float d;
						// device turned face down: offset by 2g
						if (z < 0) {
							// Example: base x 2 and current x 3 with z below zero gives |2 - 3 +
							// 19.6| = 18.6.
							d = Math.abs(((float) Math.abs(baseX))
									- ((float) Math.abs(x)) + 19.6f);
						} else {
							d = Math.abs(baseX - x);
						}
						d = Math.max(d, Math.abs(baseY - y));
						// map acceleration difference to degrees
						d = d / 9.8f * 90;
						// Example: a difference of 4.9 gives 4.9 / 9.8 * 90 = 45 degrees.
						dataSink.sendEvent(keys[3], "" + d);
					}
				}
			} else if (sensorMode == Sensor.TYPE_GYROSCOPE) {

				// The first gyroscope event only stores its timestamp, because dT needs a previous
				// one.
				if (timeStamp != 0) {
					if (firstEventTimestamp == 0) {
						firstEventTimestamp = System.currentTimeMillis();
					}

					// nanoseconds to seconds
					final float dT = (event.timestamp - timeStamp)
							* 1e-9f;
					float[] anglesDelta = new float[3];
					anglesDelta[0] = (float) Math.toDegrees(event.values[0]
							* dT);
					anglesDelta[1] = (float) Math.toDegrees(event.values[1]
							* dT);
					anglesDelta[2] = (float) Math.toDegrees(event.values[2]
							* dT);
					// ignore large jumps shortly after the first event
					if (!first) {
						// Example: 1 rad/s over 0.1 s is about 5.7 degrees, which is above 3, so
						// the step is dropped within the window. The return also skips the
						// timestamp update, so the next step is measured from the last accepted
						// event.
						if ((Math.abs(anglesDelta[0]) > 3
								|| Math.abs(anglesDelta[1]) > 3 || Math
								.abs(anglesDelta[2]) > 3)
								&& (System.currentTimeMillis() - firstEventTimestamp <= quietWindowMs)) {
							return;
						}
					}
					// Angles add up across events and reset does not clear them, so the sent value
					// is the largest total rotation since construction.
					anglesDelta[0] += angleX;
					anglesDelta[1] += angleY;
					anglesDelta[2] += angleZ;

					if (keys.length > 3) {
						float v = Math.max(
								Math.max(Math.abs(anglesDelta[0]), Math.abs(anglesDelta[1])),
								Math.abs(anglesDelta[2]));
						dataSink.sendEvent(keys[3], v + "");
					}
					angleX = anglesDelta[0];
					angleY = anglesDelta[1];
					angleZ = anglesDelta[2];
					first = true;
				}
				timeStamp = event.timestamp;
			}
		} catch (Exception e) {
		}
	}

	/**
	 * With no sensor passed in, this takes the device's default accelerometer and switches the
	 * mode to match. If that is also absent, smoothedValues is left unallocated.
	 */
	public MotionSensor(AdEngineFacade pdataSink, String pPkgName, int psensorMode,
			Sensor psensor, String[] pkeys, SensorManager sensorManager) {
		super(pdataSink, pPkgName, psensorMode, psensor, pkeys);
		try {
			if (this.sensor == null) {
				sensorMode = Sensor.TYPE_ACCELEROMETER;
				this.sensor = sensorManager
						.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
				if (this.sensor == null) {
					return;
				}
			}			
			smoothedValues = new float[3];
		} catch (Throwable e) {
		}
	}

}
