/*
 * Implements a slide-to-unlock control: parseBody reads the tag's attributes into expressions,
 * engine variables and optional key points, then builds one start slider from the nested
 * StartPoint tag and any number of end-point sliders from EndPoint tags. The gesture callbacks
 * drive the start slider: onScroll moves it and marks whichever end point contains its handle,
 * while the drag and fling callbacks start a slide animation. The field slideState is shared by
 * all of these, and state 3 refuses new drags. parseBody must run before any gesture callback,
 * because slider is only created there.
 */
package com.zk.adengine.lk_unlock;

import android.os.Handler;
import android.os.Looper;

import com.zk.adengine.lk_expression.Expression;
import com.zk.adengine.lk_sdk.Engine;
import com.zk.adengine.lk_sdk.interfaces.GestureHandler;
import com.zk.adengine.lk_sdk.interfaces.NamedElement;
import com.zk.adengine.lk_variable.Variable;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

// class SlideUnlock — slide-to-unlock gesture logic
public class SlideUnlock implements Expression.ExpressionListener, NamedElement, GestureHandler {
   /**
    * Built from the "always" attribute and labelled "always"; isReached treats a value of exactly
    * 1 as reached.
    */
   public Expression alwaysExpr;
   public Expression bounceAccelExpr;
   public Expression bounceInitSpeedExpr;
   public Engine engine;
   /**
    * Filled by EndPoint tags; most state changes to slider are mirrored onto every entry here.
    */
   public ArrayList<UnlockSlider> endPoints;
   public boolean pressed;
   public Variable stateVar;
   public UnlockSlider slider;
   /**
    * Holds -1 from the constructor until a state is first set, then 0 to 3; state 3 makes
    * onDragStart refuse and canScroll return true.
    */
   public int slideState;
   public Variable moveDistVar;
   public Variable moveYVar;
   public Variable moveXVar;
   public String name;
   /**
    * Stays null when the keyPoint attribute is absent; passed unchanged to every startSlide call.
    */
   public float[] keyPoints;
   /**
    * Bound to the main looper, so the delayed slide posted by onDragMove runs on the UI thread.
    */
   public Handler handler = new Handler(Looper.getMainLooper());
   /**
    * The end point that contained the handle at the last onScroll, or null when none did.
    */
   public UnlockSlider hitSlider;
   public Expression visibilityExpr;

   private void register() {
      this.engine.updateAlways(this);
   }

   /**
    * Exactly 1.0 enables the control (state 0, visibility "1"); any other value disables it (state
    * 3, visibility "0"), so 0.5 disables. Because slideState is assigned directly first, the
    * closing setSlideState call sees no change and returns without writing the state variable.
    */
   private void applyProgress(float progress) {
      if (progress == 1.0f) {
         this.slideState = 0;
         this.slider.setState(0);
         for (UnlockSlider ep : this.endPoints) {
            ep.setState(0);
         }
         if (this.name != null) {
            this.engine.setVariableValue(this.name + ".visibility", "1");
         }
      } else {
         this.slideState = 3;
         this.slider.setState(3);
         for (UnlockSlider ep : this.endPoints) {
            ep.setState(3);
         }
         if (this.name != null) {
            this.engine.setVariableValue(this.name + ".visibility", "0");
         }
      }
      this.setSlideState(this.slideState);
   }

   @Override
   public void onExpressionChanged(String label, float value) {
      // A null label is taken as a progress value for applyProgress, the path setLabel("toggle")
      // uses; any other label is compared with alwaysExpr's name, and a match registers this
      // object with engine.updateAlways.
      if (label == null) {
         this.applyProgress(value);
      } else {
         String alwaysLabel = this.exprValueOr(this.alwaysExpr, "always");
         if (alwaysLabel.equals(label)) {
            this.register();
         }
      }
   }

   @Override
   public boolean onDragStart(float x, float y) {
      // Refused while disabled; otherwise accepted only when the point lies inside the start
      // slider.
      if (this.slideState == 3) {
         return false;
      }
      return this.slider.containsPoint(x, y);
   }

   @Override
   public void onDragMove(float x, float y) {
      // pressed and hitSlider come from the last onScroll: over an end point, that end point is
      // activated; otherwise a 50 ms vibration runs.
      if (this.pressed) {
         this.hitSlider.activate();
      } else {
         this.engine.vibrate(50L);
      }
      // In state 2 the slide starts after 100 ms with speed -1 and acceleration 0; in any other
      // state it starts at once with the bounce expressions' current values.
      if (this.slideState == 2) {
         this.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
               slider.startSlide(-1.0f, 0.0f, SlideUnlock.this, keyPoints);
            }
         }, 100L);
      } else {
         this.slider.startSlide(this.bounceInitSpeedExpr.getValue(),
               this.bounceAccelExpr.getValue(), this, this.keyPoints);
      }
   }

   @Override
   public void onDragEnd(float x, float y) {
      // Returns slider and every end point to state 1, then records x and y as the new touch
      // origin.
      this.slider.setState(1);
      for (UnlockSlider ep : this.endPoints) {
         ep.setState(1);
      }
      this.setSlideState(1);
      this.slider.setTouchOrigin(x, y);
      this.engine.vibrate(50L);
   }

   /**
    * Returns the expression's name when expr is not null, else the fallback.
    */
   public String exprValueOr(Expression expr, String fallback) {
      return expr != null ? expr.name : fallback;
   }

   @Override
   public void onFling(float x, float y) {
      this.slider.startSlide(this.bounceInitSpeedExpr.getValue(),
            this.bounceAccelExpr.getValue(), this, this.keyPoints);
   }

   @Override
   public void onScroll(float x, float y) {
      // Moves without animation, then rechecks each end point against the handle; if several
      // contain it, the last one in the list becomes hitSlider.
      this.updatePosition(x, y, false);
      this.pressed = false;
      this.hitSlider = null;
      for (UnlockSlider ep : this.endPoints) {
         if (ep.containsPoint(this.slider.getHandleX(), this.slider.getHandleY())) {
            this.pressed = true;
            this.hitSlider = ep;
            ep.setState(2);
         } else {
            ep.setState(1);
         }
      }
      // The slider changes state only on entering or leaving an end point, so the 50 ms vibration
      // fires once on entry rather than on every scroll event.
      if (this.pressed) {
         if (this.slider.getState() != 2) {
            this.slider.setState(2);
            this.setSlideState(2);
            this.engine.vibrate(50L);
         }
      } else if (this.slider.getState() != 1) {
         this.slider.setState(1);
         this.setSlideState(1);
      }
   }

   @Override
   public boolean canScroll() {
      return this.slideState == 3;
   }

   @Override
   public void setName(String name) {
   }

   @Override
   public String getName() {
      return this.name;
   }

   /**
    * Publishes deltas divided by engine.scale plus their Euclidean length: dx 30, dy 40 and scale
    * 2 give move_x 15.0, move_y 20.0 and move_dist 25.0.
    */
   public void updatePosition(float x, float y, boolean animate) {
      this.slider.dragTo(x, y, animate);
      this.slider.updateStates();
      if (this.name != null) {
         this.moveXVar.setValue("" + this.slider.getDeltaX() / this.engine.scale);
         this.moveYVar.setValue("" + this.slider.getDeltaY() / this.engine.scale);
         float dx = this.slider.getDeltaX();
         float dy = this.slider.getDeltaY();
         this.moveDistVar.setValue("" + Math.sqrt(dx * dx + dy * dy) / this.engine.scale);
      }
   }

   /**
    * Adds itself to the engine's gesture handlers; with slideState at -1 the first setSlideState
    * call with any state 0 to 3 takes effect.
    */
   public SlideUnlock(Engine engine) {
      this.engine = engine;
      this.endPoints = new ArrayList<>();
      this.slideState = -1;
      this.engine.gestureHandlers.add(this);
   }

   @Override
   public void release() {
      // no-op
   }

   @Override
   public void reset() {
      // no-op
   }

   /**
    * Repeating the current state does nothing; the ".state" variable is written only for named
    * instances and states 0 to 2, so state 3 never reaches it.
    */
   public void setSlideState(int state) {
      if (this.slideState == state) {
         return;
      }
      this.slideState = state;
      if (this.name != null && state < 3) {
         this.stateVar.setValue("" + state);
      }
   }

   /**
    * Attributes are read before advancing the parser. Event codes 1, 2 and 3 are XmlPullParser's
    * END_DOCUMENT, START_TAG and END_TAG. Returns false when a child fails to parse, the document
    * ends before endTag, or anything throws.
    */
   public boolean parseBody(XmlPullParser parser, String endTag) {
      this.readExpressions(parser);
      try {
         int event = parser.next();
         while (event != 1) {
            if (event == 2) {
               if (parser.getName().equals("StartPoint")) {
                  this.slider = new UnlockSlider(this.engine);
                  if (!this.slider.parseState(parser, "StartPoint")) {
                     return false;
                  }
               } else if (parser.getName().equals("EndPoint")) {
                  UnlockSlider endPt = new UnlockSlider(this.engine);
                  if (!endPt.parseState(parser, "EndPoint")) {
                     return false;
                  }
                  this.endPoints.add(endPt);
               }
            } else if (event == 3 && parser.getName().equals(endTag)) {
               // With exactly one end point, the start slider takes that end point's path.
               if (this.endPoints.size() == 1) {
                  UnlockSlider singleEnd = this.endPoints.get(0);
                  this.slider.path = singleEnd.path;
               }
               // Listeners are attached only once the whole body has parsed.
               this.visibilityExpr.addListener(this);
               this.alwaysExpr.addListener(this);
               return true;
            }
            event = parser.next();
         }
         return false;
      } catch (Throwable t) {
         t.printStackTrace();
         return false;
      }
   }

   @Override
   public void setType(String type) {
      // Type strings therefore behave like labels: "true", "false" and "toggle".
      this.setLabel(type);
   }

   public boolean isReached() {
      return this.alwaysExpr.getValue() == 1.0f;
   }

   /**
    * Each of the four variables reuses an existing engine variable with the same name or creates
    * and registers one. Without a name attribute they all stay null, which is why updatePosition
    * and setSlideState check name first.
    */
   public final void initVariables(XmlPullParser parser) {
      this.name = parser.getAttributeValue(null, "name");
      if (this.name != null) {
         this.moveXVar = this.engine.variables.find(this.name + ".move_x");
         if (this.moveXVar == null) {
            this.moveXVar = new Variable(this.engine, this.name + ".move_x");
            this.engine.variables.add(this.moveXVar);
         }
         this.moveYVar = this.engine.variables.find(this.name + ".move_y");
         if (this.moveYVar == null) {
            this.moveYVar = new Variable(this.engine, this.name + ".move_y");
            this.engine.variables.add(this.moveYVar);
         }
         this.moveDistVar = this.engine.variables.find(this.name + ".move_dist");
         if (this.moveDistVar == null) {
            this.moveDistVar = new Variable(this.engine, this.name + ".move_dist");
            this.engine.variables.add(this.moveDistVar);
         }
         this.stateVar = this.engine.variables.find(this.name + ".state");
         if (this.stateVar == null) {
            this.stateVar = new Variable(this.engine, this.name + ".state");
            this.engine.variables.add(this.stateVar);
         }
      }
   }

   private void readExpressions(XmlPullParser parser) {
      try {
         this.initVariables(parser);
         this.bounceInitSpeedExpr = new Expression(
               this.engine, null, parser.getAttributeValue(null, "bounceInitSpeed"), 0.0f, null, true);
         this.bounceAccelExpr = new Expression(
               this.engine, null, parser.getAttributeValue(null, "bounceAccelation"), 0.0f, null, true);
         this.visibilityExpr = new Expression(
               this.engine, null, parser.getAttributeValue(null, "visibility"), 1.0f, null, false);
         this.alwaysExpr = new Expression(
               this.engine, "always", parser.getAttributeValue(null, "always"), 0.0f, null, false);
         // A non-numeric entry makes Float.parseFloat throw; the catch below prints it, leaving
         // keyPoints only partly filled.
         String keyPoint = parser.getAttributeValue(null, "keyPoint");
         if (keyPoint != null) {
            String[] parts = keyPoint.split(",");
            this.keyPoints = new float[parts.length];
            for (int i = 0, len = parts.length; i < len; i++) {
               this.keyPoints[i] = Float.parseFloat(parts[i]);
            }
         }
      } catch (Throwable t) {
         t.printStackTrace();
      }
   }

   @Override
   public void setLabel(String label) {
      // "true" enables and "false" disables, publishing visibility as "1" or "0"; "toggle" passes
      // 0 from state 0, which disables, and 1 from any other state, which enables; other labels
      // are ignored.
      if (label.equals("true")) {
         this.slider.setState(0);
         for (UnlockSlider ep : this.endPoints) {
            ep.setState(0);
         }
         if (this.name != null) {
            this.engine.setVariableValue(this.name + ".visibility", "1");
         }
         this.setSlideState(0);
      } else if (label.equals("false")) {
         this.slider.setState(3);
         for (UnlockSlider ep : this.endPoints) {
            ep.setState(3);
         }
         if (this.name != null) {
            this.engine.setVariableValue(this.name + ".visibility", "0");
         }
         this.setSlideState(3);
      } else if (label.equals("toggle")) {
         this.onExpressionChanged(null, this.slideState == 0 ? 0.0f : 1.0f);
      }
   }

   /**
    * Always clears engine.slideActive; returns slider and end points to state 0 unless the control
    * is disabled.
    */
   public void resetSlide() {
      this.engine.slideActive = false;
      if (this.slideState != 3) {
         this.slider.setState(0);
         for (UnlockSlider ep : this.endPoints) {
            ep.setState(0);
         }
         this.setSlideState(0);
      }
   }
}
