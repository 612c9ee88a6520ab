/*
 * Plays a sound file through the engine manager. parse resolves the path against engine.property
 * and loads the file up front. execute then only issues the play call with the parsed volume, loop
 * and keepCur settings.
 */
package com.zk.adengine.lk_command;

import com.zk.adengine.lk_sdk.Engine;

import org.xmlpull.v1.XmlPullParser;

public class SoundCommand extends Command {

    public String sound;
    public float volume = 1;
    public boolean loop = false;
    public boolean keepCur = false;

    public SoundCommand(Engine engine) {
        super(engine);
    }

    @Override
    public void execute() {
        engine.manager.playSound(sound, volume, loop, keepCur);
    }

    @Override
    public boolean parse(XmlPullParser pullParser, String tag) {
        try {
            sound = pullParser.getAttributeValue(null, "sound");
            if (sound == null) {
                // A missing sound attribute makes parse fail, since there is nothing to load or
                // play.
                return false;
            }
            sound = engine.property + sound;
            engine.manager.load(sound);

            String volume = pullParser.getAttributeValue(null, "volume");
            if (volume != null) {
                // A non-numeric volume throws NumberFormatException, which is caught below so
                // parse returns false.
                this.volume = Float.parseFloat(volume);
            }
            String loop = pullParser.getAttributeValue(null, "loop");
            if (loop != null) {
                // Boolean.parseBoolean yields true only for "true" in any letter case; any other
                // text turns the option off.
                this.loop = Boolean.parseBoolean(loop);
            }
            String keepCur = pullParser.getAttributeValue(null, "keepCur");
            if (keepCur != null) {
                this.keepCur = Boolean.parseBoolean(keepCur);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

}
