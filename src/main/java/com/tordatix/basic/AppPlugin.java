/*
 * Lets a module receive the Application at two hooks, named for before and after privacy.
 */
package com.tordatix.basic;

import android.app.Application;

import org.jetbrains.annotations.NotNull;

public interface AppPlugin {

    void afterPrivacy(@NotNull Application application);

    void beforePrivacy(@NotNull Application application);

}
