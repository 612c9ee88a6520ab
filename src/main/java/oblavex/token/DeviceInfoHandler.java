/*
 * Command handler that returns the device information string DeviceInfoReader produces from the
 * held application context.
 */
package oblavex.token;

import static com.volcengine.mobsecBiz.matrix.pgla.a;

import android.content.Context;

final class DeviceInfoHandler extends CommandRegistry.Handler {
    @Override
    public final Object handle(long clientVersion, String traceId, Object data) throws Throwable {
        String deviceInfo;
        try {
            Context context = AppContextHolder.getInstance().getAppContext();
            deviceInfo = DeviceInfoReader.read(context);
        } catch (Throwable ignored) {
            a(0x1000001, 0, 0L, "", new byte[]{42, 106});
            deviceInfo = "";
        }
        return deviceInfo;
    }

    public DeviceInfoHandler() {
    }
}
