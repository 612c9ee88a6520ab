/*
 * Gathers views parsed from XML child tags into one list of animatable elements that are shown,
 * hidden and moved together. The constructor builds a map from tag name to parser, and
 * parseUntilEnd dispatches each start tag through it, skipping unknown tags. Each element parser
 * attaches its view to parentGroup when one is set, otherwise to the engine's root view, and adds
 * it to elements only when its own parse succeeds. A Trigger tag sets the trigger that show fires,
 * and active records whether show or setShown ran last. setParentGroup must be called before
 * parsing to change where views attach.
 */
package com.zk.adengine.lk_unlock;

import com.zk.adengine.lk_command.Trigger;
import com.zk.adengine.lk_sdk.Engine;
import com.zk.adengine.lk_sdk.interfaces.AnimatableElement;
import com.zk.adengine.lk_sdk.interfaces.Converter;
import com.zk.adengine.lk_view.GroupView;
import com.zk.adengine.lk_view.ViewContainer;
import com.zk.adengine.lk_view.Frame;
import com.zk.adengine.lk_view.Image;
import com.zk.adengine.lk_view.ImageNumber;
import com.zk.adengine.lk_view.TextElement;

import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

// class UnlockLayer — groups unlock animatable elements for show/hide
public class UnlockLayer {
   public Engine engine;
   public ViewContainer rootView;
   /**
    * Keyed by tag name: Image, Frame, Text, ImageNumber, Group and Trigger.
    */
   public HashMap<String, Converter<XmlPullParser, Void>> childParsers;
   public ArrayList<AnimatableElement> elements;
   public Trigger trigger;
   public boolean active;
   public GroupView parentGroup;

   public final void registerChildParsers() {
      this.childParsers = new HashMap<>();
      this.childParsers.put("Image", new Converter<XmlPullParser, Void>() {
         @Override
         public Void convert(XmlPullParser parser) {
            parseImage(parser);
            return null;
         }
      });
      this.childParsers.put("Frame", new Converter<XmlPullParser, Void>() {
         @Override
         public Void convert(XmlPullParser parser) {
            parseFrame(parser);
            return null;
         }
      });
      this.childParsers.put("Text", new Converter<XmlPullParser, Void>() {
         @Override
         public Void convert(XmlPullParser parser) {
            parseText(parser);
            return null;
         }
      });
      this.childParsers.put("ImageNumber", new Converter<XmlPullParser, Void>() {
         @Override
         public Void convert(XmlPullParser parser) {
            parseImageNumber(parser);
            return null;
         }
      });
      this.childParsers.put("Group", new Converter<XmlPullParser, Void>() {
         @Override
         public Void convert(XmlPullParser parser) {
            parseGroup(parser);
            return null;
         }
      });
      this.childParsers.put("Trigger", new Converter<XmlPullParser, Void>() {
         @Override
         public Void convert(XmlPullParser parser) {
            parseTrigger(parser);
            return null;
         }
      });
   }

   /**
    * Returns true only on reaching the END_TAG named endTag (event 3); reaching END_DOCUMENT
    * (event 1) or any exception, which is printed, gives false.
    */
   public boolean parseUntilEnd(XmlPullParser parser, String endTag) {
      try {
         int event = parser.next();
         while (event != 1) {
            if (event == 2) {
               Converter<XmlPullParser, Void> parserFn =
                     this.childParsers.get(parser.getName());
               if (parserFn != null) {
                  parserFn.convert(parser);
               }
            } else if (event == 3 && parser.getName().equals(endTag)) {
               return true;
            }
            event = parser.next();
         }
      } catch (Throwable t) {
         t.printStackTrace();
      }
      return false;
   }

   public boolean isActive() {
      return this.active;
   }

   /**
    * Every element gets the same deltas.
    */
   public void notifyMove(float deltaX, float deltaY) {
      for (AnimatableElement element : this.elements) {
         element.moveTo(deltaX, deltaY);
      }
   }

   /**
    * Each element gets active and visibility 1 and then its hide call; the trigger, if any, fires
    * after all elements are updated.
    */
   public void show() {
      for (AnimatableElement element : this.elements) {
         element.setActive(1.0f);
         element.setVisibility(1.0f);
         element.hide();
      }
      if (this.trigger != null) {
         this.trigger.fire();
      }
      this.active = true;
   }

   /**
    * true calls each element's update and false its show; both cases then zero active and
    * visibility and clear the active flag.
    */
   public void setShown(boolean show) {
      for (AnimatableElement element : this.elements) {
         if (show) {
            element.update();
         } else {
            element.show();
         }
         element.setActive(0.0f);
         element.setVisibility(0.0f);
      }
      this.active = false;
   }

   /**
    * Groups join a parent through attachTo, while the other element types use setParentGroup.
    */
   public final void parseGroup(XmlPullParser parser) {
      GroupView group = new GroupView(this.engine);
      if (group.parseElement(parser, "Group")) {
         if (this.parentGroup != null) {
            group.attachTo(this.parentGroup);
         } else {
            this.rootView.addView(group);
         }
         this.elements.add(group);
      }
   }

   public final void parseFrame(XmlPullParser parser) {
      Frame frame = new Frame(this.engine);
      if (frame.parseFrame(parser, "Frame")) {
         if (this.parentGroup != null) {
            frame.setParentGroup(this.parentGroup);
         } else {
            this.rootView.addView(frame);
         }
         this.elements.add(frame);
      }
   }

   public final void parseImage(XmlPullParser parser) {
      Image image = new Image(this.engine);
      if (image.parseImage(parser, "Image")) {
         if (this.parentGroup != null) {
            image.setParentGroup(this.parentGroup);
         } else {
            this.rootView.addView(image);
         }
         this.elements.add(image);
      }
   }

   public final void parseImageNumber(XmlPullParser parser) {
      ImageNumber imageNumber = new ImageNumber(this.engine);
      if (imageNumber.parseImageNumber(parser, "ImageNumber")) {
         if (this.parentGroup != null) {
            imageNumber.setParentGroup(this.parentGroup);
         } else {
            this.rootView.addView(imageNumber);
         }
         this.elements.add(imageNumber);
      }
   }

   public final void parseText(XmlPullParser parser) {
      TextElement text = new TextElement(this.engine);
      if (text.parseAttributes(parser, "Text")) {
         if (this.parentGroup != null) {
            text.setParentGroup(this.parentGroup);
         } else {
            this.rootView.addView(text);
         }
         this.elements.add(text);
      }
   }

   /**
    * Each Trigger tag replaces the previous trigger; a failed parse sets it to null, discarding
    * any earlier trigger.
    */
   public final void parseTrigger(XmlPullParser parser) {
      this.trigger = new Trigger(this.engine);
      if (!this.trigger.parse(parser, "Trigger")) {
         this.trigger = null;
      }
   }

   public void setParentGroup(GroupView parent) {
      this.parentGroup = parent;
   }

   /**
    * The root view is captured once here, so views attach to whatever the engine held at
    * construction.
    */
   public UnlockLayer(Engine engine) {
      this.engine = engine;
      this.rootView = engine.rootView;
      this.elements = new ArrayList<>();
      this.registerChildParsers();
   }
}
