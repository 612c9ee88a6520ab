package com.tordatix.coin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.BackendServer;

/**
 * The start command (README): starts the backend replacement, launches the manifest's launcher
 * activity in Robolectric, runs the main looper, follows each activity the app starts, prints the
 * screen shown with its visible texts and saves a screenshot to target/start/. It agrees to the
 * privacy dialog by a tap, then starts the app a second time. StartTest drives the same path.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class StartApp {
    static BackendServer server;
    static Activity screen;
    private static int shots;
    /** The activities of other apps that the app asked for, oldest first (not started here). */
    static final List<Intent> toOtherApps = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = BackendServer.start();
        for (String key : new String[]{"app.api.host", "garletro.api.host", "wechat.api.host", "cps.api.host"}) {
            System.setProperty(key, server.baseUrl());
        }
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void run() throws Exception {
        launch();
        show("first start");
        Dialog privacy = dialog();
        if (privacy != null) {
            tap(privacy, "同意");
            follow(15000);
            show("after agreeing");
        }
        screen.finish();
        launch();
        show("next start");
    }

    /** Starts the launcher activity of the manifest, as the home screen does, and follows the app. */
    static void launch() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        screen = start(intent);
        follow(15000);
    }

    /**
     * Runs the main looper (its clock 100 ms ahead each round) while the app works on its threads,
     * starting each activity it asks for, until nothing new has started for 3 s.
     */
    static void follow(long timeoutMs) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 3000) {
            if (step()) quietSince = System.currentTimeMillis();
        }
    }

    /** Runs the app as follow does until the condition holds; false if it still fails after timeoutMs. */
    static boolean waitFor(BooleanSupplier condition, long timeoutMs) throws Exception {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            step();
        }
        return true;
    }

    /** One round: the main looper 100 ms on, the next activity the app asked for started. */
    private static boolean step() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(app).getNextStartedActivity();
        boolean started = next != null && next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName());
        if (started) screen = start(next);
        else if (next != null) toOtherApps.add(next);
        Thread.sleep(20);
        return started;
    }

    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The dialog on screen, if one shows. */
    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** Taps the visible view of the dialog that shows this text, as a finger would. */
    static void tap(Dialog dialog, String text) {
        View view = find(dialog.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no \"" + text + "\" on the dialog");
        press(view);
    }

    /** Taps the visible view that shows this text: on the dialog when one shows, else on the screen. */
    static void tap(String text) {
        View view = find(text);
        if (view == null) throw new AssertionError("no \"" + text + "\" on " + screen.getClass().getName() + ": " + texts());
        press(view);
    }

    /** A finger's tap on this view: it reaches the view itself or the nearest clickable view around it. */
    private static void press(View view) {
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visible view that shows this text, on the dialog when one shows, else on the screen; null if none. */
    static View find(String text) {
        Dialog d = dialog();
        View view = d != null ? find(d.getWindow().getDecorView(), text) : null;
        return view != null ? view : find(screen.getWindow().getDecorView(), text);
    }

    static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Visible texts of the screen and of the dialog over it. */
    static List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), out);
        if (dialog() != null) collect(dialog().getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    static void show(String step) throws Exception {
        Dialog d = dialog();
        System.out.println("== " + step + ": " + screen.getClass().getName()
                + (screen.isFinishing() ? " (finishing)" : "") + (d != null ? " + dialog" : ""));
        for (String text : texts()) System.out.println("   " + text);
        File file = new File("target/start/screen-" + (++shots) + ".png");
        file.getParentFile().mkdirs();
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        if (d != null) {
            View top = d.getWindow().getDecorView();
            canvas.drawColor(0x99000000);
            canvas.translate((root.getWidth() - top.getWidth()) / 2f, (root.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
        }
        try (FileOutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("   screenshot: " + file);
    }
}
