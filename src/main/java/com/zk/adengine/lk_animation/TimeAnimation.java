/*
 * Keeps the engine store's time entry current: it starts at construction and restarts every
 * frameDelay milliseconds. Each update writes the wall-clock milliseconds modulo one hour, so
 * 3600500 is stored as 500.
 */
package com.zk.adengine.lk_animation;

import com.zk.adengine.lk_sdk.Engine;

import org.xmlpull.v1.XmlPullParser;

public class TimeAnimation extends Animation{
	
	public Engine engine;

	@Override
	public long getDuration() {
		
		return engine.frameDelay;
	}

	@Override
	public void applyTime(long time) {
		
		// publish the milliseconds elapsed within the current hour
		engine.store.put("time", ""+(System.currentTimeMillis()%3600000l));
	}

	@Override
	public boolean parseAnimation(XmlPullParser parser) {
		return false;
	}

	public TimeAnimation(Engine engine) {
		super();
		this.engine = engine;
		start();
	}

}
