/*
 * Builds one node of an element tree from an XML Group element and passes property changes down to
 * the elements attached beneath it. parseElement turns the group's attributes into Expressions. It
 * then walks the parser and hands each child start tag to a converter from tagParsers, which goes
 * through a static dispatch method to a private parse method. Nested groups join this group's
 * listeners through setParentGroup, and named elements are stored in the engine's namedElements.
 * Once the closing tag is reached, evaluateExpressions subscribes the group to its own
 * expressions, so later changes run onPropertyChanged. Absolute position, rotation, alpha and
 * visibility are computed recursively up the parent chain.
 */
package com.zk.adengine.lk_view;

import android.text.TextUtils;

import com.zk.adengine.lk_animation.AlphaAnimation;
import com.zk.adengine.lk_animation.Animation;
import com.zk.adengine.lk_animation.PositionAnimation;
import com.zk.adengine.lk_animation.RotationAnimation;
import com.zk.adengine.lk_command.Hotspot;
import com.zk.adengine.lk_expression.Expression;
import com.zk.adengine.lk_expression.Expression.ExpressionListener;
import com.zk.adengine.lk_sdk.Engine;
import com.zk.adengine.lk_sdk.interfaces.AnimatableElement;
import com.zk.adengine.lk_sdk.interfaces.Converter;
import com.zk.adengine.lk_sdk.interfaces.NamedElement;
import com.zk.adengine.lk_unlock.SlideUnlock;

import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

/**
 * XML 中的 Group 元素：保存子元素、动画、滑块和按钮，并把位置、透明度、旋转和可见性的变化传给子元素。
 */
public class GroupView implements AnimatableElement, ExpressionListener, NamedElement {
    /**
     * Taken from the "name" attribute and may be null; when set, it prefixes the
     * "<name>.visibility" variable published to the engine.
     */
    public String viewName;
    public Engine engineUtil;
    /**
     * Copied onto each child element as it is attached.
     */
    public Object tag;
    /**
     * Elements that are told, by property name, when this group's x, y, alpha, rotation or
     * visibility changes; nested groups relay the name on to their own listeners.
     */
    public ArrayList<AnimatableElement> listeners;
    public Expression xExpression;
    public Expression yExpression;
    public Expression widthExpression;
    public Expression heightExpression;
    public Expression alphaExpression;
    public Expression rotationExpression;
    public Expression rotationXExpression;
    public Expression rotationYExpression;
    public Expression visibilityExpression;
    public Expression layeredExpression;
    public Expression clipExpression;
    /**
     * Starts at 255 in the constructor, so by default it leaves the alpha in getAbsoluteAlpha
     * unchanged.
     */
    public float extraAlpha;
    public float extraRotation;
    public float extraRotationX;
    public float extraRotationY;
    /**
     * Replaced, not accumulated, by moveTo and added into getAbsoluteX/getAbsoluteY.
     */
    public float offsetX;
    public float offsetY;
    /**
     * Read once from the "active" attribute (default 1) and multiplied into getVisibility, so 0
     * hides the group whatever its visibility expression says.
     */
    public float active;
    /**
     * Written by setSize and added into the absolute coordinates, so these values move the group
     * rather than size it.
     */
    public float positionX;
    public float positionY;
    /**
     * Null for a root group; the recursive getters stop there and use 0 (or 1 for visibility and
     * alpha).
     */
    public GroupView parent;
    public ArrayList<Animation> animations;
    public ArrayList<SlideUnlock> sliders;
    /**
     * Hotspots whose bounds are refreshed whenever this group moves; filled only through
     * addCommand.
     */
    public ArrayList<Hotspot> commands;
    /**
     * Images kept in a plain list instead of being attached as listeners; see parseImage for when
     * this happens.
     */
    public ArrayList<Image> children;
    /**
     * Maps a child tag name to the converter that parses it; built once in initParsers.
     */
    public HashMap<String, Converter<XmlPullParser, Void>> tagParsers;

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /**
     * The group's expressions call this after evaluateExpressions subscribes it. Every listener
     * first hears the property name, then x/y changes refresh hotspot bounds, and visibility
     * changes drive animations, sliders and the published variable. The value argument is not
     * read.
     */
    @Override
    public void onPropertyChanged(String property, float value) {
        for (AnimatableElement listener : listeners)
            listener.onParentPropertyChanged(property);

        if (property.equals("x")
                || property.equals("y")) {
            for (Hotspot command : commands)
                command.updateBounds();
        }

        if (property.equals("visibility")) {
            // Tests the effective visibility, not just this group's own expression. For example,
            // own 1 but active 0 gives 0 and takes the else branch: animations reset and sliders
            // get "false".
            if (getVisibility() != 0) {
                hide();
                for (SlideUnlock slider : sliders)
                    slider.setLabel("true");
            } else {
                update();
                for (SlideUnlock slider : sliders)
                    slider.setLabel("false");
            }

            // String concatenation of the float publishes values such as "1.0" or "0.0".
            if (viewName != null)
                engineUtil.setVariable(viewName + ".visibility", "" + getVisibility());
        }
    }

    public void addCommand(Hotspot command) {
        commands.add(command);
    }

    public void addListener(AnimatableElement listener) {
        listeners.add(listener);
    }

    /**
     * Stores the parent for the recursive getters and joins its listeners so its changes reach
     * this group; group must not be null.
     */
    public void setParentGroup(GroupView group) {
        parent = group;

        group.addListener(this);
    }

    @Override
    public void setPosition(float x, float y) {
    }

    /**
     * The two values go into positionX/positionY, then listeners hear both "x" and "y" and hotspot
     * bounds are refreshed, the same steps moveTo uses for the offset.
     */
    @Override
    public void setSize(float x, float y) {
        positionX = x;
        positionY = y;

        for (AnimatableElement listener : listeners) {
            listener.onParentPropertyChanged("x");
            listener.onParentPropertyChanged("y");
        }

        for (Hotspot command : commands)
            command.updateBounds();
    }

    /**
     * Expects the parser to sit on the group's start tag, because the attributes are read from the
     * current event. It returns true only when it reaches an end tag named endTag. It returns
     * false at document end or when anything is thrown; the exception is printed and the group is
     * left partly built.
     */
    public boolean parseElement(XmlPullParser xmlPullParser, String endTag) {
        try {
            viewName = xmlPullParser.getAttributeValue(null, "name");
            // Defaults are 0 for position, size and rotation, 255 for alpha, and 1 for visibility
            // and active; "w", "h" and "rotation" take precedence over "width", "height" and
            // "angle".
            xExpression = new Expression(engineUtil, "x", xmlPullParser.getAttributeValue(null, "x"), 0, null, true);
            yExpression = new Expression(engineUtil, "y", xmlPullParser.getAttributeValue(null, "y"), 0, null, true);
            String width = xmlPullParser.getAttributeValue(null, "w");
            if (width == null) {
                width = xmlPullParser.getAttributeValue(null, "width");
            }
            widthExpression = new Expression(engineUtil, "width", width, 0, null, true);
            String height = xmlPullParser.getAttributeValue(null, "h");
            if (height == null) {
                height = xmlPullParser.getAttributeValue(null, "height");
            }
            heightExpression = new Expression(engineUtil, "height", height, 0, null, true);
            alphaExpression = new Expression(engineUtil, "alpha", xmlPullParser.getAttributeValue(null, "alpha"), 255, null, false);
            String rotation = xmlPullParser.getAttributeValue(null, "rotation");
            if (rotation == null) {
                rotation = xmlPullParser.getAttributeValue(null, "angle");
            }
            rotationExpression = new Expression(engineUtil, "rotation", rotation, 0, null, false);
            rotationXExpression = new Expression(engineUtil, "rotationX", xmlPullParser.getAttributeValue(null, "rotationX"), 0, null, false);
            rotationYExpression = new Expression(engineUtil, "rotationY", xmlPullParser.getAttributeValue(null, "rotationY"), 0, null, false);
            // Only the current value is kept here; no Expression is stored for active, so
            // setActive is the only later way to change it.
            active = new Expression(engineUtil, "active", xmlPullParser.getAttributeValue(null, "active"), 1, null, false).getValue();
            visibilityExpression = new Expression(engineUtil, "visibility", xmlPullParser.getAttributeValue(null, "visibility"), 1, null, false);
            layeredExpression = new Expression(engineUtil, "layered", xmlPullParser.getAttributeValue(null, "layered"), 0, null, false);
            clipExpression = new Expression(engineUtil, "clip", xmlPullParser.getAttributeValue(null, "clip"), 0, null, false);
            // Steps past the group's own start tag before children are examined.
            int eventType = xmlPullParser.next();
            String name;
            Converter<XmlPullParser, Void> converter;
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        // Unknown tags are skipped without error, but the loop still visits their
                        // contents, so a known element nested inside an unknown one is attached to
                        // this group.
                        converter = tagParsers.get(xmlPullParser.getName());
                        if (converter != null) {
                            converter.convert(xmlPullParser);
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        name = xmlPullParser.getName();
                        // A nested Group is consumed by the child's own parseElement up to its
                        // closing tag, so the first matching end tag seen here belongs to this
                        // group.
                        if (name.equals(endTag)) {
                            // Subscribing only now means the expressions are not yet linked to
                            // this group while its children are being parsed.
                            evaluateExpressions();
                            return true;
                        }
                        break;
                }
                eventType = xmlPullParser.next();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The child receives the tag before parsing; it is attached and registered by name only if its
     * parse reached the closing Group tag, otherwise it is dropped.
     */
    private void parseGroup(XmlPullParser xmlPullParser) {
        GroupView group = new GroupView(engineUtil);
        group.setTag(tag);

        if (group.parseElement(xmlPullParser, "Group")) {
            group.setParentGroup(this);

            if (group.getName() != null)
                engineUtil.namedElements.put(group.getName(), group);
        }
    }

    public final void parseText(XmlPullParser xmlPullParser) {
        TextElement text = new TextElement(engineUtil);
        // Text, ImageNumber and Frame below follow one pattern: parse first, and only on success
        // copy the tag, attach to this group and register the name.
        if (text.parseTag(xmlPullParser, "Text")) {
            text.setTag(tag);
            text.setParentGroup(this);

            if (text.getName() != null)
                engineUtil.namedElements.put(text.getName(), text);
        }
    }

    private void parseImageNumber(XmlPullParser xmlPullParser) {
        ImageNumber imageNumber = new ImageNumber(engineUtil);
        if (imageNumber.parseTag(xmlPullParser, "ImageNumber")) {
            imageNumber.setTag(tag);
            imageNumber.setParentGroup(this);

            if (imageNumber.getName() != null)
                engineUtil.namedElements.put(imageNumber.getName(), imageNumber);
        }
    }

    /**
     * The layered value is read during parsing, before evaluateExpressions. With layered="1" and
     * no xfermode, the image goes only into children and gets no tag, parent or name here. With
     * layered="1" and an xfermode, or with layered absent (0), it goes through registerChild.
     */
    private void parseImage(XmlPullParser xmlPullParser) {
        Image image = new Image(engineUtil);
        if (image.parseImageTag(xmlPullParser, "Image")) {
            if (layeredExpression.getValue() != 1 || !TextUtils.isEmpty(image.getXfermode()))
                registerChild(image);
            else
                addChild(image);
        }
    }

    /**
     * A parsed slider becomes an engine interactive element and is kept in sliders so visibility
     * changes can set its label; it is not given this group through setParentGroup.
     */
    public final void parseSlider(XmlPullParser xmlPullParser) {
        SlideUnlock slider = new SlideUnlock(engineUtil);
        if (slider.parseSliderTag(xmlPullParser, "Slider")) {
            engineUtil.interactiveElements.add(slider);

            if (slider.getName() != null)
                engineUtil.namedElements.put(slider.getName(), slider);

            sliders.add(slider);
        }
    }

    /**
     * The hotspot is linked to this group before it parses; on success it joins the engine's
     * interactive elements and, if named, namedElements.
     */
    private void parseButton(XmlPullParser xmlPullParser) {
        Hotspot command = new Hotspot(engineUtil);
        command.setView(this);

        if (command.parse(xmlPullParser, "Button")) {
            engineUtil.interactiveElements.add(command);

            if (command.getName() != null)
                engineUtil.namedElements.put(command.getName(), command);
        }
    }

    private void parseFrame(XmlPullParser xmlPullParser) {
        Frame frame = new Frame(engineUtil);
        if (frame.parseFrameTag(xmlPullParser, "Frame")) {
            frame.setTag(tag);
            frame.setParentGroup(this);

            if (frame.getName() != null)
                engineUtil.namedElements.put(frame.getName(), frame);
        }
    }

    /**
     * Attaches an image like the other child elements: tag, parent link, then name registration
     * when a name exists.
     */
    private void registerChild(Image image) {
        image.setTag(tag);
        image.setParentGroup(this);

        if (image.getName() != null)
            engineUtil.namedElements.put(image.getName(), image);
    }

    /**
     * Each animation targets this group, is registered with the engine only after a successful
     * parse, and is kept in animations so show, hide and update can drive it; the rotation and
     * alpha variants below do the same.
     */
    private void parsePositionAnimation(XmlPullParser xmlPullParser) {
        PositionAnimation animation = new PositionAnimation(this);
        if (animation.parseAnimation(xmlPullParser)) {
            engineUtil.registerAnimation(animation);

            animations.add(animation);
        }
    }

    private void parseRotationAnimation(XmlPullParser xmlPullParser) {
        RotationAnimation animation = new RotationAnimation(this);
        if (animation.parseAnimation(xmlPullParser)) {
            engineUtil.registerAnimation(animation);

            animations.add(animation);
        }
    }

    private void parseAlphaAnimation(XmlPullParser xmlPullParser) {
        AlphaAnimation animation = new AlphaAnimation(this);
        if (animation.parseAnimation(xmlPullParser)) {
            engineUtil.registerAnimation(animation);

            animations.add(animation);
        }
    }

    public final void addChild(Image image) {
        children.add(image);
    }

    @Override
    public void show() {
        for (Animation animation : animations)
            animation.stop();
    }

    /**
     * Starts every animation; onPropertyChanged calls it when the group's effective visibility
     * becomes non-zero, and setName calls it on "play".
     */
    @Override
    public void hide() {
        for (Animation animation : animations) {
            animation.start();
        }
    }

    /**
     * Resets every animation; used when effective visibility is zero and on "stop".
     */
    @Override
    public void update() {
        for (Animation animation : animations)
            animation.reset();
    }

    /**
     * Treats the label as a command: "play" starts the animations, "stop" resets them, and any
     * other string is ignored; a null label throws.
     */
    @Override
    public void setName(String label) {
        if (label.equals("play"))
            hide();
        else if (label.equals("stop"))
            update();
    }

    /**
     * "true" and "false" set this group's own visibility to 1 or 0. "toggle" turns exactly 1 into
     * 0 and any other value into 1, so 0.5 becomes 1. Other labels do nothing.
     */
    @Override
    public void setLabel(String label) {
        if (label.equals("true") || label.equals("false")) {
            visibilityExpression.setValue(label.equals("true") ? 1.0f : 0.0f);
        } else if (label.equals("toggle")) {
            if (visibilityExpression.getValue() == 1.0f)
                visibilityExpression.setValue(0.0f);
            else
                visibilityExpression.setValue(1.0f);
        }
    }

    /**
     * Replaces the offset rather than adding to it: moveTo(5, 5) twice leaves the group 5 units
     * from its base position, not 10.
     */
    @Override
    public void moveTo(float x, float y) {
        offsetX = x;
        offsetY = y;

        for (AnimatableElement listener : listeners) {
            listener.onParentPropertyChanged("x");
            listener.onParentPropertyChanged("y");
        }

        for (Hotspot command : commands)
            command.updateBounds();
    }

    /**
     * Only relays the name down to the listeners; this group does not rerun its own visibility
     * handling, so sliders and animations of nested groups do not react to a parent's visibility
     * change.
     */
    @Override
    public void onParentPropertyChanged(String property) {
        for (AnimatableElement listener : listeners)
            listener.onParentPropertyChanged(property);
    }

    /**
     * Passes the label only to listeners that are also NamedElements; the rest are skipped.
     */
    @Override
    public void setType(String label) {
        for (AnimatableElement listener : listeners)
            if (listener instanceof NamedElement)
                ((NamedElement) listener).setType(label);
    }

    /**
     * Reruns the visibility handling itself, since active has no expression that would trigger it.
     */
    @Override
    public void setActive(float active) {
        this.active = active;
        onPropertyChanged("visibility", 0.0f);
    }

    /**
     * The extra values are kept apart from the attribute expressions, and each setter tells
     * listeners the matching property name.
     */
    @Override
    public void setExtraAlpha(float extraAlpha) {
        this.extraAlpha = extraAlpha;

        for (AnimatableElement listener : listeners)
            listener.onParentPropertyChanged("alpha");
    }

    @Override
    public void setExtraRotation(float extraRotation) {
        this.extraRotation = extraRotation;

        for (AnimatableElement listener : listeners)
            listener.onParentPropertyChanged("rotation");
    }

    @Override
    public void setExtraRotationX(float extraRotationX) {
        this.extraRotationX = extraRotationX;

        for (AnimatableElement listener : listeners)
            listener.onParentPropertyChanged("rotationX");
    }

    @Override
    public void setExtraRotationY(float extraRotationY) {
        this.extraRotationY = extraRotationY;

        for (AnimatableElement listener : listeners)
            listener.onParentPropertyChanged("rotationY");
    }

    /**
     * Sets only this group's own factor; getVisibility still multiplies in the parent and active.
     */
    @Override
    public void setVisibility(float visibility) {
        visibilityExpression.setValue(visibility);
    }

    /**
     * The product of the parent's result, the own expression and active; for example 1 × 0.5 × 1
     * gives 0.5, and a zero anywhere up the chain gives 0.
     */
    public float getVisibility() {
        float ret = parent != null ? parent.getVisibility() : 1;
        return ret * visibilityExpression.getValue() * active;
    }

    /**
     * Rotations add up along the chain: parent 30, own 15, extra 5 gives 50; X and Y rotation work
     * the same way.
     */
    public float getRotation() {
        float value = parent != null ? parent.getRotation() : 0;

        return value + rotationExpression.getValue() + extraRotation;
    }

    public float getRotationX() {
        float value = parent != null ? parent.getRotationX() : 0;

        return value + rotationXExpression.getValue() + extraRotationX;
    }

    public float getRotationY() {
        float value = parent != null ? parent.getRotationY() : 0;

        return value + rotationYExpression.getValue() + extraRotationY;
    }

    public float getAbsoluteAlpha() {
        // The parent's 0–255 result is divided by 255 to get a fraction. For a parent at 128:
        // 128/255 × 255 × 255/255 = 128.0, plus 0.5, truncated to 128. A root with alpha 200 and
        // extraAlpha 255 gives 200.
        float ret = parent != null ? parent.getAbsoluteAlpha() / 255 : 1;

        return (int) (ret * alphaExpression.getValue() * extraAlpha / 255 + 0.5f);
    }

    public float getAbsoluteX() {
        // Sums the parent's absolute x, the x expression, positionX and offsetX: parent 100, x 20,
        // position 0, offset 5 gives 125.
        float value = parent != null ? parent.getAbsoluteX() : 0;

        return value + xExpression.getValue() + positionX + offsetX;
    }

    public float getAbsoluteY() {
        float value = parent != null ? parent.getAbsoluteY() : 0;

        return value + yExpression.getValue() + positionY + offsetY;
    }

    /**
     * Width and height come only from this group's own expressions and do not depend on the
     * parent.
     */
    public float getWidth() {
        return widthExpression.getValue();
    }

    public float getHeight() {
        return heightExpression.getValue();
    }

    /**
     * True only when clip evaluates to exactly 1; the null check covers calls before parseElement.
     */
    public boolean isClip() {
        return clipExpression != null && clipExpression.getValue() == 1;
    }

    /**
     * Layered and clip are not subscribed, so their changes never reach onPropertyChanged; this
     * must run after the expressions exist, which parseElement ensures.
     */
    public void evaluateExpressions() {
        xExpression.setListener(this);
        yExpression.setListener(this);
        widthExpression.setListener(this);
        heightExpression.setListener(this);
        alphaExpression.setListener(this);
        rotationExpression.setListener(this);
        rotationXExpression.setListener(this);
        rotationYExpression.setListener(this);
        visibilityExpression.setListener(this);
    }

    /**
     * Expressions stay null until parseElement runs, so the getters must not be called on an
     * unparsed group.
     */
    public GroupView(Engine engine) {
        engineUtil = engine;
        listeners = new ArrayList<AnimatableElement>();
        extraAlpha = 255.0f;
        animations = new ArrayList<Animation>();
        sliders = new ArrayList<SlideUnlock>();
        commands = new ArrayList<Hotspot>();
        children = new ArrayList<Image>();

        initParsers();
    }

    @Override
    public Engine getEngineUtil() {
        return engineUtil;
    }

    /**
     * Returns the live lists, so changes made by callers affect this group directly.
     */
    public ArrayList<AnimatableElement> getListeners() {
        return listeners;
    }

    public ArrayList<Image> getChildren() {
        return children;
    }

    /**
     * Registers converters for ten tag names, matched exactly including case; each routes through
     * a static dispatch method to the matching private parse method on this group.
     */
    public void initParsers() {
        tagParsers = new HashMap<String, Converter<XmlPullParser, Void>>();
        tagParsers.put("Image", new Converter<XmlPullParser, Void>() {
            @Override
            public Void convert(XmlPullParser xmlPullParser) {
                dispatchImage(GroupView.this, xmlPullParser);
                return null;
            }
        });
        tagParsers.put("Frame", new Converter<XmlPullParser, Void>() {
            @Override
            public Void convert(XmlPullParser xmlPullParser) {
                dispatchFrame(GroupView.this, xmlPullParser);
                return null;
            }
        });
        tagParsers.put("Text", new Converter<XmlPullParser, Void>() {
            @Override
            public Void convert(XmlPullParser xmlPullParser) {
                dispatchText(GroupView.this, xmlPullParser);
                return null;
            }
        });
        tagParsers.put("ImageNumber", new Converter<XmlPullParser, Void>() {
            @Override
            public Void convert(XmlPullParser xmlPullParser) {
                dispatchImageNumber(GroupView.this, xmlPullParser);
                return null;
            }
        });
        tagParsers.put("Slider", new Converter<XmlPullParser, Void>() {
            @Override
            public Void convert(XmlPullParser xmlPullParser) {
                dispatchSlider(GroupView.this, xmlPullParser);
                return null;
            }
        });
        tagParsers.put("Button", new Converter<XmlPullParser, Void>() {
            @Override
            public Void convert(XmlPullParser xmlPullParser) {
                dispatchButton(GroupView.this, xmlPullParser);
                return null;
            }
        });
        tagParsers.put("Group", new Converter<XmlPullParser, Void>() {
            @Override
            public Void convert(XmlPullParser xmlPullParser) {
                dispatchGroup(GroupView.this, xmlPullParser);
                return null;
            }
        });
        tagParsers.put("PositionAnimation", new Converter<XmlPullParser, Void>() {
            @Override
            public Void convert(XmlPullParser xmlPullParser) {
                dispatchPositionAnimation(GroupView.this, xmlPullParser);
                return null;
            }
        });
        tagParsers.put("AlphaAnimation", new Converter<XmlPullParser, Void>() {
            @Override
            public Void convert(XmlPullParser xmlPullParser) {
                dispatchAlphaAnimation(GroupView.this, xmlPullParser);
                return null;
            }
        });
        tagParsers.put("RotationAnimation", new Converter<XmlPullParser, Void>() {
            @Override
            public Void convert(XmlPullParser xmlPullParser) {
                dispatchRotationAnimation(GroupView.this, xmlPullParser);
                return null;
            }
        });
    }

    /**
     * These static helpers let the anonymous converters reach the private parse methods; each one
     * only forwards the parser.
     */
    public static void dispatchImage(GroupView groupView, XmlPullParser xmlPullParser) {
        groupView.parseImage(xmlPullParser);
    }

    public static void dispatchFrame(GroupView groupView, XmlPullParser xmlPullParser) {
        groupView.parseFrame(xmlPullParser);
    }

    public static void dispatchText(GroupView groupView, XmlPullParser xmlPullParser) {
        groupView.parseText(xmlPullParser);
    }

    public static void dispatchImageNumber(GroupView groupView, XmlPullParser xmlPullParser) {
        groupView.parseImageNumber(xmlPullParser);
    }

    public static void dispatchSlider(GroupView groupView, XmlPullParser xmlPullParser) {
        groupView.parseSlider(xmlPullParser);
    }

    public static void dispatchButton(GroupView groupView, XmlPullParser xmlPullParser) {
        groupView.parseButton(xmlPullParser);
    }

    public static void dispatchGroup(GroupView groupView, XmlPullParser xmlPullParser) {
        groupView.parseGroup(xmlPullParser);
    }

    public static void dispatchPositionAnimation(GroupView groupView, XmlPullParser xmlPullParser) {
        groupView.parsePositionAnimation(xmlPullParser);
    }

    public static void dispatchRotationAnimation(GroupView groupView, XmlPullParser xmlPullParser) {
        groupView.parseRotationAnimation(xmlPullParser);
    }

    public static void dispatchAlphaAnimation(GroupView groupView, XmlPullParser xmlPullParser) {
        groupView.parseAlphaAnimation(xmlPullParser);
    }

    /**
     * Null when the element had no "name" attribute, in which case the group is not put into
     * namedElements.
     */
    @Override
    public String getName() {
        return viewName;
    }
}
