/*
 * Supplies a CoreService by passing the interface class to the getService(Class) inherited from
 * RetrofitFactory, which builds or returns the Retrofit instance.
 */
package com.tordatix.core.manager;

import androidx.compose.runtime.internal.StabilityInferred;

import com.tordatix.core.api.CoreService;
import com.tordatix.http.factory.RetrofitFactory;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class CoreFactory extends RetrofitFactory<CoreService> {
    public static final int $stable = 0;

    @Override
    @NotNull
    public CoreService getService() {
        return getService(CoreService.class);
    }
}
