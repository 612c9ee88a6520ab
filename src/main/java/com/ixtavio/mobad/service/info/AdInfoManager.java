/*
 * Supplies ad-related device details (device id, secondary id, location, account id) and the
 * permission checks that decide which of them may be gathered, as a single shared instance. Every
 * permission check needs both the local enabled switch and a delegate that allows it, while the
 * mode getters ask only the delegate. The id and location getters resolve a value on their first
 * call and cache it. Later calls return the cached value and ask a RefreshScheduler to re-resolve
 * all three values on a pool thread, so init must run before any getter is called a second time.
 */
package com.ixtavio.mobad.service.info;

import android.content.Context;
import android.text.TextUtils;

import com.ixtavio.cmn.an.log.LogTool;
import com.ixtavio.cmn.an.thread.ThreadPoolTool;
import com.ixtavio.mobad.ad.AdInfoSource;
import com.ixtavio.mobad.common.refresh.RefreshScheduler;
import com.ixtavio.mobad.service.LocationUtil;
import com.ixtavio.mobad.service.hub.ServiceHub;

public class AdInfoManager implements AdInfoSource{
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile AdInfoManager instance = null;
    private RefreshScheduler refreshScheduler;

    public static AdInfoManager getInstance(){
        if (instance == null) {
            synchronized (AdInfoManager.class) {
                if(instance == null) {
                    instance = new AdInfoManager();
                }
            }
        }
        return instance;
    }

    private AdInfoManager() {
    }

    private Context context;
    private AdInfoSource delegate;
    private boolean enabled;

    /**
     * A null cache means not resolved yet; these fields are written both by the getters on the
     * caller's thread and by the background refresh.
     */
    private volatile String cachedId = null;
    private volatile String cachedToken = null;
    private volatile Location cachedLocation = null;

    /**
     * Replaces the scheduler on every call; reset does not clear it, so calling init again after
     * reset is what restores a working setup.
     */
    public void init(Context context, AdInfoSource delegate, boolean enabled) {
        this.context = context;
        this.delegate = delegate;
        this.enabled = enabled;

        // Reloads the cached values in the background whenever a refresh is requested
        refreshScheduler = new RefreshScheduler(new RefreshScheduler.RefreshCallback() {
            @Override
            public void onRefresh(RefreshScheduler.RefreshEvent refreshEvent) {
                // The values are re-resolved off the calling thread; finish runs after the try
                // block, so the scheduler is told the refresh ended even when resolving throws.
                ThreadPoolTool.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // cachedToken holds the device id and cachedId holds the secondary id,
                            // matching getDeviceId and getSecondaryId below.
                            cachedToken = resolveDeviceId();
                            cachedId = resolveSecondaryId();
                            cachedLocation = resolveLocation();
                        } catch (Exception e) {
                            LogTool.debug("", "", e);
                        }
                        refreshEvent.finish();
                    }
                });
            }
        }, Integer.MAX_VALUE, 10000);
    }

    /**
     * Turns every canUse check false and empties the caches, so the next getter call resolves
     * again synchronously.
     */
    public void reset() {
        this.context = null;
        this.delegate = null;
        this.enabled = false;
        this.cachedId = null;
        this.cachedToken = null;
        this.cachedLocation = null;
    }

    @Override
    public boolean canUseBasicInfo() {
        // The canUse checks below share one rule: false while disabled or with no delegate,
        // otherwise the delegate decides.
        if (!this.enabled) {
            return false;
        }
        if (this.delegate == null) {
            return false;
        }
        return this.delegate.canUseBasicInfo();
    }

    @Override
    public boolean canUseLocation() {
        if (!this.enabled) {
            return false;
        }
        if (this.delegate == null) {
            return false;
        }
        return this.delegate.canUseLocation();
    }

    @Override
    public boolean canUseDeviceId() {
        if (!this.enabled) {
            return false;
        }
        if (this.delegate == null) {
            return false;
        }
        return this.delegate.canUseDeviceId();
    }

    @Override
    public boolean canUseNetworkInfo() {
        if (!this.enabled) {
            return false;
        }
        if (this.delegate == null) {
            return false;
        }
        return this.delegate.canUseNetworkInfo();
    }

    @Override
    public boolean canUseStorage() {
        if (!this.enabled) {
            return false;
        }
        if (this.delegate == null) {
            return false;
        }
        return this.delegate.canUseStorage();
    }

    @Override
    public boolean canUseAppList() {
        if (!this.enabled) {
            return false;
        }
        if (this.delegate == null) {
            return false;
        }
        return this.delegate.canUseAppList();
    }

    @Override
    public int getPersonalizationMode() {
        // Unlike the canUse checks, the mode getters ignore the enabled switch and return 0 only
        // when no delegate is set.
        if (this.delegate == null) {
            return 0;
        }
        return this.delegate.getPersonalizationMode();
    }

    @Override
    public int getProtectionMode() {
        if (this.delegate == null) {
            return 0;
        }
        return this.delegate.getProtectionMode();
    }

    @Override
    public int getExtraMode() {
        if (this.delegate == null) {
            return 0;
        }
        return this.delegate.getExtraMode();
    }

    @Override
    public String getAccountId() {
        ServiceHub.Account account = ServiceHub.getInstance().getAccount();
        // Comes from the service hub account, not from the delegate; an empty string when no
        // account is present.
        return account != null ? account.id : "";
    }

    public String resolveDeviceId() {
        // When device ids are allowed the hub's own id is used; otherwise the delegate's id is
        // used, with null or empty turned into "".
        if (canUseDeviceId()) {
            return ServiceHub.getInstance().getDeviceId();
        }
        if (this.delegate == null) {
            return "";
        }
        String tmp = this.delegate.getDeviceId();
        return !TextUtils.isEmpty(tmp) ? tmp : "";
    }

    public String resolveSecondaryId() {
        if (this.delegate == null) {
            // Returns null rather than "" with no delegate, so getSecondaryId stays uncached and
            // tries again on its next call.
            return null;
        }
        String tmp = this.delegate.getSecondaryId();
        return !TextUtils.isEmpty(tmp) ? tmp : "";
    }

    @Override
    public Location getLocation() {
        // The first call resolves synchronously; later calls return the cached value at once and
        // only request a refresh, so the result can lag by one refresh.
        if (this.cachedLocation == null) {
            this.cachedLocation = resolveLocation();
        } else {
            this.refreshScheduler.requestRefresh();
        }
        return this.cachedLocation;
    }

    @Override
    public String getDeviceId() {
        if (this.cachedToken == null) {
            this.cachedToken = resolveDeviceId();
        } else {
            this.refreshScheduler.requestRefresh();
        }
        return this.cachedToken;
    }

    @Override
    public String getSecondaryId() {
        if (this.cachedId == null) {
            this.cachedId = resolveSecondaryId();
        } else {
            this.refreshScheduler.requestRefresh();
        }
        return this.cachedId;
    }

    // Bit mask of the permissions and settings currently in effect
    public long getStatusFlags() {
        // Bits 0 to 5 follow the canUse checks and bits 7 and 8 the two modes, with bit 6 never
        // set; for example, enabled with only basic info and location allowed and personalization
        // mode 1 gives 1 | 2 | 128 = 131.
        long flags = 0;
        if (canUseBasicInfo()) {
            flags |= 1 << 0;
        }
        if (canUseLocation()) {
            flags |= 1 << 1;
        }
        if (canUseDeviceId()) {
            flags |= 1 << 2;
        }
        if (canUseNetworkInfo()) {
            flags |= 1 << 3;
        }
        if (canUseStorage()) {
            flags |= 1 << 4;
        }
        if (canUseAppList()) {
            flags |= 1 << 5;
        }
        if (getPersonalizationMode() != 0) {
            flags |= 1 << 7;
        }
        if (getProtectionMode() != 0) {
            flags |= 1 << 8;
        }
        return flags;
    }

    // Truncates both coordinates to four decimal places
    private Location roundLocation(Location location) {
        final double[] ret = new double[2];
        try {
            // The cast to long truncates toward zero: 37.123456 becomes 371234.56, then 371234,
            // then 37.1234, and -122.98765 becomes -122.9876, not -122.9877.
            ret[0] = (long) (location.getLatitude() * 10000) / 10000d;
            ret[1] = (long) (location.getLongitude() * 10000) / 10000d;
        } catch (Exception ex) {
            LogTool.warn("", "translateLocation", ex);
        }
        return new Location() {
            @Override
            public double getLatitude() {
                return ret[0];
            }

            @Override
            public double getLongitude() {
                return ret[1];
            }
        };
    }

    private Location resolveLocation() {
        if (canUseLocation()) {
            // LocationUtil is set up on first use with the context from init.
            if (!LocationUtil.isInitialized()) {
                LocationUtil.init(this.context);
            }
            final double[] ret = LocationUtil.getLocation();
            return new Location() {
                @Override
                public double getLatitude() {
                    return ret[0];
                }

                @Override
                public double getLongitude() {
                    return ret[1];
                }
            };
        } else {
            // Used when location access is not allowed: a location from the delegate is passed on
            // only in truncated form, and null means no location at all.
            if (this.delegate != null && this.delegate.getLocation() != null) {
                return roundLocation(this.delegate.getLocation());
            }
            return null;
        }
    }
}
