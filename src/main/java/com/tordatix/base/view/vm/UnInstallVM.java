/*
 * Holds observable state for a view showing an app's logo and name; the getters hand out the
 * mutable holders themselves, so callers can both observe and write them.
 */
package com.tordatix.base.view.vm;

import android.graphics.drawable.Drawable;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import com.tordatix.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class UnInstallVM extends BaseViewModel {
    public static final int $stable = 8;

    /**
     * Starts with no value, so getValue returns null and observers are not called until a drawable
     * is set.
     */
    @NotNull
    private final MutableLiveData<Drawable> appLogo = new MutableLiveData<>();

    @NotNull
    private final MutableLiveData<String> appName;

    {
        // Seeding an empty string means the name is never null before the first real value
        // arrives.
        MutableLiveData<String> mutableLiveData = new MutableLiveData<>();
        mutableLiveData.setValue("");
        appName = mutableLiveData;
    }

    @NotNull
    public final MutableLiveData<Drawable> getAppLogo() {
        return this.appLogo;
    }

    @NotNull
    public final MutableLiveData<String> getAppName() {
        return this.appName;
    }
}
