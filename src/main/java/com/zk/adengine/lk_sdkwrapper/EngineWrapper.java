/*
 * Serves as the callback object for AdEngineFacade and maps its requests onto Android services. It
 * forwards clicks, touches, show and load events to the current AdEventListener and serves bitmaps
 * through a CachingBitmapManager. Sounds play through a lazily created SoundPool whose ids are
 * kept per URL. It also triggers vibration, starts intents, and starts sensors through a lazily
 * created SensorDispatcher. The expected order is construction, then createView, then any number
 * of pause and resume pairs, then release. The active flag set by pause and resume decides whether
 * sensors may be registered.
 */
package com.zk.adengine.lk_sdkwrapper;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.zk.adengine.bitmap.CachingBitmapManager;
import com.zk.adengine.lk_interfaces.AdEventListener;
import com.zk.adengine.lk_interfaces.AdImageInfo;
import com.zk.adengine.lk_interfaces.AdViewCallback;
import com.zk.adengine.lk_sdk.AdEngineFacade;
import com.zk.adengine.lk_sensor.SensorDispatcher;

import java.util.HashMap;
import java.util.Map;

@TargetApi(16)
public class EngineWrapper implements AdViewCallback {

	public AdEventListener listener;
	public SoundPool soundPool;
	public View view;
	public Context context;
	public HashMap<String, Integer> soundIds;
	public CachingBitmapManager bitmapLoader;
	public AdEngineFacade sdk;
	public boolean muted = false;
	public int streamId;
	public boolean active;
	public int screenWidth;
	public int screenHeight;
	public SensorDispatcher sensorHelper;

	/**
	 * The engine receives this object as its callback before any view exists. When either passed
	 * size is zero, updateScreenSize measures the display, and the measured values replace the
	 * arguments handed to the bitmap loader.
	 */
	public EngineWrapper(Context mContext, int orientation, int screenWidth, int screenHeight) {
		context = mContext;
		sdk = new AdEngineFacade(context, this);
		sdk.setPlaybackMode(orientation);
		bitmapLoader = new CachingBitmapManager();
		if (screenWidth == 0 || screenHeight == 0) {
			updateScreenSize();
			screenWidth = this.screenWidth;
			screenHeight = this.screenHeight;
		}
		bitmapLoader.setScreenSize(screenWidth, screenHeight);
		bitmapLoader.setLoadThreshold(0);
		bitmapLoader.setSdkWrapper(this);
	}

	/**
	 * Starts from DisplayMetrics, then tries Display.getRealSize through reflection to include
	 * system bars; if that call fails, the metrics values are kept. Returns without changing
	 * anything when there is no context.
	 */
	public final void updateScreenSize() {
		if (context == null) {
			return;
		}
		final Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		final DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);
		int width = metrics.widthPixels;
		int height = metrics.heightPixels;
		try {
			final Point p = new Point();
			Display.class.getMethod("getRealSize", Point.class).invoke(display, p);
			width = p.x;
			height = p.y;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// keep the shorter side as width
		if (width > height) {
			int tmp = width;
			width = height;
			height = tmp;
		}
		screenWidth = width;
		screenHeight = height;
	}

	/**
	 * The listener is replaced on every call, but the engine builds a view only the first time.
	 * Later calls return that same view and ignore their json.
	 */
	public synchronized View createView(String json, AdEventListener listener) {
		this.listener = listener;
		if (view == null) {
			view = sdk.createView(json, listener);
		}
		return view;
	}

	/**
	 * Resources are torn down in order: bitmap loader, sound pool, sound id map, then sensors are
	 * unregistered and cleared. Any throwable is swallowed, so a failure skips the remaining
	 * steps. Afterwards, createBitmap and loadImage return null.
	 */
	public void release() {
		try {
			sdk.updateScreenSize();
			if (bitmapLoader != null) {
				bitmapLoader.destroy();
				bitmapLoader = null;
			}
			if (soundPool != null) {
				soundPool.release();
				soundPool = null;
			}
			if (soundIds != null) {
				soundIds.clear();
				soundIds = null;
			}
			stopSensors();
			if (sensorHelper != null) {
				sensorHelper.clear();
			}
			view = null;
		} catch (Throwable e) {
			// assure no errors during release()
		}
	}

	public AdEngineFacade getSdk() {
		return sdk;
	}

	public void pause() {
		try {
			// active is cleared first so that startSensors cannot register sensors while the
			// engine is paused; autoPause pauses every playing stream.
			active = false;
			sdk.pause();
			if (soundPool != null) {
				soundPool.autoPause();
			}
			stopSensors();
		} catch (Throwable e) {
		}
	}

	public final void stopSensors() {
		if (sensorHelper != null) {
			sensorHelper.unregisterAll();
		}
	}

	public void resume() {
		try {
			// active must be set before startSensors, which checks it.
			active = true;
			sdk.resume();
			startSensors();
		} catch (Throwable e) {
		}
	}

	public final void startSensors() {
		// Registration happens only while active, so sensors requested during a pause wait for
		// resume.
		if (active && sensorHelper != null) {
			sensorHelper.registerAll();
		}
	}

	@Override
	public void onAdClick(String url, int x, int y, int type, Map params) {
		if (listener != null) {
			listener.onAdClick(url, x, y, type, params);
		}
	}

	@Override
	public void onAdClose(String url, int x, int y, int type, Map params) {
		if (listener != null) {
			listener.onAdClose(url, x, y, type, params);
		}
	}

	@Override
	public AdImageInfo createBitmap(final int width, final int height, final Bitmap.Config conf) {
		if (bitmapLoader != null) {
			return bitmapLoader.createBitmap(width, height, conf);
		}
		return null;
	}

	@Override
	public void onAdLoaded() {
		if (listener != null) {
			listener.onAdLoaded();
		}
	}

	@Override
	public void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		if (listener != null) {
			listener.onFling(e1, e2, velocityX, velocityY);
		}
	}

	@Override
	public void onTouchMove(MotionEvent e, int x, int y) {
		if (listener != null) {
			listener.onTouchMove(e, x, y);
		}
	}

	@Override
	public void onRefresh() {
		// Each engine refresh sets the loader's delay to 300 ms.
		bitmapLoader.setLoadDelay(300L);
	}

	@Override
	public void onTouchDown(MotionEvent e, int x, int y) {
		if (listener != null) {
			listener.onTouchDown(e, x, y);
		}
	}

	@Override
	public void onTouchUp(MotionEvent e, int x, int y) {
	}

	@Override
	public AdImageInfo loadImage(String url, float zoomLevel, int bitmapId) {
		if (bitmapLoader != null) {
			return bitmapLoader.getRequest(url, zoomLevel, bitmapId);
		}
		return null;
	}

	@Override
	public void onClose() {
		if (bitmapLoader == null) {
			return;
		}
		bitmapLoader.wakeLoader();
	}

	@Override
	public void onEventWithParams(String params, int x, int y, Map sendingParams) {
		if (listener != null) {
			listener.onEventWithParams(params, x, y, sendingParams);
		}
	}
	
	@Override
	public void onTimeUpdate(long millis) {
		try {
			Vibrator v = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
			// The value passed in is used as the vibration length in milliseconds; a failure, such
			// as a missing vibrate permission, is printed and ignored.
			v.vibrate(millis);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onUrlChanged(String url) {
		try {
			// The id map and the pool are created on first use. The pool allows 10 simultaneous
			// streams on the music stream; loading the same URL again replaces its stored id.
			if (soundIds == null) {
				soundIds = new HashMap<String, Integer>();
			}
			if (soundPool == null) {
				soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
			}
			int id = soundPool.load(url, 1);
			soundIds.put(url, id);
		} catch (Throwable e) {

		}
	}

	@Override
	public void onViewReady(View viewContainer, Map params) {
		if (listener != null) {
			listener.onViewReady(viewContainer, params);
		}
	}
	
	@Override
	public void onAdShow(String url, int x, int y, int type, Map params) {
		if (listener != null) {
			listener.onAdShow(url, x, y, type, params);
		}
	}

	@Override
	public void onVideoProgress(final String url, float volume, boolean cycle, boolean keepPlaying) {
		try {
			// While muted, no stream is stopped or started.
			if (muted) {
				return;
			}
			// Unless keepPlaying is set, the previous stream is stopped before a new one starts.
			// streamId 0 means nothing is playing.
			if (!keepPlaying && streamId != 0) {
				soundPool.stop(streamId);
				streamId = 0;
			}
			// -1 makes SoundPool loop forever and 0 plays once.
			final int loop = cycle ? -1 : 0;
			Integer id = soundIds.get(url);
			// Sounds not seen before are loaded on demand through onUrlChanged before playing.
			if (id == null) {
				onUrlChanged(url);
				id = soundIds.get(url);
			}
			// Plays with the same volume on both channels at normal rate, and keeps the stream id
			// so the next call can stop it.
			streamId = soundPool.play(id, volume, volume, 0, loop, 1.0f);
		} catch (Throwable e) {

		}
	}

	@Override
	public void onEventDetails(String type, String[] types, String element,
			String[] elements, String itemId, String field, String[] itemsIds, String[] fields) {
	}

	@Override
	public void onDestroy() {
	}

	@Override
	public void reportEvent(String event, String[] params) {
		try {
			if (sensorHelper == null) {
				// The dispatcher is built on the first sensor request and receives the engine so
				// sensor events can reach it.
				sensorHelper = new SensorDispatcher(context, sdk);
			}
			sensorHelper.startSensor(event, params, active);
		} catch (Throwable t) {

		}
	}

	@Override
	public void onStartIntent(Intent data) {
		try {
			context.startActivity(data);
		} catch (Throwable e) {

		}
	}
	
	public void setMuted(boolean flag){
		try {
			if(sdk!=null){
			// The flag and the engine's paused state change only when an engine exists, and the
			// engine is told through a "mute_external" event with "1" or "0". Muting also pauses
			// the sound streams, but unmuting does not resume them.
			this.muted = flag;
			sdk.setPaused(flag);
			sdk.sendEvent("mute_external", flag?"1":"0");
			}
			if(flag && soundPool != null){
				soundPool.autoPause();
			}
		} catch (Throwable t) {}

	}

	@Override
	public void onWebEvent(String url, int conversion, String params) {
		// Events without a URL are dropped before reaching the listener.
		if (url == null) {
			return;
		}
		try {
			if (listener != null) {
				listener.onWebEvent(url, conversion, params);
			}
		} catch (Throwable t) {
		}
	}
}
