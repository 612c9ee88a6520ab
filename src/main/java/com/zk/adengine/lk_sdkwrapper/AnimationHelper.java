/*
 * Runs a circular reveal animation on an ad view and, when it ends, hides that view and runs a
 * follow-up action. The animation's centre, start and end radius and duration come from a
 * comma-separated bounds string scaled by the config's scale. showWithAnimation builds a floating
 * view on the activity's decor view and a runnable that makes it visible. For the reveal type,
 * that runnable is chained behind a close view's own reveal; otherwise the ad view is moved onto
 * the decor view and revealed directly. Every failure is caught and printed rather than thrown.
 */
package com.zk.adengine.lk_sdkwrapper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;

public class AnimationHelper {
	/**
	 * Shared instance, created on the first getInstance call and reused afterwards.
	 */
	public static AnimationHelper instance;
	/**
	 * Codes compared with AnimConfig.type in showWithAnimation to choose the animation path.
	 */
	public static int defaultType = 0;
	public static int revealType = 1;

	public static AnimationHelper getInstance() {
		if (instance == null) {
			instance = new AnimationHelper();
		}
		return instance;
	}

	/**
	 * Any throwable is printed and swallowed, so a failed start never reaches the caller and
	 * endRunnable is then not run.
	 */
	public void reveal(final View view, AnimConfig animConfig, final Runnable endRunnable) {
		try {
			revealCircular(view, animConfig.bounds, animConfig.scale, endRunnable);
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	// bounds: "x,y,startRadius,endRadius,duration"; the first four are scaled
	public final void revealCircular(final View view, String bounds, float scale, final Runnable endRunnable) {
		try {
			int x = 0;
			int y = 0;
			// Defaults apply when bounds is empty or does not split into exactly five fields: a
			// circle shrinking from radius 2500 to 0 around (0,0) over 1000 ms.
			int startRadius = 2500;
			int endRadius = 0;
			int duration = 1000;
			if (!TextUtils.isEmpty(bounds)) {
				try {
					String[] vars = bounds.split(",");
					if (vars != null && vars.length == 5) {
						// The first four values are scaled and rounded by adding 0.5 before
						// truncating, so "101" with scale 1.5 gives 151.5 + 0.5 = 152. Duration is
						// used unscaled; on a parse error, the fields parsed before the bad one
						// keep their new values.
						x = (int) (Integer.parseInt(vars[0]) * scale + 0.5f);
						y = (int) (Integer.parseInt(vars[1]) * scale + 0.5f);
						startRadius = (int) (Integer.parseInt(vars[2]) * scale + 0.5f);
						endRadius = (int) (Integer.parseInt(vars[3]) * scale + 0.5f);
						duration = Integer.parseInt(vars[4]);
					}
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}
			}
			Animator anim = ViewAnimationUtils.createCircularReveal(view, x, y, startRadius, endRadius);
			anim.setInterpolator(new AccelerateDecelerateInterpolator());
			anim.setDuration(duration);
			anim.setStartDelay(0);
			// Make the view visible and start the animation
			view.setVisibility(View.VISIBLE);
			anim.start();
			anim.addListener(new AnimatorListenerAdapter() {

				@Override
				public void onAnimationEnd(Animator animation) {
					try {
						// Hiding the view at the end leaves it invisible after the circle has
						// closed; endRunnable runs only after that.
						view.setVisibility(View.INVISIBLE);
						if (endRunnable != null) {
							endRunnable.run();
						}
					} catch (Throwable t) {
						t.printStackTrace();
					}
				}
			});
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	public void showWithAnimation(AdView view, Context context, final Activity activity, final AnimConfig animConfig) {
		try {
			final ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
			// The floating view is created up front, but it is made visible only when the
			// animation's end runnable fires.
			final FloatingAdView iconView = new FloatingAdView(context, decorView, animConfig.style);
			final Runnable runnable = new Runnable() {

				@Override
				public void run() {
					if (iconView != null) {
						iconView.makeVisible();
					}
					// Only the default type destroys the ad view after its reveal; the reveal type
					// leaves it alone.
					if (animConfig.type == defaultType && view != null) {
						view.destroy();
					}
				}
			};

			if (animConfig.type == revealType) {
				CloseAdView closeView = new CloseAdView(context, decorView, animConfig.style);
				// The close view's end runnable reveals that same close view with this config, so
				// the floating view appears after that second animation ends.
				closeView.setAnimEndRunable(new Runnable() {

					@Override
					public void run() {
						reveal(closeView, animConfig, runnable);
					}
				});
				closeView.release();

			} else if (view != null) {
				// A view can have only one parent, so it is detached first; addView would
				// otherwise throw IllegalStateException.
				ViewGroup parent = (ViewGroup) view.getParent();
				if (parent != null) {
					parent.removeView(view);
				}
				decorView.addView(view);
				reveal(view, animConfig, runnable);
			}
		} catch (Throwable t) {
			t.printStackTrace();
		}
	}

	/**
	 * Of these settings, only type, bounds, style and scale are read in this class.
	 */
	public static class AnimConfig {
		public int type;
		public String bounds;
		public String style;
		public int priority;
		public boolean autoHide = false;
		public boolean keepOnTop = false;
		public boolean clickable = false;
		public boolean closeable = false;
		public float scale = 1.0f;
	}

}
