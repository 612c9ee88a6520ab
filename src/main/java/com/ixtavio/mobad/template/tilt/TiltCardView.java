/*
 * Shows a small phone icon on a card that turns about its vertical axis, with a translucent shade
 * growing from one edge, to prompt the user to tilt the device and to follow the tilt when they
 * do. bindData reads the range, delay and auto-tilt settings from a TiltMaterial and hands them to
 * MotionHelper. MotionHelper calls onTilt with angles, which become a rotation and a shade level,
 * and onTapEvent with interactions, which go to the InteractListener. When auto tilt is on, or the
 * sensor is not ready, a looping AnimatorSet plays the hint instead. The destroyed flag turns
 * later callbacks into no-ops once destroy has run.
 */
package com.ixtavio.mobad.template.tilt;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.heytap.msp.mobad.api.R;
import com.ixtavio.cmn.an.utils.display.DisplayUtils;
import com.ixtavio.mobad.template.cmn.RadiusLayout;
import com.ixtavio.mobad.template.cmn.baseview.BaseOverlay;
import com.ixtavio.mobad.template.cmn.baseview.BaseTextView;
import com.ixtavio.mobad.template.cmn.baseview.TemplateBaseView;
import com.ixtavio.mobad.template.card.data.MaterialData;
import com.ixtavio.mobad.template.card.data.TiltMaterial;
import com.ixtavio.mobad.template.card.view.CardBaseView;
import com.ixtavio.mobad.template.card.CardConfig;
import com.ixtavio.mobad.template.card.view.InteractListener;
import com.ixtavio.mobad.template.TextViewHelper;
import com.ixtavio.mobad.template.motion.MotionHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class TiltCardView extends CardBaseView implements MotionHelper.Listener {
   /**
    * Set first in destroy; every method that touches views checks it, so callbacks and delayed
    * posts that arrive after teardown do nothing.
    */
   private boolean destroyed;
   /**
    * Read in initFlags; when false no MotionHelper is created and rotateAnimator stays null.
    */
   private boolean hasMotionHelper;
   private RelativeLayout rootLayout;
   private RelativeLayout innerLayout;
   private RelativeLayout extraLayout;
   private TemplateBaseView clickArea;
   private RelativeLayout phoneLayout;
   private RelativeLayout phoneContainer;
   private ImageView phoneIcon;
   private RadiusLayout frontShade;
   private RadiusLayout backShade;
   private BaseTextView subText;
   private TextView tipText;
   private MotionHelper motionController;
   private final int maxAngle = 42;
   private boolean tiltEnabled;
   /**
    * Sign of the last accepted tilt angle picks the side resetRotation snaps to; zero or never set
    * counts as the left side.
    */
   float lastOffset;
   /**
    * Built only when both hasMotionHelper and tiltEnabled are true, so every start or cancel below
    * sits behind those checks.
    */
   private AnimatorSet rotateAnimator;
   private boolean animStarted;
   /**
    * Makes the animator decision in bindData run at most once, and only after startAnimation has
    * set animStarted.
    */
   private boolean animEnded;
   private InteractListener interactListener;
   /**
    * Degrees that map to a full tilt in onTilt; it starts at 30 and is only replaced by positive
    * values, so the division there never sees zero.
    */
   private int tiltRange;
   private int autoDelay;
   private boolean autoTilt;

   // Looping hint: tilt right, back to center, tilt left, back to center.
   private void buildTiltAnimator() {
      // One loop lasts 2600 ms, because AnimatorSet honours each child's start delay: 500+400,
      // then 500+300, then 200, then 500+200.
      ObjectAnimator tiltRight = ObjectAnimator.ofFloat(this.phoneContainer, "rotationY", new float[]{0.0F, 30.0F});
      PropertyValuesHolder frontScale = PropertyValuesHolder.ofFloat("scaleX", new float[]{0.0F, 1.0F});
      PropertyValuesHolder frontAlpha = PropertyValuesHolder.ofFloat("alpha", new float[]{0.0F, 1.0F});
      ObjectAnimator frontShow = ObjectAnimator.ofPropertyValuesHolder(this.frontShade, new PropertyValuesHolder[]{frontScale, frontAlpha});
      AnimatorSet tiltRightSet = new AnimatorSet();
      tiltRightSet.setDuration(400L);
      tiltRightSet.playTogether(tiltRight, frontShow);
      tiltRightSet.setStartDelay(500L);
      ObjectAnimator tiltBack = ObjectAnimator.ofFloat(this.phoneContainer, "rotationY", new float[]{30.0F, 0.0F});
      ObjectAnimator frontHide = ObjectAnimator.ofFloat(this.frontShade, "alpha", new float[]{1.0F, 0.0F});
      // The back shade begins to grow while the phone is still returning to center, so it is
      // already at 0.8 when the left tilt starts.
      PropertyValuesHolder backScale = PropertyValuesHolder.ofFloat("scaleX", new float[]{0.0F, 0.8F});
      PropertyValuesHolder backAlpha = PropertyValuesHolder.ofFloat("alpha", new float[]{0.0F, 0.8F});
      ObjectAnimator backShow = ObjectAnimator.ofPropertyValuesHolder(this.backShade, new PropertyValuesHolder[]{backScale, backAlpha});
      AnimatorSet tiltBackSet = new AnimatorSet();
      tiltBackSet.setDuration(300L);
      tiltBackSet.playTogether(tiltBack, frontHide, backShow);
      tiltBackSet.setStartDelay(500L);
      // 360 to 330 is the same turn as 0 to -30; tiltBack ends at 0, which looks the same as 360,
      // so the phase change does not jump.
      ObjectAnimator tiltLeft = ObjectAnimator.ofFloat(this.phoneContainer, "rotationY", new float[]{360.0F, 330.0F});
      PropertyValuesHolder backScaleUp = PropertyValuesHolder.ofFloat("scaleX", new float[]{0.8F, 1.0F});
      PropertyValuesHolder backAlphaUp = PropertyValuesHolder.ofFloat("alpha", new float[]{0.8F, 1.0F});
      ObjectAnimator backGrow = ObjectAnimator.ofPropertyValuesHolder(this.backShade, new PropertyValuesHolder[]{backScaleUp, backAlphaUp});
      AnimatorSet tiltLeftSet = new AnimatorSet();
      tiltLeftSet.setDuration(200L);
      tiltLeftSet.playTogether(tiltLeft, backGrow);
      ObjectAnimator tiltReturn = ObjectAnimator.ofFloat(this.phoneContainer, "rotationY", new float[]{330.0F, 360.0F});
      ObjectAnimator backHide = ObjectAnimator.ofFloat(this.backShade, "alpha", new float[]{1.0F, 0.0F});
      AnimatorSet tiltReturnSet = new AnimatorSet();
      tiltReturnSet.setDuration(200L);
      tiltReturnSet.playTogether(tiltReturn, backHide);
      tiltReturnSet.setStartDelay(500L);
      this.rotateAnimator = new AnimatorSet();
      this.rotateAnimator.playSequentially(tiltRightSet, tiltBackSet, tiltLeftSet, tiltReturnSet);
      this.rotateAnimator.addListener(new AnimatorListenerAdapter() {
         private boolean cancelled;

         @Override
         public void onAnimationStart(Animator animation) {
            // Cleared on every start, including the restart from onAnimationEnd, so one cancel
            // stops only the run it hit.
            this.cancelled = false;
         }

         @Override
         public void onAnimationCancel(Animator animation) {
            this.cancelled = true;
         }

         @Override
         public void onAnimationEnd(Animator animation) {
            // Restarting from onAnimationEnd makes the hint loop until the set is cancelled.
            // Cancel also fires onAnimationEnd, so a cancelled run is not restarted.
            if (!this.cancelled) {
               TiltCardView.this.rotateAnimator.start();
            }
         }
      });
   }

   /**
    * Puts the icon in its fully tilted pose on the side of the last tilt, e.g. lastOffset 12 gives
    * rotation 30 with the front shade fully shown.
    */
   private void resetRotation() {
      if (!this.destroyed) {
         if (this.lastOffset > 0.0F) {
            this.backShade.setAlpha(0.0F);
            this.frontShade.setAlpha(1.0F);
            this.frontShade.setScaleX(1.0F);
            this.phoneContainer.setRotationY(30.0F);
         } else {
            this.frontShade.setAlpha(0.0F);
            this.backShade.setAlpha(1.0F);
            this.backShade.setScaleX(1.0F);
            this.phoneContainer.setRotationY(330.0F);
         }
      }
   }

   /**
    * Neutral pose: no shade and no rotation.
    */
   private void resetStates() {
      if (!this.destroyed) {
         this.frontShade.setAlpha(0.0F);
         this.backShade.setAlpha(0.0F);
         this.phoneContainer.setRotationY(0.0F);
      }
   }

   public TiltCardView(Context context, CardConfig config) {
      super(context, config);
      // These defaults are set after super returns, and initFlags must run before initViews
      // because initViews reads both flags.
      this.animStarted = false;
      this.animEnded = false;
      this.destroyed = false;
      this.tiltRange = 30;
      this.autoDelay = 2000;
      this.autoTilt = true;
      this.initFlags();
      this.initViews();
   }

   @Override
   public void initViews() {
      this.rootLayout = new RelativeLayout(this.context);
      this.innerLayout = new RelativeLayout(this.context);
      android.widget.RelativeLayout.LayoutParams innerParams = new android.widget.RelativeLayout.LayoutParams(-1, DisplayUtils.dipToPx(this.context, 176.0F));
      this.rootLayout.addView(this.innerLayout, innerParams);
      // INVISIBLE, not GONE, so the root still takes part in layout while hidden.
      this.rootLayout.setVisibility(4);
      // extraLayout and subText are created but not attached to the tree here.
      this.extraLayout = new RelativeLayout(this.context);
      this.clickArea = new TemplateBaseView(this.context);
      this.innerLayout.addView(this.clickArea, new android.widget.RelativeLayout.LayoutParams(-1, -1));
      this.subText = new BaseTextView(this.context);
      this.tipText = new TextView(this.context);
      // A generated id lets phoneLayout be placed ABOVE the hint text (rule 2).
      this.tipText.setId(View.generateViewId());
      this.tipText.setTextSize(1, 18.0F);
      this.tipText.setText("倾斜手机");
      android.widget.RelativeLayout.LayoutParams params = new android.widget.RelativeLayout.LayoutParams(-2, -2);
      // Rules 14 and 12 centre the hint horizontally and pin it to the bottom of innerLayout.
      params.addRule(14);
      params.addRule(12);
      params.bottomMargin = DisplayUtils.dipToPx(this.context, 12.0F);
      params.topMargin = DisplayUtils.dipToPx(this.context, 12.0F);
      this.tipText.setTextColor(-1);
      TextViewHelper.applyStyle(this.tipText);
      this.tipText.setVisibility(4);
      this.innerLayout.addView(this.tipText, params);
      this.phoneLayout = new RelativeLayout(this.context);
      this.phoneLayout.setPadding(0, 0, 0, DisplayUtils.dipToPx(this.context, 4.0F));
      android.widget.RelativeLayout.LayoutParams phoneLayoutParams = new android.widget.RelativeLayout.LayoutParams(DisplayUtils.dipToPx(this.context, 84.0F), DisplayUtils.dipToPx(this.context, 84.0F));
      phoneLayoutParams.addRule(14);
      phoneLayoutParams.addRule(2, this.tipText.getId());
      this.innerLayout.addView(this.phoneLayout, phoneLayoutParams);
      this.phoneLayout.setVisibility(4);
      this.phoneContainer = new RelativeLayout(this.context);
      params = new android.widget.RelativeLayout.LayoutParams(DisplayUtils.dipToPx(this.context, 30.0F), DisplayUtils.dipToPx(this.context, 48.0F));
      params.addRule(14);
      params.addRule(12);
      this.phoneLayout.addView(this.phoneContainer, params);
      this.phoneIcon = new ImageView(this.context);
      android.widget.RelativeLayout.LayoutParams iconParams = new android.widget.RelativeLayout.LayoutParams(DisplayUtils.dipToPx(this.context, 30.0F), DisplayUtils.dipToPx(this.context, 48.0F));
      iconParams.addRule(14);
      this.phoneIcon.setImageResource(R.drawable.opos_mobad_phone);
      this.phoneIcon.setScaleType(ImageView.ScaleType.FIT_XY);
      this.phoneContainer.addView(this.phoneIcon, iconParams);
      this.frontShade = new RadiusLayout(this.context);
      this.frontShade.setRadius(DisplayUtils.dipToPx(this.context, 6.0F));
      this.frontShade.setBackgroundColor(Color.argb(153, 255, 255, 255));
      params = new android.widget.RelativeLayout.LayoutParams(DisplayUtils.dipToPx(this.context, 30.0F), DisplayUtils.dipToPx(this.context, 48.0F));
      params.addRule(15);
      // Pivot on the left edge, so scaleX makes the front shade grow rightwards from that edge.
      this.frontShade.setPivotX(0.0F);
      this.frontShade.setAlpha(0.0F);
      this.phoneContainer.addView(this.frontShade, params);
      this.backShade = new RadiusLayout(this.context);
      this.backShade.setRadius(DisplayUtils.dipToPx(this.context, 6.0F));
      this.backShade.setBackgroundColor(Color.argb(153, 255, 255, 255));
      params = new android.widget.RelativeLayout.LayoutParams(DisplayUtils.dipToPx(this.context, 30.0F), DisplayUtils.dipToPx(this.context, 48.0F));
      params.addRule(15);
      // Pivot on the right edge at 30 dp, the shade's width, so the back shade grows leftwards,
      // the mirror of the front shade.
      this.backShade.setPivotX(DisplayUtils.dipToPx(this.context, 30.0F));
      this.backShade.setAlpha(0.0F);
      this.phoneContainer.addView(this.backShade, params);
      if (this.hasMotionHelper) {
         this.motionController = new MotionHelper(this.context, this);
         if (this.tiltEnabled) {
            this.buildTiltAnimator();
         }
      }

   }

   @Override
   public void initFlags() {
      this.tiltEnabled = TextViewHelper.isTiltEnabled();
      this.hasMotionHelper = TextViewHelper.hasMotionSensor(this.context);
   }

   @Override
   public void onTilt(float startAngle, float currentAngle) {
      // Live tilt drives the icon only when auto tilt is off, and, if a MotionHelper exists, only
      // once its sensor reports ready.
      if (!this.destroyed && !this.autoTilt && (!this.hasMotionHelper || this.motionController.isSensorReady())) {
         // Share of the configured tilt range already covered.
         BigDecimal ratio = (new BigDecimal(Math.abs(currentAngle - startAngle))).divide(new BigDecimal(this.tiltRange), 6, RoundingMode.HALF_UP);
         // Beyond the range, e.g. 45 degrees with range 30 gives 1.5, the update is skipped and
         // the icon keeps its last pose.
         if (ratio.floatValue() <= 1.0F) {
            this.lastOffset = currentAngle;
            // The side is chosen by the sign of currentAngle itself, not by the sign of the
            // difference from startAngle.
            if (currentAngle > 0.0F) {
               this.backShade.setAlpha(0.0F);
               this.frontShade.setAlpha(ratio.floatValue());
               this.frontShade.setScaleX(ratio.floatValue());
               // Ratio 0.5 gives rotation 15 with the front shade at half alpha and half width.
               this.phoneContainer.setRotationY(30.0F * ratio.floatValue());
            } else {
               this.frontShade.setAlpha(0.0F);
               this.backShade.setAlpha(ratio.floatValue());
               this.backShade.setScaleX(ratio.floatValue());
               // Ratio 0.5 gives 345, which is -15 written as in the hint loop's 330 to 360 range.
               this.phoneContainer.setRotationY(360.0F - 30.0F * ratio.floatValue());
            }
         }
      }

   }

   @Override
   public void onTapEvent(int eventType, int[] eventData) {
      if (!this.destroyed) {
         if (this.interactListener != null) {
            // Shows the full tilt before notifying, then after one second on the main looper
            // returns to neutral; nothing happens when no listener is set.
            this.resetRotation();
            this.interactListener.onInteract(eventType, eventData);
            (new Handler(Looper.getMainLooper())).postDelayed(new Runnable() {
               @Override
               public void run() {
                  // Checks destroyed itself, so a post that is still pending when destroy runs
                  // does nothing.
                  TiltCardView.this.resetStates();
               }
            }, 1000L);
         }

      }
   }

   @Override
   public void setOverlay(BaseOverlay overlay) {
      this.clickArea.setOverlay(overlay);
   }

   @Override
   public void bindData(MaterialData data) {
      // Only positive delay and range values replace the current ones, while autoTilt is always
      // taken from the material; other data types leave all three as they are.
      if (data instanceof TiltMaterial) {
         TiltMaterial material = (TiltMaterial)data;
         if (material.autoDelay > 0) {
            this.autoDelay = material.autoDelay;
         }

         if (material.tiltRange > 0) {
            this.tiltRange = material.tiltRange;
         }

         this.autoTilt = material.autoTilt;
      }

      if (this.hasMotionHelper) {
         // 0 is VISIBLE; the icon and hint stay hidden on devices without a motion helper.
         this.phoneLayout.setVisibility(0);
         this.tipText.setVisibility(0);
         if (this.motionController != null) {
            this.motionController.configure(this.tiltRange, this.autoDelay, this.autoTilt);
         }

         if (this.tiltEnabled && this.animStarted && !this.animEnded) {
            this.animEnded = true;
            // Plays the looping hint when auto tilt is on or the sensor is not ready, and
            // otherwise stops any hint already running so live tilt can take over.
            if (this.autoTilt || this.motionController != null && !this.motionController.isSensorReady()) {
               if (!this.rotateAnimator.isStarted()) {
                  this.rotateAnimator.start();
               }
            } else if (this.rotateAnimator.isStarted()) {
               this.rotateAnimator.cancel();
            }
         }
      }

   }

   @Override
   public void setInteractListener(InteractListener listener) {
      this.interactListener = listener;
      // The same listener takes both touch and click on clickArea, and onTapEvent forwards to it
      // as well.
      this.clickArea.setOnTouchListener(listener);
      this.clickArea.setOnClickListener(listener);
   }

   @Override
   public View getRootView() {
      return this.rootLayout;
   }

   @Override
   public void startAnimation() {
      // Runs once: animStarted stops a second call from starting the sensor again and restarting
      // the loop.
      if (this.tiltEnabled) {
         if (!this.animStarted) {
            this.animStarted = true;
            if (this.hasMotionHelper) {
               // The sensor is started before checking isSensorReady, so the hint plays only if
               // readiness is not reported at that point.
               this.motionController.start();
               if (this.tiltEnabled && (this.autoTilt || !this.motionController.isSensorReady())) {
                  this.rotateAnimator.start();
               }
            }
         }

      }
   }

   @Override
   public void onAttached() {
      // Sensor listening follows window attachment, so a detached card does not receive tilt
      // callbacks.
      if (this.hasMotionHelper) {
         this.motionController.start();
      }

   }

   @Override
   public void onDetached() {
      if (this.hasMotionHelper) {
         this.motionController.stop();
      }

   }

   @Override
   public void destroy() {
      this.destroyed = true;
      // Cancelling the set marks its listener as cancelled, so onAnimationEnd does not start the
      // loop again.
      TextViewHelper.cancelAnimator(this.rotateAnimator);
      if (this.motionController != null) {
         this.motionController.stop();
      }

      if (this.rootLayout != null) {
         // Views are removed from the root, but fields keep their references; the destroyed flag
         // is what keeps later calls from using them.
         this.rootLayout.removeAllViews();
      }

   }
}
