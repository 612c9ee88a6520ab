/*
 * Holds observable state for a view showing an app's logo, name and version; each getter returns
 * the mutable holder itself, so callers both observe it and write through it.
 */
package com.tordatix.base.view.vm;

import android.graphics.drawable.Drawable;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import com.tordatix.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class VpnVM extends BaseViewModel {
    public static final int $stable = 8;

    /**
     * Has no initial value, so getValue returns null and observers stay silent until a drawable is
     * set or posted.
     */
    @NotNull
    private final MutableLiveData<Drawable> appLogo = new MutableLiveData<>();

    @NotNull
    private final MutableLiveData<String> appName;

    @NotNull
    private final MutableLiveData<String> appVersion;

    {
        // Name and version start as empty strings, so text observers get a non-null value on
        // attach; setValue here requires this object to be built on the main thread.
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        mutableLiveData.setValue("");
        appName = mutableLiveData;
        MutableLiveData<String> mutableLiveData2 = new MutableLiveData<>();
        mutableLiveData2.setValue("");
        appVersion = mutableLiveData2;
    }

    @NotNull
    public final MutableLiveData<Drawable> getAppLogo() {
        return this.appLogo;
    }

    @NotNull
    public final MutableLiveData<String> getAppName() {
        return this.appName;
    }

    @NotNull
    public final MutableLiveData<String> getAppVersion() {
        return this.appVersion;
    }
}
