/*
 * Watches the device's displays from a single lazily created instance. On the first start3 call, a
 * Runnable starts a dedicated HandlerThread and fetches the DisplayManager. When more than one
 * display exists, it records count, description and details into MultiDisplayInfo, then registers
 * a DisplayChangeListener whose callbacks run on that thread's looper. The static accessors exist
 * so the anonymous Runnable can read and write the instance's fields. finalize undoes the
 * registration and stops the thread.
 */
package oblavex.token;

import static com.volcengine.mobsecBiz.matrix.pgla.a;

import android.app.Application;
import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.Display;

public final class DisplayMonitor {
    /**
     * Lazily created singleton, guarded by the class lock in getInstance.
     */
    public static DisplayMonitor instance;
    /**
     * Created in the constructor but only started inside the start3 Runnable.
     */
    public final HandlerThread handlerThread;
    public Context context;
    /**
     * Set to true before any setup work, so start3 runs its setup at most once even if that setup
     * later fails.
     */
    public boolean started = false;
    public DisplayManager displayManager;
    public DisplayChangeListener displayListener;

    /**
     * Only the first call's context is used; contexts passed on later calls are ignored because
     * the instance already exists.
     */
    public static DisplayMonitor getInstance(Context context) {
        synchronized (DisplayMonitor.class) {
            if (instance == null) {
                instance = new DisplayMonitor(context);
            }
            return instance;
        }
    }

    public DisplayMonitor(Context context) {
        Context ctx = context.getApplicationContext();
        // When the application context is not an Application, the reflective lookup is tried
        // instead; if that yields null, the plain application context is kept.
        if (!(ctx instanceof Application)) {
            Application app = getApplication();
            this.context = (app == null) ? ctx : app;
        } else {
            this.context = ctx;
        }
        handlerThread = new HandlerThread((String) a(0x1000001, 0, 0L, "", new byte[]{}));
    }

    /**
     * Reflective lookup of the current Application; any failure, such as a missing class or
     * method, is swallowed and returns null.
     */
    public static Application getApplication() {
        Application application = null;
        try {
            application = (Application) Class.forName((String) a(0x1000001, 0, 0L, "", new byte[]{})).getMethod((String) a(0x1000001, 0, 0L, "", new byte[]{}), new Class[0]).invoke(null, new Object[0]);
        } catch (Throwable e) {
        }
        return application;
    }

    /**
     * Synchronized together with the started flag, so concurrent callers cannot both schedule
     * setup.
     */
    public final synchronized void start3() {
        if (started)
            return;
        started = true;
        // All display work happens inside this Runnable, and every Throwable it raises is
        // swallowed, so start3 itself never fails because of display access.
        com.bytedance.sdk.component.kj.y.z t = new com.bytedance.sdk.component.kj.y.z(new Runnable() {
            @Override
            public final void run() {
                try {
                    if (getContext(DisplayMonitor.this) != null) {
                        // The thread must be started before getLooper is called;
                        // HandlerThread.getLooper returns null for a thread that was never
                        // started.
                        getHandlerThread(DisplayMonitor.this).start();
                        Handler handler = new Handler(getHandlerThread(DisplayMonitor.this).getLooper());
                        setDisplayManager(DisplayMonitor.this, (DisplayManager) getContext(DisplayMonitor.this).getApplicationContext().getSystemService((String) a(0x1000001, 0, 0L, "", new byte[]{})));
                        if (getDisplayManager(DisplayMonitor.this) != null) {
                            Display[] displays = getDisplayManager(DisplayMonitor.this).getDisplays();
                            int len = displays.length;
                            // Details are recorded only when more than one display exists; a
                            // built-in screen plus one extra display gives len 2 and is recorded,
                            // while a single screen is not.
                            if (len > 1) {
                                MultiDisplayInfo l1 = MultiDisplayInfo.getInstance();
                                String material = MultiDisplayInfo.describeDisplays(displays);
                                String details = MultiDisplayInfo.collectDisplayDetails(displays);
                                l1.setDisplayCount(len);
                                l1.markMultiDisplay();
                                // Empty description or details strings are not passed to
                                // MultiDisplayInfo.
                                if (!TextUtils.isEmpty(material))
                                    l1.setDescription(material);
                                if (!TextUtils.isEmpty(details))
                                    l1.setDetails(details);
                            }
                            // The listener is registered whatever the display count, and its
                            // callbacks are delivered on the handler thread, not the caller's.
                            setDisplayListener(DisplayMonitor.this, new DisplayChangeListener(getDisplayManager(DisplayMonitor.this)));
                            getDisplayManager(DisplayMonitor.this).registerDisplayListener(getDisplayListener(DisplayMonitor.this), handler);
                        }
                    }
                } catch (Throwable e) {
                }
            }
        }, "");
        t.start();
    }

    @Override
    public final void finalize() throws Throwable {
        synchronized (this) {
            try {
                // Both must be set, which only happens after the Runnable got a DisplayManager.
                if (displayManager != null && displayListener != null)
                    displayManager.unregisterDisplayListener(displayListener);
            } catch (Throwable e) {
            }
            if (handlerThread != null) {
                try {
                    handlerThread.quitSafely();
                } catch (Throwable e) {
                }
            }
        }
        super.finalize();
    }

    /**
     * Static accessors through which the anonymous Runnable reaches the outer instance's fields.
     */
    public static DisplayManager getDisplayManager(DisplayMonitor monitor) {
        return monitor.displayManager;
    }

    public static void setDisplayManager(DisplayMonitor monitor, DisplayManager displayManager) {
        monitor.displayManager = displayManager;
    }

    public static void setDisplayListener(DisplayMonitor monitor, DisplayChangeListener displayListener) {
        monitor.displayListener = displayListener;
    }

    public static DisplayChangeListener getDisplayListener(DisplayMonitor monitor) {
        return monitor.displayListener;
    }

    public static Context getContext(DisplayMonitor monitor) {
        return monitor.context;
    }

    public static HandlerThread getHandlerThread(DisplayMonitor monitor) {
        return monitor.handlerThread;
    }
}
