/*
 * Picks an animation view for a type. SHAKE and SLIDE_UP get their own dedicated views, and any
 * other value, null included, falls through to the generic view. createAnimation returns the
 * button form and createOverlayAnimation the overlay form. bannerHeight is passed only to the
 * SHAKE and SLIDE_UP views.
 */
package com.ixtavio.mobad.template.anim;

import android.content.Context;

public class AnimatorFactory {
  public final static AnimationController createAnimation(final Context context, AnimationType type, int bannerHeight) {
    if (AnimationType.SHAKE == type) {
      return new ShakeButtonView(context, bannerHeight);
    } else if (AnimationType.SLIDE_UP == type) {
      return new SlideUpButtonView(context, type, bannerHeight);
    } else {
      return new AnimatedButtonView(context, type);
    }

  }

  public final static AnimationController createOverlayAnimation(final Context context, AnimationType type, int bannerHeight) {
    if (AnimationType.SHAKE == type) {
      return new ShakeView(context, bannerHeight);
    } else if (AnimationType.SLIDE_UP == type) {
      return new SlideUpOverlayView(context, type, bannerHeight);
    } else {
      return new SplashView(context, type);
    }

  }
}
