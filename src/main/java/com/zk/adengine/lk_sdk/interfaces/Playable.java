/*
 * Start and stop pair for anything that can run and halt.
 */
package com.zk.adengine.lk_sdk.interfaces;

public interface Playable {
	void start();

	void stop();
}
