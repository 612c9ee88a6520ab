/*
 * Builds an Android Intent from a command element's attributes and hands it to the engine manager
 * for dispatch when executed. parse runs first. parseIntentUri may replace the intent with one
 * built from a full intent URI, then a fixed flag and the single attributes are layered on top,
 * and the URI-grant bits are stripped last. execute reads the condition and, if it is non-zero,
 * either posts the dispatch task after the delay or runs it at once. The intent, delay and both
 * condition expressions are shared state: parse sets them and execute reads them.
 */
package com.zk.adengine.lk_command;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;

import com.zk.adengine.lk_expression.Expression;
import com.zk.adengine.lk_sdk.Engine;

import org.xmlpull.v1.XmlPullParser;

import java.util.List;

public class IntentCommand extends Command {

    public Intent intent;

    public IntentCommand(Engine engine) {
        super(engine);
    }

    public Runnable task = new Runnable() {
        @Override
        public void run() {
            try {
                // Any exception from dispatch is printed and swallowed, so a failed launch never
                // propagates out of execute or out of the Handler callback.
                engine.manager.dispatchIntent(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    public void execute() {
        // The condition gets onChanged before its value is read, and a value of zero skips the
        // command entirely.
        condition.onChanged(null, null);
        if (condition.getValue() != 0) {
            // The delay applies only when delayCondition is exactly 1 and delay is non-zero;
            // otherwise the task runs synchronously on the caller's thread.
            if (delayCondition.getValue() == 1 && delay != 0) {
                // new Handler() binds to the calling thread's Looper, so a delayed execute must
                // run on a Looper thread; the delay is in milliseconds.
                new Handler().postDelayed(task, delay);
            } else {
                task.run();
            }
        }
    }

    @Override
    public boolean parse(XmlPullParser pullParser, String tag) {
        try {
            intent = new Intent();
            parseIntentUri(pullParser);
            // Added after parseIntentUri because that method may replace the intent object, which
            // would drop any flag set earlier.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            parseAttributes2(pullParser);
            // Intent.parseUri can take flags from the markup, so the four URI-grant bits are
            // cleared after all other parsing, and the dispatched intent never grants read, write,
            // persistable or prefix URI access.
            intent.setFlags(intent.getFlags() & ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
            return true;
        } catch (Throwable e) {
            e.printStackTrace();
            return false;
        }
    }

    public final void parseIntentUri(XmlPullParser pullParser) {
        String name = pullParser.getAttributeValue(null, "name");
        if (name != null) {
            try {
                intent = (Intent) Intent.parseUri(name, 0).clone();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        } else {
            String selectIntent = pullParser.getAttributeValue(null, "selectIntent");
            if (selectIntent == null) {
                return;
            }
            try {
                // The part before "#Intent" is used if an activity resolves it, otherwise the part after it
                int lwb = selectIntent.lastIndexOf("#Intent");
                // Example: for "A;#Intent;...;end", lwb points at '#', the first URI is "A" (the
                // character just before "#Intent" is dropped as well) and the fallback is
                // "#Intent;...;end"; any failure is caught and leaves the intent as it was.
                Intent virtualIntent = Intent.parseUri(selectIntent.substring(0, lwb - 1), 0);
                Intent selector;
                PackageManager pm = engine.context.getPackageManager();
                // A non-empty result means at least one installed activity can handle the first
                // intent.
                List<ResolveInfo> activities = pm.queryIntentActivities(virtualIntent, 0);
                if (!activities.isEmpty()) {
                    selector = virtualIntent;
                } else {
                    selector = Intent.parseUri(selectIntent.substring(lwb), 0);
                }
                intent = (Intent) selector.clone();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public final void parseAttributes2(XmlPullParser pullParser) {
        String action = pullParser.getAttributeValue(null, "action");
        if (action != null) intent.setAction(action);

        String data = pullParser.getAttributeValue(null, "uri");
        if (data != null) intent.setData(Uri.parse(data));

        String type = pullParser.getAttributeValue(null, "type");
        // setDataAndType is used instead of setType because setType clears any data; passing
        // getData() keeps the uri set just above.
        if (type != null) intent.setDataAndType(intent.getData(), type);

        String category = pullParser.getAttributeValue(null, "category");
        if (category != null) intent.addCategory(category);

        String pkg = pullParser.getAttributeValue(null, "package");
        String cls = pullParser.getAttributeValue(null, "class");
        // Package and class must both be present; either one alone is ignored.
        if (pkg != null && cls != null) intent.setClassName(pkg, cls);

        condition = new Expression(engine, null, pullParser.getAttributeValue(null, "condition"), 1f, null, false);

        String delayString = pullParser.getAttributeValue(null, "delay");
        if (delayString != null) {
            // A non-numeric delay throws NumberFormatException, which parse catches and turns into
            // a false result.
            delay = Integer.parseInt(delayString);
        }
        delayCondition = new Expression(engine, null,
                pullParser.getAttributeValue(null, "delayCondition"), 1f, null, false);
    }
}
