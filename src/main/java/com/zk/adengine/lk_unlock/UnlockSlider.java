/*
 * Drives a draggable unlock handle described by XML. parseState reads the handle's position and
 * size expressions and its sound files, then passes each nested child element, by tag name, to a
 * handler. The handlers build up to three state layers, a movement track, a trigger and an
 * activity intent. During a drag, setTouchOrigin records the start point, dragTo moves the thumb
 * along the track, and setState swaps layers and plays sounds. startSlide hands a fling to
 * FlingAnimator, whose onStep and onFinish callbacks move the handle through the SlideUnlock
 * dragger; fireTrigger then launches the intent on the main thread and fires the trigger.
 */
package com.zk.adengine.lk_unlock;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.zk.adengine.lk_command.Trigger;
import com.zk.adengine.lk_expression.Expression;
import com.zk.adengine.lk_expression.Expression.ExpressionListener;
import com.zk.adengine.lk_sdk.Engine;
import com.zk.adengine.lk_sdk.FlingAnimator;
import com.zk.adengine.lk_sdk.FlingAnimator.AnimationCallback;
import com.zk.adengine.lk_sdk.interfaces.Converter;

import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class UnlockSlider implements ExpressionListener, AnimationCallback {
    public Engine engine;
    public RectF bounds;
    public UnlockLayer normalState;
    public UnlockLayer pressedState;
    public UnlockLayer reachedState;
    public UnlockTrack path;
    public Trigger trigger;
    /**
     * Current visual state: 0 normal, 1 pressed, 2 reached, and any other value hides the layers.
     * It starts at -1, so the first setState with 0, 1 or 2 always takes effect.
     */
    public int state;
    public Expression xExpr;
    public Expression yExpr;
    public Expression widthExpr;
    public Expression heightExpr;
    /**
     * Point where the current drag began; dragTo, startSlide and onStep all measure from it.
     */
    public float touchX;
    public float touchY;
    /**
     * Offset of the last dragTo point from the touch origin. It serves as the handle delta when no
     * track was parsed.
     */
    public float dragX;
    public float dragY;
    public Intent intent;
    public String normalSound;
    public String pressedSound;
    public String reachedSound;
    /**
     * Maps child tag names to handlers; parseState looks up each start tag here and ignores names
     * that are not present.
     */
    public HashMap<String, Converter<XmlPullParser, Void>> parsers;

    public UnlockSlider(Engine owner) {
        this.engine = owner;
        this.bounds = new RectF();
        this.state = -1;
        this.initParsers();
    }

    /**
     * Each handler reaches its parse method through a static read helper. A repeated tag replaces
     * the earlier result.
     */
    private void initParsers() {
        this.parsers = new HashMap();
        this.parsers.put("NormalState", new Converter<XmlPullParser, Void>() {
            @Override
            public Void convert(XmlPullParser param) {
                UnlockSlider.readNormalState(UnlockSlider.this, param);
                return null;
            }
        });
        this.parsers.put("PressedState", new Converter<XmlPullParser, Void>() {
            @Override
            public Void convert(XmlPullParser param) {
                UnlockSlider.readPressedState(UnlockSlider.this, param);
                return null;
            }
        });
        this.parsers.put("ReachedState", new Converter<XmlPullParser, Void>() {
            @Override
            public Void convert(XmlPullParser param) {
                UnlockSlider.readReachedState(UnlockSlider.this, param);
                return null;
            }
        });
        this.parsers.put("Path", new Converter<XmlPullParser, Void>() {
            @Override
            public Void convert(XmlPullParser param) {
                UnlockSlider.readPath(UnlockSlider.this, param);
                return null;
            }
        });
        this.parsers.put("Trigger", new Converter<XmlPullParser, Void>() {
            @Override
            public Void convert(XmlPullParser param) {
                UnlockSlider.readTrigger(UnlockSlider.this, param);
                return null;
            }
        });
        this.parsers.put("Intent", new Converter<XmlPullParser, Void>() {
            @Override
            public Void convert(XmlPullParser param) {
                UnlockSlider.readIntent(UnlockSlider.this, param);
                return null;
            }
        });
    }

    /**
     * Overlays this element's attributes on the current intent, so it must run after
     * parseIntentUri has chosen the base intent.
     */
    public final void fillIntent(XmlPullParser parser) {
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        this.intent.addFlags(270532608);
        String action = parser.getAttributeValue((String) null, "action");
        if (action != null) {
            this.intent.setAction(action);
        }

        String uri = parser.getAttributeValue((String) null, "uri");
        if (uri != null) {
            this.intent.setData(Uri.parse(uri));
        }

        String type = parser.getAttributeValue((String) null, "type");
        if (type != null) {
            // Intent.setType clears any data and setData clears the type, so when a type is given
            // the uri is applied again together with it. Without a uri, the data is left null.
            this.intent.setDataAndType(uri != null ? Uri.parse(uri) : null, type);
        }

        String category = parser.getAttributeValue((String) null, "category");
        if (category != null) {
            // Adds to any categories already on the intent rather than replacing them.
            this.intent.addCategory(category);
        }

        String pkg = parser.getAttributeValue((String) null, "package");
        String cls = parser.getAttributeValue((String) null, "class");
        // The component is set only when both package and class are present; one alone is ignored.
        if (pkg != null && cls != null) {
            this.intent.setClassName(pkg, cls);
        }

    }

    /**
     * Replaces this.intent with one parsed from the "name" attribute, or else from "selectIntent".
     * With neither attribute, or on a URISyntaxException, this.intent keeps its earlier value.
     */
    private void parseIntentUri(XmlPullParser parser) {
        Intent intent = null;
        String uri = parser.getAttributeValue((String) null, "name");

        try {
            if (uri != null) {
                intent = Intent.parseUri(uri, 0);
                // The parsed intent is cloned and restricted before it is stored.
                this.intent = restrictParsedIntent((Intent) intent.clone());
            } else {
                String str = parser.getAttributeValue((String) null, "selectIntent");
                if (str == null) {
                    return;
                }

                // The first intent is used when it resolves, else the one after "#Intent"
                int index = str.lastIndexOf("#Intent");
                intent = Intent.parseUri(str.substring(0, index - 1), 0);
                List list = this.engine.context.getPackageManager().queryIntentActivities(intent, 0);
                // An empty list means no activity resolves the first intent.
                if (list.isEmpty()) {
                    intent = Intent.parseUri(str.substring(index), 0);
                }

                this.intent = restrictParsedIntent((Intent) intent.clone());
            }
        } catch (URISyntaxException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Clears any selector and removes the four URI permission-grant flags, keeping every other
     * flag bit.
     */
    private static Intent restrictParsedIntent(Intent intent) {
        intent.setSelector(null);
        intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
        return intent;
    }

    /**
     * Returns true when no activity resolves, so only a resolved, non-exported target makes
     * fireTrigger skip the launch.
     */
    private boolean isExportedTarget(Intent intent) {
        ActivityInfo info = intent.resolveActivityInfo(this.engine.context.getPackageManager(), 0);
        return info == null || info.exported;
    }

    /**
     * The order matters: a fresh intent, then a possible replacement parsed from a URI, then the
     * attribute overlay. Running the overlay before the replacement would lose it.
     */
    private void parseIntent(XmlPullParser parser) {
        this.intent = new Intent();
        this.parseIntentUri(parser);
        this.fillIntent(parser);
    }

    /**
     * Shows the normal layer unless it is already active, then calls setShown(true) on the other
     * layers. The sound plays on every entry, even if the layer was already active.
     */
    private void enterNormal() {
        if (this.normalState != null && !this.normalState.isActive()) {
            this.normalState.show();
        }

        if (this.pressedState != null) {
            this.pressedState.setShown(true);
        }

        if (this.reachedState != null) {
            this.reachedState.setShown(true);
        }

        if (this.normalSound != null) {
            this.engine.host.playSound(this.normalSound, 1.0F, false, false);
        }

    }

    /**
     * Layers change only when the pressed layer exists and is not active; the pressed sound plays
     * either way.
     */
    public final void enterPressed() {
        if (this.pressedState != null && !this.pressedState.isActive()) {
            this.pressedState.show();
            if (this.normalState != null) {
                this.normalState.setShown(true);
            }

            if (this.reachedState != null) {
                this.reachedState.setShown(true);
            }
        }

        if (this.pressedSound != null) {
            this.engine.host.playSound(this.pressedSound, 1.0F, false, false);
        }

    }

    private void enterReached() {
        if (this.reachedState != null && !this.reachedState.isActive()) {
            this.reachedState.show();
            if (this.normalState != null) {
                this.normalState.setShown(true);
            }

            if (this.pressedState != null) {
                // setState calls this before it stores the new value, so this.state still holds
                // the previous state. Coming from pressed (1) passes false; coming from any other
                // state passes true.
                this.pressedState.setShown(this.state != 1);
            }
        }

        if (this.reachedSound != null) {
            this.engine.host.playSound(this.reachedSound, 1.0F, false, false);
        }

    }

    /**
     * Calls setShown(true) on every existing layer. setState uses it for any code other than 0, 1
     * or 2.
     */
    public final void hideStates() {
        if (this.normalState != null) {
            this.normalState.setShown(true);
        }

        if (this.pressedState != null) {
            this.pressedState.setShown(true);
        }

        if (this.reachedState != null) {
            this.reachedState.setShown(true);
        }

    }

    /**
     * A failed parse leaves the field null, and the methods here null-check it, so a partly built
     * layer is never used.
     */
    public final void parseNormalState(XmlPullParser parser) {
        this.normalState = new UnlockLayer(this.engine);
        if (!this.normalState.parseUntilEnd(parser, "NormalState")) {
            this.normalState = null;
        }

    }

    public final void parsePressedState(XmlPullParser parser) {
        this.pressedState = new UnlockLayer(this.engine);
        if (!this.pressedState.parseUntilEnd(parser, "PressedState")) {
            this.pressedState = null;
        }

    }

    public final void parseReachedState(XmlPullParser parser) {
        this.reachedState = new UnlockLayer(this.engine);
        if (!this.reachedState.parseUntilEnd(parser, "ReachedState")) {
            this.reachedState = null;
        }

    }

    /**
     * The same failure rule applies to the track. Without a track, deltas come from the raw drag
     * offset.
     */
    public final void parsePath(XmlPullParser parser) {
        this.path = new UnlockTrack(this.engine);
        if (!this.path.parseTrack(parser, "Path")) {
            this.path = null;
        }

    }

    public final void parseTrigger(XmlPullParser parser) {
        this.trigger = new Trigger(this.engine);
        if (!this.trigger.parse(parser, "Trigger")) {
            this.trigger = null;
        }

    }

    public boolean parseState(XmlPullParser parser, String tagName) {
        try {
            // Each expression registers this object as its listener, so later value changes reach
            // onValueChanged. The bounds span (x, y) to (x + w, y + h); for example, x 100, y 400,
            // w 80 and h 80 give 100,400 to 180,480.
            this.xExpr = new Expression(this.engine, null, parser.getAttributeValue((String) null, "x"), 0.0F, this, true);
            this.yExpr = new Expression(this.engine, null, parser.getAttributeValue((String) null, "y"), 0.0F, this, true);
            this.widthExpr = new Expression(this.engine, null, parser.getAttributeValue((String) null, "w"), 0.0F, this, true);
            this.heightExpr = new Expression(this.engine, null, parser.getAttributeValue((String) null, "h"), 0.0F, this, true);
            this.bounds.set(this.xExpr.getValue(), this.yExpr.getValue(), this.xExpr.getValue() + this.widthExpr.getValue(), this.yExpr.getValue() + this.heightExpr.getValue());
            // Sound names are prefixed with the engine's resourcePath and loaded up front, so
            // playSound later gets the same prefixed path.
            this.normalSound = parser.getAttributeValue((String) null, "normalSound");
            if (this.normalSound != null) {
                this.normalSound = this.engine.resourcePath + this.normalSound;
                this.engine.host.loadSound(this.normalSound);
            }

            this.pressedSound = parser.getAttributeValue((String) null, "pressedSound");
            if (this.pressedSound != null) {
                this.pressedSound = this.engine.resourcePath + this.pressedSound;
                this.engine.host.loadSound(this.pressedSound);
            }

            this.reachedSound = parser.getAttributeValue((String) null, "reachedSound");
            if (this.reachedSound != null) {
                this.reachedSound = this.engine.resourcePath + this.reachedSound;
                this.engine.host.loadSound(this.reachedSound);
            }

            // Reads events until the end tag named tagName. Event 1 is END_DOCUMENT and returns
            // false because the element never closed. Event 2 is START_TAG and event 3 is END_TAG;
            // the inner loop skips all other events.
            while (true) {
                int eventType;
                do {
                    if ((eventType = parser.next()) == 1) {
                        return false;
                    }
                } while (eventType != 2 && eventType != 3);

                if (eventType == 2) {
                    Converter<XmlPullParser, Void> converter = (Converter) this.parsers.get(parser.getName());
                    if (converter != null) {
                        converter.convert(parser);
                    }
                }

                if (eventType == 3 && parser.getName().equals(tagName)) {
                    break;
                }
            }

            return true;
        } catch (Throwable ex) {
            ex.printStackTrace();
            return false;
        }
    }

    @Override
    public void onValueChanged(String name, float value) {
        // Guards against calls that arrive before all four expressions are assigned. Once they are
        // set, the bounds are rebuilt from the current values.
        if (this.xExpr != null && this.yExpr != null && this.widthExpr != null && this.heightExpr != null) {
            this.bounds.set(this.xExpr.getValue(), this.yExpr.getValue(), this.xExpr.getValue() + this.widthExpr.getValue(), this.yExpr.getValue() + this.heightExpr.getValue());
        }

    }

    public void setTouchOrigin(float x, float y) {
        this.touchX = x;
        this.touchY = y;
    }

    public float unitDirX;
    public float unitDirY;
    public float distance;
    public SlideUnlock dragger;

    public void startSlide(float xVel, float yVel, SlideUnlock dragger, float[] delta) {
        // The animating flag is raised before either branch runs.
        this.engine.animating = true;
        // An xVel of exactly -1 snaps the handle back to the touch origin and finishes at once,
        // with no fling. Otherwise, xVel is raised to at least 100 and yVel to at least 10.
        if (xVel == -1.0F) {
            dragger.moveTo(this.touchX, this.touchY, true);
            dragger.finishSlide();
        } else {
            if (xVel < 100.0F) {
                xVel = 100.0F;
            }

            if (yVel < 10.0F) {
                yVel = 10.0F;
            }

            this.dragger = dragger;
            // The straight-line length of the current offset; for example, delta (30, 40) gives
            // 50. A zero offset skips the fling and finishes directly.
            this.distance = (float) Math.sqrt((double) (this.getDeltaX() * this.getDeltaX() + this.getDeltaY() * this.getDeltaY()));
            if (this.distance != 0.0F) {
                // Stores the raw offset as it is; onStep scales it by step/distance itself.
                this.unitDirX = this.getDeltaX();
                this.unitDirY = this.getDeltaY();
                FlingAnimator fa = new FlingAnimator();
                fa.startFling(xVel, yVel, this.distance, this, delta);
            } else {
                this.dragger.finishSlide();
            }

        }
    }

    /**
     * Layers and sounds change only when the state really changes. The field is updated after the
     * enter method, so enterReached sees the previous value.
     */
    public void setState(int state) {
        if (this.state != state) {
            switch (state) {
                case 0:
                    this.enterNormal();
                    break;
                case 1:
                    this.enterPressed();
                    break;
                case 2:
                    this.enterReached();
                    break;
                default:
                    this.hideStates();
            }

            this.state = state;
        }

    }

    /**
     * The offset is measured from the touch origin, and the track, when present, places the thumb
     * from it.
     */
    public void dragTo(float x, float y, boolean animated) {
        this.dragX = x - this.touchX;
        this.dragY = y - this.touchY;
        if (this.path != null) {
            this.path.moveThumb(this.dragX, this.dragY, animated);
        }

    }

    public float getDeltaX() {
        // With a track, the delta is the thumb position minus the base x, so it follows where the
        // track put the thumb rather than the raw finger offset.
        return this.path != null ? this.path.getThumbX() - this.xExpr.getValue() : this.dragX;
    }

    public float getDeltaY() {
        return this.path != null ? this.path.getThumbY() - this.yExpr.getValue() : this.dragY;
    }

    /**
     * Handle position equals base position plus the current delta, for either axis.
     */
    public float getHandleX() {
        return this.xExpr.getValue() + this.getDeltaX();
    }

    public float getHandleY() {
        return this.yExpr.getValue() + this.getDeltaY();
    }

    public int getState() {
        return this.state;
    }

    /**
     * Each coordinate is rounded by adding 0.5 and truncating, and all four edges count as inside.
     * For example, 180.4 becomes 180 and matches a right edge of 180. Truncation goes toward zero,
     * so -0.7 becomes 0.
     */
    public boolean containsPoint(float x, float y) {
        int pointX = (int) (x + 0.5F);
        int pointY = (int) (y + 0.5F);
        int left = (int) (this.bounds.left + 0.5F);
        int right = (int) (this.bounds.right + 0.5F);
        int top = (int) (this.bounds.top + 0.5F);
        int bottom = (int) (this.bounds.bottom + 0.5F);
        return pointX >= left && pointX <= right && pointY >= top && pointY <= bottom;
    }

    /**
     * Sends the same current delta to every existing layer.
     */
    public void updateStates() {
        if (this.normalState != null) {
            this.normalState.notifyMove(this.getDeltaX(), this.getDeltaY());
        }

        if (this.pressedState != null) {
            this.pressedState.notifyMove(this.getDeltaX(), this.getDeltaY());
        }

        if (this.reachedState != null) {
            this.reachedState.notifyMove(this.getDeltaX(), this.getDeltaY());
        }

    }

    /**
     * The launch is posted to the main looper and reads this.intent when it runs. The trigger
     * fires at once on the calling thread, so it runs before the activity starts.
     */
    public void fireTrigger() {
        if (this.intent != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Targets that cannot be resolved pass this check; startActivity errors
                        // are only printed.
                        if (!UnlockSlider.this.isExportedTarget(UnlockSlider.this.intent)) {
                            return;
                        }
                        UnlockSlider.getEngine(UnlockSlider.this).host.startActivity(UnlockSlider.this.intent);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }
            });
        }

        if (this.trigger != null) {
            this.trigger.fire();
        }

    }

    @Override
    public void onFinish() {
        // Relies on the fling branch of startSlide having set dragger.
        this.dragger.finishSlide();
    }

    @Override
    public void onStep(float step) {
        // Moves the handle along the stored offset, scaled by step/distance. With offset (30, 40),
        // distance 50 and step 25, the handle goes to the touch origin plus (15, 20); a step of 50
        // places it at the origin plus the full offset.
        float ratio = step / this.distance;
        float x = this.unitDirX * ratio + this.touchX;
        float y = this.unitDirY * ratio + this.touchY;
        this.dragger.moveTo(x, y, true);
    }

    /**
     * Static forwarders used by the anonymous converters and the runnable; each one delegates to
     * the given instance.
     */
    public static Engine getEngine(UnlockSlider unlockScreen) {
        return unlockScreen.engine;
    }

    public static void readNormalState(UnlockSlider unlockScreen, XmlPullParser xmlPullParser) {
        unlockScreen.parseNormalState(xmlPullParser);
    }

    public static void readPressedState(UnlockSlider unlockScreen, XmlPullParser xmlPullParser) {
        unlockScreen.parsePressedState(xmlPullParser);
    }

    public static void readReachedState(UnlockSlider unlockScreen, XmlPullParser xmlPullParser) {
        unlockScreen.parseReachedState(xmlPullParser);
    }

    public static void readPath(UnlockSlider unlockScreen, XmlPullParser xmlPullParser) {
        unlockScreen.parsePath(xmlPullParser);
    }

    public static void readIntent(UnlockSlider unlockScreen, XmlPullParser xmlPullParser) {
        unlockScreen.parseIntent(xmlPullParser);
    }

    public static void readTrigger(UnlockSlider unlockScreen, XmlPullParser xmlPullParser) {
        unlockScreen.parseTrigger(xmlPullParser);
    }

}
