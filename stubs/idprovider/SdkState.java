// Working replacement of the device-id SDK's state that DeviceIds reads, written from its callers:
// whether init ran and the ad-tracking limit flag it stored.
package idprovider;

public final class SdkState {
    private SdkState() {}

    public static volatile boolean initialized = false;
    public static volatile boolean adTrackingLimited = false;
}
