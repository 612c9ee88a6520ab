/*
 * Implements AdInfoSource with every canUse check returning true, while all id, account and
 * location getters return null and all three mode getters return 0. Handed to AdInfoManager as its
 * delegate, it allows every category but supplies no data of its own, so device ids and locations
 * come from the service hub and LocationUtil.
 */
package com.ixtavio.mobad.service.info;

import com.ixtavio.mobad.ad.AdInfoSource;

public class NullAdInfo implements AdInfoSource {
    @Override
    public boolean canUseBasicInfo() {
        return true;
    }

    @Override
    public boolean canUseLocation() {
        return true;
    }

    @Override
    public String getDeviceId() {
        return null;
    }

    @Override
    public String getSecondaryId() {
        return null;
    }

    @Override
    public boolean canUseDeviceId() {
        return true;
    }

    @Override
    public boolean canUseNetworkInfo() {
        return true;
    }

    @Override
    public boolean canUseStorage() {
        return true;
    }

    @Override
    public boolean canUseAppList() {
        return true;
    }

    @Override
    public int getPersonalizationMode() {
        return 0;
    }

    @Override
    public int getProtectionMode() {
        return 0;
    }

    @Override
    public String getAccountId() {
        return null;
    }

    @Override
    public Location getLocation() {
        return null;
    }

    @Override
    public int getExtraMode() {
        return 0;
    }
}
