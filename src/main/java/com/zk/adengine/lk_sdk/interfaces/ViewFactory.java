/*
 * Builds a View from a file path for a given Engine, and shows, hides or recycles it.
 */
package com.zk.adengine.lk_sdk.interfaces;

import android.view.View;

import com.zk.adengine.lk_sdk.Engine;

public interface ViewFactory {
	View createView(String filePath, Engine engine);

	void show();
	void hide();
	void recycle();
}
