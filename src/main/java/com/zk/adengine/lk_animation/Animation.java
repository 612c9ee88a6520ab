/*
 * Base for time-driven animations. start records a start timestamp, and update turns the uptime
 * since then into elapsed milliseconds for the subclass's applyTime. pause and resume shift that
 * start so paused time is not counted.
 */
package com.zk.adengine.lk_animation;

import android.os.SystemClock;

import org.xmlpull.v1.XmlPullParser;

public abstract class Animation {

	
	public boolean running;
	
	public long startTime;
	public boolean stopped;
	public boolean paused;
	public long pauseTime;

	
	public abstract long getDuration();
	public abstract void applyTime(long time);
	public abstract boolean parseAnimation(XmlPullParser parser);
	
	public void update() {
		if (!running) {
			return;
		}
		long time = SystemClock.uptimeMillis() - startTime;
		// restart the cycle once the duration has elapsed
		if (time >= getDuration() || time < 0) {
			startTime = SystemClock.uptimeMillis();
			time = 0;
		}
		applyTime(time);
	}

	public void stop() {
		running = false;
		stopped = true;
	}

	public void pause() {
		pauseTime = SystemClock.uptimeMillis();
		paused = true;
	}

	public void resume() {

		if (paused) {
			paused = false;
			// Example: paused at 5000 and resumed at 5600 moves startTime 600 ms later.
			startTime += SystemClock.uptimeMillis() - pauseTime;
		}
	}
	
	public void start() {
		if (running) {
			return;
		}
		running = true;
		if (stopped) {
			stopped = false;
		} else {
			startTime = SystemClock.uptimeMillis();
			applyTime(0);
		}
	}
	public void reset() {
		if (running) {
			running = false;
			applyTime(0);
		}
	}
}
