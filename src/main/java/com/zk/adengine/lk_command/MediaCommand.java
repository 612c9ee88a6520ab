/*
 * Controls a named media item from markup, either setting its volume or loading and playing it.
 * parse stores the name and src strings and builds the play, sound and reset expressions. execute
 * reads these at call time to choose its path.
 */
package com.zk.adengine.lk_command;

import com.zk.adengine.lk_expression.Expression;
import com.zk.adengine.lk_sdk.Engine;

import org.xmlpull.v1.XmlPullParser;

public class MediaCommand extends Command {

    public String name;
    public Expression play;
    public String src;
    public Expression sound;
    public Expression reset;

    public MediaCommand(Engine engine) {
        super(engine);
    }

    @Override
    public void execute() {
        // sound is built with -1, so when it is absent or evaluates to -1 execution takes the
        // playback path instead of the volume path.
        if (sound.getValue() != -1) {
            float value = sound.getValue();
            engine.setMediaVolume(name, value);
        } else {
            if (src != null) {
                // With src, the media is loaded from engine.property + src on every execution and
                // then always played, whatever play says; extend falls back to an empty string.
                engine.loadMedia(name, engine.property + src, scene, sceneType, extend != null ? extend.getValue() : "", report);
                engine.playMedia(name, true, reset.getValue() == 1);
            } else {
                // play is built with -1, so playback starts only when it evaluates to exactly 1.
                engine.playMedia(name, play.getValue() == 1, reset.getValue() == 1);
            }
        }
    }

    @Override
    public boolean parse(XmlPullParser pullParser, String tag) {
        try {
            name = pullParser.getAttributeValue(null, "name");
            src = pullParser.getAttributeValue(null, "src");
            play = new Expression(engine, "play", pullParser.getAttributeValue(null, "play"),
                    -1f, null, false);
            sound = new Expression(engine, "sound", pullParser.getAttributeValue(null, "sound"),
                    -1f, null, false);
            reset = new Expression(engine, "reset", pullParser.getAttributeValue(null, "reset"),
                    1f, null, false);

            parseAttributes(pullParser);

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

}
