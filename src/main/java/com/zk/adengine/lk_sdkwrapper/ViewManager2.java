/*
 * Keeps a registry of AdView instances keyed by their view id and creates them with the context
 * given through setContext. createView builds, sizes, registers and optionally shows a view at
 * once. createSplashView builds a SplashAdView at once, but posts its sizing, registration and
 * showing to the main thread. Every other method takes a plain View, acts only when it is an
 * AdView, and prints any throwable instead of throwing it. destroyAll destroys every registered
 * view and clears the context, so later create calls return null until setContext is called again.
 */
package com.zk.adengine.lk_sdkwrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.wrapper.ZkViewSDK;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ViewManager2 {

	/**
	 * Keyed by getViewId. A view with an id already present replaces the earlier entry, and that
	 * earlier view is then no longer reached by destroyAll.
	 */
	public HashMap<String, AdView> views = new HashMap<String, AdView>();
	public Context context;

	public View createView(Activity activity, String adInfo, final int width, final int height,
			final boolean show, HashMap<ZkViewSDK.KEY, Object> params, ZkViewSDK.ActionCallBack callback,
			int orientation, Map sdkParams, final int screenSize) {
		// Without a context, set by setContext and cleared by destroyAll, no view is created.
		if (context == null) {
			return null;
		}
		final AdView adView = new AdView(activity, context, screenSize, adInfo, params, orientation, sdkParams,
				callback);
		adView.setSize(width, height);
		if (views != null) {
			views.put(adView.getViewId(), adView);
		}
		if (show) {
			adView.show();
		}
		return adView;
	}

	public View createSplashView(Activity activity, String adInfo, final int width, final int height,
			final boolean show, HashMap<ZkViewSDK.KEY, Object> params, ZkViewSDK.ActionCallBack callback,
			int orientation, Map sdkParams, final int screenSize) {
		if (context == null) {
			return null;
		}
		final AdView adView = new SplashAdView(activity, context, screenSize, adInfo, params, orientation, sdkParams,
				callback);

		// The view is returned before this runs, so callers may receive it before it is sized,
		// registered or shown. The context check is repeated because destroyAll may run before the
		// post executes.
		new Handler(Looper.getMainLooper()).post(new Runnable() {

			@Override
			public void run() {
				try {
					if (adView == null || context == null) {
						return;
					}
					adView.setSize(width, height);
					if (views != null) {
						views.put(adView.getViewId(), adView);
					}
					if (show) {
						adView.show();
					}
				} catch (Throwable t) {
					t.printStackTrace();
				}
			}
		});

		return adView;
	}

	public synchronized void showView(View view) {
		try {
			if (view != null && view instanceof AdView) {
				((AdView) view).show();
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	public View findSubView(View parentView, String subViewId) {
		try {
			if (parentView != null && parentView instanceof AdView) {
				return ((AdView) parentView).findSubView(subViewId);
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
		return null;
	}

	public void setViewPosition(View parentView, int x, int y) {
		try {
			if (parentView != null && parentView instanceof AdView) {
				((AdView) parentView).setPosition(x, y);
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	public synchronized void destroyView(View view) {
		try {
			// The view is released first and then removed from the registry, so destroyAll will
			// not touch it again.
			if (view != null && view instanceof AdView) {
				((AdView) view).release();
				if (views != null && views.containsKey(((AdView) view).getViewId())) {
					views.remove(((AdView) view).getViewId());
				}
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	public void updateViewParams(View view, HashMap<ZkViewSDK.KEY, Object> params) {
		try {
			if (view != null && view instanceof AdView) {
				((AdView) view).updateParams(params);
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	/**
	 * Calls destroy on each registered view, then empties the map. Clearing the context makes
	 * later createView and createSplashView calls return null.
	 */
	public void destroyAll() {
		try {
			if (views != null) {
				Iterator<AdView> iterator = views.values().iterator();
				while (iterator.hasNext()) {
					iterator.next().destroy();
				}
				views.clear();
			}
			context = null;
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	public synchronized void hideView(View view) {
		try {
			if (view != null && view instanceof AdView) {
				((AdView) view).hide();
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	public synchronized void setContext(Context context) {

		this.context = context;

	}

	/**
	 * The countdown length is stored on the view before the countdown is started.
	 */
	public void startCountDown(View view, int time) {
		try {
			if (view != null && view instanceof AdView) {
				((AdView) view).setCountDownTime(time);
				((AdView) view).beginCountDown();
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	/**
	 * Forwards the mute flag to the view; non-AdView views are ignored.
	 */
	public void muteVideo(View view, boolean isMute) {
		try {
			if (view != null && view instanceof AdView) {
				((AdView) view).setVideoMute(isMute);
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

}
