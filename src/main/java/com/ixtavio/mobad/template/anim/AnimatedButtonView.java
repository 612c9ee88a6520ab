/*
 * Builds a full-width, 96dp-tall button view holding a title text, an optional ring image for
 * BREATH and a transparent rounded overlay pinned to the title, then drives its animations.
 * playEntrance runs a one-shot entrance animator on the root. When that animator ends, it starts
 * the breath animator on the ring image or the splash animator on the overlay, depending on type.
 * playLoop adds a loop animator on the root once the entrance is no longer running. The pause,
 * resume and end methods act on whichever animators already exist, and NONE skips animation
 * entirely.
 */
package com.ixtavio.mobad.template.anim;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.heytap.msp.mobad.api.R;
import com.ixtavio.cmn.an.ui.screen.DisplayUtils;
import com.ixtavio.mobad.template.cmn.AnimatorUtils;
import com.ixtavio.mobad.template.cmn.CircleImageView;
import com.ixtavio.mobad.template.cmn.RadiusLayout;
import com.ixtavio.mobad.template.cmn.baseview.BaseOverlay;
import com.ixtavio.mobad.template.cmn.baseview.BaseTextView;
import com.ixtavio.mobad.template.cmn.baseview.TemplateBaseView;

import java.util.Map;

public class AnimatedButtonView implements AnimationController {

  private Context context;
  private RelativeLayout contentLayout;
  /**
   * Fixed at construction. NONE turns every play method into a no-op, and BREATH and SPLASH choose
   * the follow-up animation. Any other value gets only the entrance and loop animators.
   */
  private AnimationType type;
  private Animator entranceAnimator;
  /**
   * Created only for BREATH and null otherwise; startBreathAnimation animates it, and that method
   * runs only for BREATH.
   */
  private CircleImageView breathImage;
  private RadiusLayout overlayView;

  private Animator breathAnimator;
  private Animator splashAnimator;
  private Animator loopAnimator;
  /**
   * Makes playEntrance a one-time call, so later calls do nothing, even after the entrance has
   * ended.
   */
  private boolean started = false;

  private TemplateBaseView rootView;
  private BaseTextView titleText;

  @Override
  public View getView() {
    return rootView;
  }

  @Override
  public void playLoop() {
    if (type == AnimationType.NONE) {
      return;
    }
    final Animator animator = entranceAnimator;
    // The entrance and loop animators are both built on rootView. A loop request made while the
    // entrance is still running is dropped, not queued, and nothing replays it when the entrance
    // ends.
    if (animator != null) {
      if (animator.isRunning())
        return;
    }

    // The loop animator is created on the first call and reused afterwards, so later calls restart
    // the same animator.
    if (loopAnimator == null) {
      loopAnimator = AnimatorUtils.createLoopAnimator((View) rootView);
    }
    loopAnimator.start();
  }

  @Override
  public void playEntrance() {
    if (type == AnimationType.NONE) {
      return;
    }
    if (!started) {
      started = true;
      entranceAnimator = AnimatorUtils.createAnimator((View) rootView);
      entranceAnimator.addListener(new Animator.AnimatorListener() {
        @Override
        public void onAnimationStart(Animator animator) {

        }

        @Override
        public void onAnimationEnd(Animator animator) {
          // Animator.end() also reaches this callback, so ending the entrance early still starts
          // the follow-up animation for BREATH or SPLASH.
          if (type == AnimationType.BREATH) {
            startBreathAnimation();
          } else if (type == AnimationType.SPLASH) {
            startSplashAnimation();
          }
        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
      });
      entranceAnimator.start();
    }
  }

  @Override
  public void bindListener(BaseOverlay overlay) {
    titleText.bindOverlay(overlay);
  }

  @Override
  public void setClickListener(ShakeResultSink sink) {
    // The sink is registered as both the touch listener and the click listener, but only on the
    // title text.
    titleText.setOnTouchListener(sink);
    titleText.setOnClickListener(sink);
  }

  @Override
  public void setText(String text, int from, int to, Map<String, String> map) {
    // Only the text is applied; the from, to and map arguments are ignored here.
    titleText.setText(text);
  }

  public AnimatedButtonView(Context context, AnimationType type) {
    this.context = context;
    this.type = type;

    rootView = new TemplateBaseView(context);
    // The content row spans the parent's width, is fixed at 96dp tall and is centred in the root.
    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(context, 96));
    contentLayout = new RelativeLayout(context);
    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
    rootView.addView(contentLayout, layoutParams);
    // The root starts invisible so the entrance animator can reveal it; NONE has no entrance, so it is shown at once.
    rootView.setVisibility(type == AnimationType.NONE ? View.VISIBLE : View.INVISIBLE);

    // The order matters because buildBackground aligns the overlay to the title's id, and that id
    // only exists after buildContent has run.
    buildContent();
    buildBackground();
  }

  private void buildContent() {
    titleText = TextViewFactory.createTextView(context);
    // A generated id lets the overlay's ALIGN rules refer to this view.
    titleText.setId(View.generateViewId());

    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DisplayUtils.dpToPx(context, 324),
        DisplayUtils.dpToPx(context, 66));
    params.addRule(RelativeLayout.CENTER_IN_PARENT);
    contentLayout.addView(titleText, params);

    // The ring is 346x88dp and the title is 324x66dp, both centred, so the ring extends 11dp
    // beyond the title on every side. It is added after the title, so it draws above it.
    if (type == AnimationType.BREATH) {
      breathImage = new CircleImageView(context);
      params = new RelativeLayout.LayoutParams(DisplayUtils.dpToPx(context, 346),
          DisplayUtils.dpToPx(context, 88));
      params.addRule(RelativeLayout.CENTER_IN_PARENT);
      breathImage.setImageResource(R.drawable.opos_mobad_btn_fading);
      breathImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
      breathImage.setCircleSize(DisplayUtils.dpToPx(context, 88));
      breathImage.setBorderWidth(DisplayUtils.dpToPx(context, 30));
      contentLayout.addView(breathImage, params);
    }
  }

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  private void buildBackground() {
    overlayView = new RadiusLayout(context);
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    // The four ALIGN rules pin the overlay to the title's bounds, so WRAP_CONTENT does not decide
    // its size. The overlay is added last, so it sits above both the title and the ring.
    params.addRule(RelativeLayout.ALIGN_LEFT, titleText.getId());
    params.addRule(RelativeLayout.ALIGN_RIGHT, titleText.getId());
    params.addRule(RelativeLayout.ALIGN_TOP, titleText.getId());
    params.addRule(RelativeLayout.ALIGN_BOTTOM, titleText.getId());
    params.addRule(RelativeLayout.CENTER_IN_PARENT);
    overlayView.setBackgroundColor(Color.TRANSPARENT);
    overlayView.setRadius(DisplayUtils.dpToPx(context, 60));
    contentLayout.addView(overlayView, params);
  }

  private void startBreathAnimation() {
    // The null check starts the breath animator at most once, even if the entrance's end callback
    // fires again.
    if (breathAnimator == null) {
      breathAnimator = AnimatorUtils.createAnimator(breathImage);
      breathAnimator.start();
    }
  }

  private void startSplashAnimation() {
    if (splashAnimator == null) {
      splashAnimator = AnimatorUtils.createAnimator(overlayView);
      splashAnimator.start();
    }
  }

  @Override
  public void pauseAnimations() {
    // Only animators that have already been created are paused; the entrance animator is not
    // touched here.
    if (breathAnimator != null) {
      breathAnimator.pause();
    }
    if (splashAnimator != null) {
      splashAnimator.pause();
    }
    if (loopAnimator != null) {
      loopAnimator.pause();
    }
  }

  @Override
  public void resumeAnimations() {
    if (breathAnimator != null) {
      breathAnimator.resume();
    }
    if (splashAnimator != null) {
      splashAnimator.resume();
    }
    if (loopAnimator != null) {
      loopAnimator.resume();
    }
  }

  @Override
  public void endAnimations() {
    // The entrance is ended first because its end callback may create the breath or splash
    // animator. Those fields are read afterwards, so a follow-up animator created that way is
    // ended too.
    final Animator entranceAnimator = this.entranceAnimator;
    if (entranceAnimator != null) {
      entranceAnimator.end();
    }
    final Animator breathAnimator = this.breathAnimator;
    if (breathAnimator != null) {
      breathAnimator.end();
    }
    final Animator splashAnimator = this.splashAnimator;
    if (splashAnimator != null) {
      splashAnimator.end();
    }
    final Animator loopAnimator = this.loopAnimator;
    if (loopAnimator != null) {
      loopAnimator.end();
    }
  }

}
