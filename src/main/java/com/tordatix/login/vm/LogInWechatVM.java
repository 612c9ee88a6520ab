/*
 * A view model that holds the app logo, name and version as observable LiveData. Callers reach
 * each holder through its getter, to observe it or to set a new value, and the constructor seeds
 * the two text holders before any caller can read them.
 */
package com.tordatix.login.vm;

import android.graphics.drawable.Drawable;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;

import com.tordatix.base.BaseViewModel;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class LogInWechatVM extends BaseViewModel {
    public static final int $stable = 8;
    @NotNull
    private final MutableLiveData<Drawable> appLogo = new MutableLiveData<>();
    @NotNull
    private final MutableLiveData<String> appName;
    @NotNull
    private final MutableLiveData<String> appVersion;
    
    public LogInWechatVM() {
        super();
        MutableLiveData<String> name = new MutableLiveData<>();
        // Name and version start as empty strings rather than null, so text bound to them shows
        // blank until real values are set.
        name.setValue("");
        appName = name;
        MutableLiveData<String> version = new MutableLiveData<>();
        version.setValue("");
        appVersion = version;
    }
    
    @NotNull
    public final MutableLiveData<Drawable> getAppLogo() {
        return appLogo;
    }
    
    @NotNull
    public final MutableLiveData<String> getAppName() {
        return appName;
    }
    
    @NotNull
    public final MutableLiveData<String> getAppVersion() {
        return appVersion;
    }
}
